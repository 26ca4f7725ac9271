package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the typing notices. One of chatId and requestId is set, the other is 0.
 */
public class BodyTyping {

    @Expose
    @SerializedName("chatId")
    public long chatId;
    @Expose
    @SerializedName("requestId")
    public long requestId;
    @Expose
    @SerializedName("typing")
    public boolean typing;

    public BodyTyping(long chatId, long requestId, boolean typing) {
        this.chatId = chatId;
        this.requestId = requestId;
        this.typing = typing;
    }
}
