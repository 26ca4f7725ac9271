/*
 * Shows one selectable bill cause: a title, an info line and a check mark. The layout is inflated
 * and bound, then optional XML attributes fill the title and info text. Checked state has no field
 * of its own; it is stored as the check image's visibility. setChecked writes that state and
 * isChecked reads it back.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class BillCauseBlock extends FrameLayout {

  @BindView(R.id.container)
  LinearLayout mContainer;
  @BindView(R.id.image_check)
  ImageView mImageCheckV;
  @BindView(R.id.text_cause)
  TextView mTextCauseV;
  @BindView(R.id.text_info)
  TextView mTextInfoV;

  public BillCauseBlock(Context context) {
    super(context);
    init(null);
  }

  public BillCauseBlock(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public BillCauseBlock(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  /**
   * Attributes are read after binding because the setters write into the bound text views.
   */
  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.widget_bill_cause_block, this);
    ButterKnife.bind(this);

    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BillCauseBlock, 0, 0);
      // Attributes that are absent are skipped, so the text from the layout stays. getText returns
      // a CharSequence, and toString drops any styling spans.
      if (a.hasValue(R.styleable.BillCauseBlock_billCauseTitle)) {
        setCauseTitle(a.getText(R.styleable.BillCauseBlock_billCauseTitle).toString());
      }
      if (a.hasValue(R.styleable.BillCauseBlock_billCauseInfo)) {
        setCauseInfo(a.getText(R.styleable.BillCauseBlock_billCauseInfo).toString());
      }
      // The TypedArray must be recycled after use; it is released once both attributes have been
      // read.
      a.recycle();

    }
  }

  public void setCauseInfo(String text) {
    mTextInfoV.setText(text);
  }

  public void setCauseTitle(String text) {
    mTextCauseV.setText(text);
  }

  /**
   * Checked shows the mark and the info line and bolds the title. Unchecked hides both with GONE
   * and sets the normal typeface.
   */
  public void setChecked(boolean checked) {
    if (checked) {
      mImageCheckV.setVisibility(VISIBLE);
      mTextInfoV.setVisibility(VISIBLE);
      mTextCauseV.setTypeface(Typeface.DEFAULT_BOLD);
    } else {
      mImageCheckV.setVisibility(GONE);
      mTextInfoV.setVisibility(GONE);
      mTextCauseV.setTypeface(Typeface.DEFAULT);
    }
  }

  /**
   * Any code that changes the image's visibility directly also changes what this method reports.
   */
  public boolean isChecked() {
    return mImageCheckV.getVisibility() == VISIBLE;
  }

  /**
   * Returns the displayed title text, so the cause name is whatever setCauseTitle or the XML
   * attribute set.
   */
  public String getCause() {
    return mTextCauseV.getText().toString();
  }

  @Override
  public void setOnClickListener(OnClickListener onClickListener) {
    mContainer.setOnClickListener(onClickListener);
  }
}
