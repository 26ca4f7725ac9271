/*
 * Fills the offer holder's twelve view fields from the item layout after the parent binding, and
 * nulls them on unbind. Each lookup checks both presence and class, so R.id.offer must be an
 * OfferSearchBlock and R.id.container a LinearLayout. The quoted field strings only label the
 * error raised when a lookup fails.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class CargoOfferViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
  private CargoOfferViewHolder target;

  public CargoOfferViewHolder_ViewBinding(CargoOfferViewHolder target, View source) {
    // The parent constructor runs first and binds the shared fields. target is kept so unbind can
    // reach the holder.
    super(target, source);

    this.target = target;

    target.offerSearchView = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offerSearchView'", OfferSearchBlock.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'tvMessage'", TextView.class);
    target.tvOfferMessage = Utils.findRequiredViewAsType(source, R.id.offer_message, "field 'tvOfferMessage'", TextView.class);
    target.tvSecondOfferMessage = Utils.findRequiredViewAsType(source, R.id.offer_second_message, "field 'tvSecondOfferMessage'", TextView.class);
    target.offerIconAnswer = Utils.findRequiredViewAsType(source, R.id.offer_icon_answer, "field 'offerIconAnswer'", ImageView.class);
    target.offerSecondIconAnswer = Utils.findRequiredViewAsType(source, R.id.offer_second_icon_answer, "field 'offerSecondIconAnswer'", ImageView.class);
    // rlContainer is requested as a LinearLayout here. A layout using another container class at
    // this id fails during binding.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'rlContainer'", LinearLayout.class);
    target.rlContainerOfferMessage = Utils.findRequiredViewAsType(source, R.id.offer_message_container, "field 'rlContainerOfferMessage'", LinearLayout.class);
    target.rlContainerSecondOfferMessage = Utils.findRequiredViewAsType(source, R.id.offer_second_message_container, "field 'rlContainerSecondOfferMessage'", LinearLayout.class);
    target.statusMessageContainer = Utils.findRequiredViewAsType(source, R.id.status_message_container, "field 'statusMessageContainer'", LinearLayout.class);
    target.statusIconAnswer = Utils.findRequiredViewAsType(source, R.id.status_icon_answer, "field 'statusIconAnswer'", ImageView.class);
    target.statusMessage = Utils.findRequiredViewAsType(source, R.id.status_message, "field 'statusMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    CargoOfferViewHolder target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerSearchView = null;
    target.tvMessage = null;
    target.tvOfferMessage = null;
    target.tvSecondOfferMessage = null;
    target.offerIconAnswer = null;
    target.offerSecondIconAnswer = null;
    target.rlContainer = null;
    target.rlContainerOfferMessage = null;
    target.rlContainerSecondOfferMessage = null;
    target.statusMessageContainer = null;
    target.statusIconAnswer = null;
    target.statusMessage = null;

    // The parent's fields are released last, after every subclass reference is cleared.
    super.unbind();
  }
}
