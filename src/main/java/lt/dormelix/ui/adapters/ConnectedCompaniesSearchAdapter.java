/*
 * Lists company search results using one row type, each row drawn from a CompanyDataHolder.
 * Binding picks a highlighted or plain name, shows the check mark when mIsChecked is true and sets
 * the flag for nonzero ids. Taps go to OnConnectedCompanySearchClickListener with the entry and
 * its position.
 */
package lt.dormelix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Company;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.widgets.ConnectedCompanySearchBlock;

public class ConnectedCompaniesSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; only setData, clearData and update change it.
     */
    private ArrayList<CompanyDataHolder> mData = new ArrayList<>();
    private OnConnectedCompanySearchClickListener mClickListener;

    public interface OnConnectedCompanySearchClickListener {
        void onCompanyClick(CompanyDataHolder holder, int position);
    }

    public void setClickListener(OnConnectedCompanySearchClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Copies the given entries into the adapter's list and redraws all rows.
     */
    public void setData(ArrayList<CompanyDataHolder> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps in item at position, keeping the list length, and redraws every row; a position
     * outside the list throws IndexOutOfBoundsException.
     */
    public void update(CompanyDataHolder item, int position) {
        mData.remove(position);
        mData.add(position, item);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows use the same layout, so viewType is ignored.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemV = inflater.inflate(R.layout.item_connected_company_search, parent, false);
        return new CompanyViewHolder(itemV);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Company company = mData.get(position).mCompany;
        String searchName = mData.get(position).mSearchedTitle;
        boolean isChecked = mData.get(position).mIsChecked;
        ConnectedCompanySearchBlock companyView = ((CompanyViewHolder)holder).mCompanyBlock;
        // A name with exactly one " , " separator is painted with the search text highlighted; "A
        // , B" gives nameParts = ["A", "B"]. Other names have escaped quotes and apostrophes
        // decoded. The result is written back into company.name, so later binds see plain text.
        String[] nameParts = company.name.split(" , ");
        if (nameParts.length == 2 && nameParts[0] != null && nameParts[1] != null) {
            companyView.setInfo(SpanUtils.paintConnectedCompanyResult(nameParts[0], nameParts[1], searchName));
        } else {
            if (company.name.contains("&quot;")) {
                company.name = StringsUtil.decodeQuote(company.name);
            }
            if (company.name.contains("&apos;")) {
                company.name = StringsUtil.decodeApostrophe(company.name);
            }
            companyView.setInfo(company.name);
        }

        // The check mark follows mIsChecked, which is false unless the three-argument constructor
        // set it.
        companyView.setCheckVisibility(isChecked);
        // A zero flag id means none, so the flag is set only for nonzero values.
        if (company.countryObject.flag != 0) {
            companyView.setFlagResource(company.countryObject.flag);
        }

        // The entry is looked up again at tap time, so the listener receives any replacement that
        // update made at this index.
        if (mClickListener != null) {
            companyView.setOnClickListener(v -> mClickListener.onCompanyClick(mData.get(position), position));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.company) ConnectedCompanySearchBlock mCompanyBlock;
        CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Search result entry. mIsChecked has no getter and is read only by the adapter, and the
     * two-argument constructor leaves it false.
     */
    public static class CompanyDataHolder {
        private Company mCompany;
        private String mSearchedTitle;
        private boolean mIsChecked;

        public CompanyDataHolder(Company company, String searchTitle) {
            mCompany = company;
            mSearchedTitle = searchTitle;
            mIsChecked = false;
        }

        public CompanyDataHolder(Company company, String searchTitle, boolean isChecked) {
            mCompany = company;
            mSearchedTitle = searchTitle;
            mIsChecked = isChecked;
        }

        public Company getCompany() {
            return mCompany;
        }

        public String getSearchedTitle() {
            return mSearchedTitle;
        }
    }
}
