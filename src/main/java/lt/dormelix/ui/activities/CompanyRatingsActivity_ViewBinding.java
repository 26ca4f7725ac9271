/*
 * Binds the company rating screen's views from a root view into fields of the activity, and clears
 * those fields again on unbind. The one-argument constructor uses the window's decor view as the
 * root and hands over to the two-argument one. A binding can be unbound only once, because a
 * second call finds the target reference already null and throws.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.RatingInfo;

public class CompanyRatingsActivity_ViewBinding implements Unbinder {
  private CompanyRatingsActivity target;

  public CompanyRatingsActivity_ViewBinding(CompanyRatingsActivity target) {
    // The decor view is the root of the whole window, so each id in the activity's content layout
    // is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyRatingsActivity_ViewBinding(CompanyRatingsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted field
    // description goes into that error message, so a broken layout fails here rather than later
    // with a null field.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Ten RatingInfo widgets follow, one per rating category plus the total, and each must exist
    // in the layout.
    target.cargoGarant = Utils.findRequiredViewAsType(source, R.id.cargoGarant, "field 'cargoGarant'", RatingInfo.class);
    target.experienceOfWork = Utils.findRequiredViewAsType(source, R.id.experienceOfWork, "field 'experienceOfWork'", RatingInfo.class);
    target.experienceForWorkingWithCargo = Utils.findRequiredViewAsType(source, R.id.experienceForWorkingWithCargo, "field 'experienceForWorkingWithCargo'", RatingInfo.class);
    target.documents = Utils.findRequiredViewAsType(source, R.id.documents, "field 'documents'", RatingInfo.class);
    target.contractWithCargo = Utils.findRequiredViewAsType(source, R.id.contractWithCargo, "field 'contractWithCargo'", RatingInfo.class);
    target.cargoBills = Utils.findRequiredViewAsType(source, R.id.cargoBills, "field 'cargoBills'", RatingInfo.class);
    target.unpaidBills = Utils.findRequiredViewAsType(source, R.id.unpaidBills, "field 'unpaidBills'", RatingInfo.class);
    target.usersComments = Utils.findRequiredViewAsType(source, R.id.usersComments, "field 'usersComments'", RatingInfo.class);
    target.ratingOfManagers = Utils.findRequiredViewAsType(source, R.id.ratingOfManagers, "field 'ratingOfManagers'", RatingInfo.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", RatingInfo.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageFlag = Utils.findRequiredViewAsType(source, R.id.imageFlag, "field 'imageFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyRatingsActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partly finished unbind
    // cannot be repeated.
    this.target = null;

    // Nulling every bound field lets the views be collected together with the window, even if the
    // activity object lives on.
    target.container = null;
    target.mToolbar = null;
    target.cargoGarant = null;
    target.experienceOfWork = null;
    target.experienceForWorkingWithCargo = null;
    target.documents = null;
    target.contractWithCargo = null;
    target.cargoBills = null;
    target.unpaidBills = null;
    target.usersComments = null;
    target.ratingOfManagers = null;
    target.total = null;
    target.title = null;
    target.imageFlag = null;
  }
}
