package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Socket payload that names only a chat id.
 */
public class ChatIdObject {

    @Expose
    @SerializedName("chatId")
    public long chatId;
}
