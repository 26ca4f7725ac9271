/*
 * Shows a paged chat in a RecyclerView: a ChatDataHolder holding a message becomes a chat row, and
 * one holding null becomes a loading row that callers can append while the next page is fetched.
 * The two list overloads of addData drop a trailing loading row before appending; setData replaces
 * everything and stores a search term for highlighting; updateData and deleteData edit single
 * positions. Binding compares each author's id with mCurrentUserId, which must be set first, and
 * sends clicks on a message, its translate button and its translation's language to the
 * OnChatItemClickListener.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Message;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.widgets.CargoChatBlock;

import ru.noties.markwon.Markwon;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types, chosen in ChatDataHolder by whether a message is present.
     */
    private static final int ITEM_CHAT = 0;
    private static final int ITEM_PROGRESS = 1;

    private OnChatItemClickListener mClickListener;
    private int mCurrentUserId;
    /**
     * Set only by setData; while it is null, messages are shown as raw text without highlighting.
     */
    private String mSearchedText;
    private ArrayList<ChatAdapter.ChatDataHolder> mData = new ArrayList<>();

    public void addData(ArrayList<ChatDataHolder> baseDataLists, int currentUserId) {
        mCurrentUserId = currentUserId;
        // Removes the loading row left from the previous page; for example, [m1, m2, loading] plus
        // [m3, m4] gives [m1, m2, m3, m4].
        if (!mData.isEmpty() && mData.get(mData.size() - 1).getViewType() == ITEM_PROGRESS) {
            mData.remove(mData.size() - 1);
        }

        mData.addAll(baseDataLists);
        notifyDataSetChanged();
    }

    public void addData(ArrayList<ChatDataHolder> baseDataLists, boolean all) {
        if (!mData.isEmpty()) {
            if (mData.get(mData.size() - 1).getViewType() == ITEM_PROGRESS) {
                mData.remove(mData.size() - 1);
            }
        }
        // With all set, the old list is dropped after the loading-row check, so the result holds
        // just the new items.
        if (all) {
            mData.clear();
        }
        mData.addAll(baseDataLists);
        notifyDataSetChanged();
    }



    public void setCurrentUserId(int currentUserId) {
        mCurrentUserId = currentUserId;
    }


    /**
     * Appends without removing anything, so passing a holder with a null message adds a loading
     * row at the end.
     */
    public void addData(ChatDataHolder data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void setData(ArrayList<ChatDataHolder> data, String searchedText) {
        mSearchedText = searchedText;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the item in place and rebinds only that row; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public void updateData(ChatDataHolder data, int position) {
        mData.remove(position);
        mData.add(position, data);
        notifyItemChanged(position);
    }

    public void deleteData(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setClickListener(OnChatItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_CHAT:
                return new ChatItemViewHolder(inflater.inflate(R.layout.item_chat, parent, false));
            case ITEM_PROGRESS:
                return new ProgressItemViewHolder(inflater.inflate(R.layout.item_progress_pagination, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_CHAT:
                // The click lambdas capture this item and its position at bind time. updateData
                // rebinds only its own row, while the other edits redraw all rows, which refreshes
                // the captured positions.
                Message item = mData.get(position).mMessage;
                Context context = holder.itemView.getContext();
                ChatItemViewHolder viewHolder = (ChatItemViewHolder) holder;
                viewHolder.mCargoChatBlock
                        .setMessageKlicklisener(view -> mClickListener.onMessageUserClick(item, position));
                viewHolder.mCargoChatBlock
                        .setTranslateKlicklisener(view -> mClickListener.onTranslationClick(item, position));
                viewHolder.mCargoChatBlock.setDate(item.time);
                viewHolder.mCargoChatBlock.setUserName(item.userAccount.name);
                viewHolder.mCargoChatBlock.setUserCompany(item.userAccount.company.name);

                // With a search term, the markdown is rendered and then turned back into a plain
                // string, which loses its formatting, and SpanUtils marks the searched text in it.
                if (mSearchedText != null) {
                    CharSequence spanned = Markwon.markdown(context, item.message);
                    viewHolder.mCargoChatBlock.setMessage(
                            SpanUtils.paintPartOfText(spanned.toString(), mSearchedText)
                    );
                } else {
                    viewHolder.mCargoChatBlock.setMessage(item.message);
                }

                // Messages by other users show a status icon, where status 1 gives true; the
                // current user's own messages hide it.
                if (item.userAccount.id != mCurrentUserId) {
                    viewHolder.mCargoChatBlock.setMessageIconVisibility(true);
                    viewHolder.mCargoChatBlock.setMessageIcon(item.userAccount.status == 1 ? true : false);
                } else {
                    viewHolder.mCargoChatBlock.setMessageIconVisibility(false);
                }

                // The translation shows only when it was requested and has arrived; otherwise it
                // is hidden and the plain translate icon returns.
                if (item.isShownTranslate && item.translation != null) {
                    viewHolder.mCargoChatBlock
                            .setTranslateIcon(R.drawable.ic_translate_orange);
                    // From API 24 the mode flag is passed; older versions only have the
                    // single-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        viewHolder.mCargoChatBlock.setTranslation(
                                Html.fromHtml(item.translation.trim(), Html.FROM_HTML_MODE_LEGACY),
                                () -> mClickListener.onTranslationLanguageClick(item, position)
                        );
                    } else {
                        viewHolder.mCargoChatBlock.setTranslation(
                                Html.fromHtml(item.translation.trim()),
                                () -> mClickListener.onTranslationLanguageClick(item, position)
                        );
                    }
                } else {
                    viewHolder.mCargoChatBlock.hideTranslation();
                    viewHolder.mCargoChatBlock.setTranslateIcon(R.drawable.ic_translate);
                }

                break;
            // The loading row has nothing to bind.
            case ITEM_PROGRESS:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }


    public interface OnChatItemClickListener {
        void onMessageUserClick(Message chat, int position);

        void onTranslationClick(Message chat, int position);

        void onTranslationLanguageClick(Message chat, int position);

    }

    /**
     * A null message marks the loading row, so the view type is fixed at construction.
     */
    public static class ChatDataHolder {
        private int viewType;
        private Message mMessage;

        public ChatDataHolder(Message message) {
            mMessage = message;
            if (message == null) {
                viewType = ITEM_PROGRESS;
            } else {
                viewType = ITEM_CHAT;
            }
        }

        public int getViewType() {
            return viewType;
        }
    }

    static class ProgressItemViewHolder extends RecyclerView.ViewHolder {
        ProgressItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ChatItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat)
        CargoChatBlock mCargoChatBlock;

        ChatItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
