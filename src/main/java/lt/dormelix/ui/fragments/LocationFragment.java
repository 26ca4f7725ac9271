/*
 * Screen for sharing the device's location while driving. Share clicks go to LocationPresenter,
 * which calls back through the LocationView methods to check permissions, show confirm dialogs,
 * start the tracking service and send a first position. Each dialog is started for a result, and
 * onActivityResult routes the answer to the presenter by request code. Any other code goes to
 * GPSLocationHelper. The helper is handed this fragment on every resume, and when it reports that
 * location is allowed, the hours picker opens.
 */
package lt.dormelix.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.activities.ActiveBroadcastActivity;
import lt.dormelix.ui.activities.ArchiveBroadcastActivity;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.dialogs.GeolocationPickerDialog;
import lt.dormelix.ui.dialogs.InfoDialog;
import lt.dormelix.ui.presenters.fragments_presenters.LocationPresenter;
import lt.dormelix.ui.utils.AnaliticsUtils;
import lt.dormelix.ui.utils.GPSLocationHelper;
import lt.dormelix.ui.utils.GeoLocationUtils;
import lt.dormelix.ui.utils.OpenUrlUtils;
import lt.dormelix.ui.utils.PermissionUtils;
import lt.dormelix.ui.view.ActivityCallback;
import lt.dormelix.ui.view.fragments_views.LocationView;
import lt.dormelix.ui.widgets.CardImageButton;
import lt.dormelix.ui.widgets.ThemeBlock;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public class LocationFragment extends BaseFragment implements Injectable, LocationView, GPSLocationHelper.GPSLocationGrantedListener {

    /**
     * Request codes for the hours picker and the two confirm dialogs. In onActivityResult, any
     * code other than these three is passed to GPSLocationHelper.
     */
    public static final int REQUEST_CODE_HOURS = 1000;
    public static final int REQUEST_CODE_HAS_STARTED = 1001;
    public static final int REQUEST_CODE_HAS_CURRENT_STARTED = 1002;


    @BindView(R.id.share_button) public CardImageButton mShareButton;
    @BindView(R.id.request_button) public CardImageButton mRequestButton;

    @BindView(R.id.active) public ThemeBlock mActive;
    @BindView(R.id.archive) public ThemeBlock mArchive;
    @BindView(R.id.error_text)
    public TextView errorText;

    @InjectPresenter
    public LocationPresenter mLocationPresenter;

    @Inject
    public TrackingRepository mRepository;
    @Inject
    public LocalStorage mLocalStorage;
    @Inject
    public GPSLocationHelper mGPSLocationHelper;
    @Inject
    public GeoLocationStorage mGeoLocationStorage;

    /**
     * Set in onAttach. initData needs it during onCreateView, so the host activity must implement
     * ActivityCallback.
     */
    protected ActivityCallback activityCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_location, container, false);
        ButterKnife.bind(this, v);

        // This must run after ButterKnife.bind, because it sets headers on the bound ThemeBlocks,
        // and after onAttach, because it uses activityCallback.
        initData();
        // Relies on the injected fields already being set, so member injection has to happen
        // before the view is created.
        mLocationPresenter.attachRepositories(mRepository, mGeoLocationStorage);
        // The error text stays visible only when the manufacturer string equals "huawei", ignoring
        // case, and is hidden on every other device.
        if(!"huawei".equalsIgnoreCase(Build.MANUFACTURER)){
            errorText.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            // Replaces the plain cast failure with a message that names the offending activity.
            throw new ClassCastException(activity.toString() + " must implement activityCallback");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the helper always holds the current fragment; onDestroy
        // detaches it.
        mGPSLocationHelper.initActivity(this, this);
    }

    public void initData() {
        activityCallback.setToolbarTitle(getString(R.string.drawer_location));
        activityCallback.setUserToolbarContainerVisibility(false);
        mActive.setHeader(getString(R.string.active_drive));
        mArchive.setHeader(getString(R.string.archive_drive));
    }

    @OnClick(R.id.share_button)
    public void onShareClick(){
        mLocationPresenter.shareClicked();

    }

    @Override
    public void checkPermissions() {
        // The helper decides whether location may be used. Once it may, it calls
        // onGPSLocationGranted.
        mGPSLocationHelper.requestData();
    }

    @Override
    public void onGPSLocationGranted() {
        // The chosen duration returns in the REQUEST_CODE_HOURS branch of onActivityResult.
        startActivityForResult(new Intent(getActivity(), GeolocationPickerDialog.class), REQUEST_CODE_HOURS);
    }

    @Override
    public void startTrackingService() {
        Bundle bundle = new Bundle();
        // The same tracking event goes to Firebase (name plus item id) and to the Facebook logger
        // (name only) before the foreground service starts.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.LOCATION_SHARE_TRACKING.getId());
        FirebaseAnalytics.getInstance(getContext()).logEvent(AnaliticsUtils.AnalyticsEvents.LOCATION_SHARE_TRACKING.getName(), bundle);
        AppEventsLogger.newLogger(getContext()).logEvent(AnaliticsUtils.AnalyticsEvents.LOCATION_SHARE_TRACKING.getName());
        GeoLocationUtils.startGeoLocationForegroundService(getActivity());
    }

    @Override
    public void trackFirstPoint() {
        // Both fine and coarse location must be granted. Otherwise nothing is sent and the
        // presenter is not called.
        if(PermissionUtils.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) &&
                        PermissionUtils.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)){
            LocationRequest request = GeoLocationUtils.createLocationRequest(1000, 500);
            ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(getActivity());
            // take(1) ends the stream after the first update, so the presenter receives exactly
            // one position.
            mLocationPresenter.sendLocation(locationProvider.getUpdatedLocation(request).take(1));
        }

    }

    @Override
    public void openShareIntent(String phone, String link) {
        OpenUrlUtils.shareLink(getActivity(), phone, link);
    }

    @Override
    public void showDialogAboutAliveRoute() {
        showDialog(getString(R.string.geolocation_broadcasting_has_alive_route), getString(R.string.yes),getString(R.string.no),  REQUEST_CODE_HAS_STARTED );
    }

    @Override
    public void showDialogAboutCurrentRoute() {
        showDialog(getString(R.string.geolocation_broadcasting_current_started_dialog), getString(R.string.geolocation_share),getString(R.string.no),  REQUEST_CODE_HAS_CURRENT_STARTED );
    }

    /**
     * Opens InfoDialog with the given texts under a fixed title. requestCode decides which branch
     * of onActivityResult handles the answer.
     */
    private void showDialog(String info, String yesText, String noText, int requestCode){
        Intent intent = new Intent(getActivity(), InfoDialog.class);
        intent.putExtra("InfoDialog_extra_info", info);
        intent.putExtra("DialogActivity_confirm_button_text", yesText);
        intent.putExtra("InfoDialog_cancel_button", noText);
        intent.putExtra("DialogActivity.title", getString(R.string.geolocation_broadcasting_dialog_title));
        intent.putExtra("InfoDialog_cancel_button", true);
        intent.putExtra("InfoDialog_EXTRA_CLOSE_BUTTON", true);
        startActivityForResult(intent, requestCode);
    }


    @OnClick(R.id.request_button)
    public void onRequestClick(){
        OpenUrlUtils.requestLink(getActivity(), String.valueOf(0));


    }
    @OnClick(R.id.active)
    public void onActiveClick(){
        startActivity(ActiveBroadcastActivity.buildIntent(getActivity()));
    }

    @OnClick(R.id.archive)
    public void onArchive(){
        startActivity(ArchiveBroadcastActivity.buildIntent(getActivity()));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CODE_HOURS:
                // Null data means the picker returned no selection, so no route is created.
                // Missing extras default to 0; for example, a result of 2 hours 30 minutes leads
                // to createRoute(2, 30).
                if(data!=null){
                    int hours = data.getIntExtra("GeolocationPickerDialog_EXTRA_HOURS", 0);
                    int minutes = data.getIntExtra("GeolocationPickerDialog_EXTRA_MINUTES", 0);
                    mLocationPresenter.createRoute(hours, minutes);

                }
                break;

            case REQUEST_CODE_HAS_STARTED:
                // Sharing goes ahead only when the dialog returns RESULT_OK and non-null data.
                if(data != null && resultCode == Activity.RESULT_OK){
                    mLocationPresenter.shareServerLink();

                }
                break;


            case REQUEST_CODE_HAS_CURRENT_STARTED:
                if(data != null && resultCode == Activity.RESULT_OK){
                    mLocationPresenter.shareCurrentLink();

                }
                break;

            default:
                // Results this fragment does not own, for example from screens started by
                // GPSLocationHelper, are handed back to it.
                mGPSLocationHelper.onActivityResult(requestCode, resultCode);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // All permission results are forwarded to the helper, which then may call
        // onGPSLocationGranted.
        mGPSLocationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work and releases the helper's hold on this fragment.
        mLocationPresenter.unsubsribe();
        mGPSLocationHelper.detachData();
    }

    @ProvidePresenter
    LocationPresenter providePresenter(){
        // Called through the presenter binder. The host must be a MainActivity, or the cast throws
        // ClassCastException.
        return new LocationPresenter(((MainActivity)getActivity()).mGson);
    }
}
