/*
 * ButterKnife view binding for ProtestDebtViewHolder: after the base views it copies the four
 * required views into the holder, and unbind clears them.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.MessengerDebtReportWidget;

public class ProtestDebtViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {

    private ProtestDebtViewHolder target;

    /**
     * Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
     * the view has another type.
     */
    public ProtestDebtViewHolder_ViewBinding(ProtestDebtViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
        target.footerText = Utils.findRequiredViewAsType(source, R.id.footer_text, "field 'footerText'", TextView.class);
        target.deptReport = Utils.findRequiredViewAsType(source, R.id.debt, "field 'deptReport'", MessengerDebtReportWidget.class);
    }


    /**
     * Clearing target first makes a repeated unbind fail fast; super.unbind releases the base
     * fields last.
     */
    @Override
    public void unbind() {
        ProtestDebtViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.headerText = null;
        target.footerText = null;
        target.deptReport = null;

        super.unbind();
    }
}
