/*
 * Binds the eight SentDebtPaymentViewHolder fields to their layout views after the base binding
 * has bound its own, and releases them on unbind. Each lookup throws if its id is absent or of
 * another type. A second unbind throws because target is already null.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.MessengerDebtReportWidget;

public class SentDebtPaymentViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {

  /**
   * Set by the constructor; unbind sets it to null, so a repeated unbind throws instead of
   * clearing twice.
   */
  private SentDebtPaymentViewHolder target;

  public SentDebtPaymentViewHolder_ViewBinding(SentDebtPaymentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.tvEdited = Utils.findRequiredViewAsType(source, R.id.edited, "field 'tvEdited'", TextView.class);
    target.deptReport = Utils.findRequiredViewAsType(source, R.id.debt, "field 'deptReport'", MessengerDebtReportWidget.class);
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttonsContainer'", LinearLayout.class);
    target.butReceived = Utils.findRequiredViewAsType(source, R.id.but_received, "field 'butReceived'", Button.class);
    target.butNotReceived = Utils.findRequiredViewAsType(source, R.id.but_not_received, "field 'butNotReceived'", Button.class);
    target.butInvalidPayments = Utils.findRequiredViewAsType(source, R.id.but_invalid_payments, "field 'butInvalidPayments'", Button.class);
  }

  @Override
  public void unbind() {
    SentDebtPaymentViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.icon = null;
    target.headerText = null;
    target.tvEdited = null;
    target.deptReport = null;
    target.buttonsContainer = null;
    target.butReceived = null;
    target.butNotReceived = null;
    target.butInvalidPayments = null;

    // Base fields are cleared after this class's own, the reverse of the constructor's order.
    super.unbind();
  }
}
