package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The cargo chat message as stored by the server: its id, text and time.
 */
public class CargoChatMessageResponse {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("time")
    public String time;
}
