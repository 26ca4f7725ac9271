package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Chat;

/**
 * First page of the messenger chats, with the total count and the unviewed message count.
 */
public class ChatResponse {

    @Expose
    @SerializedName("chats")
    public ArrayList<Chat> chats;

    @Expose
    @SerializedName("total")
    public int total;

    @Expose
    @SerializedName("unviewedMessages")
    public int unviewedMessages;
}
