/*
 * Lists company profile documents as file cards. Each card shows name and till-date text built by
 * SpanUtils and has a visible delete button. setData replaces the list, and removeItem drops one
 * row with an item-removed notification. Taps on a card's title or its delete button go to the
 * registered listener.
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
import lt.dormelix.entities.FileResponse;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.widgets.AttachedCardFile;

public class CompanyProfileDocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<FileResponse> mData = new ArrayList<>();
    private OnDocumentClickListener mClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CompanyDocumentsViewHolder(inflater.inflate(R.layout.item_company_profile_document, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileResponse document = mData.get(position);
        CompanyDocumentsViewHolder viewHolder = (CompanyDocumentsViewHolder) holder;
        viewHolder.file.setTileText(SpanUtils.paintFileAndDate(document.name, document.tilldate));
        viewHolder.file.setDeleteButtonVisible(true);
        // Handlers are attached only if a listener is already set when the row binds, so
        // setClickListener must come before setData for taps to work.
        if (mClickListener != null) {
            viewHolder.file.setTitleOnClickListener(v -> mClickListener.onFileClick(document));
            // Passes the current adapter position at the time of the tap.
            viewHolder.file.setDeleteButtonOnClickListener(v -> {
                // Read at tap time instead of captured at bind, because after removeItem the rows
                // below shift without being rebound; deleting row 1, for example, moves row 2 to
                // position 1. NO_POSITION, returned when the holder has no current position, skips
                // the callback.
                int current = viewHolder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    mClickListener.onDeleteClick(document, current);
                }
            });
        }
    }

    public void setData(ArrayList<FileResponse> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void setClickListener(OnDocumentClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnDocumentClickListener {
        void onFileClick(FileResponse file);

        void onDeleteClick(FileResponse file, int position);
    }

    static class CompanyDocumentsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.file)
        AttachedCardFile file;

        public CompanyDocumentsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
