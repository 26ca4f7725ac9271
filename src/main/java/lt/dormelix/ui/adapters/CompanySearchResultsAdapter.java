/*
 * Feeds a RecyclerView with company search results and a trailing progress row for pagination.
 * Each row is built from a Company plus the CompanySearchRequest whose query text is highlighted
 * in it. A holder with a null company becomes the progress row, and all others are company rows.
 * setData replaces the list, and addCompanies appends a page after removing a trailing progress
 * row. Binding a company row fills its SearchCompanyBlock with a certificate badge or rating,
 * flag, highlighted name, cargo id, experience, contacts with matches moved to the front, status
 * and access, and sends clicks to the listener with the company id.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.api.data.CompanySearchRequest;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Manager;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.widgets.SearchCompanyBlock;

public class CompanySearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_COMPANY = 0;
    private static final int ITEM_PROGRESS = 1;

    /**
     * Rows in display order. A progress holder is expected only as the last item.
     */
    private ArrayList<CompanyDataHolder> mData = new ArrayList<>();
    private OnCompanyClickListener mClickListener;

    public void addCompanies(ArrayList<CompanyDataHolder> newCompanies) {

        // Requires at least one row already present: with an empty list lastIndex is -1 and
        // get(-1) throws, so setData has to run first.
        final int lastIndex = mData.size() - 1;
        // drop the trailing pagination progress item before appending the next page
        if (mData.get(lastIndex).getViewType() == ITEM_PROGRESS) {
            mData.remove(lastIndex);
        }

        mData.addAll(newCompanies);
        // A full refresh covers both the removed progress row and the appended page.
        notifyDataSetChanged();
    }

    public void setClickListener(OnCompanyClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Replaces every row. The holder references are copied into the adapter's own list, so later
     * changes to the passed list do not reach it.
     */
    public void setData(ArrayList<CompanyDataHolder> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    /**
     * Returns null for any view type other than the two constants. getItemViewType only yields
     * values set by CompanyDataHolder, and those are always one of them.
     */
    private RecyclerView.ViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_COMPANY:
                View companyItem = inflater.inflate(R.layout.item_company_search_result, parent, false);
                viewHolder = new CompanyItemViewHolder(companyItem);
                break;
            case ITEM_PROGRESS:
                View progressItem = inflater.inflate(R.layout.item_progress_pagination, parent, false);
                viewHolder = new ProgressItemViewHolder(progressItem);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows have nothing to bind.
        if (holder.getItemViewType() == ITEM_COMPANY) {
            Company company = mData.get(position).mCompany;
            CompanySearchRequest request = mData.get(position).mSearchRequest;
            ArrayList<Manager> managers = mData.get(position).mCompany.managers;
            Context context = holder.itemView.getContext();

            CompanyItemViewHolder itemHolder = (CompanyItemViewHolder) holder;

            // Certificates take precedence over the rating: with at least one certificate the
            // rating is hidden and the badge is shown.
            if (company.certificates != null && !company.certificates.isEmpty()) {

                itemHolder.mCompanyBlock.showCompanyCertificateVisibility(true);
                itemHolder.mCompanyBlock.showRating(false);

                // The first certificate sets the badge type, and the flag is true when there
                // is a second.
                if (company.certificates.size() == 1) {
                    itemHolder.mCompanyBlock.showCompanyCertificate(company.certificates.get(0).type, false);
                } else {
                    itemHolder.mCompanyBlock.showCompanyCertificate(company.certificates.get(0).type, true);
                }
            } else {
                itemHolder.mCompanyBlock.showRating(true);
                itemHolder.mCompanyBlock.showCompanyCertificateVisibility(false);

                // Without a rating object the bars are hidden.
                if (company.rating != null) {
                    itemHolder.mCompanyBlock.setProgressNegativeValue(company.rating.minus);
                    itemHolder.mCompanyBlock.setProgressPositiveValue(company.rating.plus);
                } else {
                    itemHolder.mCompanyBlock.showRating(false);
                }
            }

            // A flag of 0 means no call is made, so the block keeps the flag it already had.
            if (company.countryObject.flag != 0) {
                itemHolder.mCompanyBlock.setFlagResource(company.countryObject.flag);
            }

            // The decoded name is written back into the Company, so later binds of the same item
            // skip the decoding.
            if (company.name.contains("&quot;")) {
                company.name = StringsUtil.decodeQuote(company.name);
            }

            // The part of the name that matches the company query is highlighted through
            // SpanUtils.
            itemHolder.mCompanyBlock.setTitle(SpanUtils.paintPartOfText(company.name, request.company));
            // A null cargo id is replaced with a single space and stored on the company, so the
            // formatted string still gets an argument.
            if (company.cargoid == null) {
                company.cargoid = " ";
            }
            itemHolder.mCompanyBlock.setCargoID(context.getString(R.string.cargo_id, company.cargoid));
            // regDate is read as a plain integer month count. A null or non-numeric value makes
            // parseInt throw NumberFormatException, which parseExperience turns into 0.
            final int monthsOnService = parseExperience(company.regDate);

            // Only values below 12 other than 0 are shown: "5" shows 5 months, while "0", "12" or
            // "abc" hide the experience line. Negative values also pass this check.
            if (monthsOnService < 12 && monthsOnService != 0) {
                itemHolder.mCompanyBlock.setMonthCount(monthsOnService);
            } else {
                itemHolder.mCompanyBlock.hideExperience();
            }

            // matching entries are moved to the front of the contact list
            ArrayList<CharSequence> managersList = new ArrayList<>();
            // Set when the current manager's name matches, so that manager's contact and email
            // also go to the front block. Example: manager query "an", empty contacts query, Bob
            // (p2) then Ann (p1) gives "Ann, p1, Bob, p2".
            boolean requestIsAlredyPaint = false;
            // Insertion index for the front block. Each front insertion increments it, so matches
            // keep the order in which they are met.
            int additionalPosition = 0;

            for (Manager manager : managers) {
                // Reset for each manager, so only that manager's own name match pulls its contact
                // and email forward.
                requestIsAlredyPaint = false;
                if (manager.name != null && !manager.name.isEmpty()) {

                    // An empty manager query never matches, so in that case names keep their place
                    // at the end.
                    if (!request.manager.isEmpty()
                            && manager.name.toLowerCase().contains(request.manager.toLowerCase())) {
                        requestIsAlredyPaint = true;
                        managersList.add(additionalPosition++, SpanUtils.paintPartOfText(manager.name, request.manager));

                    } else {
                        managersList.add(SpanUtils.paintPartOfText(manager.name, request.manager));
                    }
                }

                if (manager.contact != null && !manager.contact.isEmpty()) {
                    // A contact goes to the front when its manager's name matched, or when a
                    // non-empty contacts query occurs in it ignoring case. Otherwise it is
                    // appended at the end.
                    if (!requestIsAlredyPaint && (request.contacts.isEmpty()
                            || !manager.contact.toLowerCase().contains(request.contacts.toLowerCase()))) {
                        managersList.add(SpanUtils.paintPartOfText(manager.contact, request.contacts));

                    } else {
                        managersList.add(additionalPosition++, SpanUtils.paintPartOfText(manager.contact, request.contacts));
                    }
                }

                // Email follows the same rule as contact.
                if (manager.email != null && !manager.email.isEmpty()) {
                    if (!requestIsAlredyPaint && (request.contacts.isEmpty()
                            || !manager.email.toLowerCase().contains(request.contacts.toLowerCase()))) {
                        managersList.add(SpanUtils.paintPartOfText(manager.email, request.contacts));
                    } else {
                        managersList.add(additionalPosition++, SpanUtils.paintPartOfText(manager.email, request.contacts));
                    }
                }
            }

            // Items are joined with ", " between them and none after the last. An empty list hides
            // the contact line.
            if (!managersList.isEmpty()) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (int i = 0; i < managersList.size(); i++) {
                    builder.append(managersList.get(i));
                    if (i != managersList.size() - 1)
                        builder.append(", ");
                }
                itemHolder.mCompanyBlock.setContact(builder);
            } else {
                itemHolder.mCompanyBlock.hideContact();
            }

            // Both are hidden first so that a recycled row does not keep the previous company's
            // status or access.
            itemHolder.mCompanyBlock.hideStatus();
            itemHolder.mCompanyBlock.hideAccess();

            if (company.registered != 0) {
                // Status values of 1 or less show nothing. Higher values are mapped through
                // CompanyStatus to a message resource.
                if (company.status > 1) {
                    itemHolder.mCompanyBlock.setStatus(Company.CompanyStatus.getStatus(company.status).getMessageRes());

                } else {
                    itemHolder.mCompanyBlock.hideStatus();
                }

                // Access is shown when the code is above 1, the period is -1, or unpaid is "Y". In
                // the last two cases getAccess may receive a code of 1 or less.
                if (company.access > 1 || company.period == -1 || "Y".equals(company.unpaid)) {
                    itemHolder.mCompanyBlock.setAccess(Company.CompanyAccess.getAccess(company.access).getMessageRes());
                } else {
                    itemHolder.mCompanyBlock.hideAccess();
                }
            } else {
                // An unregistered company gets the not-a-client label instead of status and
                // access.
                itemHolder.mCompanyBlock.setNotClientCargo(R.string.connected_company_not_cargo_client);
            }

            if (mClickListener != null) {
                // The lambda captures the bound company, so a click reports that company's id.
                itemHolder.mCompanyBlock.setListener(v -> mClickListener.onCompanyClick(company.id));
            }
        }
    }

    private int parseExperience(String date) {

        int result = 0;
        try {
            result = Integer.parseInt(date);

        } catch (NumberFormatException e) {
            // non-numeric value counts as no experience
        }

        return result;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the row's holder, so a holder with a null company at this position
        // yields the progress layout.
        return mData.get(position).getViewType();
    }

    /**
     * Pairs a company with the request used to highlight matches. The view type is fixed at
     * construction from whether the company is null.
     */
    public static class CompanyDataHolder {

        private int viewType;
        private Company mCompany;
        private CompanySearchRequest mSearchRequest;

        public CompanyDataHolder(Company company, CompanySearchRequest request) {
            mCompany = company;
            mSearchRequest = request;
            if (company == null) {
                viewType = ITEM_PROGRESS;
            } else {
                viewType = ITEM_COMPANY;
            }
        }

        public int getViewType() {
            return viewType;
        }
    }

    static class CompanyItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.company_item)
        SearchCompanyBlock mCompanyBlock;

        CompanyItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The progress row has no bound fields and only shows the pagination layout.
     */
    static class ProgressItemViewHolder extends RecyclerView.ViewHolder {

        ProgressItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the id of the clicked company.
     */
    public interface OnCompanyClickListener {
        void onCompanyClick(int companyID);
    }
}
