package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A messenger chat with its participants (the other side first), the last message and the open
 * requests.
 */
public class Chat {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("participants")
    public ArrayList<ChatParticipant> participants;
    @Expose
    @SerializedName("messages")
    public ArrayList<ChatMessage> messages;
    @Expose
    @SerializedName("requests")
    public ArrayList<ChatRequest> requests;
    @Expose
    @SerializedName("favorite")
    public boolean favorite;
    @Expose
    @SerializedName("unviewedMessages")
    public int unviewedMessages;
    @Expose
    @SerializedName("lastUpdatedAt")
    public String lastUpdatedAt;
    @Expose
    @SerializedName("outOfLimit")
    public boolean outOfLimit;
    @Expose
    @SerializedName("lastTimeOnline")
    public LastTimeOnline lastTimeOnline;

    /**
     * When the other participant was last online, as display text, and whether they are online.
     */
    public static class LastTimeOnline {
        @Expose
        @SerializedName("time")
        public String time;
        @Expose
        @SerializedName("isOnline")
        public boolean isOnline;
    }
}
