/*
 * Shows a paged list of cargo or truck offers for a search, a saved filter, a company or a single
 * field, and sends each user action to OfferSearchResultPresenter, which answers through the
 * OfferSearchResultView methods. The launching Intent's extras, set by one of the buildIntent
 * variants, build the presenter in providePresenter and pick the placeholder text in onCreate. Two
 * bottom sheets share the screen: a filter menu and a per-offer action menu. Opening the action
 * menu locks list scrolling until it hides. Confirmation and input dialogs start for a result, and
 * their answers return through onActivityResult keyed by request code.
 */
package lt.dormelix.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.FilterSearchResponse;
import lt.dormelix.api.data.OfferSearch;
import lt.dormelix.entities.Device;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Filter;
import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.adapters.OfferSearchResultsAdapter;
import lt.dormelix.ui.adapters.listeners.EndlessScrollListener;
import lt.dormelix.ui.dialogs.DrumSelectionDialog;
import lt.dormelix.ui.dialogs.SortDialog;
import lt.dormelix.ui.dialogs.UserInfoDialog;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.presenters.OfferSearchResultPresenter;
import lt.dormelix.ui.utils.AnaliticsUtils;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.GeneratorFileUrl;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.OfferSearchResultView;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.ScrollLinearLayoutManager;

/**
 * As the adapter's click listener, this activity receives row taps. Most row handlers first record
 * the offer and its position with setActionOffer, because the presenter's actions work on that
 * recorded offer.
 */
