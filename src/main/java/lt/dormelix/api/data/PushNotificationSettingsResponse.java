package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Notification flags as one character each: the first for cargos, the second for trucks.
 */
public class PushNotificationSettingsResponse {

    @Expose
    @SerializedName("settings")
    public String settings;
}
