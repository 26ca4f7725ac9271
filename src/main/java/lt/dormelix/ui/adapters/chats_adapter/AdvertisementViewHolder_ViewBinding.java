/*
 * Connects an AdvertisementViewHolder to its layout: the constructor looks up six views by id in
 * the source view, checking each type, and stores them in the holder's fields. unbind clears those
 * fields and the holder reference, so it can succeed only once.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class AdvertisementViewHolder_ViewBinding implements Unbinder {
  private AdvertisementViewHolder target;

  public AdvertisementViewHolder_ViewBinding(AdvertisementViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another view type, so a layout
    // mismatch fails at binding, not at first use.
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'viewContainer'", LinearLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    target.iconCheck = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'iconCheck'", ImageView.class);
    target.iconEdit = Utils.findRequiredViewAsType(source, R.id.icon_edit, "field 'iconEdit'", ImageView.class);
    target.tvEdited = Utils.findRequiredViewAsType(source, R.id.edited, "field 'tvEdited'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertisementViewHolder target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewContainer = null;
    target.card = null;
    target.tvTime = null;
    target.iconCheck = null;
    target.iconEdit = null;
    target.tvEdited = null;
  }
}
