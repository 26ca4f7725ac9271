/*
 * Renders a debt-protest system message: an optional debt report widget plus a header and a bubble
 * colour. The header text is formatted with the report's bill number, and both it and the colour
 * are chosen by the systemCtype code and by whether the current user sent the message. bindData
 * runs the base binding, then resets footer and report visibility before the sender and receiver
 * branches adjust them. Only outgoing messages with code 2 or 4 show the footer.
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

public class ProtestDebtViewHolder extends BaseViewHolder {

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.header_text)
    TextView headerText;

    @BindView(R.id.footer_text)
    TextView footerText;

    @BindView(R.id.debt)
    MessengerDebtReportWidget deptReport;

    ProtestDebtViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * listener::onSentDeptFileClick is evaluated when the report is set up, so a null listener
     * throws NullPointerException at bind time whenever a report is present.
     */
    public void bindData(ChatMessage chatMessage, long currentUserId, ChatDetailsAdapter.OnMessageClickListener listener) {
        super.bindData(chatMessage, currentUserId);

        // The footer is hidden at the start of every bind because only two outgoing cases turn it
        // back on.
        footerText.setVisibility(View.GONE);
        // Without a report, the header strings are formatted with this empty bill number.
        String billNo = "";

        if(chatMessage.report != null) {
            billNo = chatMessage.report.bill;
            deptReport.setVisibility(View.VISIBLE);
            deptReport.setupSentDeptReport(chatMessage.report, listener::onSentDeptFileClick, true);
        } else {
            deptReport.setVisibility(View.GONE);
        }

        // Code 1 gets a red bubble and codes 2 to 5 orange; a code outside 1 to 5 changes neither
        // background nor header. Example: an outgoing code 4 with a report whose bill is B-7 gets
        // an orange left bubble, the not-granted header containing B-7, and a visible footer.
        if(chatMessage.fromUserId == currentUserId) {
            if (chatMessage.systemCtype == 1) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_red_left);
                // Only code 1 differs by side, using the debitor header for outgoing and the
                // creditor header for incoming; the other codes share one string.
                headerText.setText(itemView.getContext().getString(R.string.messenger_protest_dept_debitor_header_text, billNo));
            } else if (chatMessage.systemCtype == 5) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerText.setText(itemView.getContext().getString(R.string.messenger_protest_dept_granted_header_text, billNo));
            } else if (chatMessage.systemCtype == 3) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerText.setText(itemView.getContext().getString(R.string.messenger_protest_is_reviewed_header_text, billNo));
            } else if (chatMessage.systemCtype == 4) {
                footerText.setVisibility(View.VISIBLE);
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerText.setText(itemView.getContext().getString(R.string.messenger_protest_dept_not_granted_header_text, billNo));
                footerText.setText(itemView.getContext().getString(R.string.messenger_protest_footer_text));
            } else if (chatMessage.systemCtype == 2) {
                footerText.setVisibility(View.VISIBLE);
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerText.setText(itemView.getContext().getString(R.string.messenger_protest_dept_not_granted_becauceof_docs_header_text, billNo));
                footerText.setText(itemView.getContext().getString(R.string.messenger_protest_footer_text));
            }
        } else {
            // Incoming messages never show the footer, even for codes 2 and 4.
            if (chatMessage.systemCtype == 1) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_red_right);
                headerText.setText(itemView.getContext().getString(R.string.messenger_protest_dept_creditor_header_text, billNo));
            } else if (chatMessage.systemCtype == 3) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                headerText.setText(itemView.getContext().getString(R.string.messenger_protest_is_reviewed_header_text, billNo));
            } else if (chatMessage.systemCtype == 5) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                headerText.setText(itemView.getContext().getString(R.string.messenger_protest_dept_granted_header_text, billNo));
            } else if (chatMessage.systemCtype == 4) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                headerText.setText(itemView.getContext().getString(R.string.messenger_protest_dept_not_granted_header_text, billNo));
            } else if (chatMessage.systemCtype == 2) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                headerText.setText(itemView.getContext().getString(R.string.messenger_protest_dept_not_granted_becauceof_docs_header_text, billNo));
            }
        }
    }
}
