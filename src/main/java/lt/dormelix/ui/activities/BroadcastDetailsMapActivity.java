/*
 * Shows one broadcast route on a map. The route arrives as a JSON string extra, is parsed with
 * Gson into mRoute, and its id keys a presenter that loads the route's points. onCreate sets the
 * layout and asks the map fragment for its map. onMapReady then prepares the end-marker style and
 * starts the first load, and the presenter hands the points back through setMapData, which draws
 * the line, the markers and the camera. The reload button repeats the load.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Route;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.presenters.BroadcastDetailsMapPresenter;
import lt.dormelix.ui.utils.GeoLocationUtils;
import lt.dormelix.ui.view.BroadcastDetailsMapView;

public class BroadcastDetailsMapActivity extends BaseActivity implements OnMapReadyCallback, BroadcastDetailsMapView {

    /**
     * Intent extra key for the route serialized as JSON. buildIntent writes it, and both
     * providePresenter and onCreate read it.
     */
    public static final String EXTRA_ROUTE_DATA = "BroadcastDetailsMapActivity.extra_route_data";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.reload)
    ImageView mReload;

    @Inject
    public TrackingRepository mRepository;
    @Inject
    public GeoLocationStorage mGeoLocationStorage;

    @InjectPresenter
    BroadcastDetailsMapPresenter mPresenter;

    private GoogleMap mGoogleMap;
    /**
     * Style for the end marker, built once in onMapReady with an icon made from mRoute and reused
     * on every draw.
     */
    private MarkerOptions mMarkerOptions;
    /**
     * The end marker from the most recent draw, if one was added.
     */
    private Marker mMarker;
    private Route mRoute;

    /**
     * Runs when the presenter is created. It parses the route from the JSON extra with the
     * inherited Gson and keys the presenter by the route id. mRoute is set here, or in onCreate
     * when a retained presenter skips this, and onMapReady and setMapData read it.
     */
    @ProvidePresenter
    BroadcastDetailsMapPresenter providePresenter() {
        if (getIntent() != null) {
            mRoute = mGson.fromJson(getIntent().getStringExtra(EXTRA_ROUTE_DATA), Route.class);
        }
        return new BroadcastDetailsMapPresenter(mRepository, mRoute.id);
    }

    /**
     * routeData must be JSON that Gson can read as a Route with an id, since the presenter is
     * created from mRoute.id.
     */
    public static Intent buildIntent(Context context, String routeData) {
        Intent intent = new Intent(context, BroadcastDetailsMapActivity.class);
        intent.putExtra(EXTRA_ROUTE_DATA, routeData);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mRoute == null && getIntent() != null) {
            mRoute = mGson.fromJson(getIntent().getStringExtra(EXTRA_ROUTE_DATA), Route.class);
        }

        setContentView(R.layout.activity_details_broadcast_map);
        // Binding must follow setContentView because the views are found in the window's view
        // tree.
        ButterKnife.bind(this);

        setupToolbar();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called later, once the map is available, and drawing waits for it.
        mapFragment.getMapAsync(this);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.broadcast_detail_title));
        setSupportActionBar(mToolbar);

        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, so it also sets the OK result.
        onBackPressed();
        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);

        mGoogleMap = googleMap;
        mMarkerOptions = new MarkerOptions();
        mMarkerOptions.flat(true)
                .icon(BitmapDescriptorFactory.fromBitmap(GeoLocationUtils.createCustomMarker(this, mRoute, false)));

        // The first load starts only here, after mGoogleMap is set, so its result has a map to
        // draw on.
        mPresenter.loadData();
    }

    @OnClick(R.id.reload)
    public void onReloadClick() {
        mPresenter.loadData();
    }

    @Override
    public void setMapData(ArrayList<LatLng> latLngs, Route route) {
        // Before onMapReady there is no map to draw on; onMapReady loads the data again.
        if (mGoogleMap == null) return;
        // Clearing removes the previous polyline and markers, so a reload redraws instead of
        // stacking.
        mGoogleMap.clear();
        PolylineOptions polylineOptions = new PolylineOptions().clickable(false).addAll(latLngs);
        Polyline polyline = mGoogleMap.addPolyline(polylineOptions);

        // Start marker at the first point, titled with the route start and showing the create
        // date, with hue 30 on the default pin. latLngs must not be empty, or get(0) throws.
        mGoogleMap.addMarker(new MarkerOptions()
                .position(latLngs.get(0))
                .flat(true)
                .snippet(mRoute.createDate)
                .title(mRoute.start)
                .icon(BitmapDescriptorFactory.defaultMarker(30)))
                .showInfoWindow();

        // The end marker is drawn only for more than five points. With 5 points only the start
        // marker shows; with 6, the end marker sits at index 5.
        if (latLngs.size() > 5) {
            if (mMarker != null) {
                mMarker.remove();
            }
            mMarkerOptions.position(latLngs.get(latLngs.size() - 1));
            mMarker = mGoogleMap.addMarker(mMarkerOptions);
        }

        polyline.setEndCap(new RoundCap());
        polyline.setWidth(8f);
        polyline.setColor(ContextCompat.getColor(this, R.color.map_route_color));
        polyline.setJointType(JointType.ROUND);

        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        mGoogleMap.getUiSettings().setAllGesturesEnabled(true);

        // Zoom depends on point count: 2000 points gives zoom 10, while 2001 gives the wider 5.
        int zoom = 5;
        if (latLngs.size() <= 2000) {
            zoom = 10;
        }
        // The camera centers on the last point rather than fitting the whole line.
        mGoogleMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(latLngs.get(latLngs.size() - 1), zoom));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
        super.onBackPressed();
    }
}
