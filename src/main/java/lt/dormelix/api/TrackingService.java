/*
 * Declares the route-tracking API as a Retrofit interface. Routes are started, stopped and queried
 * with GET calls that take their ids as query parameters, while location points and comments are
 * posted. Each method sends one HTTP call when its Single is subscribed.
 */
package lt.dormelix.api;

import io.reactivex.Single;

import lt.dormelix.api.data.BroadcastDetailsResponse;
import lt.dormelix.api.data.ResultResponse;
import lt.dormelix.api.data.RouteCommentResponse;
import lt.dormelix.api.data.RouteListResponse;
import lt.dormelix.api.data.RouteResponse;
import lt.dormelix.entities.RouteComment;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Tracking Retrofit service interface.
 *
 */
public interface TrackingService {

    @GET("fleet/list")
    Single<RouteListResponse> getTranslations(@Query("type") int type, @Query("page") int page);

    @GET("fleet/start")
    Single<RouteResponse> registerRoute(@Query("id") long id, @Query("minutes") int minutes);

    @GET("fleet/route/comment/delete")
    Single<ResultResponse> deleteRouteComment(@Query("id") long id);

    @GET("fleet/route/get")
    Single<BroadcastDetailsResponse> getBroadcastDetails(@Query("id") long id, @Query("code") String code);

    @GET("fleet/stop")
    Single<ResultResponse> stopRouteTranslation(@Query("id") long id);

    @GET("fleet/route/system")
    Single<ResultResponse> sendLocation(@Query("id") long id, @Query("account") long accountID);

    @GET("fleet/route/request")
    Single<ResultResponse> requestLocation(@Query("id") long id);

    /**
     * Form-encoded, so the points go in the request body as one string field, and the caller must
     * serialise all the points into that string beforehand.
     */
    @FormUrlEncoded
    @POST("fleet/route/points")
    Single<ResultResponse> sendPoints(@Field("points") String locationDate);

    @POST("fleet/route/comment")
    Single<RouteCommentResponse> addRouteComment(@Body RouteComment comment);
}
