package lt.dormelix.repository;

import io.reactivex.Single;

import lt.dormelix.api.data.LocationResponse;

/**
 * Searches places (regions and cities) by text or by coordinates.
 */
public interface LocationRepository {

    Single<LocationResponse> getLocations(String query, int page);

    Single<LocationResponse> getCountryLocations(String query, int page, int country_id);

    Single<LocationResponse> getLocations(double lat, double lng);
}
