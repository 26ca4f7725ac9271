package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Opens (or returns the existing) chat with the listed users.
 */
public class ChatCreateRequest {

    @Expose
    @SerializedName("users")
    public ArrayList<Long> users = new ArrayList<>();
}
