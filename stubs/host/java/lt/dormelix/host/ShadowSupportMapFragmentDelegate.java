package lt.dormelix.host;

import com.google.android.gms.dynamic.OnDelegateCreatedListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the map renderer's code in the device's Google Play services, which Robolectric can't load: the map
 * fragment's lifecycle helper (SupportMapFragment's inner zzb) creates no renderer delegate, as the fragment does when
 * that code is missing; the host draws the map itself (ShadowSupportMapFragment).
 */
@Implements(className = "com.google.android.gms.maps.SupportMapFragment$zzb", isInAndroidSdk = false)
public class ShadowSupportMapFragmentDelegate {

    @Implementation
    protected void createDelegate(OnDelegateCreatedListener<?> listener) {
    }
}
