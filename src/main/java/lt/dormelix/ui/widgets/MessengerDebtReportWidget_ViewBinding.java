/*
 * Connects a MessengerDebtReportWidget to its inflated layout. The constructor finds fifteen views
 * by id under the source view, casts each to the declared type and stores it in the widget's
 * fields, and unbind clears them. ButterKnife.bind(this) in the widget's init reaches this class
 * by its name, so every id here must exist in widget_messenger_depth_report.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class MessengerDebtReportWidget_ViewBinding implements Unbinder {
  private MessengerDebtReportWidget target;

  /**
   * The widget is its own view root, matching the bind(this) call made after it inflates into
   * itself.
   */
  public MessengerDebtReportWidget_ViewBinding(MessengerDebtReportWidget target) {
    this(target, target);
  }

  public MessengerDebtReportWidget_ViewBinding(MessengerDebtReportWidget target, View source) {
    this.target = target;

    // A missing id or a view of another type throws with the field name in the message, so the
    // widget fails at construction rather than later on a null field.
    target.mBillDebtor = Utils.findRequiredViewAsType(source, R.id.bill_debtor, "field 'mBillDebtor'", CompanyDataBlock.class);
    target.mBillCreditor = Utils.findRequiredViewAsType(source, R.id.bill_creditor, "field 'mBillCreditor'", CompanyDataBlock.class);
    target.mBillNumber = Utils.findRequiredViewAsType(source, R.id.bill_number, "field 'mBillNumber'", CompanyDataBlock.class);
    target.mBillDate = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'mBillDate'", CompanyDataBlock.class);
    target.mBillAmount = Utils.findRequiredViewAsType(source, R.id.bill_amount, "field 'mBillAmount'", CompanyDataBlock.class);
    target.mBillLateness = Utils.findRequiredViewAsType(source, R.id.bill_lateness, "field 'mBillLateness'", CompanyDataBlock.class);
    target.mBillDocuments = Utils.findRequiredViewAsType(source, R.id.bill_documents, "field 'mBillDocuments'", LinearLayout.class);
    target.mFilesContainer = Utils.findRequiredViewAsType(source, R.id.files_container, "field 'mFilesContainer'", LinearLayout.class);
    target.mBillFiles = Utils.findRequiredViewAsType(source, R.id.bill_files, "field 'mBillFiles'", LinearLayout.class);
    target.mBillFilesContainer = Utils.findRequiredViewAsType(source, R.id.bill_files_container, "field 'mBillFilesContainer'", LinearLayout.class);
    target.mBillComment = Utils.findRequiredViewAsType(source, R.id.bill_comment, "field 'mBillComment'", CompanyDataBlock.class);
    target.mBillBalance = Utils.findRequiredViewAsType(source, R.id.bill_balance, "field 'mBillBalance'", CompanyDataBlock.class);
    // The bill_payments view is stored as mPaymentAmount, so the field and id names differ here.
    target.mPaymentAmount = Utils.findRequiredViewAsType(source, R.id.bill_payments, "field 'mPaymentAmount'", CompanyDataBlock.class);
    target.mPaymentAmountDate = Utils.findRequiredViewAsType(source, R.id.bill_payments_date, "field 'mPaymentAmountDate'", CompanyDataBlock.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fields reachable after this.target is cleared.
    MessengerDebtReportWidget target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBillDebtor = null;
    target.mBillCreditor = null;
    target.mBillNumber = null;
    target.mBillDate = null;
    target.mBillAmount = null;
    target.mBillLateness = null;
    target.mBillDocuments = null;
    target.mFilesContainer = null;
    target.mBillFiles = null;
    target.mBillFilesContainer = null;
    target.mBillComment = null;
    target.mBillBalance = null;
    target.mPaymentAmount = null;
    target.mPaymentAmountDate = null;
    target.mContainer = null;
  }
}
