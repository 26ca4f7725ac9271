/*
 * Renders a chat system message about an auction or order. The base holder fills in the time, read
 * marks and margins, and this holder then picks the bubble drawable, the header text and what the
 * AuctionWidget shows from the message's systemCtype. The sender decides the side: messages from
 * the current user get the _left drawables and others get the _right ones. Both branches map the
 * same systemCtype values to the same header and widget setup. Values 3 and 18 fill the widget
 * with setupAuctionView, 10, 11, 15, 16 and 17 fill it with setupOrderView, and 12 hides it.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.ui.widgets.AuctionWidget;

public class AuctionViewHolder extends BaseViewHolder {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.footer_text)
    TextView footerText;
    @BindView(R.id.auction)
    AuctionWidget auction;


    /**
     * ButterKnife.bind runs AuctionViewHolder_ViewBinding, which binds the base fields before the
     * four fields here, so the inflated view must contain every bound ID.
     */
    AuctionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindData(ChatMessage chatMessage, long currentUserId, ChatDetailsAdapter.OnMessageClickListener onMessageClickListener) {
        // Runs the shared part first: the edited label, status icons, side margins and timestamp,
        // none of which this method touches again.
        super.bindData(chatMessage, currentUserId);
        // Holders are recycled, so the footer is hidden and the widget shown again before the type
        // checks. Only type 10 shows the footer again, and only type 12 hides the widget.
        footerText.setVisibility(View.GONE);
        auction.setVisibility(View.VISIBLE);
        // The own-message branch uses the _left drawables, and the else branch repeats the same
        // cases with the _right ones.
        if (chatMessage.fromUserId == currentUserId) {
            if (chatMessage.systemCtype == 3) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerText.setText("Истекает срок публикации аукциона");
                auction.setupAuctionView(chatMessage.auction);

            }
            // This is a separate if rather than part of a chain, but systemCtype holds one value,
            // so at most one of the checks for 3, 18 and the chain below can match.
            if (chatMessage.systemCtype == 18) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                auction.setupAuctionView(chatMessage.auction);
                headerText.setText("Заказ был отменен");

            }
            // Start of an else-if chain. Types 11, 15, 16 and 17 differ only in header text, and
            // each of them uses setupOrderView.
            if (chatMessage.systemCtype == 17) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerText.setText("Оставлен отзыв к заказу");
                auction.setupOrderView(chatMessage.auction);

            } else if (chatMessage.systemCtype == 11) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerText.setText("Сообщение о платеже по заказу. Производится доставка.");
                auction.setupOrderView(chatMessage.auction);

            } else if (chatMessage.systemCtype == 15) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerText.setText("Заказ отправлен");
                auction.setupOrderView(chatMessage.auction);
            } else if (chatMessage.systemCtype == 16) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerText.setText("Заказ получен");
                auction.setupOrderView(chatMessage.auction);
            } else
            if (chatMessage.systemCtype == 12) {
                // Type 12 is the only case with a green bubble and no widget. The auction view is
                // set to GONE, so nothing is loaded into it.
                rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);
                auction.setVisibility(View.GONE);
                headerText.setText("Вы подтвердили получение платежа. Производится доставка.");
            }else if (chatMessage.systemCtype == 10){

                // Type 10 is the only case that shows the footer, which the reset at the top had
                // hidden.
                footerText.setVisibility(View.VISIBLE);
                auction.setupOrderView(chatMessage.auction);
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerText.setText("Новый заказ оформлен");
                footerText.setText("Пожалуйста укажите детали доставки и оплаты.");

            }
        } else {


            // Handles messages from other users. Each case makes the same calls as in the own
            // branch, sometimes in a different order, with the _right drawables.
            if (chatMessage.systemCtype == 3) {
                auction.setupAuctionView(chatMessage.auction);
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                headerText.setText("Истекает срок публикации аукциона");



            }

            if (chatMessage.systemCtype == 18) {
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                headerText.setText("Заказ был отменен");
                auction.setupAuctionView(chatMessage.auction);

            }
                if (chatMessage.systemCtype == 17) {
                    rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                    headerText.setText("Оставлен отзыв к заказу");
                    auction.setupOrderView(chatMessage.auction);

                } else if (chatMessage.systemCtype == 11) {
                    rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                    headerText.setText("Сообщение о платеже по заказу. Производится доставка.");
                    auction.setupOrderView(chatMessage.auction);

                } else if (chatMessage.systemCtype == 15) {
                    rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                    headerText.setText("Заказ отправлен");
                    auction.setupOrderView(chatMessage.auction);

                } else if (chatMessage.systemCtype == 16) {
                    rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                    headerText.setText("Заказ получен");
                    auction.setupOrderView(chatMessage.auction);

                } else if (chatMessage.systemCtype == 12) {
                    // As in the own branch, type 12 hides the widget and uses the green drawable,
                    // here the right-side one.
                    rlContainer.setBackgroundResource(R.drawable.ic_field_green_right);
                    auction.setVisibility(View.GONE);
                    headerText.setText("Вы подтвердили получение платежа. Производится доставка.");

                }else if (chatMessage.systemCtype == 10){

                    // Type 10 shows the footer with the same text as in the own branch.
                    footerText.setVisibility(View.VISIBLE);
                    auction.setupOrderView(chatMessage.auction);
                    rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
                    headerText.setText("Новый заказ оформлен");
                    footerText.setText("Пожалуйста укажите детали доставки и оплаты.");

                }
        }


    }
}
