/*
 * A screen for picking a region and returning it to the caller. The region can come from a typed
 * search, from regions near the device's location, or from stored history. Typed text is streamed
 * to the presenter, which answers through view methods such as addRegionToList, showProgress and
 * clearRegions, and each list answer rebuilds the rows. Tapping a row hands the region to the
 * presenter and calls done, which saves it and finishes with the region as JSON. The location flow
 * hides the search views, and back restores them before it leaves the screen.
 */
package lt.dormelix.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.gms.location.LocationRequest;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.Region;
import lt.dormelix.repository.LocationRepository;
import lt.dormelix.ui.presenters.RegionSelectionPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.UiUtil;
import lt.dormelix.ui.view.RegionSelectionView;
import lt.dormelix.ui.widgets.CheckboxTitle;
import lt.dormelix.ui.widgets.OfferBlock;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import uk.co.deanwild.flowtextview.FlowTextView;

public class RegionSelectionActivity extends BaseActivity implements RegionSelectionView {
    /**
     * Intent keys. The region travels as Gson JSON both in and out, the type, action and
     * destination travel as ints passed to valueOf, and the radius flag travels as a boolean.
     */
    public static final String EXTRA_REGION_VALUE = "RegionSelectionActivity_extra_region_value";
    public static final String   EXTRA_RADIUS_VISIBILITY = "RegionSelectionActivity_extra_radius_visibility";
    public static final String   EXTRA_TYPE = "RegionSelectionActivity_extra_radius_EXTRA_TYPE";
    public static final String   EXTRA_ACTION = "RegionSelectionActivity_extra_radius_EXTRA_ACTION";
    public static final String   EXTRA_DESTINATION = "RegionSelectionActivity_extra_radius_EXTRA_DESTINATION";

    public static final String EXTRA_HINT = "RegionSelectionActivity.extra_hint";

    /**
     * Request codes that route the permission answer, the location-settings dialog answer and the
     * radius dialog answer to the right branch of their callbacks.
     */
    private final int GET_LOCATION_PERMISSION_REQUEST = 1;
    private final int GET_LOCATION_REQUEST = 2;
    private final int REQUEST_RADIUS = 3;

    /**
     * Text size handed to the FlowTextView in each row.
     */
    private final float TEXT_SIZE = 38;

