/*
 * Shows Google Drive File entries in a RecyclerView, one title row per file with a single row
 * type. setData replaces the whole list. onBindViewHolder writes each file's name and, if a
 * listener is set, sends taps on the row to OnFileClickListener with that File.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.api.services.drive.model.File;

import java.util.ArrayList;

import lt.dormelix.R;

public class GoogleDriveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<File> mData = new ArrayList<>();
    private OnFileClickListener mClickListener;

    /**
     * Copies the given entries into mData after clearing it, so later changes to the caller's list
     * do not change the rows shown.
     */
    public void setData(ArrayList<File> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setClickListener(OnFileClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // There is one row type, so viewType is ignored and every row uses the document layout.
        View view = inflater.inflate(R.layout.item_google_drive_document, parent, false);
        return new DocumentItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = mData.get(position);
        ((DocumentItemViewHolder) holder).title.setText(file.getName());
        // A listener set after a row is bound does not reach that row until it is bound again.
        if (mClickListener != null) {
            holder.itemView.setOnClickListener(v -> mClickListener.onFileClick(file));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class DocumentItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        public DocumentItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnFileClickListener {
        void onFileClick(File file);
    }
}
