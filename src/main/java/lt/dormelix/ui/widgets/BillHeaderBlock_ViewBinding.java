/*
 * Binds a BillHeaderBlock's container, flag image, company name and three CompanyDataBlock rows,
 * and nulls them on unbind. The constructor does all six lookups, and unbind clears the same six
 * fields. After unbind the header's setters would hit null fields, so the widget must not be
 * updated once it has been unbound.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class BillHeaderBlock_ViewBinding implements Unbinder {
  private BillHeaderBlock target;

  /**
   * The header inflates its own layout, so it serves as its own view source.
   */
  public BillHeaderBlock_ViewBinding(BillHeaderBlock target) {
    this(target, target);
  }

  public BillHeaderBlock_ViewBinding(BillHeaderBlock target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view's class differs, naming the
    // field so the broken binding is easy to find.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mImageFlagV = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlagV'", ImageView.class);
    target.mCompanyNameV = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyNameV'", TextView.class);
    target.mAmountV = Utils.findRequiredViewAsType(source, R.id.bill_amount, "field 'mAmountV'", CompanyDataBlock.class);
    target.mNumberV = Utils.findRequiredViewAsType(source, R.id.bill_number, "field 'mNumberV'", CompanyDataBlock.class);
    target.mDateV = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'mDateV'", CompanyDataBlock.class);
  }

  @Override
  public void unbind() {
    // Taking the target and then nulling it makes a second unbind() fail instead of silently
    // repeating the clearing.
    BillHeaderBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mImageFlagV = null;
    target.mCompanyNameV = null;
    target.mAmountV = null;
    target.mNumberV = null;
    target.mDateV = null;
  }
}
