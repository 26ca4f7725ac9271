/*
 * Binds the offer block and header of BidsOfferViewHolder after the base views, and clears them
 * again on unbind.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class BidsOfferViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    private BidsOfferViewHolder target;

    public BidsOfferViewHolder_ViewBinding(BidsOfferViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.offerSearchView = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offerSearchView'", OfferSearchBlock.class);
        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is nulled first. These two fields are cleared
        // before super.unbind clears the base ones.
        BidsOfferViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.offerSearchView = null;
        target.headerText = null;

        super.unbind();
    }
}
