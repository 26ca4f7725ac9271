/*
 * Binds the certificate screen's toolbar from the layout into mToolbar and nulls it again on
 * unbind.
 */
package lt.dormelix.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  public CertificateActivity_ViewBinding(CertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificateActivity_ViewBinding(CertificateActivity target, View source) {
    this.target = target;

    // Fails immediately if the layout has no toolbar id or that view is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CertificateActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
