/*
 * Binds the certificate detail screen's views to the activity's fields and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. The lookups fail at bind time if an id is missing or the view has
 * another type; the quoted field name appears in that error.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ManagerCertificateDetailActivity_ViewBinding implements Unbinder {
  private ManagerCertificateDetailActivity target;

  public ManagerCertificateDetailActivity_ViewBinding(ManagerCertificateDetailActivity target) {
    // The decor view only holds these views after setContentView, so binding must come after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public ManagerCertificateDetailActivity_ViewBinding(ManagerCertificateDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids cannot be bound at all.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.certificateImage = Utils.findRequiredViewAsType(source, R.id.certificate_image, "field 'certificateImage'", ImageView.class);
    target.certificateNumberText = Utils.findRequiredViewAsType(source, R.id.certificate_number, "field 'certificateNumberText'", TextView.class);
    target.certificateManagerName = Utils.findRequiredViewAsType(source, R.id.manager_name, "field 'certificateManagerName'", TextView.class);
    target.benefitsCertificate = Utils.findRequiredViewAsType(source, R.id.benefits_of_certificate, "field 'benefitsCertificate'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagerCertificateDetailActivity target = this.target;
    // Unbinding is one-shot; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast.
    this.target = null;

    target.mContainer = null;
    target.mToolbar = null;
    target.certificateImage = null;
    target.certificateNumberText = null;
    target.certificateManagerName = null;
    target.benefitsCertificate = null;
  }
}
