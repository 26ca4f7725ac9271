/*
 * Assigns ThemeBlock's six view fields from their ids when ButterKnife.bind runs on a block, and
 * nulls them all on unbind.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ThemeBlock_ViewBinding implements Unbinder {
  private ThemeBlock target;

  public ThemeBlock_ViewBinding(ThemeBlock target) {
    this(target, target);
  }

  public ThemeBlock_ViewBinding(ThemeBlock target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent from source or the view has a different type;
    // mDataTotal comes from the date_total id.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mBodyText = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'mBodyText'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.data, "field 'mData'", TextView.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'mFavorite'", ImageView.class);
    target.mDataTotal = Utils.findRequiredViewAsType(source, R.id.date_total, "field 'mDataTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ThemeBlock target = this.target;
    // Clearing twice throws, since the first call nulls target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mBodyText = null;
    target.mDate = null;
    target.mData = null;
    target.mFavorite = null;
    target.mDataTotal = null;
  }
}
