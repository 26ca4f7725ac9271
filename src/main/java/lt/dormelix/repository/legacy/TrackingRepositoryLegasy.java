/*
 * Forwards route tracking, location and route comment calls from TrackingRepository to the
 * injected TrackingService. Each returned Single is composed with RxUtils.applySchedulersSingle().
 * Some methods supply fixed arguments: registerRoute sends 0 first, and the two translation lists
 * differ only in the values they pass to getTranslations. addRouteComment is the only method that
 * builds a request object itself, before making its call.
 */
package lt.dormelix.repository.legacy;

import io.reactivex.Single;

import lt.dormelix.api.TrackingService;
import lt.dormelix.api.data.BroadcastDetailsResponse;
import lt.dormelix.api.data.ResultResponse;
import lt.dormelix.api.data.RouteCommentResponse;
import lt.dormelix.api.data.RouteListResponse;
import lt.dormelix.api.data.RouteResponse;
import lt.dormelix.entities.RouteComment;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.utils.RxUtils;

public class TrackingRepositoryLegasy implements TrackingRepository {

    private final TrackingService mService;

    public TrackingRepositoryLegasy(TrackingService service) {
        mService = service;
    }

    /**
     * Always sends 0 as the first service argument, ahead of the caller's objectId.
     */
    @Override
    public Single<RouteResponse> registerRoute(int objectId) {
        return mService.registerRoute(0, objectId)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ResultResponse> stopRouteTranslation(long object) {
        return mService.stopRouteTranslation(object)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * The points are sent as one prebuilt String, so any encoding of the points is done by the
     * caller.
     */
    @Override
    public Single<ResultResponse> sendPoints(String points) {
        return mService.sendPoints(points)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<BroadcastDetailsResponse> getBroadcastDetails(long streamId, String objectId) {
        return mService.getBroadcastDetails(streamId, objectId)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ResultResponse> sendLocation(long objectId, long streamId) {
        return mService.sendLocation(objectId, streamId)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ResultResponse> requestLocation(long objectId) {
        return mService.requestLocation(objectId)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Sends 1 as the first getTranslations argument along with the caller's page, e.g. page 2
     * gives getTranslations(1, 2).
     */
    @Override
    public Single<RouteListResponse> getMyArchiveTranslations(int page) {
        return mService
            .getTranslations(1, page)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Uses the same service call as the archive list but with 0 for both arguments, so no page is
     * chosen by the caller.
     */
    @Override
    public Single<RouteListResponse> getMyCurrentTranslation() {
        return mService.getTranslations(0, 0)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ResultResponse> deleteRouteComment(long objectId) {
        return mService.deleteRouteComment(objectId)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Copies the parameters into a new RouteComment by position: objectId goes into id and id goes
     * into routeID. For example, addRouteComment(7, 42, "ok") sends id 7, routeID 42 and message
     * "ok".
     */
    @Override
    public Single<RouteCommentResponse> addRouteComment(long objectId, long id, String comment) {
        RouteComment body = new RouteComment();
        body.id = objectId;
        body.routeID = id;
        body.message = comment;
        return mService.addRouteComment(body)
            .compose(RxUtils.applySchedulersSingle());
    }

}
