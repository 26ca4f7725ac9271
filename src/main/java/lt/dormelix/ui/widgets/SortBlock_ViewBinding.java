/*
 * Fills SortBlock's three view fields by id when ButterKnife.bind runs on a block, and nulls them
 * on unbind.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class SortBlock_ViewBinding implements Unbinder {
  private SortBlock target;

  public SortBlock_ViewBinding(SortBlock target) {
    this(target, target);
  }

  public SortBlock_ViewBinding(SortBlock target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so widget_sort must keep
    // container, sort_text and sort_icon.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.sortText = Utils.findRequiredViewAsType(source, R.id.sort_text, "field 'sortText'", TextView.class);
    target.sortIcon = Utils.findRequiredViewAsType(source, R.id.sort_icon, "field 'sortIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SortBlock target = this.target;
    // unbind may run only once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.sortText = null;
    target.sortIcon = null;
  }
}
