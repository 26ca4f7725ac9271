/*
 * Chat message row that shows a date, a sender name, a company, the message text, an
 * online/offline icon and an optional translation line. init inflates the layout and binds the ten
 * child views, and each setter afterwards writes straight to one of those views. Click handling is
 * split between the whole row, the message area with its icon, and the translate area with its
 * button. setTranslation turns the start of the translated text into a tappable link that calls
 * back into the supplied listener.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.utils.StringsUtil;

public class CargoChatBlock extends FrameLayout {

    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.create_date)
    TextView mCreateDate;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.message_container)
    LinearLayout messageContainer;
    @BindView(R.id.translate_container)
    LinearLayout translateContainer;
    @BindView(R.id.translate)
    ImageButton translateButton;
    @BindView(R.id.translation)
    TextView translation;

    public CargoChatBlock(Context context) {
        super(context);
        init(null);
    }

    public CargoChatBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CargoChatBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.widget_cargo_chat_block, this);
        ButterKnife.bind(this);
    }

    public void setMessageStyle(int resource){
        message.setTextAppearance(getContext(),resource);
    }
    public void setUserName(String value) {
        userName.setText(value);
    }

    public void setUserCompany(String value) {
        companyName.setText(value);
    }

    public void setMessage(String value) {
        // String messages pass through StringsUtil.codeEnter and are then parsed as HTML, so
        // markup in the text is rendered. The CharSequence overload below sets its value as it is.
        message.setText(Html.fromHtml(StringsUtil.codeEnter(value)));
    }
    public void setMessage(CharSequence value) {
        message.setText(value);
    }

    public void setDate(String value) {
        mCreateDate.setText(value);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mContainer.setOnClickListener(l);
    }

    public void setMessageIcon(boolean isOnline) {
        messageIcon.setImageResource(isOnline?R.drawable.chat_online:R.drawable.chat_offline);
    }

    public void setMessageIconVisibility(boolean visible) {
        // Hiding uses INVISIBLE, so the icon keeps its space and the row layout does not shift.
        messageIcon.setVisibility(visible? VISIBLE: INVISIBLE);
    }

    public void setTranslateIcon(int resId) {
        translateButton.setImageResource(resId);
    }

    /**
     * The same listener goes on the container and on the icon, so taps on either one reach it.
     */
    public void setMessageKlicklisener(OnClickListener l){
        messageContainer.setOnClickListener(l);
        messageIcon.setOnClickListener(l);
    }

    public void setTranslateKlicklisener(OnClickListener l){
        translateContainer.setOnClickListener(l);
        translateButton.setOnClickListener(l);
    }

    public void setTranslation(Spanned translation, OfferSearchBlock.OnLanguageClickListener listener) {
        this.translation.setVisibility(View.VISIBLE);
        SpannableString spannableString = new SpannableString(translation);

        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                listener.onClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link underlined and blue, overriding the link color applied by super.
                ds.setUnderlineText(true);
                ds.setColor(Color.BLUE);
            }
        };

        // Only the first three characters become the link, so the translated text must be at least
        // three characters long or setSpan throws.
        spannableString.setSpan(clickableSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        this.translation.setMovementMethod(LinkMovementMethod.getInstance());
        this.translation.setText(spannableString);
    }

    public void hideTranslation() {
        translation.setVisibility(View.GONE);
    }
}
