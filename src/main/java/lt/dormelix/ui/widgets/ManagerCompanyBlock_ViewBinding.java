/*
 * Connects a ManagerCompanyBlock to the views under a source view: the constructor finds eight
 * views by id and stores them in the target's fields, and unbind sets those fields back to null.
 * ButterKnife finds this class by its name when binding a ManagerCompanyBlock.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ManagerCompanyBlock_ViewBinding implements Unbinder {
  private ManagerCompanyBlock target;

  /**
   * Uses the target itself as the view root, for a view that inflated its own layout into itself.
   */
  public ManagerCompanyBlock_ViewBinding(ManagerCompanyBlock target) {
    this(target, target);
  }

  public ManagerCompanyBlock_ViewBinding(ManagerCompanyBlock target, View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if the id is absent under source or
    // the view has another type, so the layout must contain all eight ids.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mImageAvatarV = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatarV'", ImageView.class);
    target.mImageAvatarDefaultV = Utils.findRequiredViewAsType(source, R.id.image_avatar_default, "field 'mImageAvatarDefaultV'", TextView.class);
    target.mNameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameV'", TextView.class);
    target.mChatStatusV = Utils.findRequiredViewAsType(source, R.id.chat_status, "field 'mChatStatusV'", ImageView.class);
    target.mTransportCertificateV = Utils.findRequiredViewAsType(source, R.id.transport_certificate, "field 'mTransportCertificateV'", ImageView.class);
    target.mForwarderCertificateV = Utils.findRequiredViewAsType(source, R.id.expedition_certificate, "field 'mForwarderCertificateV'", ImageView.class);
    target.certificateContainer = Utils.findRequiredViewAsType(source, R.id.certificate_container, "field 'certificateContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagerCompanyBlock target = this.target;
    // A second unbind throws instead of being ignored, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mImageAvatarV = null;
    target.mImageAvatarDefaultV = null;
    target.mNameV = null;
    target.mChatStatusV = null;
    target.mTransportCertificateV = null;
    target.mForwarderCertificateV = null;
    target.certificateContainer = null;
  }
}
