/*
 * Fills and clears the three bound views of a PointText. ButterKnife.bind(this) in PointText
 * constructs it with the widget as both target and source.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class PointText_ViewBinding implements Unbinder {
  private PointText target;

  public PointText_ViewBinding(PointText target) {
    this(target, target);
  }

  public PointText_ViewBinding(PointText target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    // mImage is typed as a plain View, so only the view's presence is checked, not its class.
    target.mImage = Utils.findRequiredView(source, R.id.image, "field 'mImage'");
  }

  @Override
  public void unbind() {
    PointText target = this.target;
    // unbind may run only once. The target nulled here makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mText = null;
    target.mImage = null;
  }
}
