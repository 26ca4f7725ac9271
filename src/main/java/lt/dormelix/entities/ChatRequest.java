/*
 * Holds one request of a chat as Gson reads it from JSON: the chat id, the offer record it
 * concerns, its participants, the latest message and a count of unviewed messages.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A request (conversation about one offer) inside a chat. messages holds only the last message.
 */
public class ChatRequest {

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("chatId")
    public long chatId;
    @Expose
    @SerializedName("chatRecord")
    public ChatRecord chatRecord;
    @Expose
    @SerializedName("participants")
    public ArrayList<ChatParticipant> participants;
    @Expose
    @SerializedName("messages")
    public ChatMessage messages;
    /**
     * A count of messages not yet viewed; it comes from the server and is not worked out here.
     */
    @Expose
    @SerializedName("unviewedMessages")
    public int unviewedMessages;
    @Expose
    @SerializedName("lastTimeOnline")
    public Chat.LastTimeOnline lastTimeOnline;
    @Expose
    @SerializedName("ctype")
    public int ctype;
    @Expose
    @SerializedName("declined")
    public boolean declined;
    /**
     * Kept as raw text and never parsed here.
     */
    @Expose
    @SerializedName("updatedAt")
    public String updatedAt;
}
