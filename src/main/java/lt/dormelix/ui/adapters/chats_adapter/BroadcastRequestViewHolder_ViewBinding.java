/*
 * Connects each of the request holder's twelve view fields to its view in the item layout, after
 * the parent binding fills the shared fields. Utils.findRequiredViewAsType raises an error naming
 * the quoted field if an id is missing or has the wrong view class. The layout and the holder must
 * therefore stay in step. unbind reverses the assignments and may run only once.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import lt.dormelix.R;

public class BroadcastRequestViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
  private BroadcastRequestViewHolder target;

  public BroadcastRequestViewHolder_ViewBinding(BroadcastRequestViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tvRequestText = Utils.findRequiredViewAsType(source, R.id.request_text, "field 'tvRequestText'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'tvMessage'", TextView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.icon_answer, "field 'ivAnswer'", ImageView.class);
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'btnContainer'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", Button.class);
    target.decline = Utils.findRequiredViewAsType(source, R.id.decline, "field 'decline'", Button.class);
    // activeContainer is requested as a CardView, so the layout must use that class at this id.
    target.activeContainer = Utils.findRequiredViewAsType(source, R.id.active_container, "field 'activeContainer'", CardView.class);
    target.gifLocation = Utils.findRequiredViewAsType(source, R.id.gif_location, "field 'gifLocation'", ImageView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'tvFinish'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.start, "field 'tvStart'", TextView.class);
    target.activeShare = Utils.findRequiredViewAsType(source, R.id.active_share, "field 'activeShare'", Button.class);
    target.activeDecline = Utils.findRequiredViewAsType(source, R.id.active_decline, "field 'activeDecline'", Button.class);
  }

  @Override
  public void unbind() {
    BroadcastRequestViewHolder target = this.target;
    // Fails fast on a repeated unbind. target is cleared before the fields, so every later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each reference set in the constructor is nulled here. A new bound field needs a line in both
    // places.
    target.tvRequestText = null;
    target.tvMessage = null;
    target.ivAnswer = null;
    target.btnContainer = null;
    target.share = null;
    target.decline = null;
    target.activeContainer = null;
    target.gifLocation = null;
    target.tvFinish = null;
    target.tvStart = null;
    target.activeShare = null;
    target.activeDecline = null;

    super.unbind();
  }
}
