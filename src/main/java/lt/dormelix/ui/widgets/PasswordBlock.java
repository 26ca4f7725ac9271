/*
 * A labelled password-style input. It inflates widget_password_block into this LinearLayout, binds
 * the child views through ButterKnife, and reads the header and required flag from XML attributes.
 * Callers then read and write the text through editInfo, toggle the error and required markers,
 * and set the visibility icon and its click handler. Every view method relies on the bound fields,
 * which are set only once init has run bind during construction.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class PasswordBlock extends LinearLayout {
    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.required)
    TextView requiredTV;
    @BindView(R.id.edit_info)
    EditText editInfo;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.visibility_button)
    LinearLayout visibilityButton;
    @BindView(R.id.error_button)
    LinearLayout errorButton;
    @BindView(R.id.visibility_icon)
    ImageView visibilityIcon;
    @BindView(R.id.error_icon)
    ImageView errorIcon;

    /**
     * Starts true. The class only stores it for the two accessors and never applies it to editInfo
     * itself.
     */
    private boolean isPasswordView = true;

    public PasswordBlock(Context context) {
        super(context);
        init(null);
    }


    public PasswordBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PasswordBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Inflating must come before bind, because bind looks up the child ids inside this view, and
     * setHeader and setRequiredVisible below need the bound fields.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_password_block, this);
        ButterKnife.bind(this);

        if (attrs != null) {

            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PasswordBlock, 0, 0);
            // getText returns null when the attribute is absent, which leaves the hint empty. The
            // required flag defaults to false, which hides the marker.
            setHeader(a.getText(R.styleable.PasswordBlock_passwordBlockHeader));
            setRequiredVisible(a.getBoolean(R.styleable.PasswordBlock_passwordBlockRequired, false));
            a.recycle();
        }
    }
    public boolean isPasswordView(){return isPasswordView;}
    public void setPasswordView(boolean isPasswordView){this.isPasswordView = isPasswordView;}


    public void setErrorVisibility(boolean error) {
        errorButton.setVisibility(error ? VISIBLE : GONE);
        errorIcon.setVisibility(error ? VISIBLE : GONE);
    }
    public void setHeader(CharSequence text) {
        headerText.setHint(text);
    }
    /**
     * Leading and trailing whitespace is dropped, so "  abc " gives "abc" and a blank field gives
     * an empty string.
     */
    public String getInfo() {
        return editInfo.getText().toString().trim();
    }


    public void setInfo(String value, boolean isEditable) {
        editInfo.setText(value);
        // The edit field takes the same enabled state as this layout, so read-only text can't be edited.
        setEnabled(isEditable);
        editInfo.setEnabled(isEditable);
    }
    public void setInfoText(String text) {
        editInfo.setText(text);
    }
    public void clearData(){
        setInfoText("");
    }
    public void setRequiredVisible(boolean isRequired) {
        if (isRequired) {
            requiredTV.setVisibility(VISIBLE);

        } else {
            requiredTV.setVisibility(GONE);
        }
    }
    /**
     * The listener goes to the edit field, the header and the required marker, not to this layout.
     * Taps on the visibility or error buttons therefore do not reach it.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        editInfo.setOnClickListener(listener);
        headerText.setOnClickListener(listener);
        requiredTV.setOnClickListener(listener);
    }

    public EditText getEditInfo() {
        return editInfo;
    }

    public void setVisibilityIcon(int drawableId){
        visibilityIcon.setImageResource(drawableId);
    }

    public void setOnVisibilityClickListener(OnClickListener listener){
        visibilityButton.setOnClickListener(listener);
    }
    public void setError(String msg){editInfo.setError(msg);}

    /**
     * Only the inner container's focusable and clickable states change. This layout's own flags
     * are left as they were.
     */
    @Override
    public void setClickable(boolean clickable) {
        container.setFocusable(clickable);
        container.setClickable(clickable);
    }


    public void setInputType(int type) {
        editInfo.setInputType(type);
    }
}
