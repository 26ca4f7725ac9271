package lt.dormelix.host;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Stands in for the device's Google Play services fused location, which can't run under Robolectric: locations come
 * from the device's GPS provider (Robolectric's location manager), as a device would give them.
 */
@Implements(value = ReactiveLocationProvider.class, isInAndroidSdk = false)
public class ShadowReactiveLocationProvider {

    private Context context;

    @Implementation
    protected void __constructor__(Context context) {
        this.context = context;
    }

    /** The device's location service: one for the whole device, whichever screen or service asks. */
    private LocationManager locationManager() {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implementation
    protected Observable<Location> getLastKnownLocation() {
        Location last = locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return last == null ? Observable.empty() : Observable.just(last);
    }

    @Implementation
    protected Observable<Location> getUpdatedLocation(LocationRequest request) {
        LocationManager manager = locationManager();
        return Observable.create(emitter -> {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                emitter.onNext(last);
            }
            LocationListener listener = emitter::onNext;
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener,
                    Looper.getMainLooper());
            emitter.setCancellable(() -> manager.removeUpdates(listener));
        });
    }
}
