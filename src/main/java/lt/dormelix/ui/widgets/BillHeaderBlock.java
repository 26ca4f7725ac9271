/*
 * Renders a bill's header: a flag image, the company name, and rows for amount, number and date.
 * Its layout is inflated and bound, and each setter writes to one child view. Null values are
 * ignored for the name and date. The number row is shown only when a value is present.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class BillHeaderBlock extends FrameLayout {

  @BindView(R.id.container)
  LinearLayout mContainer;
  @BindView(R.id.image_flag)
  ImageView mImageFlagV;
  @BindView(R.id.company_name)
  TextView mCompanyNameV;
  @BindView(R.id.bill_amount)
  CompanyDataBlock mAmountV;
  @BindView(R.id.bill_number)
  CompanyDataBlock mNumberV;
  @BindView(R.id.bill_date)
  CompanyDataBlock mDateV;

  public BillHeaderBlock(Context context) {
    super(context);
    init(null);
  }

  public BillHeaderBlock(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public BillHeaderBlock(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.widget_bill_header, this);
    ButterKnife.bind(this);
  }

  /**
   * A null name leaves the previous text in place, so it does not blank the view.
   */
  public void setCompanyName(String companyName) {
    if (companyName != null) mCompanyNameV.setText(companyName);
  }

  public void setBillDate(String billDate) {
    if (billDate != null) mDateV.setInfoText(billDate);
  }

  /**
   * Shows the row only for a non-empty number. Nothing here sets it back to GONE, so a later null
   * or empty value leaves an earlier number showing.
   */
  public void setBillNumber(String billNumber) {
    if (billNumber != null && !billNumber.isEmpty()) {
      mNumberV.setVisibility(VISIBLE);
      mNumberV.setInfoText(billNumber);
    }
  }

  /**
   * Unlike the other setters this has no null check, and it applies the TextBlackNormalBold style
   * on every call.
   */
  public void setBillAmount(String billAmount) {
    mAmountV.setInfoText(billAmount);
    mAmountV.setInfoStyle(R.style.TextBlackNormalBold);
  }

  /**
   * Takes a drawable resource id, not a Drawable object.
   */
  public void setFlagResource(int image) {
    mImageFlagV.setImageResource(image);
  }
}
