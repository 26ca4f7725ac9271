/*
 * Declares the reactive calls for route tracking: current and archived route lists, broadcast
 * details, starting and stopping a route, location requests and sends, route comments and
 * uploading points. Every call returns an RxJava Single.
 */
package lt.dormelix.repository;

import io.reactivex.Single;

import lt.dormelix.api.data.BroadcastDetailsResponse;
import lt.dormelix.api.data.ResultResponse;
import lt.dormelix.api.data.RouteCommentResponse;
import lt.dormelix.api.data.RouteListResponse;
import lt.dormelix.api.data.RouteResponse;

@SuppressWarnings("unused")
public interface TrackingRepository {

    Single<RouteListResponse> getMyCurrentTranslation();

    Single<RouteListResponse> getMyArchiveTranslations(int page);

    Single<BroadcastDetailsResponse> getBroadcastDetails(long translationId, String translationType);

    Single<RouteResponse> registerRoute(int currentTab);

    Single<ResultResponse> stopRouteTranslation(long routeId);

    Single<ResultResponse> requestLocation(long routeId);

    Single<ResultResponse> sendLocation(long routeId, long locationId);

    Single<ResultResponse> deleteRouteComment(long commentId);

    Single<RouteCommentResponse> addRouteComment(long translationId, long count, String message);

    /**
     * Points are sent as a pre-built JSON String, so the caller serialises them first.
     */
    Single<ResultResponse> sendPoints(String pointsJson);
}
