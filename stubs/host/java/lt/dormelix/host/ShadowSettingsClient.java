package lt.dormelix.host;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's Google Play services, which can't run under Robolectric: the location settings check
 * answers as a device with location switched on does.
 */
@Implements(value = SettingsClient.class, isInAndroidSdk = false)
public class ShadowSettingsClient {

    @Implementation
    protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationSettingsResponse response = new LocationSettingsResponse();
        response.setResult(new LocationSettingsResult(Status.RESULT_SUCCESS,
                new LocationSettingsStates(true, true, true, true, true, true)));
        return Tasks.forResult(response);
    }
}
