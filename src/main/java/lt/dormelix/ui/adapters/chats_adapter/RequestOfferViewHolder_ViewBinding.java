/*
 * Connects each RequestOfferViewHolder view field to its view in the row layout and releases those
 * references on unbind. The constructor first lets the base binding fill the inherited fields,
 * then looks up every id with Utils.findRequiredViewAsType. That call throws if a view is missing
 * or has another type, and it names the quoted field in the message. unbind may run only once: it
 * clears the target reference, nulls each field declared here, then delegates to the base class.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class RequestOfferViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {

  /**
   * Holder whose fields were set; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private RequestOfferViewHolder target;

  public RequestOfferViewHolder_ViewBinding(RequestOfferViewHolder target, View source) {
    // Must run first so that fields declared in the base holder are bound before this class's own.
    super(target, source);

    this.target = target;

    // The quoted description only feeds the exception text; the lookup itself uses the id and the
    // class.
    target.offerSearchView = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offerSearchView'", OfferSearchBlock.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'tvMessage'", TextView.class);
    target.tvOfferMessage = Utils.findRequiredViewAsType(source, R.id.offer_message, "field 'tvOfferMessage'", TextView.class);
    target.tvSecondOfferMessage = Utils.findRequiredViewAsType(source, R.id.offer_second_message, "field 'tvSecondOfferMessage'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'tvQuestion'", TextView.class);
    target.tvOfferActionQuestion = Utils.findRequiredViewAsType(source, R.id.offer_action_question, "field 'tvOfferActionQuestion'", TextView.class);
    target.iconAnswer = Utils.findRequiredViewAsType(source, R.id.icon_answer, "field 'iconAnswer'", ImageView.class);
    target.offerIconAnswer = Utils.findRequiredViewAsType(source, R.id.offer_icon_answer, "field 'offerIconAnswer'", ImageView.class);
    target.offerSecondIconAnswer = Utils.findRequiredViewAsType(source, R.id.offer_second_icon_answer, "field 'offerSecondIconAnswer'", ImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'rlContainer'", LinearLayout.class);
    target.rlContainerOfferMessage = Utils.findRequiredViewAsType(source, R.id.offer_message_container, "field 'rlContainerOfferMessage'", LinearLayout.class);
    target.rlContainerSecondOfferMessage = Utils.findRequiredViewAsType(source, R.id.offer_second_message_container, "field 'rlContainerSecondOfferMessage'", LinearLayout.class);
    target.rlContainerMessage = Utils.findRequiredViewAsType(source, R.id.message_container, "field 'rlContainerMessage'", LinearLayout.class);
    target.rlContainerButtonsAnswer = Utils.findRequiredViewAsType(source, R.id.buttons_answer_container, "field 'rlContainerButtonsAnswer'", LinearLayout.class);
    target.rlContainerOfferButtonsAnswer = Utils.findRequiredViewAsType(source, R.id.offer_buttons_answer_container, "field 'rlContainerOfferButtonsAnswer'", LinearLayout.class);
    target.butYes = Utils.findRequiredViewAsType(source, R.id.but_yes, "field 'butYes'", Button.class);
    target.butNo = Utils.findRequiredViewAsType(source, R.id.but_no, "field 'butNo'", Button.class);
    target.butClarify = Utils.findRequiredViewAsType(source, R.id.but_clarify, "field 'butClarify'", Button.class);
    target.butLeave = Utils.findRequiredViewAsType(source, R.id.offer_but_leave, "field 'butLeave'", Button.class);
    target.butSuspend = Utils.findRequiredViewAsType(source, R.id.offer_but_suspend, "field 'butSuspend'", Button.class);
    target.butDelete = Utils.findRequiredViewAsType(source, R.id.offer_but_delete, "field 'butDelete'", Button.class);
    target.statusMessageContainer = Utils.findRequiredViewAsType(source, R.id.status_message_container, "field 'statusMessageContainer'", LinearLayout.class);
    target.statusIconAnswer = Utils.findRequiredViewAsType(source, R.id.status_icon_answer, "field 'statusIconAnswer'", ImageView.class);
    target.statusMessage = Utils.findRequiredViewAsType(source, R.id.status_message, "field 'statusMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestOfferViewHolder target = this.target;
    // A second call finds target null and throws instead of nulling fields on an already released
    // holder.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Dropping these references lets the row's views be collected even while the holder object
    // stays reachable.
    target.offerSearchView = null;
    target.tvMessage = null;
    target.tvOfferMessage = null;
    target.tvSecondOfferMessage = null;
    target.tvQuestion = null;
    target.tvOfferActionQuestion = null;
    target.iconAnswer = null;
    target.offerIconAnswer = null;
    target.offerSecondIconAnswer = null;
    target.rlContainer = null;
    target.rlContainerOfferMessage = null;
    target.rlContainerSecondOfferMessage = null;
    target.rlContainerMessage = null;
    target.rlContainerButtonsAnswer = null;
    target.rlContainerOfferButtonsAnswer = null;
    target.butYes = null;
    target.butNo = null;
    target.butClarify = null;
    target.butLeave = null;
    target.butSuspend = null;
    target.butDelete = null;
    target.statusMessageContainer = null;
    target.statusIconAnswer = null;
    target.statusMessage = null;

    // The base binding clears its own fields last, the reverse of the constructor's order.
    super.unbind();
  }
}
