/*
 * Pairs a chat message with the row type the chat adapter uses to choose a view holder, and
 * exposes both fields to Gson under their own names.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lt.dormelix.entities.ChatMessage;
import lt.dormelix.ui.adapters.BaseDataHolder;

public class MessageDataHolder extends BaseDataHolder {
    @SerializedName("mData")
    @Expose
    public ChatMessage mData;

    @SerializedName("mItemType")
    @Expose
    public int mItemType;

    public MessageDataHolder(ChatMessage chatMessage, int itemType) {
        mData = chatMessage;
        mItemType = itemType;
    }

    @Override
    public int getViewType() {
        return mItemType;
    }
}
