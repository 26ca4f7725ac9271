package lt.dormelix.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Map;

import lt.dormelix.R;
import lt.dormelix.di.modules.ApiModule;
import lt.dormelix.entities.ChatMessage;

/**
 * Messenger text helpers.
 * <ul>
 * <li>Template phrases and quick answers travel between app and server as codes such as
 * {@code #is_offer_still_relevant#} ({@link MessengerTypes}). {@link #getAllText(String)} turns
 * the codes in a text into the user's language, {@link #getTextForBackend(String)} turns phrases
 * back into codes.</li>
 * <li>Smiles: a message text prepared by the chat presenter holds a '~' where each smile was,
 * with the smile's image address in the message's smilesCapacity (index of the '~' to code and
 * address). {@link #initSmiles(ChatMessage, TextView)} puts the images in place of the '~'.</li>
 * </ul>
 */
public class MessengerUtils {

    /**
     * Host of the smile images; the chat smiles live under {@code /smiles/<size>/<set>/<name>.gif}.
     */
    private static final String HOST_SMILES_MESSENGER = "https://media-storage.example";

    /**
     * Codes the messenger sends instead of fixed phrases, with the phrase shown for each. The
     * order matters: the first constants are the template phrases offered to the user (all but
     * the last 3 in most builds, all but the last 11 in the CargaRapido build, whose market has no
     * use for the European transport phrases), the last three are the answers to an offer
     * question and are never offered as templates.
     */
    public enum MessengerTypes {
        IS_OFFER_STILL_RELEVANT("#is_offer_still_relevant#", R.string.messenger_is_still_relevant),
        WHAT_IS_PRICE_DELIVERY("#what_is_price_delivery#", R.string.messenger_what_is_price_delivery),
        WHEN_LOADING("#when_loading#", R.string.messenger_template_when_loading),
        WHERE_LOADING("#where_loading#", R.string.messenger_template_where_loading),
        WHAT_IS_WEIGHT("#what_is_weight#", R.string.messenger_template_what_is_weight),
        WHAT_IS_VOLUME("#what_is_volume#", R.string.messenger_template_what_is_volume),
        WHAT_PAYMENT_TERMS("#what_payment_terms#", R.string.messenger_template_what_payment_terms),
        PLEASE_CALL_ME("#please_call_me#", R.string.messenger_template_please_call_me),
        SEND_CONTACTS("#send_contacts#", R.string.messenger_template_send_contacts),
        WHAT_TRUCK_TYPE("#what_truck_type#", R.string.messenger_template_what_truck_type),
        IS_ADR_NEEDED("#is_adr_needed#", R.string.messenger_template_is_adr_needed),
        IS_TIR_AVAILABLE("#is_tir_available#", R.string.messenger_template_is_tir_available),
        CUSTOMS_CLEARANCE_PLACE("#customs_clearance_place#", R.string.messenger_template_customs_clearance_place),
        CMR_INSURANCE("#cmr_insurance#", R.string.messenger_template_cmr_insurance),
        WHERE_IS_TRUCK_NOW("#where_is_truck_now#", R.string.messenger_template_where_is_truck_now),
        SEND_DOCUMENTS("#send_documents#", R.string.messenger_template_send_documents),
        CAN_LOAD_TODAY("#can_load_today#", R.string.messenger_template_can_load_today),
        YES("#yes#", R.string.yes),
        NO("#no#", R.string.no),
        CLARIFY("#clarify#", R.string.messenger_clarify);

        private final String code;
        @StringRes
        private final int messageRes;

        MessengerTypes(String code, @StringRes int messageRes) {
            this.code = code;
            this.messageRes = messageRes;
        }

        String getCode() {
            return code;
        }

        @StringRes
        public int getMessageRes() {
            return messageRes;
        }

        /**
         * The quick answers (yes, no, clarify) are not phrases a user types.
         */
        boolean isTemplate() {
            return this != YES && this != NO && this != CLARIFY;
        }
    }

    private final Context mContext;

    public MessengerUtils(Context context) {
        mContext = context;
    }

    public static String getHostSmilesMessenger() {
        return ApiModule.backendOr(HOST_SMILES_MESSENGER, "media");
    }

