/*
 * Fetches a route's details by id, with an empty route code, when loadData is called, and turns
 * its points into LatLng values for the map view. Nothing loads until the view calls loadData.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.view.BroadcastDetailsMapView;

@InjectViewState
public class BroadcastDetailsMapPresenter extends BasePresenter<BroadcastDetailsMapView> {

	private TrackingRepository mRepository;
	private CompositeDisposable mCompositeDisposable;
	private long mRouteID;
	/**
	 * Rebuilt from scratch on each successful load that has points.
	 */
	private ArrayList<LatLng> mLatLngs;

	public BroadcastDetailsMapPresenter(TrackingRepository repository, long routeID) {
		mRepository = repository;
		mRouteID = routeID;
		mCompositeDisposable = new CompositeDisposable();
	}

	public void loadData() {
		mRepository.getBroadcastDetails(mRouteID, "")
				.compose(getProgressTransformer())
				.subscribe(response -> {
			if (response != null) {
				// A route with no points leaves the map unchanged, because setMapData is never
				// called.
				if (response.route.points.isEmpty()) return;
				mLatLngs = new ArrayList<>();
				for (int i = 0; i < response.route.points.size(); i++) {
					mLatLngs.add(new LatLng(response.route.points.get(i).lat, response.route.points.get(i).lng));
				}
				getViewState().setMapData(mLatLngs, response.route);

			}
		}, e -> getViewState().showError(e.getMessage()));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mCompositeDisposable.clear();
	}
}
