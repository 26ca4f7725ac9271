/*
 * Shows a chat's attachments as a RecyclerView list that mixes date dividers and file rows.
 * Callers pass a flat list of holders to setData. Each holder reports its own view type:
 * getItemViewType returns it, onCreateViewHolder uses it to choose a layout, and onBindViewHolder
 * uses it to cast both the item and the view holder. File rows show the file name, the size in kB
 * or MB, and an icon that depends on whether a file of that name already exists locally. A click
 * on a row goes to the listener set by setClickListener.
 */
package lt.dormelix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import lt.dormelix.R;
import lt.dormelix.entities.ChatAttachment;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.StringsUtil;

public class ChatFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the divisor between size units and also the limit at which the display switches from
     * kB to MB.
     */
    private static final int FILE_SIZE = 1000;

    private static final int ITEM_DATE_DIVIDER = 1;
    private static final int ITEM_FILE_HOLDER = 2;

    private ArrayList<BaseDataHolder> mData = new ArrayList<>();
    private OnFilesClickListener mClickListener;

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not appear until setData runs again; the whole list is then redrawn.
     */
    public void setData(ArrayList<BaseDataHolder> chats) {
        mData.clear();
        mData.addAll(chats);
        notifyDataSetChanged();
    }

    public void setClickListener(OnFilesClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_DATE_DIVIDER:
                view = inflater.inflate(R.layout.item_chats_details_date, parent, false);
                return new DateItemViewHolder(view);
            case ITEM_FILE_HOLDER:
                view = inflater.inflate(R.layout.item_files_list, parent, false);
                return new ChatFilesListViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case ITEM_DATE_DIVIDER:
                DateDataHolder dateData = (DateDataHolder) mData.get(position);
                String date = dateData.mDate;
                TextView tvDate = ((DateItemViewHolder) holder).tvDate;

                // A null or empty date leaves the divider blank instead of being formatted.
                if (date != null && !date.isEmpty()) {
                    tvDate.setText(DateUtils.getMessengerFriendlyDate(holder.itemView.getContext(), date));
                } else {
                    tvDate.setText("");
                }
                break;

            case ITEM_FILE_HOLDER:

                FilesDataHolder filesData = (FilesDataHolder) mData.get(position);
                ChatAttachment attachment = filesData.mAttachment;
                ChatFilesListViewHolder itemHolder = (ChatFilesListViewHolder) holder;

                itemHolder.fileName.setText(attachment.originalFileName);

                String dataInfo;
                String sizeUnit;

                // Float division keeps the fraction. Example: a fileSize of 2,500,000 gives
                // 2500.0, which is not below 1000, so it is divided again and shown as "2.5 MB". A
                // fileSize of 512 gives 0.512 and is shown as "0.5 kB".
                float fileSizeResult = (float) attachment.fileSize / FILE_SIZE;

                if (fileSizeResult < FILE_SIZE) {
                    // The default locale sets the decimal separator, so some locales show "2,5"
                    // instead of "2.5".
                    dataInfo = String.format(Locale.getDefault(), "%.1f", fileSizeResult);
                    sizeUnit = " kB";
                } else {
                    dataInfo = String.format(Locale.getDefault(), "%.1f", fileSizeResult / FILE_SIZE);
                    sizeUnit = " MB";
                }

                // This looks for a file with the attachment's original name in the folder path
                // built from the app name string. If it exists, the row shows the check icon;
                // otherwise it shows the download arrow.
                File file = new File(new File(StringsUtil
                        .getFilePath(itemHolder.fileLoader.getContext().getString(R.string.app_name))),
                        attachment.originalFileName);

                if (file.exists()) {
                    itemHolder.fileLoader.setImageResource(R.drawable.ic_check_grey);
                } else {
                    itemHolder.fileLoader.setImageResource(R.drawable.download_arrow);
                }

                dataInfo += sizeUnit;
                itemHolder.fileData.setText(dataInfo);
                // The click passes the listener the attachment and the position that was captured
                // when the row was bound.
                itemHolder.container.setOnClickListener(view -> mClickListener.onFilesLoadClick(attachment, position));

                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each holder decides its own row type, so the switch cases in onCreateViewHolder and
        // onBindViewHolder need to cover the value of every holder subclass.
        return mData.get(position).getViewType();
    }

    public static class DateDataHolder extends BaseDataHolder {
        public String mDate;

        public DateDataHolder(String date) {
            mDate = date;
        }

        @Override
        public int getViewType() {
            return ITEM_DATE_DIVIDER;
        }
    }

    /**
     * mAttachment is private, but onBindViewHolder reads it directly; Java allows this because
     * both are inside ChatFilesAdapter.
     */
    public static class FilesDataHolder extends BaseDataHolder {
        private ChatAttachment mAttachment;

        public FilesDataHolder(ChatAttachment attachment) {
            mAttachment = attachment;
        }

        @Override
        public int getViewType() {
            return ITEM_FILE_HOLDER;
        }
    }

    public interface OnFilesClickListener {
        void onFilesLoadClick(ChatAttachment attachment, int position);
    }

    static class DateItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView tvDate;

        DateItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ChatFilesListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.file_image)
        ImageView fileImage;

        @BindView(R.id.file_name)
        TextView fileName;

        @BindView(R.id.file_data)
        TextView fileData;

        @BindView(R.id.file_loader)
        ImageView fileLoader;

        @BindView(R.id.container)
        LinearLayout container;

        ChatFilesListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
