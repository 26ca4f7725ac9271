/*
 * Builds a compound row by inflating widget_attached_file into this frame and binding its
 * container, title, editable text and delete button. Public setters forward to those children
 * rather than to the frame itself. Clicks, clickability and enabled state are routed to inner
 * views. Setting a title hides the text field, so the row shows either a title or editable text.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class AttachedFileName extends FrameLayout {

  @BindView(R.id.container)
  LinearLayout mContainer;
  @BindView(R.id.text)
  EditText mText;
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.delete_button)
  LinearLayout deleteButton;

  public AttachedFileName(Context context) {
    super(context);
    init(null);
  }

  public AttachedFileName(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public AttachedFileName(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  /**
   * The attrs argument is not read here. Inflating must come before binding, because
   * ButterKnife.bind looks up the children that the inflate adds.
   */
  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.widget_attached_file, this);
    ButterKnife.bind(this);
  }

  public void setText(String text) {
    mText.setText(text);
  }

  /**
   * Hides the text field. The setText overloads never make it visible again, so once a title is
   * set, text written later stays hidden.
   */
  public void setTitle(String text) {
    mTitle.setText(text);
    mText.setVisibility(GONE);
  }

  public void setTitle(CharSequence text) {
    mTitle.setText(text);
    mText.setVisibility(GONE);
  }

  public void setText(CharSequence text) {
    mText.setText(text);
  }

  public void setText(int id) {
    mText.setText(id);
  }

  /**
   * Puts the drawable on the left side of the text field. A res of 0 clears that side and leaves
   * no icon.
   */
  public void setImage(int res) {
    mText.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
  }

  /**
   * Only the inner container changes; the frame's own clickable flag is left as it was.
   */
  @Override
  public void setClickable(boolean clickable) {
    mContainer.setClickable(clickable);
  }

  /**
   * Listens on the title only, so taps on the text field or the delete button do not reach this
   * listener.
   */
  @Override
  public void setOnClickListener(OnClickListener onClickListener) {
    mTitle.setOnClickListener(onClickListener);
  }

  public void setDeleteButtonVisible(boolean visible){
    if (visible) {
      deleteButton.setVisibility(VISIBLE);
    }else {
      deleteButton.setVisibility(GONE);
    }
  }

  public void setDeleteButtonOnClickListener(OnClickListener onClickListener){
    deleteButton.setOnClickListener(onClickListener);
  }

  public String getText() {
    return this.mText.getText().toString();
  }

  /**
   * Does not call super, so isEnabled() on this frame keeps its old value while the container is
   * switched.
   */
  @Override
  public void setEnabled(boolean enabled) {
    mContainer.setClickable(enabled);
    mContainer.setFocusable(enabled);
    mContainer.setEnabled(enabled);
  }

  /**
   * Passing 0 for all four sides removes every compound drawable from the title.
   */
  public void hideIcon() {
    mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
  }
}
