/*
 * Lists Dropbox folder and file entries in a RecyclerView, each as a title with a folder or file
 * icon. setFiles replaces the whole list and redraws it. Each holder keeps the entry it last
 * bound, and a tap on a row calls the Callback's folder or file method according to that entry's
 * type. The list is empty until setFiles is first called.
 */
package lt.dormelix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.Metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.dormelix.R;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.MetadataViewHolder> {

    private List<Metadata> mFiles;
    private final Callback mCallback;

    public void setFiles(List<Metadata> files) {
        // The copy means later changes to the caller's list do not reach the adapter. The
        // read-only wrapper blocks changes made through mFiles itself.
        mFiles = Collections.unmodifiableList(new ArrayList<>(files));
        notifyDataSetChanged();
    }

    public FilesAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public MetadataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_google_drive_document, parent, false);
        return new MetadataViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MetadataViewHolder holder, int position) {
        holder.bind(mFiles.get(position));
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the lowercased path. Two paths with the same hash therefore share
        // an id.
        return mFiles.get(position).getPathLower().hashCode();
    }

    @Override
    public int getItemCount() {
        // mFiles stays null until setFiles runs, so zero rows are reported until then.
        return mFiles == null ? 0 : mFiles.size();
    }

    public class MetadataViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.title)
        TextView mTextView;

        private Metadata mItem;

        public MetadataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The whole row takes clicks. onClick reads mItem, which bind replaces each time the
            // holder is reused.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A Metadata of any type other than folder or file is ignored on click.
            if (mItem instanceof FolderMetadata) {
                mCallback.onFolderClicked((FolderMetadata) mItem);
            } else if (mItem instanceof FileMetadata) {
                mCallback.onFileClicked((FileMetadata) mItem);
            }
        }

        public void bind(Metadata item) {
            mItem = item;

            mTextView.setText(mItem.getName());

            // For any other Metadata type neither branch runs, so the drawable from an earlier
            // binding stays in place.
            if (mItem instanceof FolderMetadata)
                mTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder, 0, 0, 0);
            else if (mItem instanceof FileMetadata)
                mTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.file, 0, 0, 0);
        }
    }

    /**
     * The instance passed to the constructor receives every row click, typed by entry kind.
     */
    public interface Callback {
        public void onFolderClicked(FolderMetadata folder);
        public void onFileClicked(FileMetadata file);
    }
}
