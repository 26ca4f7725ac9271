/*
 * Shows an editable list of SelectType entries, each with a title and a total. A row shows the
 * title and total, or a grey placeholder where either is unset. The row's delete, type and amount
 * areas report taps to the listener, passing the entry and its bind-time position. setData,
 * addItem, removeItem and updateItem change the list and notify the RecyclerView.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.SelectType;

public class CompanyProfileTransportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<SelectType> mData = new ArrayList<>();
    private OnTransportClickListener mClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CompanyTransportViewHolder(inflater.inflate(R.layout.item_company_profile_trailer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectType transport = mData.get(position);
        CompanyTransportViewHolder viewHolder = (CompanyTransportViewHolder) holder;
        // A null title shows the placeholder string in the grey style. The style is set in both
        // branches so a recycled view does not keep the other style.
        if (transport.getTitle() != null) {
            viewHolder.selectTypes.setText(transport.getTitle());
            setupTextStyle(viewHolder.selectTypes, R.style.TextSmallBold, viewHolder.itemView.getContext());
        } else {
            viewHolder.selectTypes.setText(holder.itemView.getContext().getString(R.string.title_activity_select_types));
            setupTextStyle(viewHolder.selectTypes, R.style.TextGreySmall, viewHolder.itemView.getContext());
        }

        // A total of 0 counts as unset and shows the same placeholder string as a missing title.
        if (transport.getTotal() != 0) {
            viewHolder.selectAmount.setText(String.valueOf(transport.getTotal()));
            setupTextStyle(viewHolder.selectAmount, R.style.TextSmallBold, viewHolder.itemView.getContext());
        } else {
            viewHolder.selectAmount.setText(holder.itemView.getContext().getString(R.string.title_activity_select_types));
            setupTextStyle(viewHolder.selectAmount, R.style.TextGreySmall, viewHolder.itemView.getContext());
        }

        // Positions are captured at bind time, so every list change must rebind the rows whose
        // index moved. Handlers are attached only if a listener was set before binding.
        if (mClickListener != null) {
            viewHolder.deleteButton.setOnClickListener(v -> mClickListener.onDeleteClick(transport, position));
            viewHolder.containerSelectAmount.setOnClickListener(v -> mClickListener.onAmountClick(transport, position));
            viewHolder.containerSelectTypes.setOnClickListener(v -> mClickListener.onTypeClick(transport, position));
        }
    }


    private void setupTextStyle(TextView textView, int styleId, Context context) {
        // Below API 23 only the Context-taking setTextAppearance exists; the one-argument overload
        // was added in API 23.
        if (Build.VERSION.SDK_INT < 23) {
            textView.setTextAppearance(context, styleId);
        } else {
            textView.setTextAppearance(styleId);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<SelectType> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        mData.remove(position);
        // A full refresh instead of notifyItemRemoved, so the rows after the removed one are
        // rebound and their captured positions drop by one.
        notifyDataSetChanged();
    }

    public void addItem(SelectType item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void updateItem(SelectType item, int position) {
        // Replaces the entry in place and keeps list order, so only that row needs rebinding
        // because no other index changes.
        mData.remove(position);
        mData.add(position, item);
        notifyItemChanged(position);
    }

    public void setClickListener(OnTransportClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface OnTransportClickListener {
        void onDeleteClick(SelectType transport, int position);

        void onAmountClick(SelectType transport, int position);

        void onTypeClick(SelectType transport, int position);
    }

    static class CompanyTransportViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.delete_button) LinearLayout deleteButton;
        @BindView(R.id.container_select_types) LinearLayout containerSelectTypes;
        @BindView(R.id.container_select_amount) LinearLayout containerSelectAmount;
        @BindView(R.id.select_types) TextView selectTypes;
        @BindView(R.id.select_amount) TextView selectAmount;

        public CompanyTransportViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
