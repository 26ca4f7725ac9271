/*
 * Renders chat messages that may carry an automated notice header. When systemType is 1, the
 * header shows the app icon, an orange bubble and a two-paragraph text naming a contact. The
 * contact's name and phone are bold, and a tap on the phone calls onPhoneCallClick on the adapter
 * listener. Otherwise the header is hidden and the bubble's inflated background is restored. That
 * background is captured once, on the first bind, so later binds can return to it after the orange
 * resource replaced it.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.ui.utils.AvatarUtils;

public class CargoBotViewHolder extends BaseViewHolder {
    @BindView(R.id.header_text)
    TextView headerTV;
    @BindView(R.id.header_image)
    ImageView headerImageV;

    /**
     * The container background as inflated. It is kept to undo the orange resource when a recycled
     * holder shows an ordinary message.
     */
    private Drawable defaultBackground;
    /**
     * A separate flag, because the saved background may itself be null and so cannot show whether
     * saving already happened.
     */
    private boolean defaultBackgroundSaved;

    CargoBotViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @SuppressWarnings("ConstantConditions")
    public void bindData(ChatMessage chatMessage, long myUserId, ChatDetailsAdapter.OnMessageClickListener mClickListener) {
        super.bindData(chatMessage, myUserId);
        // Must run before the branch below changes the background, otherwise the orange resource
        // would be saved as the default.
        if (!defaultBackgroundSaved) {
            defaultBackground = rlContainer.getBackground();
            defaultBackgroundSaved = true;
        }
        if (chatMessage.systemType == 1) {

            headerImageV.setVisibility(View.VISIBLE);
            AvatarUtils.loadRoundImage(headerImageV, R.drawable.ic_launcher);
            rlContainer.setBackgroundResource(R.drawable.bg_orange);

            // Normalises the phone to start with a plus, for example "123" becomes "+123". The
            // same string goes into the message text and into the span search, so both must match
            // exactly.
            final String userPhone = chatMessage.cargoBotData.phone.startsWith("+") ? chatMessage.cargoBotData.phone :
                    "+" + chatMessage.cargoBotData.phone;

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(mContext.getString(R.string.messenger_user_not_respond_first));
            stringBuilder.append("\n\n");
            // The second paragraph is a format string filled with the name and the normalised
            // phone, which the span helper then searches for.
            stringBuilder.append(mContext.getString(R.string.messenger_user_not_respond_second,
                    chatMessage.cargoBotData.name, userPhone));
            final CharSequence text = makeBoldTwoPartOfTextClickSecond(
                    stringBuilder.toString(),
                    chatMessage.cargoBotData.name, userPhone, mClickListener);
            headerTV.setText(text);
            // LinkMovementMethod is what delivers taps to the ClickableSpan. The else branch
            // removes it, so ordinary messages are not clickable.
            headerTV.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            headerImageV.setVisibility(View.GONE);
            rlContainer.setBackground(defaultBackground);
            // Clearing the text drops the spans and the click target left by a previous notice.
            headerTV.setText(null);
            headerTV.setMovementMethod(null);
        }
    }

    /**
     * Returns allText with the first occurrence of firstBoldText and the first occurrence of
     * secondBoldText set bold. The second one is also clickable and passes its own text to
     * onPhoneCallClick. If allText or firstBoldText is null or empty, the plain string is returned
     * unchanged.
     */
    private CharSequence makeBoldTwoPartOfTextClickSecond(String allText,
                                                          String firstBoldText,
                                                          String secondBoldText,
                                                          ChatDetailsAdapter.OnMessageClickListener mClickListener) {
        if (firstBoldText == null || allText == null ||
                firstBoldText.isEmpty() || allText.isEmpty()) {
            return allText;
        }

        SpannableStringBuilder str = new SpannableStringBuilder(allText);
        final int startIndexFirst = allText.indexOf(firstBoldText);
        final int itemLengthFirst = firstBoldText.length();
        final int endIndexFirst = startIndexFirst + itemLengthFirst;

        str.setSpan(new StyleSpan(Typeface.BOLD), startIndexFirst,
                endIndexFirst,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        final int startIndexSecond = allText.indexOf(secondBoldText);
        final int itemLengthSecond = secondBoldText.length();
        final int endIndexSecond = startIndexSecond + itemLengthSecond;
        str.setSpan(new StyleSpan(Typeface.BOLD), startIndexSecond,
                endIndexSecond,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mClickListener.onPhoneCallClick(secondBoldText);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides without calling super, so neither the theme link colour nor the
                // default underline is applied, and the phone is drawn in black.
                ds.setColor(Color.BLACK);
            }
        }, startIndexSecond, endIndexSecond, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return str;
    }
}
