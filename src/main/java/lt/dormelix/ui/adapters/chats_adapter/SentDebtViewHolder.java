/*
 * Renders a sent-debt chat row: the debt report widget when the message has a report, plus header
 * and footer texts and an orange bubble chosen by whether the current user sent the message.
 * Unlike the payment row, it has no answer buttons and always shows the footer.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.ui.widgets.MessengerDebtReportWidget;

public class SentDebtViewHolder extends BaseViewHolder {

    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.header_text) TextView headerText;
    @BindView(R.id.footer_text) TextView footerText;
    @BindView(R.id.debt) MessengerDebtReportWidget deptReport;

    SentDebtViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(ChatMessage msg, long userId, ChatDetailsAdapter.OnMessageClickListener listener) {
        super.bindData(msg, userId);
        footerText.setVisibility(View.VISIBLE);

        if (msg.report != null) {
            deptReport.setVisibility(View.VISIBLE);
            // Always uses the sent-report layout with the flag false, where the payment row passes
            // true for reports without payments.
            deptReport.setupSentDeptReport(msg.report, listener::onSentDeptFileClick, false);
        } else {
            deptReport.setVisibility(View.GONE);
        }

        // Sender and receiver get different header and footer strings; both branches set
        // footerText, so the footer forced visible above always has text.
        if (msg.fromUserId == userId) {
            rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
            headerText.setText(R.string.messenger_sent_dept_creditor_header_text);
            footerText.setText(R.string.messenger_sent_dept_creditor_footer_text);
        } else {
            rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
            headerText.setText(R.string.messenger_sent_dept_debtor_header_text);
            footerText.setText(R.string.messenger_sent_dept_debtor_footer_text);
        }
    }
}
