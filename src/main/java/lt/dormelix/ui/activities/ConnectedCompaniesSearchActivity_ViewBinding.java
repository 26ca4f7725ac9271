/*
 * Binds the views of a ConnectedCompaniesSearchActivity layout to that activity's fields and
 * clears them again. One constructor looks up six views by id under a given root. The other uses
 * the activity's window decor view as that root. unbind nulls the same fields and can succeed only
 * once per binding.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.OfferBlock;

public class ConnectedCompaniesSearchActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null only between binding and unbind. Being null afterwards is how a second unbind
   * is detected.
   */
  private ConnectedCompaniesSearchActivity target;

  public ConnectedCompaniesSearchActivity_ViewBinding(ConnectedCompaniesSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectedCompaniesSearchActivity_ViewBinding(ConnectedCompaniesSearchActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent under source
    // or the view has a different type. So the layout must contain all six ids with these view
    // types.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_company_list, "field 'mResultList'", RecyclerView.class);
    target.mDone = Utils.findRequiredViewAsType(source, R.id.done_view, "field 'mDone'", TextView.class);
    target.mContainerNotCargoClient = Utils.findRequiredViewAsType(source, R.id.container_not_cargo, "field 'mContainerNotCargoClient'", OfferBlock.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.company, "field 'mCompany'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ConnectedCompaniesSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mResultList = null;
    target.mDone = null;
    target.mContainerNotCargoClient = null;
    target.mCompany = null;
    target.mProgressBar = null;
  }
}
