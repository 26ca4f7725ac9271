package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's messenger settings. templatePhrase is null when none was saved.
 */
public class MessengerSettingsResponse {

    @Expose
    @SerializedName("templatePhrase")
    public String templatePhrase;
}
