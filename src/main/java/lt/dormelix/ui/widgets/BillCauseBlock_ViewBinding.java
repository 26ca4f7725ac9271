/*
 * Fills a BillCauseBlock's container, check image and two text views from its layout and clears
 * them on unbind. There is one lookup pass in the constructor and a single permitted unbind.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class BillCauseBlock_ViewBinding implements Unbinder {
  private BillCauseBlock target;

  /**
   * Passes the block as both target and source, since it holds its own inflated children.
   */
  public BillCauseBlock_ViewBinding(BillCauseBlock target) {
    this(target, target);
  }

  public BillCauseBlock_ViewBinding(BillCauseBlock target, View source) {
    this.target = target;

    // Throws at once if an id is missing or a view has an unexpected class.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mImageCheckV = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'mImageCheckV'", ImageView.class);
    target.mTextCauseV = Utils.findRequiredViewAsType(source, R.id.text_cause, "field 'mTextCauseV'", TextView.class);
    target.mTextInfoV = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfoV'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the target before the fields makes a repeated unbind() throw IllegalStateException.
    BillCauseBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mImageCheckV = null;
    target.mTextCauseV = null;
    target.mTextInfoV = null;
  }
}
