/*
 * Fills RouteBlock's four view fields by id and clears them again; ButterKnife.bind on a
 * RouteBlock constructs it with the block as both target and search root, and unbind nulls the
 * fields.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class RouteBlock_ViewBinding implements Unbinder {
  private RouteBlock target;

  public RouteBlock_ViewBinding(RouteBlock target) {
    this(target, target);
  }

  public RouteBlock_ViewBinding(RouteBlock target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has a different type, so
    // the layout must keep all four ids.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mIconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIconV'", ImageView.class);
    target.mFromV = Utils.findRequiredViewAsType(source, R.id.from, "field 'mFromV'", TextView.class);
    target.mToV = Utils.findRequiredViewAsType(source, R.id.to, "field 'mToV'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteBlock target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIconV = null;
    target.mFromV = null;
    target.mToV = null;
  }
}
