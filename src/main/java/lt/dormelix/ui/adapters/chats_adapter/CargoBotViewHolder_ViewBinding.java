/*
 * Assigns the bot holder's header text and image views after the parent binding fills the shared
 * fields, and clears both again on unbind.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;

public class CargoBotViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
  private CargoBotViewHolder target;

  public CargoBotViewHolder_ViewBinding(CargoBotViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.headerTV = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerTV'", TextView.class);
    target.headerImageV = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImageV'", ImageView.class);
  }

  @Override
  public void unbind() {
    CargoBotViewHolder target = this.target;
    // A repeated unbind throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTV = null;
    target.headerImageV = null;

    // The parent's fields are released last, the reverse of construction.
    super.unbind();
  }
}
