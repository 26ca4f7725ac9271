/*
 * Shows one route's details, comment and map, and lets the route's owner stop a live broadcast.
 * getData fetches the route, updateResponse attaches the matching account and comments, and
 * makeResponse pushes the result to the view and caches it in mRoute. sendText adds, updates or
 * deletes the route's single comment, tracked by mCommentID. stopConfirmed runs a strict chain:
 * upload the locally stored points, delete them, stop the broadcast on the server, clear the local
 * route, then stop the service and reload.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.api.data.BroadcastDetailsResponse;
import lt.dormelix.dao.Location.Point;
import lt.dormelix.dao.Location.RouteData;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.PointsRequest;
import lt.dormelix.entities.Route;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.services.geolocation.Constants;
import lt.dormelix.ui.utils.ConstantsUtils;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.BroadcastDetailsView;

@InjectViewState
public class BroadcastDetailsPresenter extends BasePresenter<BroadcastDetailsView> {

	private LocalStorage mLocalStorage;
	private GeoLocationStorage mGeoLocationStorage;
	private TrackingRepository mRepository;
	private MessengerRepository mMessengerRepository;
	private Gson mGson;
	private CompositeDisposable mCompositeDisposable;
	private String mRouteCode;
	/**
	 * Holds the latest trimmed note text, which is replaced by the first comment's message when a
	 * route loads.
	 */
	private String mNotes = "";
	private long mRouteID;
	/**
	 * A value of 0 means no comment is known. While it is 0, deletion is skipped, and the value is
	 * passed as is to addRouteComment.
	 */
	private long mCommentID;
	private ArrayList<LatLng> mLatLngs;
	/**
	 * Becomes true only after a stop sequence has completed, and is read through needUpdate.
	 */
	private boolean mNeedUpdate = false;
	/**
	 * Stays true until the first onRefresh, so initMarker runs only on the initial load.
	 */
	private boolean isFirstInit;

	private Route mRoute;

	public BroadcastDetailsPresenter(GeoLocationStorage locationStorage, LocalStorage localStorage, TrackingRepository repository, long routeID, String routeCode, Gson gson, MessengerRepository messengerRepository) {
		mGeoLocationStorage = locationStorage;
		mLocalStorage = localStorage;
		mRepository = repository;
		mGson = gson;
		mMessengerRepository = messengerRepository;
		mRouteID = routeID;
		mRouteCode = routeCode;
		mCompositeDisposable = new CompositeDisposable();
		isFirstInit = true;
	}

	/**
	 * Returns null and shows an error while no route is loaded.
	 */
	public String getLink() {
		if (mRoute != null)
			return ConstantsUtils.getUrl(mRoute.link);
		else
			getViewState().showError();
		return null;
	}

	public String getRouteID() {
		// Assumes getData has already produced a route.
		return String.valueOf(mRoute.id);
	}

	public void subscribe(Observable<CharSequence> notesObservable) {
		// Keeps the latest note, trimmed, until sendText takes the confirmed one. A whitespace-only
		// note becomes empty and leads to deletion.
		Disposable disposable = notesObservable.compose(RxUtils.applySchedulersObservable())
				.doOnNext(note ->  mNotes = note.toString().trim())
				.subscribe();

		unsubscribeOnDestroy(disposable);
	}

	public void getData() {
		// A cached route makes this a no-op; onRefresh clears mRoute to force a new fetch.
		if (mRoute != null) return;

		if (mRouteCode == null) mRouteCode = "";

		mRepository.getBroadcastDetails(mRouteID, mRouteCode)
				.compose(getProgressTransformer())
				.subscribe(response -> makeResponse(updateResponse(response)), e -> {
					getViewState().showError(e.getMessage());
					getViewState().hideLoadingIndicator();
					getViewState().showErrorPlaceholder();
				});
	}

	private void makeResponse(Route route) {
		mRoute = route;
		if (mRoute != null) {

			if (isFirstInit) getViewState().initMarker(mRoute);

			// Only the first comment is used, and its id becomes the target for later updates or
			// deletion.
			if (mRoute.comments != null && !mRoute.comments.isEmpty() && mRoute.comments.get(0) != null) {
				mNotes = mRoute.comments.get(0).message == null ? "" : mRoute.comments.get(0).message;
				mCommentID = mRoute.comments.get(0).id == 0 ? 0 : mRoute.comments.get(0).id;
			}

			//check the route alive?
			if (mRoute.status == 0 && mRoute.accountID == mLocalStorage.getUserData().userID) checkAliveRoute();

			// Route data is shown before the points are checked, so a route without points still
			// displays its details.
			getViewState().showRouteData(mRoute);

			if (mRoute.points.isEmpty()) return;
			mLatLngs = new ArrayList<>();
			for (int i = 0; i < mRoute.points.size(); i++) {
				mLatLngs.add(new LatLng(mRoute.points.get(i).lat, mRoute.points.get(i).lng));
			}
			getViewState().setMapData(mLatLngs, mRoute);
		} else {
			getViewState().showErrorPlaceholder();
		}
	}


	/**
	 * Shows the stop button if any locally stored route data has this route's id, and then checks
	 * the end times separately.
	 */
	private void checkAliveRoute() {
		mCompositeDisposable.add(mGeoLocationStorage.getRouteData()
				.subscribe(routeDatas -> {
					for (int i = 0; i < routeDatas.size(); i++) {
						if (routeDatas.get(i).routeID == mRouteID) {
							getViewState().showStopButton();
							break;
						}
					}

					checkActiveRouteData(routeDatas);
				}, Throwable::printStackTrace));
	}

	/**
	 * Takes the first stored entry whose endTime passes DateUtils.isBeforeCurrentTime, and shows
	 * the alive foreground if there is one.
	 */
	private void checkActiveRouteData(List<RouteData> routeData) {
		RouteData data = null;
		for (int i = 0; i < routeData.size(); i++) {
			if (DateUtils.isBeforeCurrentTime(routeData.get(i).endTime)) {
				data = routeData.get(i);
				break;
			}
		}
		if (data != null) getViewState().showAliveForeground();
	}

	private Route updateResponse(BroadcastDetailsResponse response) {
		// The account whose id equals the route's accountID is attached, and only the first match
		// is used. Its company country code feeds Flags to build the Country object.
		if (response != null && response.accounts != null && !response.accounts.isEmpty()) {
			for (int i = 0; i < response.accounts.size(); i++) {
				if (response.route.accountID == response.accounts.get(i).id) {
					response.route.account = response.accounts.get(i);
					response.route.account.company.countryObject = new Country(response.route.account.company.country,
							Flags.getFlagRes(response.route.account.company.country),
							Flags.getName(response.route.account.company.country),
							Flags.getCode(response.route.account.company.country));
					break;
				}
			}

			response.route.comments = response.comments;
			// The server's route id replaces the constructor value, so later comment, point and
			// stop calls use it.
			mRouteID = response.route.id;
			return response.route;
		}
		return null;
	}

	/**
	 * An empty note with no comment id does nothing, an empty note with an id deletes the comment
	 * and resets the id, and a non-empty note sends and stores the returned id.
	 */
	public void sendText(CharSequence note) {
		mNotes = note.toString().trim();

		if (mNotes.isEmpty()) {
			if (mCommentID == 0) return;
			mRepository.deleteRouteComment(mCommentID)
					.compose(getProgressTransformer())
					.subscribe(r -> {
						if (r.result == Constants.RESULT_RESPONSE_OK) {
							getViewState().showSuccessDialog();
							mCommentID = 0;
						} else {
							getViewState().showError();
						}
					}, e -> {
						e.printStackTrace();
						getViewState().showError(e.getMessage());
					});
		} else {
			mRepository.addRouteComment(mCommentID, mRouteID, mNotes)
					.compose(getProgressTransformer())
					.subscribe(response -> {
						if (response != null && response.comment != null && !response.comment.isEmpty()) {
							getViewState().showSuccessDialog();
							mCommentID = response.comment.get(0).id;
						}
					}, e -> {
						e.printStackTrace();
						getViewState().showError(e.getMessage());
					});
		}
	}

	/**
	 * Each step of the stop chain starts only after the previous one succeeds, and any error goes
	 * to onStopError and ends the chain.
	 */
	public void stopConfirmed() {
		mCompositeDisposable.add(mGeoLocationStorage.getAllPoints(mRouteID)
				.compose(getProgressTransformer())
				.subscribe(this::sendPoints, this::onStopError));
	}

	private void onStopError(Throwable e) {
		e.printStackTrace();
		getViewState().showError(e.getMessage());
	}

	private void sendPoints(List<Point> list) {
		// With no stored points, the upload and deletion steps are skipped and the route is
		// stopped directly.
		if (list.isEmpty()) {
			sentStopRoute();
			return;
		}

		PointsRequest request = new PointsRequest();
		// The request id comes from the first point's routeID, and every point is added in its
		// array form.
		request.id = list.get(0).routeID;

		for (int i = 0; i < list.size(); i++) {
			request.points.add(list.get(i).toArrayObjects());
		}

		Log.i("RouteDet", "mGson.toJson(request) " + mGson.toJson(request));

		mCompositeDisposable.add(mRepository.sendPoints(mGson.toJson(request))
				.compose(getProgressTransformer())
				.subscribe(response -> {
					if (response.result == Constants.RESULT_POINT_OK) {
						// Local points are deleted only after the server reports RESULT_POINT_OK,
						// so a failed upload keeps them.
						mCompositeDisposable.add(mGeoLocationStorage.deletePoints(list)
							.subscribe(this::sentStopRoute, this::onStopError));
					} else {
						getViewState().showError();
					}
				}, this::onStopError));
	}

	private void sentStopRoute() {
		mCompositeDisposable.add(mRepository.stopRouteTranslation(mRouteID)
				.compose(getProgressTransformer())
				.subscribe(response -> {
					if (response.result == Constants.RESULT_RESPONSE_OK) {
						// The local route is cleared only after the server confirms the stop.
						mCompositeDisposable.add(mGeoLocationStorage.clearRoute(mRouteID)
								.subscribe(this::stopService, this::onStopError));


					} else {
						getViewState().showError();
					}
				}, this::onStopError));
	}

	private void stopService(){
		// Marks mNeedUpdate before onRefresh reloads the route without re-initialising the marker.
		getViewState().hideStopButton();
		getViewState().stopService();
		mNeedUpdate = true;
		getViewState().setIsNotFinished(false);
		onRefresh();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mCompositeDisposable.clear();
	}

	public void openMessenger() {
		// Opening a chat is skipped when the route belongs to the current user.
		if (mRoute.accountID == mLocalStorage.getUserData().userID) return;
		mMessengerRepository.getChat(mRoute.accountID)
				.compose(getProgressTransformer())
				.subscribe(chat -> getViewState().openDetails(mGson.toJson(chat)), e -> {
					getViewState().showError(e.getMessage());
					e.printStackTrace();
				});
	}


	public String getStringRoute() {
		return mGson.toJson(mRoute);
	}

	public boolean needUpdate() {
		return mNeedUpdate;
	}

	public void onRefresh() {
		// Clearing mRoute gets past getData's early return, and setting isFirstInit to false skips
		// initMarker on the reload.
		mRoute = null;
		isFirstInit = false;
		getData();
	}

	/**
	 * Intentionally empty; calling it has no effect.
	 */
	public void update() {}
}
