package lt.dormelix.api;

import io.reactivex.Single;

import lt.dormelix.api.data.IpResponse;

import retrofit2.http.GET;

/**
 * Public IP lookup Retrofit service interface, on the IP lookup host.
 *
 */
public interface IpService {

    /**
     * The caller's public address is in the "query" key of the JSON answer.
     */
    @GET("json")
    Single<IpResponse> getUserIp();
}
