/*
 * Shows a mixed, paged list of date dividers, chats, chat requests and a trailing progress row in
 * a RecyclerView. Each row is a BaseDataHolder in mData that reports its own view type.
 * getItemViewType reads that type, onCreateViewHolder picks the layout and onBindViewHolder fills
 * it from the row's entity. setData replaces the rows and records the current user. addData and
 * addRequestData append pages after trimming the tail. The online, offline and viewed updates
 * change the held entity objects in place, and every mutator redraws the whole list.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.ChatRequest;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.widgets.ChatBlock;
import lt.dormelix.ui.widgets.RouteBlock;

public class ChatsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes. Each holder's getViewType returns one of these four, and both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private static final int ITEM_DATE_DIVIDER = 0;
    private static final int ITEM_CHAT = 1;
    private static final int ITEM_CHAT_REQUEST = 2;
    private static final int ITEM_PROGRESS = 3;
    private static final int LOADS = 0;

    /**
     * Rows in display order, so an index here is an adapter position. The removal methods only
     * look for a ProgressDataHolder as the last row.
     */
    private ArrayList<BaseDataHolder> mData;
    private OnChatClickListener mClickListener;
    /**
     * Id of the current user. Only setData sets it, and it stays 0 until then. Rows compare a
     * message's sender against it to decide whether to show delivery checks.
     */
    private long mUserID;

    public ChatsListAdapter() {
        mData = new ArrayList<>();
    }

    public void setClickListener(OnChatClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Replaces all rows with the given list's elements. Because addAll copies the references into
     * mData, later changes to the passed list itself do not affect the adapter.
     */
    public void setData(ArrayList<BaseDataHolder> data, long userID) {
        mUserID = userID;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a page. A trailing progress row is dropped first so it does not end up inside the
     * list. It is dropped even when it is the only row.
     */
    public void addData(ArrayList<BaseDataHolder> data) {
        if (mData.size() > 0 && mData.get(mData.size() - 1).getViewType() == ITEM_PROGRESS) {
            mData.remove(mData.size() - 1);
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of request rows after trimming the tail in three steps: remove a trailing
     * progress row, then trailing declined requests, then one empty date divider if that is left
     * last. Example: [date "x", A, B declined, C declined, progress] becomes [date "x", A] before
     * the page is added.
     */
    public void addRequestData(ArrayList<BaseDataHolder> data) {
        if (mData.size() > 0 && mData.get(mData.size() - 1).getViewType() == ITEM_PROGRESS) {
            mData.remove(mData.size() - 1);
        }
        // Drop trailing declined requests before appending the next page
        for (int i = mData.size() - 1; i > 0; i--) {
            if (mData.get(i).getViewType() == ITEM_CHAT_REQUEST && ((ChatRequestDataHolder) mData.get(i)).mChat.declined) {
                if (mData.get(i).getViewType() == ITEM_DATE_DIVIDER && ((DateDataHolder) mData.get(i)).mDate.isEmpty()) {
                    mData.remove(i);
                    break;
                }
                mData.remove(i);
            } else {
                break;
            }
        }
        // An empty-dated divider left at the tail after the trim is removed as well, so no blank
        // divider sits just before the new page.
        if (mData.size() > 0 && mData.get(mData.size() - 1).getViewType() == ITEM_DATE_DIVIDER && ((DateDataHolder) mData.get(mData.size() - 1)).mDate.isEmpty()) {
            mData.remove(mData.size() - 1);
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Removes only a trailing progress row, even when it is the only row. It notifies even when
     * nothing was removed.
     */
    public void removeProgress() {
        if (mData.size() > 0 && mData.get(mData.size() - 1).getViewType() == ITEM_PROGRESS) {
            mData.remove(mData.size() - 1);
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps the row at position, which must be within 0..size-1 or remove throws
     * IndexOutOfBoundsException. The new row may have a different view type, since the whole list
     * is redrawn.
     */
    public void updateData(BaseDataHolder data, int position) {
        mData.remove(position);
        mData.add(position, data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Chat rows and chat-request rows share one layout and holder class and differ only in how
        // onBindViewHolder fills them. An unknown view type yields null.
        switch (viewType) {
            case ITEM_DATE_DIVIDER:
                return new DateItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chats_date, parent, false));
            case ITEM_CHAT:
                return new ChatListItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false));
            case ITEM_CHAT_REQUEST:
                return new ChatListItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false));
            case ITEM_PROGRESS:
                return new ProgressItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_pagination, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Chat chat;

        // Progress rows have no case here, so they are shown exactly as inflated.
        switch (holder.getItemViewType()) {
            case ITEM_DATE_DIVIDER:
                String date = ((DateDataHolder) mData.get(position)).mDate;
                TextView tvDate = ((DateItemViewHolder) holder).tvDate;
                // A null or empty date gives a blank divider instead of a formatted one.
                if (date != null && !date.isEmpty()) {
                    tvDate.setText(DateUtils.getMessengerFriendlyDate(holder.itemView.getContext(), date));
                } else {
                    tvDate.setText("");
                }
                break;
            case ITEM_CHAT:
                chat = ((ChatDataHolder) mData.get(position)).mChat;
                String text = ((ChatDataHolder) mData.get(position)).mText;
                ChatBlock userBlock = ((ChatListItemViewHolder) holder).mUserBlock;
                // Participant 0 is treated as the other side of the chat throughout, so
                // participants must be non-empty or get(0) throws. Quote and apostrophe entities
                // in the name are decoded before display.
                String userName = chat.participants.get(0).user.name;
                if (userName.contains("&quot;")) {
                    userName = StringsUtil.decodeQuote(userName);
                }
                if (userName.contains("&apos;")) {
                    userName = StringsUtil.decodeApostrophe(userName);
                }
                userBlock.setUserName(userName);
                userBlock.setCompanyName(chat.participants.get(0).user.company.name);
                // With no picture, or a photo id of 0, a default avatar is drawn from the name.
                // Otherwise the photo URL is built from the user id, not from the photo id.
                if (chat.participants.get(0).user.picture == null
                        || chat.participants.get(0).user.picture.photo == 0) {
                    userBlock.setUserDefaultAvatar(chat.participants.get(0).user.name);
                } else {
                    userBlock.setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(chat.participants.get(0).user.id, PhotoLoadHelper.Size.BIG));
                }
                // The unseen count and the delivery check never show together. With unseen
                // messages the count is shown and the check hidden. With none, a check appears
                // only if the newest message (index 0) was sent by mUserID: two checks if viewed,
                // one if received, grey otherwise.
                if (chat.unviewedMessages == 0) {
                    userBlock.hideUnseenText();
                    if (chat.messages != null && !chat.messages.isEmpty() && chat.messages.get(0).fromUserId == mUserID) {
                        if (chat.messages.get(0).viewed) {
                            userBlock.setCheckIcon(R.drawable.ic_two_check);
                        } else if (chat.messages.get(0).received) {
                            userBlock.setCheckIcon(R.drawable.ic_one_check);
                        } else {
                            userBlock.setCheckIcon(R.drawable.ic_check_grey);
                        }
                    } else {
                        userBlock.hideCheckIcon();
                    }
                } else {
                    userBlock.hideCheckIcon();
                    userBlock.setUnseenText(String.valueOf(chat.unviewedMessages));
                }
                if (chat.participants.get(0).isOnline) {
                    userBlock.setOnlineIcon(R.drawable.bg_online);
                } else {
                    userBlock.setOnlineIcon(R.drawable.bg_offline);
                }
                // RecyclerView reuses views, so routes left over from the row bound earlier are
                // cleared before this row's requests add theirs. Only requests that have a
                // chatRecord get a route.
                userBlock.removeRoutes();
                if (text != null && !text.isEmpty()) {
                    userBlock.setData(text);
                } else {
                    userBlock.hideText();
                }
                if (chat.requests != null && !chat.requests.isEmpty()) {
                    for (int i = 0; i < chat.requests.size(); i++) {
                        if (chat.requests.get(i).chatRecord != null) {
                            addRoute(holder.itemView.getContext(), userBlock, chat.requests.get(i));
                        }
                    }
                }
                // The listener is reassigned on every bind and reads the row at the position
                // captured at that bind.
                userBlock.setOnClickListener((v) -> {
                    mClickListener.onChatClick((ChatDataHolder) mData.get(position), position);
                });
                break;
            case ITEM_CHAT_REQUEST:
                ChatRequest chatRequest = ((ChatRequestDataHolder) mData.get(position)).mChat;
                ChatListItemViewHolder chatRequestItemViewHolder = (ChatListItemViewHolder) holder;
                ChatBlock chatRequestUserBlock = chatRequestItemViewHolder.mUserBlock;
                String chatRequestText = ((ChatRequestDataHolder) mData.get(position)).mText;
                chatRequestUserBlock.setUserName(chatRequest.participants.get(0).user.name);
                chatRequestUserBlock.setCompanyName(chatRequest.participants.get(0).user.company.name);
                if (chatRequest.participants.get(0).user.picture == null
                        || chatRequest.participants.get(0).user.picture.photo == 0) {
                    chatRequestUserBlock.setUserDefaultAvatar(chatRequest.participants.get(0).user.name);
                } else {
                    chatRequestUserBlock.setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(chatRequest.participants.get(0).user.id, PhotoLoadHelper.Size.BIG));
                }
                // Here messages is a single object, not a list. When it is null the else branch
                // runs, so the unseen count is shown even when it is 0.
                if (chatRequest.unviewedMessages == 0 && chatRequest.messages != null) {
                    chatRequestUserBlock.hideUnseenText();
                    if (chatRequest.messages.fromUserId == mUserID) {
                        if (chatRequest.messages.viewed) {
                            chatRequestUserBlock.setCheckIcon(R.drawable.ic_two_check);
                        } else if (chatRequest.messages.received) {
                            chatRequestUserBlock.setCheckIcon(R.drawable.ic_one_check);
                        } else {
                            chatRequestUserBlock.setCheckIcon(R.drawable.ic_check_grey);
                        }
                    } else {
                        chatRequestUserBlock.hideCheckIcon();
                    }
                } else {
                    chatRequestUserBlock.hideCheckIcon();
                    chatRequestUserBlock.setUnseenText(String.valueOf(chatRequest.unviewedMessages));
                }

                if (chatRequestText != null && !chatRequestText.isEmpty()) {
                    chatRequestUserBlock.setData(chatRequestText);
                } else {
                    chatRequestUserBlock.hideText();
                }

                if (chatRequest.participants.get(0).isOnline) {
                    chatRequestUserBlock.setOnlineIcon(R.drawable.bg_online);
                } else {
                    chatRequestUserBlock.setOnlineIcon(R.drawable.bg_offline);
                }
                // Routes are cleared for the same reuse reason as chat rows. A request adds at
                // most one route, its own.
                chatRequestUserBlock.removeRoutes();

                if (chatRequest.chatRecord != null) {
                    addRoute(holder.itemView.getContext(), chatRequestUserBlock, chatRequest);
                }

                // Declined requests show the status icon and other requests hide it; chat rows
                // leave this view untouched.
                chatRequestItemViewHolder.mStatus.setVisibility(chatRequest.declined ? View.VISIBLE : View.GONE);

                chatRequestUserBlock.setOnClickListener((v) -> {
                    mClickListener.onChatRequestClick((ChatRequestDataHolder) mData.get(position), position);
                });
                break;
        }
    }

    /**
     * Builds one route view from the request's chatRecord and appends it to the block. Callers
     * must first check that chatRecord is non-null. The icon is chosen from the request's ctype.
     */
    private void addRoute(Context context, ChatBlock chatBlock, ChatRequest chatRequest) {
        RouteBlock route = new RouteBlock(context);
        route.setIcon(chatRequest.ctype);
        String fromRegion = "";
        String fromCountryCode = "";
        String deliveryRegion = "";
        String deliveryCountryCode = "";

        // The region name wins when present. Otherwise the country name is used, and for country
        // id 29076 its first "Russia " is removed. If neither is set, the text stays empty.
        if (chatRequest.chatRecord.fromRegion != null && chatRequest.chatRecord.fromRegion.name != null) {
            fromRegion = chatRequest.chatRecord.fromRegion.name;
        } else if (chatRequest.chatRecord.fromCountry != null) {
            fromRegion = chatRequest.chatRecord.fromCountry.name;
            if (chatRequest.chatRecord.fromCountry.id == 29076L)
                fromRegion = fromRegion.replaceFirst("Russia ", "");
        }

        // The country code is taken whenever the country is set, even when the region name was
        // used, so the painted text can pair a code with a region name.
        if (chatRequest.chatRecord.fromCountry != null) {
            fromCountryCode = chatRequest.chatRecord.fromCountry.code;
        }

        route.setFromText(SpanUtils.getPaintedRouteText(fromCountryCode, fromRegion));

        // The destination side follows the same rules as the origin.
        if (chatRequest.chatRecord.toRegion != null && chatRequest.chatRecord.toRegion.name != null) {
            deliveryRegion = chatRequest.chatRecord.toRegion.name;
        } else if (chatRequest.chatRecord.toCountry != null) {
            deliveryRegion = chatRequest.chatRecord.toCountry.name;
            if (chatRequest.chatRecord.toCountry.id == 29076L)
                deliveryRegion = deliveryRegion.replaceFirst("Russia ", "");
        }

        if (chatRequest.chatRecord.toCountry != null) {
            deliveryCountryCode = chatRequest.chatRecord.toCountry.code;
        }

        route.setToText(SpanUtils.getPaintedRouteText(deliveryCountryCode, deliveryRegion));
        chatBlock.addRouteView(route);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row itself decides its type, which must be one of the four codes that
        // onCreateViewHolder handles.
        return mData.get(position).getViewType();
    }

    /**
     * Every chat or request row whose first participant has this userID is marked online, and the
     * whole list is then redrawn.
     */
    public void updateUserOnline(long userID) {
        for (BaseDataHolder baseDataHolder : mData) {
            if (baseDataHolder instanceof ChatDataHolder) {
                if (((ChatDataHolder) baseDataHolder).mChat.participants.get(0).userId == userID) {
                    ((ChatDataHolder) baseDataHolder).mChat.participants.get(0).isOnline = true;
                }
            } else if (baseDataHolder instanceof ChatRequestDataHolder) {
                if (((ChatRequestDataHolder) baseDataHolder).mChat.participants.get(0).userId == userID) {
                    ((ChatRequestDataHolder) baseDataHolder).mChat.participants.get(0).isOnline = true;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Mirrors updateUserOnline. Every matching row is marked offline.
     */
    public void updateUserOffline(long userID) {
        for (BaseDataHolder baseDataHolder : mData) {
            if (baseDataHolder instanceof ChatDataHolder) {
                if (((ChatDataHolder) baseDataHolder).mChat.participants.get(0).userId == userID) {
                    ((ChatDataHolder) baseDataHolder).mChat.participants.get(0).isOnline = false;
                }
            } else if (baseDataHolder instanceof ChatRequestDataHolder) {
                if (((ChatRequestDataHolder) baseDataHolder).mChat.participants.get(0).userId == userID) {
                    ((ChatRequestDataHolder) baseDataHolder).mChat.participants.get(0).isOnline = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks the matching message as both viewed and received, so it is then drawn with two checks.
     * Only a chat's newest message (index 0) or a request's single message is compared. The search
     * stops at the first match, and the list is redrawn even when nothing matched.
     */
    public void setMessageViewed(long messageID) {
        for (BaseDataHolder baseDataHolder : mData) {
            if (baseDataHolder instanceof ChatDataHolder) {
                Chat chat = ((ChatDataHolder) baseDataHolder).mChat;
                if (chat.messages != null && !chat.messages.isEmpty() && chat.messages.get(0).id == messageID) {
                    chat.messages.get(0).viewed = true;
                    chat.messages.get(0).received = true;
                    break;
                }
            } else if (baseDataHolder instanceof ChatRequestDataHolder) {
                ChatRequest chatRequest = ((ChatRequestDataHolder) baseDataHolder).mChat;
                if (chatRequest.messages != null && chatRequest.messages.id == messageID) {
                    chatRequest.messages.viewed = true;
                    chatRequest.messages.received = true;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Row for a chat. mText is the preview line, which is hidden when null or empty.
     */
    public static class ChatDataHolder extends BaseDataHolder {
        public Chat mChat;
        private String mText;

        public ChatDataHolder(Chat chat, String text) {
            mChat = chat;
            mText = text;
        }

        @Override
        public int getViewType() {
            return ITEM_CHAT;
        }
    }

    /**
     * Row for a chat request, shown in the same layout as a chat.
     */
    public static class ChatRequestDataHolder extends BaseDataHolder {
        public ChatRequest mChat;
        private String mText;

        public ChatRequestDataHolder(ChatRequest chat, String text) {
            mChat = chat;
            mText = text;
        }

        @Override
        public int getViewType() {
            return ITEM_CHAT_REQUEST;
        }
    }

    /**
     * Placeholder row for a loading page. addData, addRequestData and removeProgress remove it
     * only when it is the last row.
     */
    public static class ProgressDataHolder extends BaseDataHolder {

        @Override
        public int getViewType() {
            return ITEM_PROGRESS;
        }
    }

    /**
     * Date divider row. A non-empty mDate is formatted through DateUtils, and an empty one marks a
     * divider that addRequestData may drop from the tail.
     */
    public static class DateDataHolder extends BaseDataHolder {
        private String mDate;

        public DateDataHolder(String date) {
            mDate = date;
        }

        @Override
        public int getViewType() {
            return ITEM_DATE_DIVIDER;
        }
    }

    /**
     * Holder for both chat and request rows; only request rows use mStatus.
     */
    static class ChatListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_block)
        ChatBlock mUserBlock;
        @BindView(R.id.status)
        ImageView mStatus;

        ChatListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class DateItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView tvDate;

        DateItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ProgressItemViewHolder extends RecyclerView.ViewHolder {

        ProgressItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives taps on chat and request rows, with the row and the position captured at bind time.
     * It must be set through setClickListener before any row is tapped, because the handlers call
     * it directly.
     */
    public interface OnChatClickListener {
        void onChatClick(ChatDataHolder chat, int position);

        void onChatRequestClick(ChatRequestDataHolder chat, int position);
    }
}
