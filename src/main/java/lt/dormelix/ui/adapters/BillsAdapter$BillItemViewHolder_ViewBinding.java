/*
 * Looks up each view field of a bill row holder by id in the given root view and stores it on the
 * holder, then sets those fields back to null on unbind. The constructor keeps the holder so that
 * unbind can clear all fourteen fields. A second unbind finds the stored holder already null and
 * throws, so each binding can be cleared only once.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CompanyDataBlock;
import lt.dormelix.ui.widgets.UserBlock;

public class BillsAdapter$BillItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled in the constructor; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private BillsAdapter.BillItemViewHolder target;

  @UiThread
  public BillsAdapter$BillItemViewHolder_ViewBinding(BillsAdapter.BillItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class; the quoted
    // field name only labels the error raised when the view is absent or of another type.
    target.mUserBlock = Utils.findRequiredViewAsType(source, R.id.user_block, "field 'mUserBlock'", UserBlock.class);
    target.mBillPayed = Utils.findRequiredViewAsType(source, R.id.bill_payed, "field 'mBillPayed'", CompanyDataBlock.class);
    target.mBillNumber = Utils.findRequiredViewAsType(source, R.id.bill_number, "field 'mBillNumber'", CompanyDataBlock.class);
    target.mBillDate = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'mBillDate'", CompanyDataBlock.class);
    target.mBillAmount = Utils.findRequiredViewAsType(source, R.id.bill_amount, "field 'mBillAmount'", CompanyDataBlock.class);
    target.mBillLateness = Utils.findRequiredViewAsType(source, R.id.bill_lateness, "field 'mBillLateness'", CompanyDataBlock.class);
    target.mBillDeclineRating = Utils.findRequiredViewAsType(source, R.id.bill_decline_rating, "field 'mBillDeclineRating'", CompanyDataBlock.class);
    target.mBillDocuments = Utils.findRequiredViewAsType(source, R.id.bill_documents, "field 'mBillDocuments'", LinearLayout.class);
    target.mFilesContainer = Utils.findRequiredViewAsType(source, R.id.files_container, "field 'mFilesContainer'", LinearLayout.class);
    target.mBillComment = Utils.findRequiredViewAsType(source, R.id.bill_comment, "field 'mBillComment'", CompanyDataBlock.class);
    target.mBillBalance = Utils.findRequiredViewAsType(source, R.id.bill_balance, "field 'mBillBalance'", CompanyDataBlock.class);
    target.mPaymentStatus = Utils.findRequiredViewAsType(source, R.id.payment_status, "field 'mPaymentStatus'", TextView.class);
    target.mPayments = Utils.findRequiredViewAsType(source, R.id.payments, "field 'mPayments'", TextView.class);
    // The container is found by R.id.bill_payments, an id that does not match the field name,
    // while mPayments above uses R.id.payments.
    target.mPaymentContainer = Utils.findRequiredViewAsType(source, R.id.bill_payments, "field 'mPaymentContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the stored reference is cleared first, so a second call
    // fails at the null check instead of clearing fields again.
    BillsAdapter.BillItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.mUserBlock = null;
    target.mBillPayed = null;
    target.mBillNumber = null;
    target.mBillDate = null;
    target.mBillAmount = null;
    target.mBillLateness = null;
    target.mBillDeclineRating = null;
    target.mBillDocuments = null;
    target.mFilesContainer = null;
    target.mBillComment = null;
    target.mBillBalance = null;
    target.mPaymentStatus = null;
    target.mPayments = null;
    target.mPaymentContainer = null;
  }
}
