/*
 * Shows a chat message that carries an offer record. The bubble side follows the sender, the
 * header shows the first bid's price in bold, and the OfferSearchBlock is filled from the record
 * without its footer.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.entities.Currency;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class BidsOfferViewHolder extends BaseViewHolder {

    @BindView(R.id.offer)
    OfferSearchBlock offerSearchView;

    @BindView(R.id.header_text)
    TextView headerText;

    BidsOfferViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(ChatMessage chatMessage, long currentUserId) {
        super.bindData(chatMessage, currentUserId);

        if (chatMessage.fromUserId == currentUserId) {
            rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);

        } else {
            rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);
        }

        ChatRecord chatRecord = chatMessage.record;
        // Only the first bid in bidsList is shown. With no record or an empty list, the header
        // text is not set here.
        if (null != chatRecord && chatRecord.bidsList != null && !chatRecord.bidsList.isEmpty()) {
            String currentText;
            // An unknown currency id leaves only the number. A price of 150 with a known currency
            // gives "150 " plus the currency's title; otherwise the text is just "150".
            if (Currency.getById(chatRecord.bidsList.get(0).currency) != null) {
                currentText = String.valueOf(chatRecord.bidsList.get(0).price) + " " + Currency.getById(chatRecord.bidsList.get(0).currency).title;
            } else {
                currentText = String.valueOf(chatRecord.bidsList.get(0).price);
            }
            // The price text is inserted into the messenger_bids string and then bolded where it
            // occurs in the result.
            String fullText = mContext.getString(R.string.messenger_bids, currentText);

            headerText.setText(SpanUtils.makeBoldPartOfText(fullText, currentText));
        }

        offerSearchView.setupWithoutAllFooter();
        // setupOfferBlock receives the record even when it is null.
        offerSearchView.setupOfferBlock(chatRecord);

    }
}
