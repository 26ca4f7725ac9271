/*
 * Looks up every view that CompanyDetailsActivity needs from a root view, stores each in the
 * activity's fields, and nulls those fields again on unbind. The one-argument constructor uses the
 * window's decor view as that root, so the content view must be set before it runs. Each lookup is
 * required: if the id is missing or the view has another type, ButterKnife's Utils throws with the
 * field name in its message, and later fields are not assigned. A binding can be unbound only
 * once; a second call throws.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CompanyInfoBlock;
import lt.dormelix.ui.widgets.CompanyRatingBlock;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind uses it to reach the fields and sets it to null to mark the
     * binding as cleared.
     */
    private CompanyDetailsActivity target;

    public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
        // Searches from the decor view, which holds the content set by setContentView. Called
        // before that, the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target, View source) {
        this.target = target;

        // Lookups run in this order. If one throws, the fields after it stay unset, and the quoted
        // text here names the field in the error.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageButton.class);
        target.imageLogo = Utils.findRequiredViewAsType(source, R.id.imageLogo, "field 'imageLogo'", ImageView.class);
        target.imageFlag = Utils.findRequiredViewAsType(source, R.id.imageFlag, "field 'imageFlag'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.cargoID = Utils.findRequiredViewAsType(source, R.id.cargoID, "field 'cargoID'", TextView.class);
        target.companyRating = Utils.findRequiredViewAsType(source, R.id.companyRating, "field 'companyRating'", CompanyRatingBlock.class);
        target.companyReviews = Utils.findRequiredViewAsType(source, R.id.companyReviews, "field 'companyReviews'", CompanyInfoBlock.class);
        target.companyUnpayedBills = Utils.findRequiredViewAsType(source, R.id.companyUnpayedBills, "field 'companyUnpayedBills'", CompanyInfoBlock.class);
        target.companyConnected = Utils.findRequiredViewAsType(source, R.id.companyConnected, "field 'companyConnected'", CompanyInfoBlock.class);
        target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", CardView.class);
        target.commentsContainer = Utils.findRequiredViewAsType(source, R.id.comments_container, "field 'commentsContainer'", LinearLayout.class);
        // commentsDivider is found without a type check, since the field accepts any View.
        target.commentsDivider = Utils.findRequiredView(source, R.id.comments_divider, "field 'commentsDivider'");
        target.companyLoads = Utils.findRequiredViewAsType(source, R.id.companyLoads, "field 'companyLoads'", CompanyInfoBlock.class);
        target.companyTrucks = Utils.findRequiredViewAsType(source, R.id.companyTrucks, "field 'companyTrucks'", CompanyInfoBlock.class);
        target.companyManagers = Utils.findRequiredViewAsType(source, R.id.companyManagers, "field 'companyManagers'", CompanyInfoBlock.class);
        target.companyData = Utils.findRequiredViewAsType(source, R.id.companyData, "field 'companyData'", CompanyInfoBlock.class);
        target.containerNotCargo = Utils.findRequiredViewAsType(source, R.id.container_not_cargo, "field 'containerNotCargo'", LinearLayout.class);
        target.containerStatus = Utils.findRequiredViewAsType(source, R.id.container_status, "field 'containerStatus'", LinearLayout.class);
        target.containerAccess = Utils.findRequiredViewAsType(source, R.id.container_access, "field 'containerAccess'", LinearLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.access = Utils.findRequiredViewAsType(source, R.id.access, "field 'access'", TextView.class);
        // The layout id certificate is stored in certificateView. The two names differ, so
        // renaming either one means changing this line.
        target.certificateView = Utils.findRequiredViewAsType(source, R.id.certificate, "field 'certificateView'", CompanyInfoBlock.class);
    }

    @Override
    public void unbind() {
        CompanyDetailsActivity target = this.target;
        // target is null only after an earlier unbind, so a repeated call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        // Nulling each field drops the activity's references to the views. Code that reads these
        // fields after unbind gets null.
        target.container = null;
        target.mToolbar = null;
        target.menu = null;
        target.imageLogo = null;
        target.imageFlag = null;
        target.title = null;
        target.cargoID = null;
        target.companyRating = null;
        target.companyReviews = null;
        target.companyUnpayedBills = null;
        target.companyConnected = null;
        target.comments = null;
        target.commentsContainer = null;
        target.commentsDivider = null;
        target.companyLoads = null;
        target.companyTrucks = null;
        target.companyManagers = null;
        target.companyData = null;
        target.containerNotCargo = null;
        target.containerStatus = null;
        target.containerAccess = null;
        target.status = null;
        target.access = null;
        target.certificateView = null;
    }
}
