/*
 * Looks up the holder's two header views in the item view after the base binding fills the shared
 * ones, and clears them again on unbind.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;

public class CertificationsMessagesViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
  private CertificationsMessagesViewHolder target;

  public CertificationsMessagesViewHolder_ViewBinding(CertificationsMessagesViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.headerTV = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerTV'", TextView.class);
    target.headerImageV = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImageV'", ImageView.class);
  }

  @Override
  public void unbind() {
    CertificationsMessagesViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTV = null;
    target.headerImageV = null;

    // This class's fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
