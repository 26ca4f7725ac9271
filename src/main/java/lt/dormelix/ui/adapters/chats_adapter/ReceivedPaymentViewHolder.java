/*
 * Renders a payment-status system message: a debt report widget when the message carries a report,
 * and a header and bubble colour picked from systemCtype codes 11, 12 and 13 and from whether the
 * current user sent it. The footer is hidden on every bind.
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

public class ReceivedPaymentViewHolder extends BaseViewHolder {
  @BindView(R.id.icon)
  ImageView icon;
  @BindView(R.id.header_text)
  TextView headerText;
  @BindView(R.id.debt)
  MessengerDebtReportWidget deptReport;
  @BindView(R.id.footer_text)
  TextView footerText;

  ReceivedPaymentViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bindData(ChatMessage chatMessage, long currentUserId,
      ChatDetailsAdapter.OnMessageClickListener listener) {
    super.bindData(chatMessage, currentUserId);

    footerText.setVisibility(View.GONE);

    // A report with at least one payment uses the payment layout; a null or empty payments list
    // falls back to the sent-report layout. The listener method reference is evaluated here, so a
    // null listener throws at bind time.
    if (chatMessage.report != null) {
      deptReport.setVisibility(View.VISIBLE);

      if (chatMessage.report.payments != null && !chatMessage.report.payments.isEmpty()) {
        deptReport.setupPaymentDeptReport(chatMessage.report,
										  listener::onSentDeptFileClick);
      } else {
        deptReport.setupSentDeptReport(
          chatMessage.report,
          listener::onSentDeptFileClick, true);
      }
    } else {
      deptReport.setVisibility(View.GONE);
    }

    // Code 13 is green, and codes 12 and 11 are red; outgoing messages use creditor texts and
    // left-hand bubbles.
    if (chatMessage.fromUserId == currentUserId) {
      if (chatMessage.systemCtype == 13) {
        rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);

        headerText.setText(itemView.getContext()
          .getString(R.string.messenger_received_payment_creditor_header_text));
      } else if (chatMessage.systemCtype == 12) {
        rlContainer.setBackgroundResource(R.drawable.ic_field_red_left);
        headerText.setText(itemView.getContext()
          .getString(R.string.messenger_not_received_payment_creditor_header_text));
      } else if (chatMessage.systemCtype == 11) {
        rlContainer.setBackgroundResource(R.drawable.ic_field_red_left);
        headerText.setText(itemView.getContext()
          .getString(R.string.messenger_invalid_payment_creditor_header_text));
      }
    } else {
      // Green right is the default for incoming messages, so a code other than 11, 12 or 13 still
      // gets a background. Example: code 12 replaces it with red right and the not-received
      // debitor text.
      rlContainer.setBackgroundResource(R.drawable.ic_field_green_right);
      if (chatMessage.systemCtype == 13) {
        rlContainer.setBackgroundResource(R.drawable.ic_field_green_right);

        headerText.setText(itemView.getContext()
          .getString(R.string.messenger_received_payment_debitor_header_text));
      } else if (chatMessage.systemCtype == 12) {
        rlContainer.setBackgroundResource(R.drawable.ic_field_red_right);
        headerText.setText(itemView.getContext()
          .getString(R.string.messenger_not_received_payment_debitor_header_text));
      } else if (chatMessage.systemCtype == 11) {
        rlContainer.setBackgroundResource(R.drawable.ic_field_red_right);
        headerText.setText(itemView.getContext().getString(R.string.messenger_invalid_payment_creditor_header_text));
      }
    }
  }
}