public class OfferSearchResultActivity extends BaseActivity implements OfferSearchResultView,
        OfferSearchResultsAdapter.OnOfferClickListener {

    /**
     * Keys for the buildIntent extras, all read in providePresenter. EXTRA_OFFER_TYPE and
     * EXTRA_OFFER_COMPANY_ID are also read in onCreate.
     */
    public static String EXTRA_OFFER_DATA = "OfferSearchResultActivity.extra_offers";
    public static String EXTRA_OFFER_TYPE = "OfferSearchResultActivity.extra_offer_type";
    public static String EXTRA_OFFER_COMPANY_ID = "OfferSearchResultActivity.extra_company_id";
    /**
     * Holds a FilterSearchResponse as JSON, parsed with Gson in providePresenter.
     */
    public static String EXTRA_FILTER_SEARCH_RESPONSE = "OfferSearchResultActivity.EXTRA_OFFER_SEARCH_RESPONSE";
    public static String EXTRA_OFFER_FILTER_DATA = "OfferSearchResultActivity.extra_filter_data";
    public static String EXTRA_OFFER_FILTER_ID = "OfferSearchResultActivity.extra_filter_id";
    public static String EXTRA_OFFER_FIELD = "OfferSearchResultActivity.extra_offer_id";
    /**
     * Tells the presenter how to treat EXTRA_OFFER_FIELD. When absent it reads as false.
     */
    public static String EXTRA_OFFER_FIELD_IS_ID = "OfferSearchResultActivity.EXTRA_OFFER_FIELD_IS_ID";

    /**
     * Each code picks a branch in onActivityResult. Keep them unique, including against
     * REQUEST_OFFER_DETAIL and REQUEST_MY_OFFER_DETAIL handled there.
     */
    public static final int REQUEST_CODE_LANGUAGES = 22;
    /**
     * The sort dialog returns its choice under the same key it was given, and setSearchSorting
     * applies it.
     */
    public static final int REQUEST_SORT_DIALOG = 23;
    public static final int REQUEST_CODE_NAME = 44;
    /**
     * The fake, hide and block-company warnings use these codes. In onActivityResult, non-null
     * data means the user confirmed.
     */
    public static final int REQUEST_CODE_FAKE = 55;
    public static final int REQUEST_CODE_HIDE = 66;
    public static final int REQUEST_CODE_BET = 77;
    public static final int REQUEST_CODE_NOTES = 88;
    public static final int REQUEST_CODE_BLOCK_COMPANY = 99;
    public static final int REQUEST_CODE_MESSENGER = 110;
    /**
     * Passed to the success dialog. onActivityResult has no branch for it, so closing that dialog
     * triggers nothing here.
     */
    public static final int REQUEST_CODE_SUCCESS = 33;
    public static final int REQUEST_CODE_REMIND = 11;
    /**
     * The banned-device dialog returns under this code.
     */
    public static final int REQUEST_RESULT_ERROR_AUTH = 111;


    /**
     * ButterKnife fills these views in onCreate. They are null until ButterKnife.bind runs, so
     * every setup method is called after it.
     */
    @BindView(R.id.result_offer_list)
    RecyclerView mOfferList;

    @BindView(R.id.empty_text)
    TextView mEmptyText;

    @BindView(R.id.menu)
    ImageButton mMenu;

    @BindView(R.id.menu_cancel)
    TextView mMenuCancel;
    @BindView(R.id.menu_cancel_action)
    TextView mMenuCancelAction;

    @BindView(R.id.menu_rename)
    ImageText mMenuRename;

    @BindView(R.id.menu_edit)
    ImageText mMenuEdit;

    /**
     * Bound to the menu_paused view. setupWatchButton switches its icon and label between pause
     * and restore.
     */
    @BindView(R.id.menu_paused)
    ImageText mMenuWatch;

    /**
     * setupSoundButton sets its label and icon from the filter's sound value.
     */
    @BindView(R.id.menu_sound)
    ImageText mMenuSound;

    @BindView(R.id.menu_delete)
    ImageText mMenuDelete;

    @BindView(R.id.menu_sort)
    ImageText mMenuSort;

    @BindView(R.id.menu_fake)
    ImageText mMenuFake;

    @BindView(R.id.menu_hiding)
    ImageText mMenuHide;

    @BindView(R.id.menu_offer_bet)
    ImageText mMenuOfferBet;

    @BindView(R.id.menu_note)
    ImageText mMenuNote;

    @BindView(R.id.menu_remind)
    ImageText mMenuRemind;
    @BindView(R.id.menu_favorite)
    ImageText mMenuFavorite;
    @BindView(R.id.menu_block_company)
    ImageText mMenuBlockCompany;
    @BindView(R.id.menu_is_viewed)
    ImageText mMenuIsViewed;

    /**
     * Per-offer action sheet controlled by mBottomSheetBehaviorAction. Its items act on the offer
     * recorded in onActionClick.
     */
    @BindView(R.id.action_container)
    LinearLayout mBottomSheetAction;

    /**
     * Filter sheet controlled by mBottomSheetBehavior. That behavior is created in
     * setupFilterBottomMenu, which the presenter calls through the view interface.
     */
    @BindView(R.id.button_container)
    LinearLayout mBottomSheet;

    /**
     * showAddTruckAction and showAddCargoAction show this panel in place of the list. setOffers
     * hides it again.
     */
    @BindView(R.id.clients_container)
    LinearLayout mClientsContainer;

    @BindView(R.id.clients_action_button)
    Button mClientsActionButton;

    /**
     * Counter in the form visible/total, written by setupToolbarTitle.
     */
    @BindView(R.id.offer_size)
    TextView mSizeV;


    /**
     * Moxy assigns this through the binder's bind, using the instance returned by
     * providePresenter.
     */
    @InjectPresenter
    OfferSearchResultPresenter mOfferSearchResultPresenter;

    /**
     * These repositories are handed to the presenter in providePresenter, so they must be injected
     * before that method runs.
     */
    @Inject
    AuthRepository mAuthRepository;
    @Inject
    OfferRepository mOfferRepository;

    @Inject
    CompanyRepository mCompanyRepository;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout mSwipeContainer;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private OfferSearchResultsAdapter adapter;
    /**
     * Custom manager whose scrolling is turned off while the action sheet is open and turned back
     * on when it hides.
     */
    private ScrollLinearLayoutManager layoutManager;
    /**
     * Asks the presenter for the next page near the end of the list. setOffers resets it so paging
     * starts over for new data.
     */
    private EndlessScrollListener scrollListener;
    private BottomSheetBehavior mBottomSheetBehavior;
    private BottomSheetBehavior mBottomSheetBehaviorAction;
    /**
     * Message for the next success dialog. Each filter action sets it, and showSuccess reads it
     * when the presenter reports success.
     */
    private String mSuccessText;
    /**
     * Offer type from the Intent. It picks the placeholder wording and the analytics event that
     * setOffers logs.
     */
    private Offer.Type mType;
    /**
     * Company id from the Intent, 0 when absent. A nonzero value selects the company-specific
     * placeholder.
     */
    private long mCompanyID;
    /**
     * Total count string from showOffersSize. It appears after the slash in the counter.
     */
    private String size;
    /**
     * True only when no title extra was given. showOffersSize sets it.
     */
    private boolean needCounter = false;
    /**
     * Set when the phone-state permission is refused. After that, checkUpdatesUniqueId returns at
     * once and never asks again.
     */
    private boolean isLogaut;

    /**
     * Title-only launch: no search extras are set, so the presenter gets null models, zero ids and
     * a null field.
     */
    public static Intent buildIntent(Context context, Offer.Type offerType, String title) {
        Intent intent = new Intent(context, OfferSearchResultActivity.class);
        intent.putExtra(EXTRA_OFFER_TYPE, offerType.getValue());
        // setupToolbar, setupPlaceholder and showOffersSize also read this key. A title disables
        // the counter.
        intent.putExtra("BaseActivity.extra_title", title);
        return intent;
    }

    /**
     * Saved-filter launch with the search JSON and filter id. No filter data is set, so the
     * presenter's Filter is null.
     */
    public static Intent buildIntent(Context context, String searchModelJson, Offer.Type offerType, long filterId, boolean isSaved) {
        Intent intent = new Intent(context, OfferSearchResultActivity.class);
        intent.putExtra(EXTRA_OFFER_DATA, searchModelJson);
        intent.putExtra(EXTRA_OFFER_TYPE, offerType.getValue());
        intent.putExtra(EXTRA_OFFER_FILTER_ID, filterId);
        return intent;
    }

    /**
     * Same as the previous variant, plus the filter itself as JSON under EXTRA_OFFER_FILTER_DATA.
     */
    public static Intent buildIntent(Context context, String searchModelJson, Offer.Type offerType, long filterId, boolean isSaved, String filterData) {
        Intent intent = new Intent(context, OfferSearchResultActivity.class);
        intent.putExtra(EXTRA_OFFER_DATA, searchModelJson);
        intent.putExtra(EXTRA_OFFER_TYPE, offerType.getValue());
        intent.putExtra(EXTRA_OFFER_FILTER_ID, filterId);
        intent.putExtra(EXTRA_OFFER_FILTER_DATA, filterData);
        return intent;
    }

    /**
     * Starts from an existing search response passed as JSON, with no filter id, so the id reads
     * as 0.
     */
    public static Intent buildIntent(Context context, String offerSearchResponseIds, String searchModelJson, Offer.Type offerType, String filterData) {
        Intent intent = new Intent(context, OfferSearchResultActivity.class);
        intent.putExtra(EXTRA_FILTER_SEARCH_RESPONSE, offerSearchResponseIds);
        intent.putExtra(EXTRA_OFFER_DATA, searchModelJson);
        intent.putExtra(EXTRA_OFFER_TYPE, offerType.getValue());
        intent.putExtra(EXTRA_OFFER_FILTER_DATA, filterData);
        return intent;
    }
    /**
     * Company listing. The nonzero company id switches the empty text to the company wording.
     */
    public static Intent buildIntent(Context context, String offersJSON, Offer.Type offerType, long companyId) {
        Intent intent = new Intent(context, OfferSearchResultActivity.class);
        intent.putExtra(EXTRA_OFFER_DATA, offersJSON);
        intent.putExtra(EXTRA_OFFER_TYPE, offerType.getValue());
        intent.putExtra(EXTRA_OFFER_COMPANY_ID, companyId);
        return intent;
    }
    /**
     * Lookup by one field. fieldIsId tells the presenter how to read the field.
     */
    public static Intent buildIntent(Context context, String field, Offer.Type type, boolean fieldIsId) {
        Intent intent = new Intent(context, OfferSearchResultActivity.class);
        intent.putExtra(EXTRA_OFFER_FIELD, field);
        intent.putExtra(EXTRA_OFFER_TYPE, type.getValue());
        intent.putExtra(EXTRA_OFFER_FIELD_IS_ID, fieldIsId);

        return intent;
    }

    /**
     * Reads every extra any buildIntent variant can set, because each variant sets only some of
     * them. Missing JSON extras give null models, a missing company or filter id gives 0, and a
     * missing field flag gives false. mType and mCompanyID are assigned here and again in
     * onCreate, and setupPlaceholder reads both.
     */
    @ProvidePresenter
    OfferSearchResultPresenter providePresenter() {
        FilterSearchResponse offerSearchResponse = mGson.fromJson(getIntent().getStringExtra(EXTRA_FILTER_SEARCH_RESPONSE), FilterSearchResponse.class);
        OfferSearch searchModel = mGson.fromJson(getIntent().getStringExtra(EXTRA_OFFER_DATA), OfferSearch.class);
        // 0 is the default when the extra is missing. Offer.Type.valueOf maps back the int stored
        // by getValue in buildIntent.
        mType = Offer.Type.valueOf(getIntent().getIntExtra(EXTRA_OFFER_TYPE, 0));
        mCompanyID = getIntent().getLongExtra(EXTRA_OFFER_COMPANY_ID, 0);
        Filter filter = mGson.fromJson(getIntent().getStringExtra(EXTRA_OFFER_FILTER_DATA), Filter.class);
        long filterId = getIntent().getLongExtra(EXTRA_OFFER_FILTER_ID, 0);
        String field = getIntent().getStringExtra(EXTRA_OFFER_FIELD);
        boolean fieldIsId = getIntent().getBooleanExtra(EXTRA_OFFER_FIELD_IS_ID, false);
        // mMessengerRepository, mLocalStorage and mGson are not declared here, so they are
        // inherited. The presenter gets the same Gson that parsed the extras.
        return new OfferSearchResultPresenter(mOfferRepository, mAuthRepository, mMessengerRepository, mLocalStorage,
                offerSearchResponse, searchModel, mGson, mType, mCompanyID, filter, filterId, field, fieldIsId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read again here so the fields are set even when Moxy keeps the presenter from an earlier
        // instance and does not call providePresenter.
        mType = Offer.Type.valueOf(getIntent().getIntExtra(EXTRA_OFFER_TYPE, 0));
        mCompanyID = getIntent().getLongExtra(EXTRA_OFFER_COMPANY_ID, 0);
        setContentView(R.layout.activity_offer_search_result);
        // Views must be bound before the setup calls below touch them.
        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();
        setupSwipe();
        setupActionBottomMenu();

        // Passes localized labels to the presenter, which is built without any Context.
        mOfferSearchResultPresenter.setStrings(getString(R.string.car_new), getString(R.string.car_used), getString(R.string.unit_vnt));

        // Runs after mType and mCompanyID are set, because it branches on both.
        setupPlaceholder();

        SelectType.populateTypes(this);
    }

    /**
     * Called by the presenter. It creates the filter sheet's behavior, hides the sheet and wires
     * the filter actions. Only mMenu opens the sheet, and it hides the action sheet first so the
     * two never show together.
     */
    @Override
    public void setupFilterBottomMenu() {
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        mMenuCancel.setOnClickListener(v -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
        mMenu.setOnClickListener(v -> {
            hideActionMenu();
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        mMenuDelete.setOnClickListener(v -> {
            mOfferSearchResultPresenter.deleteFilter();
        });

        mMenuRename.setOnClickListener(v -> {
            mOfferSearchResultPresenter.openRenameFilterDialog(getString(R.string.offer_filter_dialog_title), getString(R.string.offer_filter_dialog_hint));
        });

        mMenuWatch.setOnClickListener(v -> {
            mOfferSearchResultPresenter.manageFilter();
            // Set after the presenter call. showSuccess reads it later, so it holds the message
            // for whichever filter action ran last.
            mSuccessText = getString(R.string.offer_filter_manage_success);
        });

        mMenuEdit.setOnClickListener(v -> {
            mOfferSearchResultPresenter.getFilterResponse();
        });

        mMenuSound.setOnClickListener(v -> {
            mOfferSearchResultPresenter.setupSound();
            mSuccessText = getString(R.string.offer_filter_sound_success);
        });

        // Closes both sheets. The chosen sort returns in onActivityResult under
        // REQUEST_SORT_DIALOG.
        mMenuSort.setOnClickListener(v -> {
            mOfferSearchResultPresenter.startSortResultDialog();
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            hideActionMenu();
        });
    }

    /**
     * The action sheet starts hidden. Its items work on the offer recorded by setActionOffer.
     */
    private void setupActionBottomMenu() {
        mBottomSheetBehaviorAction = BottomSheetBehavior.from(mBottomSheetAction);
        mBottomSheetBehaviorAction.setHideable(true);
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);

        mBottomSheetBehaviorAction.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Both a swipe-down and setState to hidden end here. The presenter updates and
                // list scrolling is turned back on.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mOfferSearchResultPresenter.update();
                    layoutManager.setScrollEnabled(true);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Fake, hide and block-company only open a confirmation. The presenter call happens in
        // onActivityResult when the dialog returns data.
        mMenuFake.setOnClickListener(v -> {
            Common.showWarningDialog(this, getString(R.string.offer_bottom_menu_fake_question), getString(R.string.yes), true, REQUEST_CODE_FAKE);
        });

        mMenuHide.setOnClickListener(v -> {
            Common.showWarningDialog(this, getString(R.string.offer_bottom_menu_hide_question), getString(R.string.yes), true, REQUEST_CODE_HIDE);
        });

        mMenuOfferBet.setOnClickListener(v -> {
            // false marks the bid as coming from the sheet. A cancelled bid dialog then keeps the
            // recorded offer, because the sheet still shows it.
            mOfferSearchResultPresenter.setActionFromAdapter(false);
            mOfferSearchResultPresenter.showRateDialog();
        });

        mMenuIsViewed.setOnClickListener(v -> {
            mOfferSearchResultPresenter.markAsSeen();
        });

        mMenuFavorite.setOnClickListener(v -> {
            mOfferSearchResultPresenter.markAsFavorite();
        });

        mMenuRemind.setOnClickListener(v -> {
            // The reminder picker returns under REQUEST_CODE_REMIND.
            showDrumDialog();
        });

        mMenuBlockCompany.setOnClickListener(v -> {
            Common.showWarningDialog(this, getString(R.string.offer_bottom_menu_block_company_question), getString(R.string.yes), true, REQUEST_CODE_BLOCK_COMPANY);
        });

        mMenuNote.setOnClickListener(v -> {
            mOfferSearchResultPresenter.getNotes();
        });
        mMenuCancelAction.setOnClickListener(v -> {
            hideActionMenu();
        });
        // In the CARGARAPIDO build, block-company is hidden and favorite and seen are shown.
        // onActionClick then leaves block-company's visibility alone.
        if(BuildConfig.CARGARAPIDO){
            mMenuBlockCompany.setVisibility(View.GONE);
            mMenuFavorite.setVisibility(View.VISIBLE);
            mMenuIsViewed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-drum picker from 1 to 60 that starts at 10. The chosen number comes back under the
     * same maximum_value key and goes to remindIn as days.
     */
    public void showDrumDialog() {
        Intent intent = new Intent(this, DrumSelectionDialog.class);
        intent.putExtra("DrumSelectionDialog_minimum_limit", 1); //minimum limit
        intent.putExtra("DrumSelectionDialog_maximum_limit", 60); //maximum limit
        intent.putExtra("DrumSelectionDialog_is_float_value", false);
        intent.putExtra("DialogActivity.title", getString(R.string.offer_bottom_menu_remind));
        intent.putExtra("DrumSelectionDialog_single_drum", true);
        intent.putExtra("DrumSelectionDialog_maximum_value", 10); //initial value

        startActivityForResult(intent, REQUEST_CODE_REMIND);
    }


    @Override
    public void showMenu() {
        // The filter menu button shows only when the presenter calls this.
        mMenu.setVisibility(View.VISIBLE);
    }

    private void setupToolbar() {
        // Cleared first so the toolbar shows nothing unless a title extra was passed.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (getIntent().getStringExtra("BaseActivity.extra_title") != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("BaseActivity.extra_title"));
        }
    }

    /**
     * The first match wins. A title equal to the selected-offers tab string gives the selected
     * placeholder. Otherwise company id 0 gives the search wording and any other id gives the
     * company wording, each split into CARGOS versus any other type.
     */
    private void setupPlaceholder() {
        // The string is the receiver of equals, so a missing title gives false and falls through
        // to the later branches.
        if (getString(R.string.forum_tab_selected).equals(getIntent().getStringExtra("BaseActivity.extra_title"))) {
            mEmptyText.setText(getText(R.string.offer_selected_placeholder));
        } else if (mCompanyID == 0) {
            mEmptyText.setText(getString(mType == Offer.Type.CARGOS ? R.string.not_found_load : R.string.not_found_transport));
        } else {
            mEmptyText.setText(getString(mType == Offer.Type.CARGOS ? R.string.no_company_offers_load : R.string.no_company_offers_transport));
        }

    }

    private void setupRecyclerView() {
        adapter = new OfferSearchResultsAdapter();
        layoutManager = new ScrollLinearLayoutManager(this, RecyclerView.VERTICAL, false);

        // Returns true after asking the presenter for the next page. The new rows arrive through
        // addOffers.
        scrollListener = new EndlessScrollListener(layoutManager, () -> {
            mOfferSearchResultPresenter.loadNextPage();
            return true;
        });

        adapter.setClickListener(this);
        // Scrolling starts enabled. Only onActionClick turns it off.
        layoutManager.setScrollEnabled(true);

        mOfferList.setLayoutManager(layoutManager);
        mOfferList.setAdapter(adapter);
        mOfferList.addOnScrollListener(scrollListener);
        // A second listener recalculates the counter on every scroll.
        mOfferList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setupToolbarTitle();
            }
        });


    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        // Pull-to-refresh calls onRefresh. hideLoadingIndicator stops this spinner when loading
        // ends.
        mSwipeContainer.setOnRefreshListener(() -> mOfferSearchResultPresenter.onRefresh());
    }

    private void setupToolbarTitle() {
        // findLastCompletelyVisibleItemPosition is zero-based and gives -1 when no row is fully
        // visible. Adding 1 yields a one-based count in which 0 means none. Example: rows 0 to 4
        // fully visible with size "120" show 5/120.
        int lastVisibleItem = ((LinearLayoutManager) mOfferList.getLayoutManager()).findLastCompletelyVisibleItemPosition() + 1;
        // The counter updates only without a title and once at least one row is fully visible.
        if (needCounter && lastVisibleItem > 0) {
            mSizeV.setText(StringsUtil.getFormatResourceText(this,
                    R.string.offer_result_size, lastVisibleItem + "/" + size));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The add-offer actions set this flag, so returning from OffersActivity reloads the list.
        if (mOfferSearchResultPresenter.isBackNeedRefreshCheck()) {
            mOfferSearchResultPresenter.onRefresh();
            System.out.println("onResumee  reffffrr");
        }
        // The device check runs before the version check on each resume.
        checkUpdatesUniqueId();
        checkUpdateApp();
    }


    /**
     * Reads this package's versionName and sends it to the presenter for validation.
     */
    public void checkUpdateApp() {
        String appVersion = "";
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appVersion = info.versionName;

        mOfferSearchResultPresenter.updateAppValidationRequest(appVersion);

    }

    @Override
    public void showUserDeviceBannedDialog() {
        String text = getString(R.string.auth_error_device_blocked);
        String button = getString(R.string.ok);
        // Its result arrives as REQUEST_RESULT_ERROR_AUTH, and onActivityResult then logs out.
        Common.showInfoDialogOneButton(this, getString(R.string.auth_error), text, button, 7, true, REQUEST_RESULT_ERROR_AUTH);
    }

    /**
     * Three outcomes. With telephony and READ_PHONE_STATE granted, the presenter checks device
     * data with false. Without the permission, it is requested and onRequestPermissionsResult
     * calls back here on grant. With no telephony, the check runs with true.
     */
    private void checkUpdatesUniqueId() {
        if (isLogaut) {
            return;
        }
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                mOfferSearchResultPresenter.checkDeviceData(false);

            } else {
                // getPhonePermission is inherited. Its answer comes back under
                // LOGIN_REQUEST_READ_PHONE_STATE.
                getPhonePermission();
            }


        } else {
            // no telephony
            mOfferSearchResultPresenter.checkDeviceData(true);
        }
    }

    @Override
    public void addOffers(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> offers) {
        // Appends a page, then refreshes the counter because the list grew.
        adapter.addOffers(offers);
        setupToolbarTitle();
    }

    /**
     * Replaces the whole list. It shows the list views, hides the empty text and the client panel,
     * resets paging, loads the data and scrolls to the top before logging analytics.
     */
    @Override
    public void setOffers(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> offerDataHolders, long offersSize) {
        mOfferList.setVisibility(View.VISIBLE);
        mSwipeContainer.setVisibility(View.VISIBLE);
        mEmptyText.setVisibility(View.GONE);
        // The title is cleared only when the client panel was showing, because the add-action
        // methods set a title for that panel.
        if (mClientsContainer.getVisibility() == View.VISIBLE) {
            mClientsContainer.setVisibility(View.GONE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("");
            }
        }

        // Reset before the new data so paging starts over for it.
        scrollListener.reset();
        adapter.setData(offerDataHolders, offersSize);
        mOfferList.scrollToPosition(0);
        // A null type skips analytics, but the data is already shown by now.
        if (mType == null) return;
        Bundle logBundle = new Bundle();
        // CARGOS logs the cargo search event to Firebase and Facebook. Any other type logs the
        // truck search event.
        if (mType.equals(Offer.Type.CARGOS)) {

            logBundle.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.SEARCH_CARGOS.getId());
            FirebaseAnalytics.getInstance(this).logEvent(AnaliticsUtils.AnalyticsEvents.SEARCH_CARGOS.getName(), logBundle);
            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            logger.logEvent(AnaliticsUtils.AnalyticsEvents.SEARCH_CARGOS.getName());

        } else {

            logBundle.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.SEARCH_TRUCKS.getId());
            FirebaseAnalytics.getInstance(this).logEvent(AnaliticsUtils.AnalyticsEvents.SEARCH_TRUCKS.getName(), logBundle);
            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            logger.logEvent(AnaliticsUtils.AnalyticsEvents.SEARCH_TRUCKS.getName());
        }
    }

    @Override
    public void showOffersSize(String size) {
        // The counter is enabled only when the title extra is null or empty. A screen with a title
        // shows that title instead.
        needCounter = (getIntent().getStringExtra("BaseActivity.extra_title") == null || getIntent().getStringExtra("BaseActivity.extra_title").isEmpty()) ? true : false;
        this.size = size;
        setupToolbarTitle();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setEmptyView(boolean show) {
        // Toggles only the empty text and the list. The swipe container keeps its visibility.
        if (show) {
            mEmptyText.setVisibility(View.VISIBLE);
            mOfferList.setVisibility(View.GONE);
        } else {
            mEmptyText.setVisibility(View.GONE);
            mOfferList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMessageUserClick(Offer offer, int position) {
        // Records the offer and position before the presenter opens the chat.
        mOfferSearchResultPresenter.setActionOffer(offer, position);
        mOfferSearchResultPresenter.openMessenger(offer);
        hideActionMenu();

    }

    @Override
    public void onCompanyUserClick(Offer offer, int position) {
        // Unlike most row handlers, this one and onUserNameClick do not record an action offer.
        mOfferSearchResultPresenter.openImportCompany(offer);
    }

    @Override
    public void onUserNameClick(Offer offer, int position) {
        mOfferSearchResultPresenter.openImportUserInfo(offer);
    }

    @Override
    public void onSelectedOfferClick(Offer offer, int position) {
        // The row's favorite and seen buttons reuse the sheet's presenter actions after recording
        // the tapped offer.
        mOfferSearchResultPresenter.setActionOffer(offer, position);
        mOfferSearchResultPresenter.markAsFavorite();
    }

    @Override
    public void onSeenOfferClick(Offer offer, int position) {
        mOfferSearchResultPresenter.setActionOffer(offer, position);
        mOfferSearchResultPresenter.markAsSeen();
    }

    @Override
    public void onOfferBidRequestClick(Offer offer, int position) {
        mOfferSearchResultPresenter.setActionOffer(offer, position);
        // true marks the bid as coming from a row. If the bid dialog is cancelled,
        // onActivityResult clears the recorded offer.
        mOfferSearchResultPresenter.setActionFromAdapter(true);
        mOfferSearchResultPresenter.showRateDialog();
    }
    @Override
    public void openUserInfoDialog(ImportUser importUser) {
        Intent intent = new Intent(this, UserInfoDialog.class);
        intent.putExtra("DialogActivity.title", getString(R.string.messenger_title_manager));
        // UserInfoDialog receives the user as JSON under its own extra key.
        intent.putExtra("UserInfoDialog_EXTRA_ACCAUNT", new Gson().toJson(importUser));

        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only LOGIN_REQUEST_READ_PHONE_STATE is handled. A grant reruns the device check. A
        // refusal or cancel sets isLogaut, which stops later checks, and logs out with the current
        // Firebase token.
        switch (requestCode) {
            case LOGIN_REQUEST_READ_PHONE_STATE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    checkUpdatesUniqueId();
                } else {
                    isLogaut = true;
                    getFireBaseTokenForLogout();


                }
                return;
            }
        }

    }


    /**
     * Logout needs the Firebase instance token. The success listener is scoped to this activity,
     * and nothing happens if the lookup fails.
     */
    public void getFireBaseTokenForLogout() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(OfferSearchResultActivity.this, instanceIdResult -> {
                    String token = instanceIdResult.getToken();
                    Log.d("MyLog", "UNsubscribeForNotification Refreshed token");
                    mOfferSearchResultPresenter.logout(token);

                });

    }

    /**
     * Same token lookup, then the presenter sends the token together with the device data.
     */
    @Override
    public void getFireBaseTokenForUpdateDevice(Device device) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(OfferSearchResultActivity.this, instanceIdResult -> {
                    String token = instanceIdResult.getToken();

                    mOfferSearchResultPresenter.updateDeviceData(token, device);

                });

    }

    /**
     * Empty-result panel for truck searches that offers adding a cargo. The refresh flag makes
     * onResume reload the list after returning.
     */
    @Override
    public void showAddTruckAction() {
        getSupportActionBar().setTitle(getString(R.string.trucks));
        mSwipeContainer.setVisibility(View.GONE);
        mClientsContainer.setVisibility(View.VISIBLE);
        mClientsActionButton.setText(getString(R.string.load_add));
        mClientsActionButton.setOnClickListener(v -> {
            startActivity(OffersActivity.buildIntent(this, getString(R.string.load_adding), Offer.Type.CARGOS, Offer.Action.ADD));
        });
        mOfferSearchResultPresenter.setBackNeedRefreshCheck(true);
    }

    /**
     * Mirror of showAddTruckAction for cargo searches, offering to add a truck.
     */
    @Override
    public void showAddCargoAction() {
        getSupportActionBar().setTitle(getString(R.string.loads));
        mSwipeContainer.setVisibility(View.GONE);
        mClientsContainer.setVisibility(View.VISIBLE);
        mClientsActionButton.setText(getString(R.string.transport_add));
        mClientsActionButton.setOnClickListener(v -> {
            startActivity(OffersActivity.buildIntent(this, getString(R.string.transport_add_title), Offer.Type.TRUCKS, Offer.Action.ADD));
        });
        mOfferSearchResultPresenter.setBackNeedRefreshCheck(true);
    }


    @Override
    public void onActionClick(Offer offer, int position) {
        // Returns at once while the presenter holds non-null offer actions, so the sheet does not
        // open again.
        if (mOfferSearchResultPresenter.getOfferActions() != null) {
            return;
        }
        // The row is rebuilt with isMenuOpen set on the offer.
        offer.isMenuOpen = true;
        adapter.updateData(new OfferSearchResultsAdapter.OfferDataHolder(offer), position);
        // An offer counts as imported with a known user when importDBType is above 0 and
        // mImportUser is set. For such an offer, bid and, outside CARGARAPIDO, block-company are
        // hidden. Example: importDBType 2 with a user gives isHidden true, and importDBType 0
        // gives false.
        boolean isHidden = offer.importDBType > 0 && offer.mImportUser != null;
        if (!BuildConfig.CARGARAPIDO) {
            mMenuBlockCompany.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        }
        mMenuOfferBet.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        // A null or empty note shows the add label, and an existing note shows the edit label.
        if (offer.myNotes == null || offer.myNotes.isEmpty()) {
            mMenuNote.setText(R.string.offer_bottom_menu_note);
        } else {
            mMenuNote.setText(R.string.offer_bottom_menu_note_edit);
        }
        mMenuIsViewed.setText(offer.seen ? R.string.offer_is_viewed : R.string.offer_mark_as_viewed);
        mMenuFavorite.setText(offer.favorite ? R.string.offer_bottom_menu_not_favorite : R.string.offer_bottom_menu_favorite);

        // Shows the action sheet, hides the filter sheet, records the offer, then locks scrolling.
        // The sheet's hidden callback and hideActionMenu unlock it.
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mOfferSearchResultPresenter.setActionOffer(offer, position);
        layoutManager.setScrollEnabled(false);
    }


    @Override
    public void onTranslationClick(Offer offer, int position) {
        mOfferSearchResultPresenter.setActionOffer(offer, position);
        // Passes -1, unlike the picked index that REQUEST_CODE_LANGUAGES hands to translateNotes.
        mOfferSearchResultPresenter.translateNotes(-1);
    }

    @Override
    public void onFileClick(FileResponse fileResponse) {
        // Builds the file URL from the offers directory and opens it in WebViewActivity with the
        // file name as title.
        String url = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir("offers"), fileResponse, "offers");
        Log.e("myLog", "url " + url);
        startActivity(WebViewActivity.buildIntent(this, url, fileResponse.name));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open action sheet. Only when that sheet is hidden does the screen
        // close. The filter sheet is not checked.
        if (mBottomSheetBehaviorAction.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            hideActionMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTranslationLanguageClick(Offer offer, int position) {
        mOfferSearchResultPresenter.setActionOffer(offer, position);
        mOfferSearchResultPresenter.showDialog();
    }

    @Override
    public void onAddOfferClick(Offer offer, int position) {
        // Opens the opposite type: a cargo row offers adding a truck, and any other type offers
        // adding a cargo. The refresh flag reloads the list on return.
        if (offer.type.equals(Offer.Type.CARGOS)) {
            startActivity(OffersActivity.buildIntent(this, getString(R.string.transport_add_title), Offer.Type.TRUCKS, Offer.Action.ADD));
        } else {
            startActivity(OffersActivity.buildIntent(this, getString(R.string.load_adding), Offer.Type.CARGOS, Offer.Action.ADD));
        }
        mOfferSearchResultPresenter.setBackNeedRefreshCheck(true);
    }

    /**
     * REQUEST_OFFER_DETAIL and REQUEST_MY_OFFER_DETAIL come from the offer detail screens and carry
     * an updated offer as JSON. For the dialog codes, null data counts as cancel and nothing is
     * sent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_OFFER_DETAIL:
                if (data != null) {
                    String offer = data.getStringExtra(OfferDetailActivity.EXTRA_OFFER_DATA);
                    mOfferSearchResultPresenter.setOfferItem(offer);
                }
                break;
            case REQUEST_MY_OFFER_DETAIL:
                if (data != null) {
                    String offer = data.getStringExtra(MyOfferDetailActivity.EXTRA_OFFER_DATA_RESULT);
                    mOfferSearchResultPresenter.setOfferItem(offer);
                }
                break;
            case REQUEST_CODE_LANGUAGES:
                if (data != null) {
                    // 0 when the extra is missing.
                    int language = data.getIntExtra("RadioButtonsDialog_selected_index", 0);
                    mOfferSearchResultPresenter.translateNotes(language);
                }
                break;
            case REQUEST_SORT_DIALOG:
                if (data != null) {
                    String sort = data.getStringExtra("SortDialog_sort_state");
                    mOfferSearchResultPresenter.setSearchSorting(sort);
                }
                break;
            case REQUEST_CODE_NAME:
                if (data != null) {
                    String name = data.getStringExtra("entered_text");
                    // Set before renameFilter so showSuccess shows the rename message.
                    mSuccessText = getString(R.string.offer_filter_rename_success);
                    mOfferSearchResultPresenter.renameFilter(name);
                }
                break;
            case REQUEST_CODE_FAKE:
                if (data != null) {
                    mOfferSearchResultPresenter.setFakeOffer();
                }
                break;
            case REQUEST_CODE_HIDE:
                if (data != null) {
                    mOfferSearchResultPresenter.hideOffer();
                }
                break;
            case REQUEST_CODE_REMIND:
                if (data != null) {

                    // Days from the reminder picker, from 1 to 60 as set in showDrumDialog.
                    int days = data.getIntExtra("DrumSelectionDialog_maximum_value", 0);
                    mOfferSearchResultPresenter.remindIn(days);
                }
                break;
            case REQUEST_CODE_BET:
                if (data != null) {
                    // The price comes back as a double and the cast truncates toward zero, so
                    // 149.9 becomes 149.
                    long price = (long) data.getDoubleExtra("DrumSelectionDialog_price_value", 0.0);
                    // The currency string uses the same maximum_value key that the reminder picker
                    // uses for its number.
                    String toCurrency = data.getStringExtra("DrumSelectionDialog_maximum_value");
                    mOfferSearchResultPresenter.sendBid(price, toCurrency);
                } else if (mOfferSearchResultPresenter.getActionFromAdapter()) {
                    mOfferSearchResultPresenter.setActionOffer(null, 0);
                }
                break;
            case REQUEST_CODE_NOTES:
                if (data != null) {
                    String notes = data.getStringExtra("entered_text");
                    mOfferSearchResultPresenter.sendNotesMessage(notes);
                }
                break;
            case REQUEST_CODE_BLOCK_COMPANY:
                if (data != null) {

                    mOfferSearchResultPresenter.blockCompany();
                }
                break;
            case REQUEST_CODE_MESSENGER:
                if (data != null) {
                    String id = data.getStringExtra("ChatDetailsActivity.extra_need_update_offer");
                    mOfferSearchResultPresenter.updateActionOffer(id);
                }
                break;
            case REQUEST_RESULT_ERROR_AUTH:
                // Logs out whatever the resultCode or data.
                getFireBaseTokenForLogout();

                break;
        }
    }

    @Override
    public void startMyOfferDetailActivity(String offerDataHolder) {
        Intent intent = MyOfferDetailActivity.buildIntent(this, offerDataHolder);
        // SINGLE_TOP reuses the detail screen if it is already on top. The result arrives as
        // REQUEST_MY_OFFER_DETAIL.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, REQUEST_MY_OFFER_DETAIL);
    }

    @Override
    public void setOfferItem(Offer offer, int position) {

        // Rebuilds the row at position from the updated offer.
        adapter.updateData(new OfferSearchResultsAdapter.OfferDataHolder(offer), position);
    }

    @Override
    public void showSuccess() {
        // Closes the filter sheet, then shows mSuccessText, the message set by the last filter
        // action.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        Common.showSuccessDialog(this, mSuccessText, getString(R.string.accessibly), true, REQUEST_CODE_SUCCESS);

    }

    @Override
    public void startLoginActivity() {
        // The login screen opens with a cleared task stack.
        startActivity(IntroActivity.buildIntentWithClearStack(this));
    }


    @Override
    public void setupSoundButton(Filter filter) {
        // sound 0 offers turning sound on. Any other value offers turning it off.
        if (filter.sound == 0) {
            mMenuSound.setImage(R.drawable.menu_sound_on);
            mMenuSound.setText(getString(R.string.offer_filter_menu_sound_on));
        } else {
            mMenuSound.setImage(R.drawable.menu_sound_off);
            mMenuSound.setText(getString(R.string.offer_filter_menu_sound_off));
        }
    }

    @Override
    public void setupWatchButton(Filter filter) {
        // active 1 offers restore with a play icon. Any other value offers pause.
        if (filter.active == 1) {
            mMenuWatch.setImage(R.drawable.ic_play);
            mMenuWatch.setText(getString(R.string.offer_filter_menu_restore));
        } else {
            mMenuWatch.setImage(R.drawable.ic_pause);
            mMenuWatch.setText(getString(R.string.offer_filter_menu_pause));
        }
    }

    @Override
    public void showLoadingIndicator() {
        // Skips the base indicator during a pull-to-refresh so only one spinner shows.
        // hideLoadingIndicator clears both.
        if (!mSwipeContainer.isRefreshing()) {
            super.showLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        super.hideLoadingIndicator();
        mSwipeContainer.setRefreshing(false);
    }


    @Override
    public void startOfferActivity(Offer.Type type, Offer.Action action, String offerdId, String idString) {
        // The two overloads differ only in passing idString on to OffersActivity.
        startActivity(OffersActivity.buildIntent(this, getString(R.string.offer_detail_edit_title), offerdId, type, action, idString));
    }

    @Override
    public void startOfferActivity(Offer.Type type, Offer.Action action, String id) {
        startActivity(OffersActivity.buildIntent(this, getString(R.string.offer_detail_edit_title), id, type, action));
    }

    @Override
    public void startSortResultDialog(OfferSearch.Sort sort) {
        Intent intent = new Intent(this, SortDialog.class);
        intent.putExtra("DialogActivity.title", getString(R.string.offer_search_sort));
        intent.putExtra("DialogActivity_cancel_button_text", getString(R.string.offer_reset));
        // The current sort goes in as its value. The chosen sort returns under the same key for
        // REQUEST_SORT_DIALOG.
        intent.putExtra("SortDialog_sort_state", sort.getValue());

        startActivityForResult(intent, REQUEST_SORT_DIALOG);
    }

    @Override
    public void showBetDialog(String[] currencies, int selectedCurrency, long originalPrice) {
        Common.showDrumSelectionDialog(this, getString(R.string.offer_bottom_menu_offer_bet), currencies, selectedCurrency, originalPrice, true, true, REQUEST_CODE_BET);
    }


    @Override
    public void showTextInputDialog(String note) {
        // note must be non-null. An empty note shows the hint, and existing text shows no hint.
        String hint = note.isEmpty() ? getString(R.string.offer_note_hint) : "";
        Common.showTextInputDialog(this, getString(R.string.offer_note_title), note, hint, InputType.TYPE_CLASS_TEXT, 0, REQUEST_CODE_NOTES);
    }

    @Override
    public void hideActionMenu() {
        // Setting hidden fires the sheet callback when the state changes. Scrolling is also
        // re-enabled here so it is restored even when the sheet was already hidden.
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);
        layoutManager.setScrollEnabled(true);

    }


    @Override
    public void updateMenu(Offer offer, int position) {
        // Refreshes the row with the changed offer and closes the sheet.
        adapter.updateData(new OfferSearchResultsAdapter.OfferDataHolder(offer), position);
        hideActionMenu();
    }


    @Override
    public void hideOffer(Offer offer, int position) {
        // Removes the row and hides the sheet. The sheet's hidden callback then re-enables
        // scrolling.
        adapter.removeData(position);
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void showLanguagePicker(ArrayList<String> names, int position) {
        // The chosen index returns under REQUEST_CODE_LANGUAGES and goes to translateNotes.
        Common.showRadioButtonsDialog(this, getString(R.string.title_activity_language), names, position, REQUEST_CODE_LANGUAGES);
    }

    @Override
    public void startFilterRenameDialog(String title, String hint, String text) {
        // The entered name returns under REQUEST_CODE_NAME and goes to renameFilter.
        Common.showTextInputDialog(this, title, hint, text, InputType.TYPE_CLASS_TEXT, 1, REQUEST_CODE_NAME);
    }

    @Override
    public void openDetails(String chat, String offer) {
        // The chat opens for a result. A returned offer id is passed to updateActionOffer.
        startActivityForResult(ChatDetailsActivity.buildChatWithOfferIntent(this, chat, offer), REQUEST_CODE_MESSENGER);
    }

    @Override
    public void openImportCompany(String link, String companyName) {
        // The company name passes through StringsUtil.decodeQuote before it becomes the page
        // title.
        startActivity(WebViewActivity.buildIntent(this, link, StringsUtil.decodeQuote(companyName)));
    }

    @Override
    public void onDelayCertificates() {
        startActivity(CertificateActivity.buildIntent(this));
    }

}
