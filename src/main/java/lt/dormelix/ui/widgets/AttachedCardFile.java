/*
 * Card row for an attached item with two title views, an editable mEdTitle and a static mTvTitle,
 * plus a text line, a delete button and a clickable container. setTileText switches the title to
 * the static view by hiding the editable one, and setImage then places its drawable on whichever
 * of mTvTitle or mText is showing. needEditedInfo toggles whether the editable title accepts
 * input, and getTitle always reads the editable one.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class AttachedCardFile extends FrameLayout {

    @BindView(R.id.et_title)
    EditText mEdTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.delete_button)
    LinearLayout deleteButton;
    @BindView(R.id.text)
    TextView mText;

    public AttachedCardFile(Context context) {
        super(context);
        init(null);
    }

    public AttachedCardFile(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AttachedCardFile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_attached_card_file, this);
        ButterKnife.bind(this);
    }

    /**
     * Unlike the CharSequence and int overloads, this one also requests focus for the editable
     * title.
     */
    public void setTitle(String title) {
        mEdTitle.setText(title);
        mEdTitle.requestFocus();
    }

    public void setTitleVisibility(boolean isVisible) {
        if (isVisible)
            mEdTitle.setVisibility(View.VISIBLE);
        else
            mEdTitle.setVisibility(View.GONE);
    }

    public void setTitle(CharSequence title) {
        mEdTitle.setText(title);
    }

    /**
     * Writes to mTvTitle and hides mEdTitle; getTitle keeps reading mEdTitle, so it does not
     * return this text.
     */
    public void setTileText(CharSequence title) {
        mTvTitle.setText(title);
        mEdTitle.setVisibility(GONE);
    }

    public String getTitle() {
        return mEdTitle.getText().toString();
    }

    /**
     * The int goes to TextView.setText(int), which treats it as a string resource id.
     */
    public void setTitle(int title) {
        mEdTitle.setText(title);
    }

    public void setTextStyle(int style) {
        mTvTitle.setTextAppearance(getContext(), style);
    }

    public void setTextColor(int color) {
        mEdTitle.setTextColor(color);
    }

    /**
     * The drawable goes on the left, and mText gets it whenever mTvTitle is not VISIBLE, including
     * when it is INVISIBLE or GONE.
     */
    public void setImage(int drawable) {
        if (mTvTitle.getVisibility() == VISIBLE) {
            mTvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        } else {
            mText.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        }
    }

    public void needEditedInfo(boolean isNeedEd) {
        mEdTitle.setFocusable(isNeedEd);
        mEdTitle.setFocusableInTouchMode(isNeedEd);
        mEdTitle.setEnabled(isNeedEd);
        // TYPE_NULL is applied only when editing is off, so the soft keyboard is not
        // requested for this field then.
        mEdTitle.setInputType(isNeedEd ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
    }

    /**
     * Only the container changes; the widget root is left as it was.
     */
    @Override
    public void setClickable(boolean enabled) {
        mContainer.setClickable(enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        mContainer.setOnClickListener(onClickListener);
    }

    public void setDeleteButtonVisible(boolean deleteButtonVisible) {
        if (deleteButtonVisible)
            deleteButton.setVisibility(View.VISIBLE);
        else
            deleteButton.setVisibility(View.GONE);
    }

    public void setDeleteButtonOnClickListener(OnClickListener onClickListener) {
        deleteButton.setOnClickListener(onClickListener);
    }

    public void setTitleOnClickListener(OnClickListener onClickListener) {
        mTvTitle.setOnClickListener(onClickListener);
    }

    /**
     * Only the container is enabled or disabled; the editable title keeps its own state, which
     * needEditedInfo controls.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mContainer.setClickable(enabled);
        mContainer.setFocusable(enabled);
        mContainer.setEnabled(enabled);
    }

    /**
     * Makes the text line visible and renders label as HTML after trimming, so label must not be
     * null.
     */
    public void setTextWithQuote(String label) {
        mText.setVisibility(VISIBLE);
        // The flags overload exists from API 24. FROM_HTML_MODE_LEGACY matches the older
        // one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mText.setText(Html.fromHtml(label.trim(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mText.setText(Html.fromHtml(label.trim()));
        }
    }

    /**
     * Plain-text variant of setTextWithQuote that trims label and shows it without HTML parsing.
     */
    public void setText(String label) {
        mText.setVisibility(VISIBLE);
        mText.setText(label.trim());
    }
}
