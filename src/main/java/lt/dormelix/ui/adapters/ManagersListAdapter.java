/*
 * Shows a list of Manager objects in a RecyclerView, one item_manager_list row per entry. setData
 * replaces the held list and triggers a full redraw, and getItemCount reports that list's size.
 * onCreateViewHolder inflates a row whose name, access checkbox and blocked icon ButterKnife binds
 * in the holder's constructor. A listener can be stored with setClickListener;
 * OnManagerClickListener declares access and blocking callbacks that take the manager and its
 * position.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Manager;

public class ManagersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnManagerClickListener mClickListener;
    private ArrayList<Manager> mData;

    {
        mData = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * reach the adapter; a null argument makes addAll throw.
     */
    public void setData(ArrayList<Manager> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setClickListener(OnManagerClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = layoutInflater.inflate(R.layout.item_manager_list, parent, false);
        return new ManagersListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Manager manager = mData.get(position);
        ManagersListViewHolder managersListViewHolder = (ManagersListViewHolder) holder;
        Context context = holder.itemView.getContext();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the row's three views, which ButterKnife.bind fills in from itemView when the holder
     * is constructed.
     */
    static class ManagersListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name) TextView name;
        @BindView(R.id.access) CheckBox cbAccess;
        @BindView(R.id.blocked) ImageView blocked;

        ManagersListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnManagerClickListener {
        void onAccessClck(Manager manager, int position);

        void onBlockingClck(Manager manager, int position);
    }
}
