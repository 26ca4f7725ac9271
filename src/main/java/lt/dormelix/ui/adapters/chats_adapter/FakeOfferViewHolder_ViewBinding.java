/*
 * Attaches the FakeOfferViewHolder's six view fields to views in its item layout and releases them
 * again, layered on the base holder's binding: the constructor binds the base fields through super
 * first, and unbind clears these fields before handing off to the base.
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

public class FakeOfferViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    private FakeOfferViewHolder target;

    public FakeOfferViewHolder_ViewBinding(FakeOfferViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup finds the view by id inside source and casts it to the given class; the
        // quoted field name only appears in the error raised when the layout lacks that view or it
        // has another type.
        target.offerSearchView = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offerSearchView'", OfferSearchBlock.class);
        target.rlContainerOfferButtonsAnswer = Utils.findRequiredViewAsType(source, R.id.offer_buttons_answer_container, "field 'rlContainerOfferButtonsAnswer'", LinearLayout.class);
        target.butLeave = Utils.findRequiredViewAsType(source, R.id.offer_but_leave, "field 'butLeave'", Button.class);
        target.butDelete = Utils.findRequiredViewAsType(source, R.id.offer_but_delete, "field 'butDelete'", Button.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    }

    @Override
    public void unbind() {
        FakeOfferViewHolder target = this.target;
        // A second unbind throws instead of nulling the fields again; target is cleared before the
        // fields, so any later call trips this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.offerSearchView = null;
        target.rlContainerOfferButtonsAnswer = null;
        target.butLeave = null;
        target.butDelete = null;
        target.icon = null;
        target.headerText = null;

        super.unbind();
    }
}
