/*
 * ButterKnife view binding for ReplyToMessageViewHolder: the constructor binds the base views
 * through super, then copies ten required views from the item layout into the holder's fields;
 * unbind reverses this.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class ReplyToMessageViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {

	/**
	 * Kept so unbind can reach the holder; it is null after unbinding.
	 */
	private ReplyToMessageViewHolder target;

	/**
	 * Each findRequiredViewAsType call throws IllegalStateException, quoting the field text, when
	 * the id is missing from source or the view is not the requested class. So every id here must
	 * exist in the bound layout.
	 */
	public ReplyToMessageViewHolder_ViewBinding(ReplyToMessageViewHolder target, View source) {
		super(target, source);

		this.target = target;

		target.offerSearchView = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offerSearchView'", OfferSearchBlock.class);
		target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'tvMessage'", TextView.class);
		target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
		target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'tvQuestion'", TextView.class);

		target.rlContainerSecondOfferMessage = Utils.findRequiredViewAsType(source, R.id.offer_second_message_container, "field 'rlContainerSecondOfferMessage'", LinearLayout.class);
		target.tvSecondOfferMessage = Utils.findRequiredViewAsType(source, R.id.offer_second_message, "field 'tvSecondOfferMessage'", TextView.class);
		target.iconAnswer = Utils.findRequiredViewAsType(source, R.id.icon_answer, "field 'iconAnswer'", ImageView.class);
		target.statusMessageContainer = Utils.findRequiredViewAsType(source, R.id.status_message_container, "field 'statusMessageContainer'", LinearLayout.class);
		target.statusIconAnswer = Utils.findRequiredViewAsType(source, R.id.status_icon_answer, "field 'statusIconAnswer'", ImageView.class);
		target.statusMessage = Utils.findRequiredViewAsType(source, R.id.status_message, "field 'statusMessage'", TextView.class);
	}

	/**
	 * Nulling target before the fields makes a second call throw. The holder's ten fields are
	 * cleared before super.unbind releases the base ones.
	 */
	@Override
	public void unbind() {
		ReplyToMessageViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.offerSearchView = null;
		target.tvMessage = null;
		target.tvUserName = null;
		target.tvQuestion = null;
		target.rlContainerSecondOfferMessage = null;
		target.tvSecondOfferMessage = null;
		target.iconAnswer = null;
		target.statusMessageContainer = null;
		target.statusIconAnswer = null;
		target.statusMessage = null;

		super.unbind();
	}
}
