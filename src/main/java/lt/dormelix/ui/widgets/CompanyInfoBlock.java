/*
 * A summary row with an image, a hint title and up to two values split by a slash, plus a chevron.
 * init inflates the layout, caches the children with findViewById, then applies XML attributes
 * through the same public setters that callers use later. Views can only be hidden: each hide
 * method and each false need flag sets GONE, and nothing in the class sets VISIBLE again. Clicks
 * are routed to the inner container.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lt.dormelix.R;

public class CompanyInfoBlock extends LinearLayout {

    private RelativeLayout container;
    private TextView leftValue;
    private TextView slash;
    private TextView rightValue;
    private TextView hintTitle;
    private ImageView image;
    private ImageView chevronThin;

    private static final int DEFAULT = Color.rgb(22, 72, 237);

    public CompanyInfoBlock(Context context) {
        super(context);
        init(null);
    }

    public CompanyInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CompanyInfoBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_company_info, this);

        container = findViewById(R.id.container);
        leftValue = findViewById(R.id.leftValue);
        slash = findViewById(R.id.slash);
        rightValue = findViewById(R.id.rightValue);
        hintTitle = findViewById(R.id.hintTitle);
        image = findViewById(R.id.image);
        chevronThin = findViewById(R.id.chevron_thin);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CompanyInfoBlock, 0, 0);

            if (ta.hasValue(R.styleable.CompanyInfoBlock_companyInfoHint)) {
                setHintTitle(ta.getText(R.styleable.CompanyInfoBlock_companyInfoHint).toString());
            }

            // This runs even when the image attribute is absent, and in that case resource id 0 is
            // passed to setImage.
            setImage(ta.getResourceId(R.styleable.CompanyInfoBlock_companyInfoImage, 0));

            // Each need flag defaults to true, which leaves the view as the layout set it; only an
            // explicit false hides the slash or a value.
            setNeedSlash(ta.getBoolean(R.styleable.CompanyInfoBlock_companyInfoNeedSlash, true));

            setNeedRightValue(ta.getBoolean(R.styleable.CompanyInfoBlock_companyInfoNeedRightValue, true));

            setNeedLeftValue(ta.getBoolean(R.styleable.CompanyInfoBlock_companyInfoNeedLeftValue, true));

            if (ta.hasValue(R.styleable.CompanyInfoBlock_companyInfoLeftColor)) {
                // The read runs only when the attribute is set. But getResourceId also returns the
                // default when the value is not a resource, so a literal color such as #FF0000
                // written in XML ends up as R.color.text_red here.
                setColorLeftValue(ta.getResourceId(R.styleable.CompanyInfoBlock_companyInfoLeftColor, R.color.text_red));
            }

            if (ta.hasValue(R.styleable.CompanyInfoBlock_companyInfoRightColor)) {
                setColorRightValue(ta.getResourceId(R.styleable.CompanyInfoBlock_companyInfoRightColor, R.color.text_green));
            }

            if (ta.hasValue(R.styleable.CompanyInfoBlock_companyInfoLeftStyle)) {
                // The style attributes follow the same rule as the colors: a value that is not a
                // resource reference falls back to the bold red style on the left and the green
                // one on the right.
                setLeftValueStyle(ta.getResourceId(R.styleable.CompanyInfoBlock_companyInfoLeftStyle, R.style.TextRedMediumBold));
            }

            if (ta.hasValue(R.styleable.CompanyInfoBlock_companyInfoRightStyle)) {
                setRightValueStyle(ta.getResourceId(R.styleable.CompanyInfoBlock_companyInfoRightStyle, R.style.TextGreenMediumBold));
            }

            ta.recycle();
        }
    }

    public void setLeftValueStyle(int styleId) {
        leftValue.setTextAppearance(getContext(), styleId);
    }

    public void setRightValueStyle(int styleId) {
        rightValue.setTextAppearance(getContext(), styleId);
    }

    /**
     * GONE frees the space the chevron took, and this class offers no way to show it again.
     */
    public void hideChevron() {
        chevronThin.setVisibility(GONE);
    }

    private void setNeedSlash(boolean needSlash) {
        if (!needSlash) hideSlash();
    }

    private void setNeedRightValue(boolean needRightValue) {
        if (!needRightValue) hideRightValue();
    }

    private void setNeedLeftValue(boolean needLeftValue) {
        if (!needLeftValue) hideLeftValue();
    }

    public void setLeftValue(String text) {
        leftValue.setText(text);
    }

    public void hideSlash() { slash.setVisibility(GONE); }

    public void hideRightValue() {
        rightValue.setVisibility(GONE);
    }

    public void hideLeftValue() {
        leftValue.setVisibility(GONE);
    }

    public void setRightValue(String text) {
        rightValue.setText(text);
    }

    public void setHintTitle(String text) {
        hintTitle.setText(text);
    }

    public void hideHintTitle() {
        hintTitle.setVisibility(GONE);
    }

    public void setImage(int resId) {
        image.setImageResource(resId);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the current context. A
     * raw ARGB value passed here would be treated as an id.
     */
    public void setColorRightValue(int colorId) {
        rightValue.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setColorLeftValue(int colorId) {
        leftValue.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        container.setOnClickListener(listener);
    }

}
