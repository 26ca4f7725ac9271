/*
 * Binds the four extra views of AuctionViewHolder after the base class binds the shared ones, and
 * clears them again on unbind.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.AuctionWidget;

public class AuctionViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    private AuctionViewHolder target;

    /**
     * super runs first, so the base fields are set before these lookups. Each lookup fails with an
     * exception naming the field if the ID is missing or the view has another type.
     */
    public AuctionViewHolder_ViewBinding(AuctionViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
        target.footerText = Utils.findRequiredViewAsType(source, R.id.footer_text, "field 'footerText'", TextView.class);
        target.auction = Utils.findRequiredViewAsType(source, R.id.auction, "field 'auction'", AuctionWidget.class);
    }

    @Override
    public void unbind() {
        // unbind works only once: target is nulled here, so a second call throws. The subclass
        // fields are cleared before super.unbind clears the base ones.
        AuctionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.headerText = null;
        target.footerText = null;
        target.auction = null;

        super.unbind();
    }
}
