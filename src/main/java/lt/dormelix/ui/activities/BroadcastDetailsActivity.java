/*
 * Shows one tracked route: its map, start and finish or live position, elapsed time, distance,
 * owner card and an editable note, plus stop, copy and share actions. onCreate binds the views and
 * then asks for the map asynchronously. The presenter's getData runs only after onMapReady has
 * stored the map, and the presenter answers through view methods such as initMarker, setMapData
 * and showRouteData. The presenter is built from the launch intent's extras and the injected
 * repositories. Results from the stop dialog and from the full-screen map return through
 * onActivityResult.
 */
package lt.dormelix.ui.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.api.utils.NetworkChecker;
import lt.dormelix.entities.Route;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.presenters.BroadcastDetailsPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.GeoLocationUtils;
import lt.dormelix.ui.utils.OpenUrlUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.BroadcastDetailsView;
import lt.dormelix.ui.widgets.ActionBlock;
import lt.dormelix.ui.widgets.BroadcastUserBlock;
import lt.dormelix.ui.widgets.CompanyDataBlock;

public class BroadcastDetailsActivity extends BaseActivity implements BroadcastDetailsView, OnMapReadyCallback {

    /**
     * buildIntentWithCode sets only the code, so providePresenter reads routeId 0 in that case;
     * the id-based builders leave the code null.
     */
    public static final String EXTRA_ROUTE_ID = "BroadcastDetailsActivity.extra_id";
    public static final String EXTRA_ROUTE_CODE = "BroadcastDetailsActivity.extra_code";
    public static final String EXTRA_NEED = "BroadcastDetailsActivity.extra_need_update";
    /**
     * Read only in providePresenter, with false as the default; the two-argument buildIntent and
     * buildIntentWithCode never set it.
     */
    public static final String EXTRA_ROUTE_IS_NOT_FIBISHED = "BroadcastDetailsActivity.extra_route_is_not_finished";
    /**
     * Passed to the stop confirmation dialog; onActivityResult stops the route only for RESULT_OK
     * with non-null data under this code.
     */
    public static final int REQUEST_CODE_STOP_ROUTE = 200;
    /**
     * Used when opening the full-screen map; any return under this code triggers a refresh,
     * whatever the result code.
     */
    public static final int REQUEST_CODE_UPDATE = 201;
    /**
     * Milliseconds of typing pause before the note input's text reaches the presenter; e.g. typing
     * a, b, c 100 ms apart emits only "abc", 300 ms after the c.
     */
    public static final int DEBOUNCE = 300;

    @InjectPresenter
    BroadcastDetailsPresenter mPresenter;

    /**
     * providePresenter reads these injected fields, so injection must have run before the
     * presenter is created.
     */
    @Inject
    public GeoLocationStorage mGeoLocationStorage;
    @Inject
    public LocalStorage mLocalStorage;
    @Inject
    public TrackingRepository mRepository;
    @Inject
    public MessengerRepository mMessengerRepository;
    @Inject
    public NetworkChecker mNetworkChecker;

