/*
 * Shows a debt report in a messenger message in one of two modes. setupSentDeptReport fills the
 * bill amount, lateness and optional comment, while setupPaymentDeptReport fills the amount and
 * date of the first payment instead. Both modes use the same bound views and set each section's
 * visibility on every call, so one widget can be set up again in either mode. Attached files
 * become clickable underlined titles, and a click passes the file to an OnFileClickListener with
 * "debts" for report files or "debts_payment" for the first payment's files. A null report hides
 * the whole container.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.MessengerDebtReport;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;

public class MessengerDebtReportWidget extends LinearLayout {

  @BindView(R.id.bill_debtor) CompanyDataBlock mBillDebtor;
  @BindView(R.id.bill_creditor) CompanyDataBlock mBillCreditor;
  @BindView(R.id.bill_number) CompanyDataBlock mBillNumber;
  @BindView(R.id.bill_date) CompanyDataBlock mBillDate;
  @BindView(R.id.bill_amount) CompanyDataBlock mBillAmount;
  @BindView(R.id.bill_lateness) CompanyDataBlock mBillLateness;
  /**
   * Section shown only when the report has files; its rows are added to mFilesContainer.
   */
  @BindView(R.id.bill_documents) LinearLayout mBillDocuments;
  @BindView(R.id.files_container) LinearLayout mFilesContainer;
  /**
   * Section for the first payment's files; its rows go into mBillFilesContainer.
   */
  @BindView(R.id.bill_files) LinearLayout mBillFiles;
  @BindView(R.id.bill_files_container) LinearLayout mBillFilesContainer;
  @BindView(R.id.bill_comment) CompanyDataBlock mBillComment;
  @BindView(R.id.bill_balance) CompanyDataBlock mBillBalance;
  @BindView(R.id.bill_payments) CompanyDataBlock mPaymentAmount;
  @BindView(R.id.bill_payments_date) CompanyDataBlock mPaymentAmountDate;
  @BindView(R.id.container) LinearLayout mContainer;

  public MessengerDebtReportWidget(Context context) {
    super(context);
    init(null);
  }

  public MessengerDebtReportWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public MessengerDebtReportWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  /**
   * Inflating with this as root makes the layout's views children of this widget, which
   * ButterKnife.bind then finds by id; attrs is not read.
   */
  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.widget_messenger_depth_report, this);
    ButterKnife.bind(this);
  }

  /**
   * Sets up the sent-report mode. When showPaymentFiles is false, the payment-files section is
   * hidden even if the first payment has files.
   */
  public void setupSentDeptReport(MessengerDebtReport report, final OnFileClickListener listener,
      final boolean showPaymentFiles) {
    if (report != null) {
      mContainer.setVisibility(VISIBLE);
      // The payment rows are hidden and the bill amount shown here because an earlier
      // setupPaymentDeptReport call may have left them the other way round.
      mPaymentAmount.setVisibility(GONE);
      mPaymentAmountDate.setVisibility(GONE);
      mBillAmount.setVisibility(VISIBLE);
      mBillDebtor.setInfoText(report.debtorName);
      mBillCreditor.setInfoText(report.creditorName);
      mBillNumber.setInfoText(report.bill);
      mBillDate.setInfoText(report.billDate);
      mBillAmount.setInfoText(StringsUtil.formatZero(report.summa) + " " + report.currency);
      // A null or empty note hides the comment row instead of showing a blank value.
      if (report.notes != null && !report.notes.isEmpty()) {
        mBillComment.setInfoText(report.notes);
        mBillComment.setVisibility(VISIBLE);
      } else {
        mBillComment.setVisibility(GONE);
      }
      mBillLateness.setVisibility(VISIBLE);
      // delay is passed as the format argument of the value_days string.
      mBillLateness.setInfoText(getContext().getString(R.string.value_days, report.delay));

      if (report.files != null && !report.files.isEmpty()) {
        mBillDocuments.setVisibility(VISIBLE);
        // Old rows are removed first; without this, each repeat call would append another copy of
        // the file list.
        mFilesContainer.removeAllViews();
        for (final FileResponse fileResponse : report.files) {
          final AttachedFileName fileName = new AttachedFileName(getContext());
          fileName.hideIcon();
          // The listener is checked at click time, so a null listener leaves rows visible but
          // inert. Each lambda captures its own fileResponse.
          fileName.setOnClickListener(view -> {
            if (listener != null) {
              listener.onFileClick(fileResponse, "debts");
            }
          });
          // The title falls back to the file field when name is null or empty, e.g. a name of ""
          // shows the file value instead.
          if (fileResponse.name != null && !fileResponse.name.isEmpty()) {
            fileName.setTitle(SpanUtils.getUnderlinedBlueText(fileResponse.name));
          } else {
            fileName.setTitle(SpanUtils.getUnderlinedBlueText(fileResponse.file));
          }
          mFilesContainer.addView(fileName);
        }
      } else {
        mBillDocuments.setVisibility(GONE);
      }
      if (showPaymentFiles) {
        // Only payments.get(0) is read, so files of later payments are never listed.
        if (report.payments != null && !report.payments.isEmpty() && report.payments.get(0).files != null
            && !report.payments.get(0).files.isEmpty()) {
          mBillFiles.setVisibility(VISIBLE);
          mBillFilesContainer.removeAllViews();
          for (final FileResponse fileResponse : report.payments.get(0).files) {
            final AttachedFileName fileName = new AttachedFileName(getContext());
            fileName.hideIcon();
            fileName.setOnClickListener(view -> {
              if (listener != null) {
                listener.onFileClick(fileResponse, "debts_payment");
              }
            });
            if (fileResponse.name != null && !fileResponse.name.isEmpty()) {
              fileName.setTitle(SpanUtils.getUnderlinedBlueText(fileResponse.name));
            } else {
              fileName.setTitle(SpanUtils.getUnderlinedBlueText(fileResponse.file));
            }
            mBillFilesContainer.addView(fileName);
          }
        } else {
          mBillFiles.setVisibility(GONE);
        }
      } else {
        mBillFiles.setVisibility(GONE);
      }
    } else {
      mContainer.setVisibility(GONE);
    }
  }

  /**
   * Sets up the payment mode. The amount, comment and lateness rows are hidden, and the first
   * payment's date and its amount with the report currency are shown. Payment files are listed
   * whenever present, with no flag to turn them off.
   */
  public void setupPaymentDeptReport(MessengerDebtReport report, final OnFileClickListener listener) {
    if (report != null) {
      mContainer.setVisibility(VISIBLE);
      mPaymentAmount.setVisibility(VISIBLE);
      mPaymentAmountDate.setVisibility(VISIBLE);
      mBillAmount.setVisibility(GONE);
      mBillComment.setVisibility(GONE);
      mPaymentAmountDate.setInfoText(report.payments.get(0).date);
      mBillDebtor.setInfoText(report.debtorName);
      mBillCreditor.setInfoText(report.creditorName);
      mBillNumber.setInfoText(report.bill);
      mBillDate.setInfoText(report.billDate);
      mPaymentAmount.setInfoText(StringsUtil.formatZero(report.payments.get(0).summa) + " " + report.currency);
      mBillLateness.setVisibility(GONE);

      if (report.files != null && !report.files.isEmpty()) {
        mBillDocuments.setVisibility(VISIBLE);
        mFilesContainer.removeAllViews();
        for (final FileResponse fileResponse : report.files) {
          final AttachedFileName fileName = new AttachedFileName(getContext());
          fileName.hideIcon();
          fileName.setOnClickListener(view -> {
            if (listener != null) {
              listener.onFileClick(fileResponse, "debts");
            }
          });
          if (fileResponse.name != null && !fileResponse.name.isEmpty()) {
            fileName.setTitle(SpanUtils.getUnderlinedBlueText(fileResponse.name));
          } else {
            fileName.setTitle(SpanUtils.getUnderlinedBlueText(fileResponse.file));
          }
          mFilesContainer.addView(fileName);
        }
      } else {
        mBillDocuments.setVisibility(GONE);
      }
      // Same rule as in sent mode: only the first payment's files, and only when that list is
      // non-empty.
      if (report.payments != null && !report.payments.isEmpty() && report.payments.get(0).files != null
          && !report.payments.get(0).files.isEmpty()) {
        mBillFiles.setVisibility(VISIBLE);
        mBillFilesContainer.removeAllViews();
        for (final FileResponse fileResponse : report.payments.get(0).files) {
          final AttachedFileName fileName = new AttachedFileName(getContext());
          fileName.hideIcon();
          fileName.setOnClickListener(view -> {
            if (listener != null) {
              listener.onFileClick(fileResponse, "debts_payment");
            }
          });
          if (fileResponse.name != null && !fileResponse.name.isEmpty()) {
            fileName.setTitle(SpanUtils.getUnderlinedBlueText(fileResponse.name));
          } else {
            fileName.setTitle(SpanUtils.getUnderlinedBlueText(fileResponse.file));
          }
          mBillFilesContainer.addView(fileName);
        }
      } else {
        mBillFiles.setVisibility(GONE);
      }
    } else {
      mContainer.setVisibility(GONE);
    }
  }

  /**
   * Receives the clicked file and the type string this widget passes, "debts" or "debts_payment".
   */
  public interface OnFileClickListener {
    void onFileClick(FileResponse fileResponse, String type);
  }
}
