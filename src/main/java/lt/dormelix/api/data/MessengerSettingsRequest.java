package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saves the user's template phrase layout in the messenger settings.
 */
public class MessengerSettingsRequest {

    @Expose
    @SerializedName("templatePhrase")
    public String templatePhrase;

    public MessengerSettingsRequest(String templatePhrase) {
        this.templatePhrase = templatePhrase;
    }
}
