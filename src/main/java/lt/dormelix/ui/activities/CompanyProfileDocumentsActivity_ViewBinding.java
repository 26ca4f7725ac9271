/*
 * ButterKnife binding that finds the toolbar, add button, placeholder and list in the activity's
 * view tree and assigns them to its fields; unbind sets them back to null.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CompanyProfileDocumentsActivity_ViewBinding implements Unbinder {
  private CompanyProfileDocumentsActivity target;

  public CompanyProfileDocumentsActivity_ViewBinding(CompanyProfileDocumentsActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyProfileDocumentsActivity_ViewBinding(CompanyProfileDocumentsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageButton.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyProfileDocumentsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of returning
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.menu = null;
    target.placeholder = null;
    target.mResultList = null;
  }
}
