/*
 * Shows debt reports as bill cards in a RecyclerView. setData copies the reports and stores the
 * account session, then redraws every row. Binding chooses a paid layout or an open layout for
 * each bill and fills in the amount, lateness, rating drop, notes, attached files and payments.
 * For open bills it also decides whether the card menu shows and which listener callback it fires,
 * using payment totals, protests and the stored session. The click listener is optional and is
 * read only when rows are bound or files are tapped.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import lt.dormelix.R;
import lt.dormelix.entities.AccountSession;
import lt.dormelix.entities.DebtReport;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Payment;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.widgets.AttachedFileName;
import lt.dormelix.ui.widgets.CompanyDataBlock;
import lt.dormelix.ui.widgets.UserBlock;

public class BillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept separate from the caller's list: setData copies the references into it, so the caller
     * can later change its own list without changing this one, although the DebtReport objects are
     * shared.
     */
    private ArrayList<DebtReport> mData = new ArrayList<>();
    private OnBillClickListener mClickListener;
    /**
     * Session from setData; its user id and company id are compared with the bill author's to
     * decide whether an open bill gets an edit menu.
     */
    private AccountSession mUser;

    /**
     * Row callbacks: the card menu fires onBillClick or onEditClick depending on ownership, and
     * files, author names and company names each have their own callback.
     */
    public interface OnBillClickListener {
        void onBillClick(DebtReport bill, int position);

        void onEditClick(DebtReport bill, int position);

        void onFileClick(FileResponse file);

        void onUserClick(long userId);

        void onCompanyClick(long companyId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself; there is one row
        // type, so viewType is ignored.
        return new BillsAdapter.BillItemViewHolder(inflater.inflate(R.layout.item_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DebtReport bill = mData.get(position);
        // The cast holds because onCreateViewHolder only ever creates BillItemViewHolder.
        BillsAdapter.BillItemViewHolder viewHolder = (BillsAdapter.BillItemViewHolder) holder;
        Context context = holder.itemView.getContext();
        viewHolder.mUserBlock.setMessageIcon(bill.userAccount.status == 1);
        viewHolder.mUserBlock.setUserName(bill.userAccount.name);
        viewHolder.mUserBlock.setDate(bill.createDate);
        viewHolder.mUserBlock.setCompanyName(bill.userAccount.company.name);
        viewHolder.mUserBlock.setFlagResource(bill.userAccount.company.countryObject.flag);

        // A nonzero photo value loads the large photo by account id; zero falls back to a default
        // avatar built from the name.
        if (bill.userAccount.picture.photo != 0) {
            viewHolder.mUserBlock.setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(bill.userAccount.id, PhotoLoadHelper.Size.BIG));
        } else {
            viewHolder.mUserBlock.setUserDefaultAvatar(bill.userAccount.name);
        }

        if (mClickListener != null) {
            viewHolder.mUserBlock.setOnCompanyClickListener(v -> mClickListener.onCompanyClick(bill.userAccount.company.id));
            // The name tap reports bill.account, while the company tap reports the company id of
            // the author account.
            viewHolder.mUserBlock.setOnNameClickListener(v -> mClickListener.onUserClick(bill.account));
        }

        // The paid layout needs status 4 and a non-empty paidDate; status 4 with a null or empty
        // date is drawn as an open bill. This layout greys its texts, hides the menu, status,
        // payments, balance, number and date, and shows the paid date in bold.
        if (bill.status == 4 && (bill.paidDate != null && !bill.paidDate.isEmpty())) {
            viewHolder.mBillPayed.setInfoText(bill.paidDate);
            viewHolder.mBillPayed.setInfoStyle(R.style.TextNormalBold);
            viewHolder.mBillPayed.setVisibility(View.VISIBLE);
            viewHolder.mUserBlock.hideMenu();
            viewHolder.mPaymentStatus.setVisibility(View.GONE);
            viewHolder.mPaymentContainer.setVisibility(View.GONE);
            viewHolder.mBillBalance.setVisibility(View.GONE);
            viewHolder.mBillNumber.setVisibility(View.GONE);
            viewHolder.mBillDate.setVisibility(View.GONE);
            // nf keeps at most two decimals: 1250.5 shows "1250.5", 12.0 shows "12" and 3.456
            // shows "3.46".
            viewHolder.mBillAmount.setInfoText(SpanUtils.getGreyText(nf.format(bill.summa) + " " + bill.currencyStr));
            // For paid bills lateness runs from debtDate to paidDate; open bills count it up to
            // the current date instead.
            String days = String.valueOf(DateUtils.getDaysBetweenDate(bill.debtDate, bill.paidDate));
            viewHolder.mBillLateness.setInfoText(SpanUtils.getGreyText(context.getString(R.string.bill_days_short, days, bill.debtDate)));
            // The rating drop is shown negated, so 5 points shows "-5".
            viewHolder.mBillDeclineRating.setInfoText(SpanUtils.getGreyText(String.format("-%s", String.valueOf(bill.rPoints))));

            if (bill.notes != null && !bill.notes.isEmpty()) {
                viewHolder.mBillComment.setInfoText(SpanUtils.getGreyText(bill.notes));
                viewHolder.mBillComment.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBillComment.setVisibility(View.GONE);
            }

            setupFiles(bill.files, viewHolder.mBillDocuments, viewHolder.mFilesContainer, context, true, mClickListener);

        } else {
            viewHolder.mBillPayed.setVisibility(View.GONE);
            // Bill number and bill date appear only on the viewer's own reports.
            if (bill.isUsersReport) {
                viewHolder.mBillDate.setVisibility(View.VISIBLE);
                viewHolder.mBillNumber.setVisibility(View.VISIBLE);
                viewHolder.mBillNumber.setInfoText(bill.bill);
                viewHolder.mBillDate.setInfoText(bill.billDate);
            } else {
                viewHolder.mBillDate.setVisibility(View.GONE);
                viewHolder.mBillNumber.setVisibility(View.GONE);
            }

            viewHolder.mBillAmount.setInfoStyle(R.style.TextNormalBold);
            viewHolder.mBillAmount.setInfoText(nf.format(bill.summa) + " " + bill.currencyStr);
            String days = String.valueOf(DateUtils.getDaysBetweenDate(bill.debtDate, DateUtils.getCurrentDate()));
            viewHolder.mBillLateness.setInfoText(SpanUtils.getSpannedBillDateless(days, bill.debtDate, context));
            viewHolder.mBillDeclineRating.setInfoStyle(R.style.TextRedNormalBold);
            viewHolder.mBillDeclineRating.setInfoText(String.format("-%s", String.valueOf(bill.rPoints)));

            if (bill.notes != null && !bill.notes.isEmpty()) {
                viewHolder.mBillComment.setInfoText(bill.notes);
                viewHolder.mBillComment.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBillComment.setVisibility(View.GONE);
            }

            setupFiles(bill.files, viewHolder.mBillDocuments, viewHolder.mFilesContainer, context, false, mClickListener);
            // Worked out once here and used again to pick the menu and status text below.
            boolean isNotPayed = isNotPayed(bill.payments, bill.summa);

            // The payments list and the balance appear only when there is at least one payment.
            if (hasPayments(bill.payments)) {
                viewHolder.mPaymentContainer.setVisibility(View.VISIBLE);
                viewHolder.mPayments.setText(getPaymentsText(bill.payments, bill.currencyStr));
                viewHolder.mBillBalance.setVisibility(View.VISIBLE);
                viewHolder.mBillBalance.setInfoStyle(R.style.TextNormalBold);
                viewHolder.mBillBalance.setInfoText(getBalance(bill.payments, bill.summa) + " " + bill.currencyStr);
            } else {
                viewHolder.mBillBalance.setVisibility(View.GONE);
                viewHolder.mPaymentContainer.setVisibility(View.GONE);
            }

            // The first match wins. On a company-side bill that is unpaid and has no protest, the
            // menu fires onBillClick. Otherwise a protest shows the dispute text, even if the bill
            // is paid, and a fully paid bill shows the payment-made text. If neither applies, an
            // author or company match with the session gives an edit menu.
            if (bill.isUsersCompany && isNotPayed && (bill.protests == null || bill.protests.isEmpty())) {
                viewHolder.mUserBlock.showMenu();
                viewHolder.mPaymentStatus.setVisibility(View.GONE);
                if (mClickListener != null) {
                    viewHolder.mUserBlock.setOnMenuClickListener(v -> mClickListener.onBillClick(bill, position));
                }
            } else {
                viewHolder.mUserBlock.hideMenu();
                viewHolder.mPaymentStatus.setVisibility(View.GONE);
                if (bill.protests != null && !bill.protests.isEmpty()) {
                    viewHolder.mPaymentStatus.setVisibility(View.VISIBLE);
                    viewHolder.mPaymentStatus.setText(context.getString(R.string.bill_disput_added));
                } else if (!isNotPayed) {
                    viewHolder.mPaymentStatus.setVisibility(View.VISIBLE);
                    viewHolder.mPaymentStatus.setText(context.getString(R.string.bill_payment_made));
                } else if ((mUser.userID == bill.userAccount.id) || (mUser.userCompanyID == bill.userAccount.company.id)) {
                    viewHolder.mUserBlock.showMenu();
                    if (mClickListener != null) {
                        viewHolder.mUserBlock.setOnMenuClickListener(v -> mClickListener.onEditClick(bill, position));
                    }
                } else {
                    viewHolder.mUserBlock.hideMenu();
                }
            }
        }
    }

    /**
     * Sums payment.summa and reports unpaid while the sum is below amount; with no payments it is
     * always unpaid. For example, amount 100 with payments 40 and 60 is paid, and 40 and 50 is
     * unpaid.
     */
    private boolean isNotPayed(List<Payment> payments, float amount) {
        if (hasPayments(payments)) {
            float total = 0;
            for (Payment payment : payments) {
                total = total + payment.summa;
            }

            return total < amount;
        } else {
            return true;
        }
    }

    /**
     * Returns amount minus the payments' sum in nf format, so 100 with 40 paid gives "60" and an
     * overpayment gives a negative value such as "-5". With no payments it returns an empty
     * string.
     */
    private String getBalance(List<Payment> payments, float amount) {
        if (hasPayments(payments)) {
            float total = 0;
            for (Payment payment : payments) {
                total = total + payment.summa;
            }

            return nf.format(amount - total);
        } else {
            return "";
        }
    }

    private boolean hasPayments(List<Payment> payments) {
        return payments != null && !payments.isEmpty();
    }

    /**
     * One line per payment as "amount currency (date)", for example "40 EUR (d1)\n60 EUR (d2)".
     * The final newline is removed, so the list must be non-empty, as the caller ensures through
     * hasPayments.
     */
    private String getPaymentsText(List<Payment> payments, String currencyStr) {
        StringBuilder builder = new StringBuilder("");
        for (Payment payment : payments) {
            builder.append(nf.format(payment.summa));
            builder.append(" ");
            builder.append(currencyStr);
            builder.append(" (");
            builder.append(payment.date);
            builder.append(")");
            builder.append("\n");
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Shared by every formatting call in this adapter: no grouping, no trailing zeros, at most two
     * decimals.
     */
    private NumberFormat nf = new DecimalFormat("#.##");

    /**
     * Shows the files header only when files exist. The container is emptied before new views are
     * added, so a recycled row does not keep the previous bill's files.
     */
    private void setupFiles(List<FileResponse> files, LinearLayout filesHeader, LinearLayout filesContainer, Context context, boolean isPaid, OnBillClickListener clickListener) {
        if (files != null && !files.isEmpty()) {
            filesHeader.setVisibility(View.VISIBLE);
            filesContainer.removeAllViews();

            for (FileResponse file : files) {
                AttachedFileName attachedFileName = new AttachedFileName(context);
                // The tap reads the mClickListener field at tap time, so a listener set after
                // binding still receives file taps.
                attachedFileName.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.onFileClick(file);
                    }
                });
                // The title uses the file's name when it is non-empty and falls back to file.file;
                // paid bills get grey underlined text, open bills plain underlined text.
                if (isPaid) {
                    if(file.name != null && !file.name.isEmpty()){
                        attachedFileName.setTitle(SpanUtils.getGreyUnderlinedText(file.name));
                    }else{
                        attachedFileName.setTitle(SpanUtils.getGreyUnderlinedText(file.file));
                    }

                } else {
                    if(file.name != null && !file.name.isEmpty()){
                        attachedFileName.setTitle(SpanUtils.getUnderlinedText(file.name));
                    }else{
                        attachedFileName.setTitle(SpanUtils.getUnderlinedText(file.file));
                    }

                }
                filesContainer.addView(attachedFileName);

            }
        } else {
            filesHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces all rows and redraws the whole list; the session passed here is the one later used
     * in ownership checks.
     */
    public void setData(ArrayList<DebtReport> data, AccountSession user) {
        this.mUser = user;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setClickListener(OnBillClickListener clickListener) {
        mClickListener = clickListener;
    }

    // Replaces the report's payments with a single empty payment entry and refreshes the list.
    public void updateDepth(int position) {
        // position must be a valid index. The report is changed in place, so the same object in
        // the caller's list sees the new payments too, and removing and re-adding it at the same
        // index keeps the order.
        DebtReport report = mData.get(position);
        report.payments = new ArrayList<>();
        report.payments.add(new Payment());
        mData.remove(position);
        mData.add(position, report);
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; every id must exist in the
     * item_bill layout inflated for the row.
     */
    static class BillItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_block)
        UserBlock mUserBlock;
        @BindView(R.id.bill_payed)
        CompanyDataBlock mBillPayed;
        @BindView(R.id.bill_number)
        CompanyDataBlock mBillNumber;
        @BindView(R.id.bill_date)
        CompanyDataBlock mBillDate;
        @BindView(R.id.bill_amount)
        CompanyDataBlock mBillAmount;
        @BindView(R.id.bill_lateness)
        CompanyDataBlock mBillLateness;
        @BindView(R.id.bill_decline_rating)
        CompanyDataBlock mBillDeclineRating;
        @BindView(R.id.bill_documents)
        LinearLayout mBillDocuments;
        @BindView(R.id.files_container)
        LinearLayout mFilesContainer;
        @BindView(R.id.bill_comment)
        CompanyDataBlock mBillComment;
        @BindView(R.id.bill_balance)
        CompanyDataBlock mBillBalance;
        @BindView(R.id.payment_status)
        TextView mPaymentStatus;
        @BindView(R.id.payments)
        TextView mPayments;
        @BindView(R.id.bill_payments)
        LinearLayout mPaymentContainer;

        BillItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
