/*
 * Connects the activity's six @BindView fields to views in its layout and later clears them. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up each id under the given root. unbind sets the same six fields to null and marks the
 * binding as used.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CompanyProfileTransportActivity_ViewBinding implements Unbinder {
  private CompanyProfileTransportActivity target;

  @UiThread
  public CompanyProfileTransportActivity_ViewBinding(CompanyProfileTransportActivity target) {
    // The layout must already be set for the ids to be found; onCreate calls ButterKnife.bind
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyProfileTransportActivity_ViewBinding(CompanyProfileTransportActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or the view has a different type; the
    // string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageButton.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.butClear = Utils.findRequiredViewAsType(source, R.id.but_clear, "field 'butClear'", Button.class);
    target.butSave = Utils.findRequiredViewAsType(source, R.id.but_save, "field 'butSave'", Button.class);
  }

  @Override
  public void unbind() {
    CompanyProfileTransportActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.menu = null;
    target.placeholder = null;
    target.mResultList = null;
    target.butClear = null;
    target.butSave = null;
  }
}