    /**
     * Replaces every code in the text with its phrase and line breaks with {@code <br>}, ready
     * for Html.fromHtml. For example "#yes#" gives "Yes" in English. A null text gives "".
     */
    public String getAllText(String text) {
        if (text == null) {
            return "";
        }
        String result = TextUtils.htmlEncode(text);
        for (MessengerTypes type : MessengerTypes.values()) {
            if (result.contains(type.getCode())) {
                result = result.replace(type.getCode(), mContext.getString(type.getMessageRes()));
            }
        }
        return result.replace("\n", "<br>");
    }

    /**
     * Replaces every template phrase in the text with its code followed by one space, so phrases
     * put together stay separate codes: "Phrase A" + "Phrase B" becomes "#a# #b# ". Text that is
     * not a phrase is kept as it is. A null text gives "".
     */
    public String getTextForBackend(String text) {
        if (text == null) {
            return "";
        }
        String result = text;
        for (MessengerTypes type : MessengerTypes.values()) {
            if (!type.isTemplate()) {
                continue;
            }
            String phrase = mContext.getString(type.getMessageRes());
            if (!phrase.isEmpty() && result.contains(phrase)) {
                result = result.replace(phrase, type.getCode() + " ");
            }
        }
        // A space typed after a phrase is not doubled by the one added above.
        return result.replaceAll("(#[a-z_]+#) +", "$1 ");
    }

    /**
     * Shows the message's smiles: message.textSpanned becomes the '~' text with an image in place
     * of each '~' listed in smilesCapacity. The images load in the background and appear in
     * textView when ready. Messages without smiles are left unchanged.
     */
    public static void initSmiles(ChatMessage message, TextView textView) {
        if (message.smilesCapacity == null || message.smilesCapacity.isEmpty()
                || message.textWithSmiles == null || message.textWithSmiles.isEmpty()) {
            return;
        }
        message.textSpanned = buildSmilesText(message.textWithSmiles, message.smilesCapacity, textView);
    }

    /**
     * Same as {@link #initSmiles(ChatMessage, TextView)} for the quoted message of a reply.
     */
    public static void initSmilesReplyToMessage(ChatMessage message, TextView textView) {
        if (message.replyToMessage == null || message.replyToMessage.smilesCapacity == null
                || message.replyToMessage.smilesCapacity.isEmpty()
                || message.replyToMessage.textWithSmiles == null || message.replyToMessage.textWithSmiles.isEmpty()) {
            return;
        }
        message.replyToMessage.textSpanned = buildSmilesText(message.replyToMessage.textWithSmiles,
                message.replyToMessage.smilesCapacity, textView);
    }

    private static Spanned buildSmilesText(String textWithSmiles, Map<Integer, Pair<String, String>> smiles, TextView textView) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(textWithSmiles);
        // A little taller than the text, like an emoji.
        int size = Math.round(textView.getTextSize() * 1.5f);
        for (Map.Entry<Integer, Pair<String, String>> entry : smiles.entrySet()) {
            int start = entry.getKey();
            if (start < 0 || start >= spannable.length() || entry.getValue() == null) {
                continue;
            }
            SmileDrawable smile = new SmileDrawable(textView, size);
            spannable.setSpan(new ImageSpan(smile), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Glide.with(textView.getContext())
                    .asDrawable()
                    .load(entry.getValue().second)
                    .into(new CustomTarget<Drawable>(size, size) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            smile.setImage(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            smile.setImage(null);
                        }
                    });
        }
        return spannable;
    }

    /**
     * Fixed-size drawable standing in for a smile image in the text. It draws the image once
     * loaded and keeps animated smiles running by redrawing the text view.
     */
    private static class SmileDrawable extends Drawable implements Drawable.Callback {

        private final TextView mTextView;
        private Drawable mImage;

        SmileDrawable(TextView textView, int size) {
            mTextView = textView;
            setBounds(0, 0, size, size);
        }

        void setImage(Drawable image) {
            if (mImage != null) {
                mImage.setCallback(null);
                if (mImage instanceof Animatable) {
                    ((Animatable) mImage).stop();
                }
            }
            mImage = image;
            if (image != null) {
                image.setBounds(getBounds());
                // Drawables keep their callback weakly; this object lives as long as the span.
                image.setCallback(this);
                if (image instanceof Animatable) {
                    ((Animatable) image).start();
                }
            }
            mTextView.invalidate();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (mImage != null) {
                mImage.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (mImage != null) {
                mImage.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (mImage != null) {
                mImage.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            mTextView.invalidate();
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
            mTextView.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
            mTextView.removeCallbacks(what);
        }
    }
}