    @BindView(R.id.loader) public ProgressBar mProgressBar;
    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.region_nearest) public OfferBlock mRegionNearestOV;
    @BindView(R.id.region_history) public OfferBlock mRegionHistoryOV;
    @BindView(R.id.search_container) public CardView mSearchContainer;

    @InjectPresenter
    public RegionSelectionPresenter mRegionSelectionPresenter;

    /**
     * Called through the presenters binder when the presenter is created. It also sets mType,
     * mAction and mDestination. onCreate sets mType again, which getItemView needs. Missing type,
     * action or destination extras fall back to whatever valueOf maps 0 to. A missing region extra gives Gson a null
     * string, so the presenter gets a null region.
     */
    @ProvidePresenter
    RegionSelectionPresenter providePresenter() {
        Region region = mGson.fromJson(getIntent().getStringExtra(EXTRA_REGION_VALUE), Region.class);
        mType = Offer.Type.valueOf(getIntent().getIntExtra(EXTRA_TYPE, 0));
        mAction = Offer.Action.valueOf(getIntent().getIntExtra(EXTRA_ACTION, 0));
        mDestination = Offer.Destination.valueOf(getIntent().getIntExtra(EXTRA_DESTINATION, 0));
        return new RegionSelectionPresenter(mLocationRepository, mLocalStorage, region, mType,mAction,mDestination);
    }
    private Offer.Type mType;
    private Offer.Action mAction;
    private Offer.Destination mDestination;
    private TextView doneView;
    private LinearLayout doneContainer;
    /**
     * The row tapped last. expandContainer and hideContainer toggle its check mark, and
     * isViewExpanded records whether that mark is shown.
     */
    private View mRegionView;
    /**
     * The region and row whose radius dialog was opened. The row's radius click sets them, and the
     * REQUEST_RADIUS result reads them, so they must be set before that result is handled.
     */
    private Region mRadiusRegion;
    private View mRadiusView;
    private boolean isViewExpanded;
    private float EXPANDED_VIEW = 1;
    /**
     * Read from EXTRA_RADIUS_VISIBILITY. When true, each row shows its radius label and control.
     */
    private boolean radiusVisibility;
    private int originalHeight;


    @Inject public LocationRepository mLocationRepository;

    @BindView(R.id.search_region)
    public EditText mSearchET;

    @BindView(R.id.result_container)
    public LinearLayout resultContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = Offer.Type.valueOf(getIntent().getIntExtra(EXTRA_TYPE, 0));
        setContentView(R.layout.activity_region_selection);
        ButterKnife.bind(this);

        UiUtil.setProgressbarColor(mProgressBar);

        // The title comes from the BaseActivity.extra_title extra and the hint from EXTRA_HINT. A
        // missing extra gives null text.
        mToolbar.setTitle(getIntent().getStringExtra("BaseActivity.extra_title"));
        mSearchET.setHint(getIntent().getStringExtra(EXTRA_HINT));

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        radiusVisibility = getIntent().getBooleanExtra(EXTRA_RADIUS_VISIBILITY, false);
        // The search stream starts before the location or history blocks can be tapped, so the
        // presenter receives typed text from the first edit.
        subscribeOnSearchInfo();

        // The done control is found inside the toolbar layout. It starts disabled and grey until
        // setDoneVisibility(true) is called.
        doneContainer = mToolbar.findViewById(R.id.done_container);
        doneView = doneContainer.findViewById(R.id.done_view);
        doneContainer.setOnClickListener(view -> done());
        setDoneVisibility(false);

        // The nearest-regions block starts the location flow, and the history block asks the
        // presenter for stored regions.
        mRegionNearestOV.setOnClickListener(view -> getMyCities());

        mRegionHistoryOV.setOnClickListener(view -> getHistory());

        mRegionSelectionPresenter.setType();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    public void onBackPressed() {
        // The search card's visibility shows the current mode. When it is visible, this is the
        // plain search screen and back leaves it. When it is hidden, location results are on
        // screen.
        if (isSearchViewsVisibility()) {
            super.onBackPressed();
        } else {
            // Leaves location mode. It shows the search views again, stops the location
            // subscription, drops those rows, and restarts the search stream that getMyCities
            // stopped through unsubscribeOnSearchLocation.
            hideSearchViewsVisibility(true);
            mRegionSelectionPresenter.unsubscribeOnMyLocation();
            clearRegions();
            subscribeOnSearchInfo();
        }
    }

    @Override
    public void addRegionToList(ArrayList<Region> list, boolean preselect) {
        // Each call rebuilds the whole list, so earlier rows never mix with new ones. The done
        // control is disabled again.
        setDoneVisibility(false);
        resultContainer.removeAllViews();
        for (Region region : list) {
            View container = getItemView(region);
            CheckboxTitle search = container.findViewById(R.id.in_country);
            // On the first tap, the row becomes mRegionView and its check shows. A tap on another
            // row hides the old row's check if it is shown. expandContainer then sees a row other
            // than mRegionView, resets isViewExpanded and shows the new check. A tap on the same
            // row toggles its check.
            container.setOnClickListener(clickedView -> {
                if (this.mRegionView == null) {
                    this.mRegionView = clickedView;
                    expandContainer(clickedView);
                } else if (!this.mRegionView.equals(clickedView)) {
                    if (isViewExpanded)
                        hideContainer(this.mRegionView);
                    expandContainer(clickedView);
                    this.mRegionView = clickedView;
                } else {
                    expandContainer(clickedView);
                }
                if (preselect) {
                    if (this.mRegionView == null) {
                        this.mRegionView = clickedView;
                        expandContainer(clickedView);
                    }
                }
                // Rows were added in list order after removeAllViews, so the child index equals
                // the list index. For example, the third row gives index 2 and list.get(2). The
                // tap then ends the screen through done.
                int index = resultContainer.indexOfChild(clickedView);
                mRegionSelectionPresenter.setRegion(list.get(index));
                done();

            });
            LinearLayout containerClick = container.findViewById(R.id.container);
            // Opens the radius dialog seeded with this row's region's radius. Integer.valueOf
            // throws if that string is not a plain integer. The answer comes back in
            // onActivityResult under REQUEST_RADIUS.
            containerClick.setOnClickListener(view -> {
                mRadiusRegion = region;
                mRadiusView = container;
                Common.showRadiusSelectionDialog(RegionSelectionActivity.this, getString(R.string.title_activity_radius_selection), Integer.valueOf(region.radius), REQUEST_RADIUS);
            });
            // Writes into this row's region.
            search.setOnCheckedChangeListener((compoundButton, checked) -> region.inCountry = checked);

            resultContainer.addView(container);
            // Preselect shows every row's check and calls setRegion for each row in turn. With a
            // list of three, the presenter holds the third region until a row is tapped.
            if (preselect) {
                int index = resultContainer.indexOfChild(container);
                mRegionSelectionPresenter.setRegion(list.get(index));
                LinearLayout clickContainer = container.findViewById(R.id.click_container);
                ImageView imageView = container.findViewById(R.id.check);
                imageView.setVisibility(View.VISIBLE);
                container.setOnClickListener(clickedView -> {
                    if (this.mRegionView == null) {
                        this.mRegionView = clickedView;
                        expandContainer(clickedView);
                    } else if (!this.mRegionView.equals(clickedView)) {
                        if (isViewExpanded)
                            hideContainer(this.mRegionView);
                        expandContainer(clickedView);
                        this.mRegionView = clickedView;
                    } else {
                        expandContainer(clickedView);
                    }
                    if (preselect) {
                        if (this.mRegionView == null) {
                            this.mRegionView = clickedView;
                            expandContainer(clickedView);
                        }
                    }
                    int clickedIndex = resultContainer.indexOfChild(clickedView);
                    mRegionSelectionPresenter.setRegion(list.get(clickedIndex));
                    done();

                });
            }
        }
    }

    @Override
    public void clearRegions() {
        resultContainer.removeAllViews();
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the location permission request is handled. Only the first result is checked, and
        // an empty array, as when the request is interrupted, counts as refused.
        switch (requestCode) {
            case GET_LOCATION_PERMISSION_REQUEST: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // When permission is granted, the nearest-regions lookup runs again and now
                    // passes the permission check.
                    getMyCities();
                } else {
                    showToast(R.string.offer_permission_location_services_text);
                }
                return;
            }
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The answer of the location-services dialog shown by getMyCities. RESULT_OK opens the
            // system location settings.
            case GET_LOCATION_REQUEST:
                if (resultCode == RESULT_OK) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
                break;
            case REQUEST_RADIUS:
                // With no data, the row keeps its current radius.
                if (data != null){
                    // The dialog returns the radius under "RadiusSelectionDialog.num", defaulting
                    // to 0, and it is stored as a string. It updates the row whose radius dialog
                    // was opened last.
                    int radius = data.getIntExtra("RadiusSelectionDialog.num",0);
                    mRadiusRegion.radius = String.valueOf(radius);
                    ((TextView)mRadiusView.findViewById(R.id.radius)).setText(String.valueOf(mRadiusRegion.radius));
                }
                break;
        }
    }

    /**
     * Inflates one result row. As a side effect it sets EXPANDED_VIEW, and it reads mType, so
     * onCreate must have run first.
     */
    private View getItemView(Region region) {
        // Rows are inflated without a parent and attached later by addRegionToList.
        View container = View.inflate(this, R.layout.item_add_region, null);
        container.setClickable(true);
        FlowTextView tv = container.findViewById(R.id.ftv);
        // TRUCKS gets one radius label, and every other type gets the cargo label.
        if (mType.equals(Offer.Type.TRUCKS))
            tv.setText(getString(R.string.offer_locations_radius));
        else tv.setText(getString(R.string.offer_locations_radius_cargo));
        tv.setTextSize(TEXT_SIZE);
        tv.setColor(getResources().getColor(R.color.text_hint));

        ((TextView)container.findViewById(R.id.radius)).setText(String.valueOf(region.radius));
        ImageView imageView = container.findViewById(R.id.image);
        TextView textView = container.findViewById(R.id.text);
        // region.flag is used as a drawable resource id.
        imageView.setImageResource(region.flag);
        textView.setText(region.name);
        LinearLayout containerClick = container.findViewById(R.id.container);
        // Only with radiusVisibility are the radius label and control made visible. Otherwise they
        // keep the visibility set in the row layout.
        if (radiusVisibility){
            tv.setVisibility(View.VISIBLE);
            containerClick.setVisibility(View.VISIBLE);
            EXPANDED_VIEW = 2.1f;
        } else {
            EXPANDED_VIEW = 1.0f;
        }
        return container;
    }

    private void done() {
        // The result is always RESULT_OK. The region JSON is attached only when the presenter's
        // region is non-null with a non-zero country, so a caller can receive RESULT_OK without
        // EXTRA_REGION_VALUE.
        Intent data = new Intent();
        mRegionSelectionPresenter.saveRegion();
        if (mRegionSelectionPresenter.getRegion() != null && mRegionSelectionPresenter.getRegion().country != 0)
            data.putExtra(EXTRA_REGION_VALUE, mGson.toJson(mRegionSelectionPresenter.getRegion()));
        setResult(RESULT_OK, data);
        finish();
    }

    private void subscribeOnSearchInfo() {
        // Each edit emits the field's text with surrounding spaces trimmed, so " abc " becomes
        // "abc". Values are delivered on the main thread.
        Observable<String> textChangeObservable = RxTextView.afterTextChangeEvents(mSearchET)
                .map(textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.editable().toString())
                .map(String::trim)
                .observeOn(AndroidSchedulers.mainThread());

        mRegionSelectionPresenter.getSearchText(textChangeObservable);
    }

    private void expandContainer(View container) {
        // When container is not yet mRegionView, the check state belongs to another row. It
        // therefore starts as not shown, and this call shows the check.
        if (!mRegionView.equals(container))
            isViewExpanded = false;

        // The first non-zero height is kept. A zero height, as before layout, leaves the field for
        // a later call.
        if (originalHeight == 0) {
            originalHeight = container.getHeight();
        }

        ImageView imageView = container.findViewById(R.id.check);

        // Hidden becomes shown and shown becomes hidden, and isViewExpanded tracks the outcome.
        if (!isViewExpanded) {
            imageView.setVisibility(View.VISIBLE);
            isViewExpanded = true;
        } else {
            isViewExpanded = false;
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    private void hideContainer(View container) {
        if (originalHeight == 0) {
            originalHeight = container.getHeight();
        }

        ImageView imageView = container.findViewById(R.id.check);

        // Unlike expandContainer, this always hides the check and clears isViewExpanded.
        isViewExpanded = false;
        imageView.setVisibility(View.INVISIBLE);
    }

    private void setDoneVisibility(boolean visibility) {
        // True enables the done control with black text. False disables clicks and focus and greys
        // the text.
        if (visibility) {
            doneContainer.setClickable(true);
            doneContainer.setFocusable(true);
            doneView.setTextColor(getResources().getColor(R.color.black));
        } else {
            doneContainer.setClickable(false);
            doneContainer.setFocusable(false);
            doneView.setTextColor(getResources().getColor(R.color.grey));
        }
    }

    private void getMyCities() {
        // Without fine location permission, the permission is requested and the flow continues in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        GET_LOCATION_PERMISSION_REQUEST);
            }
        } else {
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            boolean gps_enabled = false;

            // If the provider check throws, gps_enabled stays false and the settings dialog is
            // shown instead.
            try {
                gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
            }

            if (gps_enabled) {
                // Search results are stopped first, so answers to typed text do not replace the
                // location results.
                mRegionSelectionPresenter.unsubscribeOnSearchLocation();
                // Asks for high-accuracy updates every 20000 ms. The request expires after 10
                // seconds.
                LocationRequest locationRequest = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setExpirationDuration(TimeUnit.SECONDS.toMillis(10L))
                        .setInterval(20000);

                ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(this);
                Observable<Location> lastKnownLocationObservable = locationProvider.getUpdatedLocation(locationRequest);
                // The last known location is used when there is one. Only when it is empty does
                // the fresh update request run.
                lastKnownLocationObservable = locationProvider.getLastKnownLocation().switchIfEmpty(lastKnownLocationObservable);

                mRegionSelectionPresenter.getMyLocations(lastKnownLocationObservable);

                // Switches to location mode. The search views are gone, the keyboard is hidden and
                // old rows are removed, and onBackPressed undoes this.
                hideSearchViewsVisibility(false);
                clearRegions();
            } else {
                // With GPS off, a dialog offers the settings screen, and its answer arrives under
                // GET_LOCATION_REQUEST.
                Common.showInfoDialog(this, getString(R.string.offer_check_location_services_title),
                        getString(R.string.offer_check_location_services_text), true, getString(R.string.drawer_settings), GET_LOCATION_REQUEST);
            }
        }
    }

    private void getHistory() {
        mRegionSelectionPresenter.getRegionHistory();
    }

    @Override
    public void hideSearchViewsVisibility(boolean hide) {
        // True makes the nearest, search and history views visible. False removes them from layout
        // and hides the keyboard.
        if (hide) {
            mRegionNearestOV.setVisibility(View.VISIBLE);
            mSearchContainer.setVisibility(View.VISIBLE);
            mRegionHistoryOV.setVisibility(View.VISIBLE);
        } else {
            mRegionNearestOV.setVisibility(View.GONE);
            mSearchContainer.setVisibility(View.GONE);
            mRegionHistoryOV.setVisibility(View.GONE);
            hideKeyboard();
        }
    }

    private boolean isSearchViewsVisibility() {
        return mSearchContainer.getVisibility() == View.VISIBLE;
    }

    private void hideKeyboard() {
        InputMethodManager im = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        if (im != null && im.isActive()) {
            im.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }
}
