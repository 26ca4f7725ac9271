/*
 * A compound form field that inflates widget_info_block into itself, binds its child views with
 * ButterKnife, and then applies its XML attributes through the same public setters callers use
 * later. The main text sits in editInfo, with an optional second field preEditInfo, an optional
 * prefix field kept with a leading "+", a required marker, and trailing delete, error and chevron
 * icons. The text setters also toggle the delete and chevron icons, so their visibility follows
 * the text set last. isChevrone, read once from the attributes, decides whether an empty field
 * brings the chevron back. Phone values are read either once through getEditPhoneInfo, or as Rx
 * streams that emit again on every edit of the prefix or main field.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import lt.dormelix.R;

public class InfoBlock extends LinearLayout {

    /**
     * Default handed to getInt for the max-length attribute. That attribute is read only when
     * hasValue reports it set, so without it no length filter is installed at all.
     */
    private final static int MAX_LENGTH = 50;

    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.prefix)
    EditText prefix;
    @BindView(R.id.required)
    TextView requiredTV;
    @BindView(R.id.edit_info)
    EditText editInfo;
    @BindView(R.id.pre_edit_info)
    EditText preEditInfo;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.mobile_argent_edit)
    PhoneView phoneArgentina;
    @BindView(R.id.delete_button)
    LinearLayout deleteButton;
    @BindView(R.id.prefix_container)
    LinearLayout prefixContainer;
    @BindView(R.id.error_button)
    LinearLayout errorButton;
    @BindView(R.id.chevron_thin)
    LinearLayout chevronThin;

    /**
     * Set only from the infoBlockChevron attribute in init, so it stays false when the block is
     * built from code. setInfo(String) uses it to decide whether empty text shows the chevron
     * again.
     */
    private boolean isChevrone = false;

    public InfoBlock(Context context) {
        super(context);
        init(null);
    }

    public InfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public InfoBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Inflating and binding must come first, because every setter below touches bound views. With
     * null attrs (the one-argument constructor), nothing after binding runs and the layout's own
     * defaults stay in place.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_info_block, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.InfoBlock, 0, 0);

            setHeader(a.getText(R.styleable.InfoBlock_infoBlockHeader));
            // Read here but applied only after the style and hint setup, at the setRequiredVisible
            // call.
            boolean required = a.getBoolean(R.styleable.InfoBlock_infoBlockRequired, false);
            setPrefixEnabled(a.getBoolean(R.styleable.InfoBlock_infoBlockPrefixEnabled, false));
            setPreEditInfoEnabled(a.getBoolean(R.styleable.InfoBlock_infoBlockPrefixVisible, true));
            setPreEditInfoVisible(a.getBoolean(R.styleable.InfoBlock_infoBlockPreEditVisible, false));
            setPrefixVisible(a.getBoolean(R.styleable.InfoBlock_infoBlockPrefixVisible, false));
            isChevrone = a.getBoolean(R.styleable.InfoBlock_infoBlockChevron, false);
            setChevronVisible(isChevrone);

            // Both fields take the same input-type attribute, with TYPE_CLASS_TEXT when it is
            // absent; setInputType later changes only editInfo.
            editInfo.setInputType(a.getInt(R.styleable.InfoBlock_infoBlockInputType, InputType.TYPE_CLASS_TEXT));
            preEditInfo.setInputType(a.getInt(R.styleable.InfoBlock_infoBlockInputType, InputType.TYPE_CLASS_TEXT));

            editInfo.setHint(a.getString(R.styleable.InfoBlock_infoBlockHint));
            preEditInfo.setHint(a.getString(R.styleable.InfoBlock_infoBlockPreEditHint));
            setBodySingleLine(a.getBoolean(R.styleable.InfoBlock_infoBlockSingleLine, true));

            if (a.hasValue(R.styleable.InfoBlock_infoBlockBodyStyle)) {
                setBodyStyle(a.getResourceId(R.styleable.InfoBlock_infoBlockBodyStyle, 0));
            }
            setRequiredVisible(required);
            if (a.hasValue(R.styleable.InfoBlock_infoBlockMaxLength)) {
                setMaxLength(a.getInt(R.styleable.InfoBlock_infoBlockMaxLength, MAX_LENGTH));
            }
            // Recycled only after every attribute has been read; reading from the array afterwards
            // is not allowed.
            a.recycle();
        }
    }

    /**
     * Styles the main field and the prefix only; preEditInfo keeps the appearance from the layout.
     */
    public void setBodyStyle(int resId) {
        editInfo.setTextAppearance(getContext(), resId);
        prefix.setTextAppearance(getContext(), resId);
    }

    /**
     * Replaces every filter on editInfo with a single LengthFilter, so any filter set earlier is
     * dropped. With maxLength 10, pasting 15 characters keeps only the first 10.
     */
    public void setMaxLength(int maxLength) {
        editInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Has the same effect as setRequiredVisible.
     */
    public void setRequired(boolean isVisible) {
        if (isVisible) {
            requiredTV.setVisibility(View.VISIBLE);
        } else {
            requiredTV.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the prefix row and shows the PhoneView in its place. editInfo itself is not hidden
     * here.
     */
    public void setPhoneArgentina() {
        prefixContainer.setVisibility(View.GONE);
        phoneArgentina.setVisibility(View.VISIBLE);
        phoneArgentina.setViewVisible(false);
    }

    public PhoneView getPhoneViewArgentina() {
        return phoneArgentina;
    }

    /**
     * The text goes into the header's hint, so it shows only while headerText has no text of its
     * own.
     */
    public void setHeader(CharSequence text) {
        headerText.setHint(text);
    }

    public String getInfo() {
        return editInfo.getText().toString();
    }

    public String getPreInfo() {
        return preEditInfo.getText().toString();
    }

    /**
     * Sets the text, then runs the overridden setEnabled, which changes only editInfo and the
     * container background. The delete and chevron icons are left as they were.
     */
    public void setInfo(String text, boolean enb) {
        editInfo.setText(text);
        setEnabled(enb);
    }

    /**
     * The text is read back from the field, so null counts as empty. If it is empty in chevron
     * mode, the chevron shows unless the error icon is visible, and delete is hidden. In every
     * other case, including empty text with chevron mode off, the chevron is hidden and delete is
     * shown.
     */
    public void setInfo(String text) {
        editInfo.setText(text);
        if (editInfo.getText().toString().isEmpty() && isChevrone) {
            if (errorButton.getVisibility() != View.VISIBLE) {
                setChevronVisible(true);
            }
            setDeleteButtonVisible(false);
        } else {
            setChevronVisible(false);
            setDeleteButtonVisible(true);
        }
    }

    /**
     * Null becomes "". Delete is shown only for non-empty text, and the chevron is never touched,
     * which is why clearData hides delete without restoring the chevron.
     */
    public void setInfoText(String text) {
        if (text == null) {
            text = "";
        }
        editInfo.setText(text);
        if (editInfo.getText().toString().isEmpty()) {
            setDeleteButtonVisible(false);
        } else {
            setDeleteButtonVisible(true);
        }
    }

    /**
     * With setDeleteVisible false, the delete button keeps whatever visibility it had.
     */
    public void setInfoText(String text, boolean setDeleteVisible) {
        editInfo.setText(text);
        if (setDeleteVisible) {
            if (editInfo.getText().toString().isEmpty()) {
                setDeleteButtonVisible(false);
            } else {
                setDeleteButtonVisible(true);
            }
        }
    }
    public void clearData() {
        setInfoText("");
    }

    /**
     * Turns off focusability and the cursor through setupClick(false), but leaves the enabled
     * state, the background and the delete button alone.
     */
    public void setNotClickableInfo(String text) {
        editInfo.setText(text);
        setupClick(false);
    }

    public void setPreInfo(String text, boolean enb) {
        preEditInfo.setText(text);
        setEnabled(enb);
    }

    public void setBodySingleLine(boolean single) {
        editInfo.setSingleLine(single);
    }

    public String getPrefixText() {
        return prefix.getText().toString();
    }

    /**
     * Produces one of two shapes. If the main text starts with "+", only that plus is stripped:
     * "+37061234567" becomes "37061234567". Otherwise the result is prefix-without-plus, a comma,
     * the first digit, a comma, then the rest: prefix "+370" with "61234567" gives
     * "370,6,1234567". With both fields empty, the result is ",".
     */
    public String getEditPhoneInfo() {
        if (!editInfo.getText().toString().isEmpty() && editInfo.getText().toString().startsWith("+")) {
            return editInfo.getText().toString().replaceFirst("[+]", "");
        } else {
            return (!prefix.getText().toString().isEmpty() ?
                    prefix.getText().toString().replaceFirst("[+]", "") : "")
                    + "," +
                    (!editInfo.getText().toString().isEmpty() ?
                            editInfo.getText().charAt(0) + "," + editInfo.getText().toString().substring(1) : "");
        }
    }

    public EditText getEditInfo() {
        return editInfo;
    }

    /**
     * Same comma format as the second branch of getEditPhoneInfo, but with no leading-plus
     * shortcut on the main text. combineLatest emits once both fields have emitted, which
     * textChanges does on subscribe, and then again on every edit. Prefix "+370" with main text
     * "6" gives "370,6,".
     */
    public Observable<String> getPhoneInfo() {
        return Observable.combineLatest(
                RxTextView.textChanges(prefix),
                RxTextView.textChanges(editInfo),
                (a, b) -> a.toString().replaceFirst("[+]", "")
                        + "," +
                        (!b.toString().isEmpty() ?
                                String.valueOf(b.charAt(0)) + "," + b.toString().substring(1) : ""));
    }

    /**
     * Joins the prefix, minus its first "+", directly to the main text: "+370" and "61234567" give
     * "37061234567".
     */
    public Observable<String> getPhone() {
        return Observable.combineLatest(
                RxTextView.textChanges(prefix),
                RxTextView.textChanges(editInfo),
                (a, b) -> a.toString().replaceFirst("[+]", "")
                        + b.toString());
    }
    public void setRequiredVisible(boolean visible) {
        if (visible) {
            requiredTV.setVisibility(VISIBLE);
        } else {
            requiredTV.setVisibility(GONE);
        }
    }

    /**
     * super.setEnabled is not called, so the block's own enabled flag stays as it was. Only
     * editInfo's input state and the container background colour change.
     */
    @Override
    public void setEnabled(boolean enabled){
        editInfo.setFocusable(enabled);
        editInfo.setFocusableInTouchMode(enabled);
        editInfo.setEnabled(enabled);
        editInfo.setCursorVisible(enabled);
        if(enabled) {
            container.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            container.setBackgroundColor(getResources().getColor(R.color.light_grey));
        }
    }

    /**
     * Unlike setClick, this leaves the delete button as it is.
     */
    public void setupClick(boolean click) {
        editInfo.setFocusable(click);
        editInfo.setCursorVisible(click);
    }

    /**
     * INVISIBLE hides the delete button but keeps its space in the layout, so the row width does
     * not change with this flag.
     */
    public void setClick(boolean click) {
        editInfo.setFocusable(click);
        editInfo.setCursorVisible(click);
        deleteButton.setVisibility(click ? VISIBLE : INVISIBLE);
    }

    public void setPreEditInfoEnabled(boolean enable) {
        preEditInfo.setFocusable(enable);
        preEditInfo.setCursorVisible(enable);
    }

    public void setPrefixEnabled(boolean enable) {
        prefix.setFocusable(enable);
        prefix.setCursorVisible(enable);
    }

    /**
     * The listener goes to these five children, not to the block itself. The prefix, delete and
     * error views are left out; the prefix gets its own listener through setPrefixOnClickListener.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        editInfo.setOnClickListener(l);
        preEditInfo.setOnClickListener(l);
        headerText.setOnClickListener(l);
        requiredTV.setOnClickListener(l);
        chevronThin.setOnClickListener(l);
    }

    /**
     * Has the same effect as setBodySingleLine.
     */
    public void setSinglLine(boolean mustBeSignle) {
        editInfo.setSingleLine(mustBeSignle);
    }

    public void setPrefixOnClickListener(OnClickListener l){
        prefixContainer.setOnClickListener(l);
        prefix.setOnClickListener(l);
    }

    /**
     * Requires non-null txt, since startsWith is called on it. It keeps exactly one added leading
     * "+": "370" becomes "+370", while "+370" is kept as given.
     */
    public void setPrefix(String txt) {
        prefixContainer.setVisibility(VISIBLE);
        if (!txt.startsWith("+")) {
            prefix.setText("+" + txt);
        } else {
            prefix.setText(txt);
        }
    }

    /**
     * Hiding also clears the prefix text, so from then on getPhone, getPhoneInfo and
     * getEditPhoneInfo see an empty prefix.
     */
    public void setPrefixVisible(boolean visible) {
        if (visible) {
            prefixContainer.setVisibility(VISIBLE);
        } else {
            prefixContainer.setVisibility(GONE);
            prefix.setText(null);
        }
    }

    public void setChevronVisible(boolean visible) {
        if (visible) {
            chevronThin.setVisibility(VISIBLE);
        } else {
            chevronThin.setVisibility(GONE);
        }
    }

    public void setDeleteButtonVisible(boolean visible) {
        if (visible) {
            deleteButton.setVisibility(VISIBLE);
        } else {
            deleteButton.setVisibility(GONE);
        }
    }

    public void setDeleteButtonOnClickListener(OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }

    /**
     * Hiding also clears the text, so getPreInfo returns "" afterwards.
     */
    public void setPreEditInfoVisible(boolean visible) {
        if (visible) {
            preEditInfo.setVisibility(VISIBLE);
        } else {
            preEditInfo.setVisibility(GONE);
            preEditInfo.setText(null);
        }
    }

    /**
     * Showing the error hides the chevron, but hiding the error does not bring it back; the next
     * setInfo(String) call decides that.
     */
    public void setErrorState(boolean isVisible) {
        if (isVisible) {
            errorButton.setVisibility(VISIBLE);
            chevronThin.setVisibility(GONE);
        } else {
            errorButton.setVisibility(GONE);
        }
    }

    /**
     * Uses the EditText's own error display, separate from the errorButton icon toggled by
     * setErrorState.
     */
    public void setError(String text) {
        editInfo.setError(text);
    }

    /**
     * Applies to the inner container rather than to the block, and super is not called.
     */
    @Override
    public void setClickable(boolean clickable) {
        container.setFocusable(clickable);
        container.setClickable(clickable);
    }

    public void setKeyBoardNotEnabled() {
        editInfo.setTextIsSelectable(true);
        preEditInfo.setTextIsSelectable(true);
    }

    /**
     * Changes only editInfo, while init gives the attribute value to both fields.
     */
    public void setInputType(int type) {
        editInfo.setInputType(type);
    }

}
