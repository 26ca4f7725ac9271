package lt.dormelix.host;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's Google Play services package, which Robolectric's package manager doesn't hold: the
 * availability check answers as a device with current Play services does (the e-mail login and registration screens
 * then build their Google sign-in client instead of showing the "won't run without Google Play services" dialog).
 */
@Implements(value = GooglePlayServicesUtilLight.class, isInAndroidSdk = false)
public class ShadowGooglePlayServicesUtilLight {

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
