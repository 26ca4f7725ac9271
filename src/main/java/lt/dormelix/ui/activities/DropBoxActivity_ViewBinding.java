/*
 * ButterKnife binding for DropBoxActivity. The constructor finds the toolbar, result list and
 * placeholder in a source view and assigns them to the activity's public fields. unbind releases
 * the activity and nulls those fields again.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class DropBoxActivity_ViewBinding implements Unbinder {
  private DropBoxActivity target;

  public DropBoxActivity_ViewBinding(DropBoxActivity target) {
    // With only the activity given, it searches the window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  public DropBoxActivity_ViewBinding(DropBoxActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of a different type, naming the field
    // in its message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
  }

  @Override
  public void unbind() {
    DropBoxActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mResultList = null;
    target.mPlaceholder = null;
  }
}
