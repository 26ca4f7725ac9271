package lt.dormelix.api;

import io.reactivex.Single;

import lt.dormelix.api.data.LocationResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Location search Retrofit service interface.
 *
 */
public interface LocationService {

    /**
     * Places whose name matches the typed text. A country of 0 searches every country.
     */
    @GET("locations/search")
    Single<LocationResponse> getLocations(@Query("name") String query,
                                          @Query("page") int page,
                                          @Query("country") int country);

    /**
     * Places nearest to a point.
     */
    @GET("locations/nearest")
    Single<LocationResponse> getLocations(@Query("lat") double lat, @Query("lng") double lng);
}
