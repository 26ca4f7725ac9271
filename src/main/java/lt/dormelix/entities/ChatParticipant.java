package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A participant of a chat or request: the user's id and profile, online state and status.
 */
public class ChatParticipant {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("userId")
    public long userId;
    @Expose
    @SerializedName("user")
    public MessengerUser user;
    @Expose
    @SerializedName("isOnline")
    public boolean isOnline;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("favorite")
    public boolean favorite;
    @Expose
    @SerializedName("needFavorite")
    public boolean needFavorite;
}
