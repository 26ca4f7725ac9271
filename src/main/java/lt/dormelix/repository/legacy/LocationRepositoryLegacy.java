package lt.dormelix.repository.legacy;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import lt.dormelix.api.LocationService;
import lt.dormelix.api.data.LocationResponse;
import lt.dormelix.repository.LocationRepository;

public class LocationRepositoryLegacy implements LocationRepository {
    private final LocationService mLocationService;
    /**
     * Country id used by the query-only getLocations overload.
     */
    private final int DEFAULT_COUNTRY = 0;

    public LocationRepositoryLegacy(LocationService service) {
        mLocationService = service;
    }

    @Override
    public Single<LocationResponse> getLocations(String query, int page) {
        return mLocationService.getLocations(query, page, DEFAULT_COUNTRY);
    }

    @Override
    public Single<LocationResponse> getCountryLocations(String query, int page, int country_id) {
        // Only this method sets schedulers: the work runs on the io scheduler and results
        // arrive on the main thread. The other methods return the service Single unchanged, so
        // threading is left to the caller.
        return mLocationService.getLocations(query, page, country_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<LocationResponse> getLocations(double lat, double lng) {
        return mLocationService.getLocations(lat, lng);
    }
}
