/*
 * Renders a debt-payment chat row. It shows the attached report widget and an orange bubble whose
 * side and header depend on who sent the message. For the receiving user, before any answer is
 * stored, it also shows the received, not-received and invalid-payments buttons. bindData hides
 * those buttons first, so a reused holder shows them only when the receiver branch turns them back
 * on.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.ui.widgets.MessengerDebtReportWidget;

public class SentDebtPaymentViewHolder extends BaseViewHolder {

    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.header_text) TextView headerText;
    @BindView(R.id.edited) TextView tvEdited;
    @BindView(R.id.debt) MessengerDebtReportWidget deptReport;

    @BindView(R.id.buttons_container) LinearLayout buttonsContainer;
    @BindView(R.id.but_received) Button butReceived;
    @BindView(R.id.but_not_received) Button butNotReceived;
    @BindView(R.id.but_invalid_payments) Button butInvalidPayments;

    SentDebtPaymentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(ChatMessage msg, long userId, ChatDetailsAdapter.OnMessageClickListener listener) {
        super.bindData(msg, userId);
        buttonsContainer.setVisibility(View.GONE);

        if (msg.report != null) {
            deptReport.setVisibility(View.VISIBLE);
            // A report whose payments list is null or empty is drawn as a sent report with the
            // flag true; a report with at least one payment uses the payment layout.
            if (msg.report.payments == null || msg.report.payments.isEmpty()) {
                deptReport.setupSentDeptReport(msg.report, listener::onSentDeptFileClick, true);
            } else {
                deptReport.setupPaymentDeptReport(msg.report, listener::onSentDeptFileClick);
            }
        } else {
            deptReport.setVisibility(View.GONE);
        }

        if (msg.fromUserId == userId) {
            // rlContainer is not declared in this class; it comes from BaseViewHolder.
            rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
            headerText.setText(R.string.messenger_payment_dept_creditor_header_text);
        } else {
            rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
            headerText.setText(R.string.messenger_sent_payment_creditor_header_text);

            // The buttons appear only while selected is null; each click reports the message with
            // the adapter position read at click time.
            if (msg.selected == null) {
                buttonsContainer.setVisibility(View.VISIBLE);
                butReceived.setOnClickListener(v -> listener.onSentDebtPaymentViewHolderReceivedPaymentClick(msg, getAdapterPosition()));
                butNotReceived.setOnClickListener(v -> listener.onSentDebtPaymentViewHolderNotReceivedPaymentClick(msg, getAdapterPosition()));
                butInvalidPayments.setOnClickListener(v -> listener.onSentDebtPaymentViewHolderInvalidPaymentClick(msg, getAdapterPosition()));
            } else {
                buttonsContainer.setVisibility(View.GONE);
            }
        }
    }
}
