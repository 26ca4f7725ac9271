/*
 * ButterKnife view binding for ReceivedPaymentViewHolder: it fills the holder's four view fields
 * after the base ones and clears them on unbind.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.MessengerDebtReportWidget;

public class ReceivedPaymentViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {

    private ReceivedPaymentViewHolder target;

    /**
     * A missing id or a wrong view type makes findRequiredViewAsType throw IllegalStateException
     * with the quoted field text, so the layout must contain all four ids.
     */
    public ReceivedPaymentViewHolder_ViewBinding(ReceivedPaymentViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
        target.deptReport = Utils.findRequiredViewAsType(source, R.id.debt, "field 'deptReport'", MessengerDebtReportWidget.class);
        target.footerText = Utils.findRequiredViewAsType(source, R.id.footer_text, "field 'footerText'", TextView.class);
    }

    /**
     * Setting target to null first makes a second unbind throw; super.unbind then clears the base
     * fields.
     */
    @Override
    public void unbind() {
        ReceivedPaymentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.headerText = null;
        target.deptReport = null;
        target.footerText = null;

        super.unbind();
    }
}
