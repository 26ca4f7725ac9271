/*
 * Binds the ten views that CompanyCertificateDetailActivity uses, by ID, and nulls them again on
 * unbind. Every lookup is required, so the certificate layout must contain all ten; a missing ID
 * or a view of another class makes binding throw at once. The stored target also guards unbind,
 * which may run only once per binding.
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

public class CompanyCertificateDetailActivity_ViewBinding implements Unbinder {
  private CompanyCertificateDetailActivity target;

  public CompanyCertificateDetailActivity_ViewBinding(CompanyCertificateDetailActivity target) {
    // Searches from the window's decor view, so the activity must set its content view first, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyCertificateDetailActivity_ViewBinding(CompanyCertificateDetailActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // These two containers are what initCompanyCertificates reveals for each certificate type. The
    // number and company-name views inside them are the ones it fills.
    target.expeditionContainer = Utils.findRequiredViewAsType(source, R.id.expedition_container, "field 'expeditionContainer'", ConstraintLayout.class);
    target.transportContainer = Utils.findRequiredViewAsType(source, R.id.transport_container, "field 'transportContainer'", ConstraintLayout.class);
    target.certificateExpeditionImage = Utils.findRequiredViewAsType(source, R.id.certificate_expedition, "field 'certificateExpeditionImage'", ImageView.class);
    target.certificateExpeditionNumberText = Utils.findRequiredViewAsType(source, R.id.certificate_expedition_number, "field 'certificateExpeditionNumberText'", TextView.class);
    target.certificateExpeditionCompanyName = Utils.findRequiredViewAsType(source, R.id.certificate_expedition_company_name, "field 'certificateExpeditionCompanyName'", TextView.class);
    target.certificateTransportImage = Utils.findRequiredViewAsType(source, R.id.certificate_transport, "field 'certificateTransportImage'", ImageView.class);
    target.certificateTransportNumberText = Utils.findRequiredViewAsType(source, R.id.certificate_transport_number, "field 'certificateTransportNumberText'", TextView.class);
    target.certificateTransportCompanyName = Utils.findRequiredViewAsType(source, R.id.certificate_transport_company_name, "field 'certificateTransportCompanyName'", TextView.class);
    // This is the view that onCreate gives a link movement method.
    target.benefitsCertificate = Utils.findRequiredViewAsType(source, R.id.benefits_of_certificate, "field 'benefitsCertificate'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyCertificateDetailActivity target = this.target;
    // A second unbind throws rather than doing nothing, since the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views, so any later use of them
    // in the activity meets null.
    target.mToolbar = null;
    target.expeditionContainer = null;
    target.transportContainer = null;
    target.certificateExpeditionImage = null;
    target.certificateExpeditionNumberText = null;
    target.certificateExpeditionCompanyName = null;
    target.certificateTransportImage = null;
    target.certificateTransportNumberText = null;
    target.certificateTransportCompanyName = null;
    target.benefitsCertificate = null;
  }
}
