/*
 * Row that shows a comment's text and date with an optional delete button, inflated from
 * widget_company_comment and bound with ButterKnife. Click listener, clickable and enabled calls
 * on the row are redirected to inner views, not applied to the FrameLayout itself.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class CompanyCommentBlock extends FrameLayout {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.container)
    RelativeLayout mContainer;
    @BindView(R.id.delete_button)
    LinearLayout deleteButton;

    public CompanyCommentBlock(Context context) {
        super(context);
        init(null);
    }

    public CompanyCommentBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CompanyCommentBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_company_comment, this);

        ButterKnife.bind(this);
    }

    public void setText(String text) {
        mTitle.setText(text);
    }

    public void setDate(String date) {
        mDate.setText(date);
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only the inner container changes; the frame's own clickable flag stays as it was.
        mContainer.setClickable(clickable);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The same listener is attached to both text views, and the container gets no listener
        // here.
        mTitle.setOnClickListener(l);
        mDate.setOnClickListener(l);
    }

    public void setDeleteButtonVisible(boolean isMy) {
        // isMy true shows the delete button, and false removes it from the layout.
        if (isMy) {
            deleteButton.setVisibility(VISIBLE);
        } else {
            deleteButton.setVisibility(GONE);
        }
    }

    public void setDeleteButtonOnClickListener(OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }

    /**
     * super.setEnabled is not called, so the frame keeps its old enabled state while the
     * container's clickable, focusable and enabled flags follow the argument.
     */
    @Override public void setEnabled(boolean enabled) {
        mContainer.setClickable(enabled);
        mContainer.setFocusable(enabled);
        mContainer.setEnabled(enabled);
    }
}
