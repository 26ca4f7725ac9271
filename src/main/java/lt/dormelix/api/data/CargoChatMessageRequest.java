package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new message for the public cargo chat.
 */
public class CargoChatMessageRequest {

    @Expose
    @SerializedName("message")
    public String message;
}
