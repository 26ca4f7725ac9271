/*
 * Shows forum sections in a RecyclerView, each row being an OfferBlock holding the section's
 * header and notes. The adapter copies incoming data into its own list on setData and redraws
 * every row. A listener set before binding receives the ForumSection of a tapped row.
 */
package lt.dormelix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.ForumSection;
import lt.dormelix.ui.widgets.OfferBlock;

public class ForumSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list and starts it empty, so zero rows are reported until setData
     * runs.
     */
    private ArrayList<ForumSection> mData = new ArrayList<>();
    private OnForumSectionClickListener mClickListener;

    /**
     * The contents are replaced instead of the reference, so the caller's list is not held. A null
     * argument makes addAll throw.
     */
    public void setData(ArrayList<ForumSection> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setClickListener(OnForumSectionClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        return new ForumSectionViewHolder(layoutInflater.inflate(R.layout.item_forum_section, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ForumSection forumSection = mData.get(position);

        ForumSectionViewHolder viewHolder = ((ForumSectionViewHolder) holder);
        // The header and notes go straight to the OfferBlock, with no null handling here.
        viewHolder.section.setHeaderText(forumSection.header);
        viewHolder.section.setBodyDefaultText(forumSection.notes);

        // The lambda captures this section, so a tap reports the entry bound here. With no
        // listener set, the OfferBlock keeps any listener from an earlier binding.
        if (mClickListener != null)
            viewHolder.section.setOnClickListener(v -> mClickListener.onForumSectionClick(forumSection));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the single OfferBlock of an item_forum_section row. ButterKnife fills it and throws if
     * the id is missing.
     */
    static class ForumSectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section) OfferBlock section;

        public ForumSectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnForumSectionClickListener {
        void onForumSectionClick(ForumSection section);
    }
}