    @BindView(R.id.container)
    NestedScrollView mContainer;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.notes)
    TextView mNotes;
    @BindView(R.id.distance)
    CompanyDataBlock mDistance;
    @BindView(R.id.time)
    CompanyDataBlock mTime;
    @BindView(R.id.start)
    CompanyDataBlock mStart;
    @BindView(R.id.finish)
    CompanyDataBlock mFinish;
    @BindView(R.id.current_location)
    CompanyDataBlock mCurrentLocation;
    @BindView(R.id.user)
    BroadcastUserBlock mUserBlock;
    @BindView(R.id.action_stop)
    ActionBlock mActionStop;
    @BindView(R.id.action_copy)
    ActionBlock mActionCopy;
    @BindView(R.id.action_share)
    ActionBlock mActionShare;
    @BindView(R.id.placeholder)
    TextView mPlaceholder;
    @BindView(R.id.finish_time)
    CompanyDataBlock mFinishTime;
    @BindView(R.id.action_container)
    LinearLayout mActionContainer;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.bg_zoom)
    View mBgZoom;
    @BindView(R.id.zoom)
    ImageView mZoom;
    @BindView(R.id.note_container)
    LinearLayout mNoteContainer;
    @BindView(R.id.confirm)
    TextView mConfirm;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.input)
    EditText mInput;

    /**
     * Null until onMapReady; setMapData dereferences it, so it must run only after the map is
     * ready.
     */
    private GoogleMap mGoogleMap;
    /**
     * Kept so the next setMapData call can remove the old end marker before adding a new one.
     */
    private Marker mMarker;
    /**
     * Set from the intent in providePresenter and possibly overwritten by setIsNotFinished;
     * showRouteData shows the stop button only when this is true and the viewer owns the route.
     */
    private boolean mIsNotFinished;
    /**
     * initMarker builds this with the route's custom icon, and setMapData only sets its position,
     * so initMarker must run first for any route with more than five points.
     */
    private MarkerOptions mMarkerOptions;

    @ProvidePresenter
    BroadcastDetailsPresenter providePresenter() {
        long routeId = getIntent().getLongExtra(EXTRA_ROUTE_ID, 0);
        String routeCode = getIntent().getStringExtra(EXTRA_ROUTE_CODE);
        mIsNotFinished = getIntent().getBooleanExtra(EXTRA_ROUTE_IS_NOT_FIBISHED, false);
        // mGson is the field that BaseActivity's injector fills.
        return new BroadcastDetailsPresenter(
                mGeoLocationStorage,
                mLocalStorage,
                mRepository,
                routeId,
                routeCode,
                mGson,
                mMessengerRepository
        );
    }

    public static Intent buildIntent(Context context, long routeId) {
        Intent intent = new Intent(context, BroadcastDetailsActivity.class);
        intent.putExtra(EXTRA_ROUTE_ID, routeId);
        return intent;
    }

    public static Intent buildIntentWithCode(Context context, String routeCode) {
        Intent intent = new Intent(context, BroadcastDetailsActivity.class);
        intent.putExtra(EXTRA_ROUTE_CODE, routeCode);
        return intent;
    }

    public static Intent buildIntent(Context context, long routeId, boolean isNotFinished) {
        Intent intent = new Intent(context, BroadcastDetailsActivity.class);
        intent.putExtra(EXTRA_ROUTE_ID, routeId);
        intent.putExtra(EXTRA_ROUTE_IS_NOT_FIBISHED, isNotFinished);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before the setup calls below, because each
        // of them touches bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_broadcast);
        ButterKnife.bind(this);

        setupToolbar();
        setupListeners();
        // getMapAsync returns at once, and data loading waits for onMapReady.
        setupMap();
        setupSwipe();
    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        // hideLoadingIndicator later stops this spinner once the presenter finishes.
        mSwipeContainer.setOnRefreshListener(() -> mPresenter.onRefresh());
    }

    private void setupMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mZoom.setOnClickListener(view -> onMapClick());
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.broadcast_detail_title));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupListeners() {
        mUserBlock.setProgressVisibility(false);

        // The dialog's answer arrives in onActivityResult under REQUEST_CODE_STOP_ROUTE.
        mActionStop.setOnClickListener(view -> Common.showInfoDialog(this,
                getString(R.string.geolocation_broadcasting_dialog_title),
                getString(R.string.geolocation_broadcasting_stop_dialog),
                getString(R.string.yes), getString(R.string.no),
                false, REQUEST_CODE_STOP_ROUTE));

        mActionShare.setOnClickListener(view -> shareLink());

        mActionCopy.setOnClickListener(view -> copyText());

        // setupInput copies the edited text into mNotes, so the old text is saved first and
        // restored afterwards, which discards the edit.
        mCancel.setOnClickListener(view -> {
            CharSequence notes = mNotes.getText();
            setupInput();
            mNotes.setText(notes);
        });
        // The note text is moved into mNotes and the input is cleared before sendText runs.
        // sendText takes the text from mNotes, as the debounced input may lag behind the last
        // keystroke and the clearing emits an empty string.
        mConfirm.setOnClickListener(view -> {
            setupInput();
            mPresenter.sendText(mNotes.getText());
        });

        // Subscribed once in onCreate; each emission carries the input's whole current text, not
        // only the change.
        mPresenter.subscribe(RxTextView.textChanges(mInput).debounce(DEBOUNCE, TimeUnit.MILLISECONDS));


        // Tapping the note enters edit mode: the input takes the note's text, the toolbar gives
        // way to the confirm/cancel container, and the cursor moves to the end.
        mNotes.setOnClickListener(view -> {
            mInput.setText(mNotes.getText());
            showToolbarVisibility(false);
            showNotesVisibility(false);
            // The length of mNotes equals the text just put into the input, so the selection stays
            // in range.
            mInput.setSelection(mNotes.getText().length());
            mInput.setFocusableInTouchMode(true);
            mInput.requestFocus();
        });
    }

    /**
     * Shared by Cancel and Confirm; Cancel then restores the previous text in mNotes.
     */
    private void setupInput() {
        showToolbarVisibility(true);
        hideInputKeyBoard();
        // This must happen before the input is cleared below, or the note would get an empty
        // string.
        mNotes.setText(mInput.getText());
        showNotesVisibility(true);
        mInput.setText("");
    }

    private void copyText() {
        // Copy and share both do nothing while the presenter has no link yet.
        if (mPresenter.getLink() == null) return;
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text label", mPresenter.getLink());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Saved to clip board", Toast.LENGTH_SHORT).show();
    }

    private void shareLink() {
        if (mPresenter.getLink() == null) return;
        OpenUrlUtils.shareLink(this, mPresenter.getLink(), mPresenter.getRouteID());
    }

    @Override
    public void stopService() {
        GeoLocationUtils.stopGeoLocationForegroundService(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void showLoadingIndicator() {
        // While a swipe refresh is spinning, the base indicator is not shown, so only one
        // indicator appears at a time.
        if (!mSwipeContainer.isRefreshing())
            super.showLoadingIndicator();
    }

    @Override
    public void hideLoadingIndicator() {
        super.hideLoadingIndicator();
        // Clears both indicators, whichever one was shown.
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // setMapData later turns all gestures back on, rotation included.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        mGoogleMap = googleMap;
        // The data request starts only once the map exists, so the drawing callbacks find
        // mGoogleMap set.
        mPresenter.getData();
    }

    @Override
    public void initMarker(Route route) {
        // Each call replaces the options, so the next setMapData uses the newest icon.
        mMarkerOptions = new MarkerOptions();
        mMarkerOptions
                .flat(true)
                .icon(BitmapDescriptorFactory.fromBitmap(GeoLocationUtils.createCustomMarker(this, route, false)));
    }


    @Override
    public void setMapData(ArrayList<LatLng> coordinates, Route route) {
        mBgZoom.setVisibility(View.VISIBLE);
        mZoom.setVisibility(View.VISIBLE);
        Polyline polyline = mGoogleMap.addPolyline(new PolylineOptions().clickable(true).addAll(coordinates));
        // Hue 30 degrees, the same value as HUE_ORANGE, marks the start point.
        mGoogleMap.addMarker(new MarkerOptions()
                .position(coordinates.get(0))
                .flat(true)
                .snippet(route.createDate)
                .title(route.start)
                .icon(BitmapDescriptorFactory.defaultMarker(30)));
        // Routes of five points or fewer get only the start marker; with 6 points the custom
        // marker goes on index 5.
        if (coordinates.size() > 5) {
            if (mMarker != null) mMarker.remove();
            mMarkerOptions.position(coordinates.get(coordinates.size() - 1));
            mMarker = mGoogleMap.addMarker(mMarkerOptions);
        }

        polyline.setEndCap(new RoundCap());
        // Width is in screen pixels.
        polyline.setWidth(8);
        polyline.setColor(ContextCompat.getColor(this, R.color.map_route_color));
        polyline.setJointType(JointType.ROUND);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
        // Long routes get a wider camera zoom
        int zoom = coordinates.size() > 2000 ? 5 : 9;
        // The camera centres on the last point, which is where the custom end marker sits.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates.get(coordinates.size() - 1), zoom));
    }

    @Override
    public void setIsNotFinished(boolean isNotFinished) {
        // Lets the presenter override the intent flag; only later showRouteData calls see the
        // change.
        mIsNotFinished = isNotFinished;
    }

    @Override
    public void showRouteData(Route route) {
        // A null route leaves the placeholder and the hidden containers as they were.
        if (route == null) return;
        mContainer.setVisibility(View.VISIBLE);
        mActionContainer.setVisibility(View.VISIBLE);
        mPlaceholder.setVisibility(View.GONE);
        // createDate is parsed with the "yyyy-MM-dd HH:mm" pattern and shown as a short weekday,
        // month, day and time, with the start place on the next line.
        String formattedStartDate = DateUtils.getConvertedDate(route.createDate, "yyyy-MM-dd HH:mm", "E, MMM d HH:mm") + "\n" + route.start;
        mStart.setInfoText(formattedStartDate);

        // Status 0 takes the in-progress layout: finish block hidden, current location and finish
        // time shown, and minutes counted up to now. Any other status shows the finish block and
        // the minutes between start and finish.
        boolean notFinished = route.status == 0;
        if (notFinished) {
            mFinish.setVisibility(View.GONE);
            mCurrentLocation.setVisibility(View.VISIBLE);
            mFinishTime.setVisibility(View.VISIBLE);
            // pointDate goes through the UTC conversion, unlike createDate and finishDate.
            String formattedCurrent = DateUtils.getConvertedUTCDate(route.pointDate, "yyyy-MM-dd HH:mm", "E, MMM d HH:mm") + "\n" + route.finish;
            mCurrentLocation.setInfoText(formattedCurrent);
            mTime.setInfoText(StringsUtil.getTimeText(DateUtils.getMinutesBetweenDateAndCurrentDate(route.createDate), this));
            mStart.setHintText(getString(R.string.geolocation_details_start));
            String formattedFinish = DateUtils.getConvertedDate(route.finishDate, "yyyy-MM-dd HH:mm", "E, MMM d HH:mm");
            mFinishTime.setInfoText(formattedFinish);
        } else {
            mFinish.setVisibility(View.VISIBLE);
            String formattedFinish = DateUtils.getConvertedDate(route.finishDate, "yyyy-MM-dd HH:mm", "E, MMM d HH:mm") + "\n" + route.finish;
            mFinish.setInfoText(formattedFinish);
            mCurrentLocation.setVisibility(View.GONE);
            mFinishTime.setVisibility(View.GONE);
            mTime.setInfoText(StringsUtil.getTimeText(DateUtils.getMinutesBetweenDates(route.createDate, route.finishDate), this));
            mStart.setHintText(getString(R.string.geolocation_details_started));
        }

        // The viewer owns the route when accountID matches the stored user's ID. Owners see no
        // note and may get the stop button; others see the first comment and can open a chat by
        // tapping the name.
        if (route.accountID == mLocalStorage.getUserData().userID) {
            mNotes.setVisibility(View.GONE);
            if (mIsNotFinished) {
                showStopButton();
            }
        } else {
            // Each check guards the next one: a null list, an empty list, a null first entry or a
            // null message leaves the note text unchanged.
            if (route.comments != null && !route.comments.isEmpty() && route.comments.get(0) != null && route.comments.get(0).message != null) {
                mNotes.setText(route.comments.get(0).message);
            }
            mUserBlock.setOnNameClickListener(view -> mPresenter.openMessenger());
        }
        mNotes.clearFocus();

        // Distance arrives as text; a parsed value above zero shows it as kilometres, and anything
        // else hides the block.
        if (StringsUtil.parseString(route.distance) > 0) {
            mDistance.setVisibility(View.VISIBLE);
            mDistance.setInfoText(getString(R.string.value_km, route.distance));
        } else {
            mDistance.setVisibility(View.GONE);
        }

        // The message icon is on only for account status 1.
        mUserBlock.setMessageIcon(route.account.status == 1);
        mUserBlock.setUserName(route.account.name);
        mUserBlock.setCompanyName(route.account.company.name);
        mUserBlock.setFlagResource(route.account.company.countryObject.flag);
        // A photo value of 0 falls back to a default avatar drawn from the name; otherwise the big
        // photo is loaded by account id.
        if (route.account.picture.photo != 0) {
            mUserBlock.setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(route.account.id, PhotoLoadHelper.Size.BIG));
        } else {
            mUserBlock.setUserDefaultAvatar(route.account.name);
        }
        mUserBlock.setOnCompanyClickListener(view -> startActivity(CompanyDetailsActivity.buildIntent(this, route.account.company.id)));
    }

    @Override
    public void showStopButton() {
        mActionStop.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStopButton() {
        mActionStop.setVisibility(View.GONE);
    }

    @Override
    public void showErrorPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
        // Only offline does the no-network text replace the placeholder; otherwise the placeholder
        // keeps its current text.
        if (!mNetworkChecker.isConnected())
            mPlaceholder.setText(getString(R.string.api_no_network_connection));
    }

    @Override
    public void showAliveForeground() {
        GeoLocationUtils.startGeoLocationForegroundService(this);
    }

    @Override
    public void showToolbarVisibility(boolean show) {
        mToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        // The toolbar and the note edit container are always opposite: one visible and the other
        // gone.
        mNoteContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSuccessDialog() {
        Common.showSuccessDialog(this, getString(R.string.forum_comment_added_successfully), getString(R.string.accessibly), true, 100);
    }

    public void showNotesVisibility(boolean visible) {
        mNotes.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The same pairing applies to the note text and its input field.
        mInput.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void onMapClick() {
        // The presenter supplies the route as a string; on return, REQUEST_CODE_UPDATE triggers a
        // refresh.
        startActivityForResult(BroadcastDetailsMapActivity.buildIntent(this, mPresenter.getStringRoute()), REQUEST_CODE_UPDATE);
    }

    @Override
    public void openDetails(String chatId) {
        startActivity(ChatDetailsActivity.buildChatIntent(this, chatId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_STOP_ROUTE:
                if (data != null && resultCode == RESULT_OK)
                    mPresenter.stopConfirmed();
                break;
            case REQUEST_CODE_UPDATE:
                mPresenter.onRefresh();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the presenter reports a needed update, the caller gets RESULT_OK with EXTRA_NEED
        // set before the activity finishes; super.onBackPressed runs in both cases.
        if (mPresenter.needUpdate()) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra(EXTRA_NEED, mPresenter.needUpdate());
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        super.onBackPressed();
    }
}
