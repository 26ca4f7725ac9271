package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of the messenger socket events USER_ONLINE/USER_OFFLINE (userId, lastTimeOnline) and
 * USER_STARTED_TYPING/USER_STOPPED_TYPING (chatId, requestId).
 */
public class MessengerEventsObject {

    @Expose
    @SerializedName("userId")
    public long userId;
    @Expose
    @SerializedName("chatId")
    public long chatId;
    @Expose
    @SerializedName("requestId")
    public long requestId;
    @Expose
    @SerializedName("lastTimeOnline")
    public Chat.LastTimeOnline lastTimeOnline;
}
