/*
 * Runs the main screen: a toolbar and navigation drawer around a fragment container, with a
 * MainPresenter that drives it through MainView callbacks. onCreate routes any incoming link
 * first, then builds the toolbar and drawer, opens the starting fragment and reads push and route
 * extras; the later steps rely on the toggle and count views that the earlier ones create. Drawer
 * choices go through selectedFragment, which navigates and then sets the search, add and
 * user-header visibility. Dialog results return through onActivityResult by request code, and
 * Firebase token lookups pass their results to the presenter asynchronously.
 */
package lt.dormelix.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.api.data.VersionResponse;
import lt.dormelix.entities.Device;
import lt.dormelix.entities.Offer;
import lt.dormelix.helpers.DeviceUtils;
import lt.dormelix.helpers.GAHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.navigation.MainActivityNavigationController;
import lt.dormelix.ui.presenters.MainPresenter;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.BadgeDrawerArrowDrawable;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.ConstantsUtils;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.GeoLocationUtils;
import lt.dormelix.ui.utils.LocationUpdateManager;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.ActivityCallback;
import lt.dormelix.ui.view.MainView;

/**
 * Acts as its own drawer item listener and location-update listener; the location listener is
 * registered in onCreate through a weak reference.
 */
public class MainActivity extends BaseActivity implements MainView, ActivityCallback, NavigationView.OnNavigationItemSelectedListener,
    LocationUpdateManager.LocationUpdateListener {

  /**
   * Request code given to the info dialogs shown when an individual account picks a restricted
   * drawer item or link.
   */
  private static int INFO_DIALOG_REQUEST = 101;

  /**
   * Count views inside the drawer menu items' action views. They are looked up in
   * initNavigationView, so the set...Count methods need that to have run first.
   */
  private TextView mMessengerMessageCountTV;
  private TextView mLoadsMessageCountTV;
  private TextView mTransportMessageCountTV;
  private TextView mForumMessageCountTV;
  /**
   * Name, cargo id and avatar views in the drawer header; tapping any of them opens the user
   * profile.
   */
  private TextView mUserNameTV;
  private TextView mUserIdTV;
  private ImageView mUserAvatarIV;

  @Inject
  public LocationUpdateManager locationUpdateManager;

  @Inject
  AuthRepository mAuthRepository;

  @Inject
  MessengerRepository mMessengerRepository;

  @Inject
  OfferRepository mOfferRepository;

  @Inject
  IpRepository ipRepository;

  @Inject
  public MainActivityNavigationController mNavigationController;

  @Inject
  public GeoLocationStorage mGeoLocationStorage;

  @InjectPresenter
  public MainPresenter mMainPresenter;

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.drawer_layout)
  public DrawerLayout mDrawerLayout;

  @BindView(R.id.navigation)
  public NavigationView mNavigationView;

  @BindView(R.id.fragment_container)
  public FrameLayout mFrameLayout;

  @BindView(R.id.search_view)
  public SearchView mSearchView;

  @BindView(R.id.add_view)
  public ImageView mAddView;

  @BindView(R.id.user_name)
  public TextView mUserNameToolbar;

  @BindView(R.id.user_id)
  public TextView mUserIdToolbar;

  @BindView(R.id.user_container)
  public LinearLayout mUserContainer;

  /**
   * Intent extra holding a drawer menu item id. initData selects that item on start, with 0 or
   * drawer_main meaning the main screen.
   */
  public static final String
      EXTRA_FRAGMENT_VALUE = "MainActivity.EXTRA_FRAGMENT_VALUE";

  /**
   * Set by checkCustomIntent when the activity opens for a single route and never cleared here.
   * While it is true, onBackPressed leaves the toolbar as it is instead of restoring the
   * main-screen layout.
   */
  private boolean isCustomIntentView;
  private ActionBarDrawerToggle toggle;

  /**
   * The new-task and clear-task flags replace the whole current task, so this activity becomes its
   * root; value picks the drawer item that initData opens.
   */
  public static Intent buildIntent(Context context, @IdRes int value) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra(EXTRA_FRAGMENT_VALUE, value);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return intent;
  }

  /**
   * Same as the other builder but without a drawer item, so initData opens the main screen.
   */
  public static Intent buildIntent(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return intent;
  }

  public boolean isSetNewMessage;

  public int newMessages;

  /**
   * Number shown on the drawer badge. It starts at 0, and selectedFragment lowers it by the user's
   * cargo or truck count; setupBadge treats any value of 0 or less as no badge.
   */
  private int newCount;

  private BadgeDrawerArrowDrawable badgeDrawable;

  @ProvidePresenter
  MainPresenter providePresenter() {
    // Moxy calls this through the binder to build the presenter. It passes the injected
    // repositories along with the inherited mLocalStorage and mGson, so those must be set before
    // the presenter is first needed.
    return new MainPresenter(
        mLocalStorage,
        mMessengerRepository,
        mOfferRepository,
        mAuthRepository,
        mGson,
        mGeoLocationStorage,
        ipRepository);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Views must be bound before the init methods below, which use the toolbar, drawer and
    // navigation view.
    ButterKnife.bind(this);

    if(getIntent() != null) {
      // Handles a link in the launching intent. It only starts other screens, a dialog or a toast,
      // so it can run before the views are set up.
      startSearchLinc(getIntent());
    }

    // initToolbar creates the toggle and badge that selectedFragment and checkCustomIntent use,
    // and initNavigationView finds the count views. Both must therefore run before initData and
    // the intent checks.
    initToolbar();
    initNavigationView();
    initData();
    updateTypes();
    checkPushNotificationsIntent(getIntent());
    checkCustomIntent(getIntent());
    // Asks the presenter whether a route is still alive; the presenter can answer through
    // showActiveRouteDialog.
    mMainPresenter.checkAliveRoute();
    // A weak reference lets the manager hold this listener without keeping a destroyed activity
    // reachable.
    locationUpdateManager.addLocationUpdateListener(new WeakReference<>(this));
  }
  private void performPushNotification(String event, String data) {
    // Chat-type events open the chat identified by data. The two match events open active cargo or
    // truck offers, and the geolocation event opens a broadcast whose id is parsed from data.
    // Event names not listed fall through and are ignored.
    switch (event) {
      case "NEW_MESSAGE":
      case "REQUEST_FOR_CARGO":
      case "CARGO_BOT_MESSAGE_CREATED":
      case "SYSTEM_MESSAGE_CREATED":
      case "ANSWER_FOR_REQUEST_TRANSPORT":
      case "ADVERTISEMENT_MESSAGE_CREATED":
      case "REQUEST_FOR_TRANSPORT":
      case "CARGO_OFFER":
      case "ANSWER_FOR_REQUEST_CARGO":
        mMainPresenter.openChat(data);
        return;
      case "CARGO_MATCHES_CARGOS":
        startActivity(OffersControlActivity.buildIntent(
            this,
            Offer.Type.CARGOS,
            Offer.Status.ACTIVE));
        return;
      case "CARGO_MATCHES_TRANSPORT":
        startActivity(OffersControlActivity.buildIntent(
            this,
            Offer.Type.TRUCKS,
            Offer.Status.ACTIVE));
        return;
        case "TRANSLATION_GEOLOCATION":
          long broadcastId = StringsUtil.parseLongString(data);
          // Only a positive id opens the details; a value of 0 or less does nothing.
          if(broadcastId > 0){
            startActivity(BroadcastDetailsActivity.buildIntent(this, broadcastId));
          }
          return;
    }
  }


  private void initToolbar() {
    toggle = new ActionBarDrawerToggle(
        this,
        mDrawerLayout,
        toolbar,
        R.string.view_navigation_open,
        R.string.view_navigation_close);
    mDrawerLayout.setDrawerListener(toggle);
    // syncState sets the toggle icon to the drawer's current open or closed state once the toggle
    // is attached.
    toggle.syncState();

    this.badgeDrawable = new BadgeDrawerArrowDrawable(this);
    // newCount is still 0 here, so this disables the badge until a positive count arrives.
    setupBadge(newCount);


    // A second listener, added alongside the toggle, hides the soft keyboard whenever the drawer
    // changes state while the keyboard is up.
    mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
      @Override
      public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

      }

      @Override
      public void onDrawerOpened(@NonNull View drawerView) {

      }

      @Override
      public void onDrawerClosed(@NonNull View drawerView) {

      }

      @Override
      public void onDrawerStateChanged(int newState) {
        if (isKeyboardShown(mDrawerLayout)) {
          hideInputKeyBoard();
        }
      }
    });

    // Without stored user data the name and cargo id are left blank.
    mUserNameToolbar.setText(mLocalStorage.getUserData() != null ?
        mLocalStorage.getUserData().userName : "");
    mUserIdToolbar.setText(mLocalStorage.getUserData() != null ?
        getString(R.string.cargo_id, mLocalStorage.getUserData().userCargoID) : "");
  }

  private void initNavigationView() {
    mNavigationView.setNavigationItemSelectedListener(this);
    // Checks the first menu item at start; initData then checks the item actually opened.
    mNavigationView.getMenu().getItem(0).setChecked(true);

    View header = mNavigationView.getHeaderView(0);
    mUserNameTV = header.findViewById(R.id.user_name);
    mUserIdTV = header.findViewById(R.id.user_id);
    mUserAvatarIV = header.findViewById(R.id.user_avatar);

    mUserNameTV.setText(mLocalStorage.getUserData() != null ?
        mLocalStorage.getUserData().userName : "");
    mUserIdTV.setText(mLocalStorage.getUserData() != null ?
        getString(R.string.cargo_id, mLocalStorage.getUserData().userCargoID) : "");

    // With user data the avatar comes from the large manager photo for the user id; otherwise
    // AvatarUtils loads it without a URL.
    if (mLocalStorage.getUserData() != null) {
      AvatarUtils.loadUserImage(
          mUserAvatarIV,
          PhotoLoadHelper.getManagerPhotoUrl(mLocalStorage.getUserData().userID,
              PhotoLoadHelper.Size.BIG));
    } else {
      AvatarUtils.loadUserImage(mUserAvatarIV);
    }

    View.OnClickListener clickListener = v -> startActivity(UserProfileActivity.buildIntent(this));

    mUserAvatarIV.setOnClickListener(clickListener);
    mUserNameTV.setOnClickListener(clickListener);
    mUserIdTV.setOnClickListener(clickListener);

    // Each count view is the first child of the LinearLayout set as that menu item's action view;
    // a different action layout would make these casts fail.
    mMessengerMessageCountTV = (TextView) ((LinearLayout) mNavigationView.getMenu().findItem(R.id.drawer_messenger).getActionView()).getChildAt(0);
    mLoadsMessageCountTV = (TextView) ((LinearLayout) mNavigationView.getMenu().findItem(R.id.drawer_loads).getActionView()).getChildAt(0);
    mTransportMessageCountTV = (TextView) ((LinearLayout) mNavigationView.getMenu().findItem(R.id.drawer_transport).getActionView()).getChildAt(0);
    mForumMessageCountTV = (TextView) ((LinearLayout) mNavigationView.getMenu().findItem(R.id.drawer_forum).getActionView()).getChildAt(0);
  }

  private void initData() {
    GAHelper.init(this);
    setPlusVisibility(false);

    // Without the extra the value is 0, which counts as the main screen.
    int menuItem = getIntent().getIntExtra(EXTRA_FRAGMENT_VALUE, 0);
    if (menuItem == 0 || menuItem == R.id.drawer_main) {
      mNavigationController.initMainFragment();
      mNavigationView.setCheckedItem(R.id.drawer_main);
      setUserToolbarContainerVisibility(true);
      setSearchVisibility(false);
    } else {
      // The main fragment is set up first, so the requested screen opens on top of it.
      mNavigationController.initMainFragment();
      selectedFragment(menuItem);
    }
  }

  @Override
  public void startLoginActivity() {
    startActivity(IntroActivity.buildIntentWithClearStack(this));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The geolocation check runs only for a signed-in user, while the unique-id check runs on
    // every resume.
    if(mLocalStorage.isAuthenticated()) {
      mMainPresenter.checkUserGeolocation();
    }
    checkUpdatesUniqueId();
  }

  @Override
  public void checkUpdatesUniqueId(){
    // On devices with telephony the id check needs READ_PHONE_STATE. If it is granted, the check
    // runs with false; if not, the permission is requested only while location is enabled, and
    // onRequestPermissionsResult continues from there. Devices without telephony run the check at
    // once with true.
    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
      if (ContextCompat.checkSelfPermission(this,
          Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
        mMainPresenter.checkUpdateUniqueId(false);
      } else if(isLocationEnabled){
        getPhonePermission();
      }
    } else {
      mMainPresenter.checkUpdateUniqueId(true);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only link data is handled for a reused activity; push, route and fragment extras are read
    // only in onCreate.
    if (intent != null)
      startSearchLinc(intent);
  }

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
    selectedFragment(menuItem.getItemId());
    return true;
  }

  //nastavlaet moi soobssenia
  @Override
  public void setMessengerMessageCount(int count) {
        // Zero hides the count; any other value, negative included, is shown as text. The other
        // three count setters follow the same rule.
        if (count != 0) {
          mMessengerMessageCountTV.setVisibility(View.VISIBLE);
          mMessengerMessageCountTV.setText(String.valueOf(count));
        } else {
          mMessengerMessageCountTV.setVisibility(View.GONE);
        }
  }
  //nastavlaet moi gruzi
  @Override
  public void setLoadsMessageCount(int count) {

      if (count != 0) {
        mLoadsMessageCountTV.setVisibility(View.VISIBLE);
        mLoadsMessageCountTV.setText(String.valueOf(count));
      } else {
         mLoadsMessageCountTV.setVisibility(View.GONE);
      }

  }

  @Override
  public void setTransportMessageCount(int count) {
       if (count != 0) {
         mTransportMessageCountTV.setVisibility(View.VISIBLE);
         mTransportMessageCountTV.setText(String.valueOf(count));
       } else {
         mTransportMessageCountTV.setVisibility(View.GONE);
       }
  }

  @Override
  public void setForumMessageCount(int count) {
    if (count != 0) {
      mForumMessageCountTV.setVisibility(View.VISIBLE);
      mForumMessageCountTV.setText(String.valueOf(count));
    } else {
      mForumMessageCountTV.setVisibility(View.GONE);
    }
  }

  @Override
  public void openDetails(long chatId, long messageId) {
    // The main fragment is restored and checked first, so main is what lies behind the chat
    // details screen.
    mNavigationController.initMainFragment();
    mNavigationView.setCheckedItem(R.id.drawer_main);
    startActivity(ChatDetailsActivity.buildWithChatIDMessageIdIntent(this, chatId, messageId));
  }

  @Override
  public void onLocationUpdate() {
    // Each location update runs the inherited location check with true.
    checkCurrentLocation(true);
  }

  public void setupBadge(int newCount) {
    // A positive count swaps the toggle icon for the badge drawable and writes the count, for
    // example 3 shows "3". The drawable then stays on the toggle, and 0 or less only disables it.
    if (newCount > 0) {
      toggle.setDrawerArrowDrawable(badgeDrawable);
      badgeDrawable.setText(String.valueOf(newCount));
    } else {
      badgeDrawable.setEnabled(false);
    }
  }

  @SuppressLint("ResourceType")
  private void selectedFragment(@IdRes int id) {
    // Each case navigates and may raise these flags. The three setters after the switch then show
    // or hide the search view, add button and user header, so any flag a case leaves false hides
    // its view.
    boolean isShowSearch = false;
    boolean isPlusShow = false;
    boolean isBackContainerVisible = false;

    switch (id) {
      case R.id.drawer_loads:
        // Opening loads takes the user's cargo count off the badge. For example, newCount 5 and
        // userCargos 3 leave 2, and the badge shows "2"; the transport case does the same with
        // trucks.
        long load = mLocalStorage.getUserData().userCargos;
        newCount = newCount - (int)load;
        setupBadge(newCount);
        setLoadsMessageCount(0);
        navigateToLoads();
        break;
      case R.id.drawer_transport:
        long truck = mLocalStorage.getUserData().userTrucks;
        newCount = newCount - (int)truck;
        setupBadge(newCount);
        setTransportMessageCount(0);
        navigateToTransport();
        break;
      case R.id.drawer_chat:
        // Individual accounts get an info dialog instead of the screen. Chat, catalog and forum
        // share this rule.
        if (ConstantsUtils.isIndividual(mLocalStorage.getUserData())) {
          Common.showInfoDialog(MainActivity.this, getString(R.string.bill_message),
              getString(R.string.offer_search_user_validation), INFO_DIALOG_REQUEST);
        } else {
          isShowSearch = true;
          navigateToChat();
          makeSearchCollapsed();
        }
        break;
      case R.id.drawer_catalog: {
        String userServices = mLocalStorage.getUserData().userServices;
        if (ConstantsUtils.isIndividual(mLocalStorage.getUserData())) {
          Common.showInfoDialog(MainActivity.this, getString(R.string.bill_message),
              getString(R.string.offer_search_user_validation), INFO_DIALOG_REQUEST);
        } else {
          navigateToCatalog();
        }
      } break;
      case R.id.drawer_messenger:
        navigateToMessenger();
        break;
      case R.id.drawer_main:
        mNavigationController.navigateToMain();
        mNavigationView.setCheckedItem(R.id.drawer_main);
        isBackContainerVisible = true;
        break;
      case R.id.drawer_location:
        isShowSearch = false;
        navigateToLocation();
        break;
      case R.id.drawer_forum:
        if (ConstantsUtils.isIndividual(mLocalStorage.getUserData())) {
          Common.showInfoDialog(MainActivity.this, getString(R.string.bill_message),
              getString(R.string.offer_search_user_validation), INFO_DIALOG_REQUEST);
        } else {
          isShowSearch = true;
          isPlusShow = true;
          mNavigationController.navigateToForum();
          mNavigationView.setCheckedItem(R.id.drawer_forum);
          makeSearchCollapsed();
        }
        break;
      case R.id.drawer_settings:
        mNavigationController.navigateToSettings();
        mNavigationView.setCheckedItem(R.id.drawer_settings);
        break;
      case R.id.drawer_support:
        mNavigationController.navigateToSupport();
        mNavigationView.setCheckedItem(R.id.drawer_support);
        break;
      case R.id.drawer_logout:
        // Logout is handed entirely to the presenter.
        mMainPresenter.logoutClicked();
        break;
        case R.id.drawer_private_setting:
          navigateToPrivateSettings();
        break;
    }

    setSearchVisibility(isShowSearch);
    setPlusVisibility(isPlusShow);
    setUserToolbarContainerVisibility(isBackContainerVisible);

    // Closing is posted to the main thread's queue, so it runs after the current selection
    // handling finishes.
    new Handler().post(() -> mDrawerLayout.closeDrawer(Gravity.START));
  }

  @Override
  public void setToolbarTitle(String title) {
    toolbar.setTitle(title);
  }

  @Override
  public void setSearchVisibility(boolean isVisible) {
    if (isVisible) {
      mSearchView.setVisibility(View.VISIBLE);
    } else {
      mSearchView.setVisibility(View.GONE);
    }
  }

  @Override
  public void setPlusVisibility(boolean isVisible) {
    if (isVisible) {
      mAddView.setVisibility(View.VISIBLE);
    } else {
      mAddView.setVisibility(View.GONE);
    }
  }

  @Override
  public void setSearchClickListener(View.OnClickListener listener) {
    mAddView.setOnClickListener(listener);
  }

  @Override
  public void setSearchClickListener(SearchView.OnQueryTextListener listener) {
    mSearchView.setOnQueryTextListener(listener);
  }

  @Override
  public void makeSearchCollapsed() {
    mSearchView.onActionViewCollapsed();
  }

  @Override
  public void navigateToMessenger() {
    mNavigationController.navigateToMessenger();
    mNavigationView.setCheckedItem(R.id.drawer_messenger);
  }

  @Override
  public void navigateToLoads() {
    mNavigationController.navigateToLoads();
    mNavigationView.setCheckedItem(R.id.drawer_loads);
  }

  @Override
  public void navigateToTransport() {
    mNavigationController.navigateToTransport();
    mNavigationView.setCheckedItem(R.id.drawer_transport);
  }

  @Override
  public void navigateToCatalog() {
    mNavigationController.navigateToCatalog();
    mNavigationView.setCheckedItem(R.id.drawer_catalog);
  }

  @Override
  public void navigateToChat() {
    // This also shows the search view itself, so search is visible even when the presenter calls
    // this outside selectedFragment.
    mNavigationController.navigateToChat();
    setSearchVisibility(true);
    mNavigationView.setCheckedItem(R.id.drawer_chat);
  }

  @Override
  public boolean isButtonBlocked() {
    // True only when location is off and the presenter is not already showing its blocked dialog.
    // For example, location off with no dialog gives true, and location on gives false.
    return !isLocationEnabled && !mMainPresenter.isBlockedDialog();
  }

  @Override
  public void setUserToolbarContainerVisibility(boolean isVisible) {
    if (isVisible) {
      mUserContainer.setVisibility(View.VISIBLE);
    } else {
      mUserContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public void navigateToForum() {
    // Applies the same toolbar layout as the forum case of selectedFragment, without the
    // individual-account check and without closing the drawer.
    makeSearchCollapsed();
    setUserToolbarContainerVisibility(false);
    setSearchVisibility(true);
    setPlusVisibility(true);
    mNavigationController.navigateToForum();
    mNavigationView.setCheckedItem(R.id.drawer_forum);
  }

  @Override
  public void navigateToLocation() {
    mNavigationController.navigateToLocation();
    mNavigationView.setCheckedItem(R.id.drawer_location);
  }

  @Override
  public void navigateToPrivateSettings() {
    mNavigationController.navigateToPrivateUserSettings();
    mNavigationView.setCheckedItem(R.id.drawer_private_setting);
  }

  private boolean isKeyboardShown(View rootView) {
    // The keyboard counts as shown when the visible window frame ends more than 128 dp above the
    // view's bottom; at density 2.0 the threshold is 256 px.
    final int softKeyboardHeight = 128;
    Rect r = new Rect();
    rootView.getWindowVisibleDisplayFrame(r);
    DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
    return (rootView.getBottom() - r.bottom) > (softKeyboardHeight * dm.density);
  }

  @Override
  public void restart() {
    // Restarting through buildIntent clears the task and opens a fresh instance on the main
    // screen.
    startActivity(MainActivity.buildIntent(this, R.id.drawer_main));
  }

  @Override
  public void onBackPressed() {
    // An open drawer is closed first, so back leaves the screen only when the drawer is already
    // closed.
    if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
      mDrawerLayout.closeDrawer(Gravity.START);
    } else {
      super.onBackPressed();
      // After a normal back step, the toolbar returns to the main-screen layout with fresh user
      // name and id, and the main item is checked. In route mode the toolbar is left alone.
      if (!isCustomIntentView) {
        setSearchVisibility(false);
        setPlusVisibility(false);
        setUserToolbarContainerVisibility(true);
        mUserNameToolbar.setText(mLocalStorage.getUserData() != null ?
            mLocalStorage.getUserData().userName : "");
        mUserIdToolbar.setText(mLocalStorage.getUserData() != null ?
            getString(R.string.cargo_id, mLocalStorage.getUserData().userCargoID) : "");

        mNavigationView.setCheckedItem(R.id.drawer_main);
      }
    }
  }

  private void updateTypes() {
    // Refreshes offer types via the presenter and records today as the last launch date.
    mMainPresenter.offerTypesUpdate();
    mLocalStorage.saveLastLaunchDate(DateUtils.getCurrentDate());
  }

  private void checkPushNotificationsIntent(Intent intent){
    // Push extras arrive as the strings event and data. data may be null and is passed on as is.
    String event = intent.getExtras() != null ? intent.getExtras().getString("event", null) : null;
    String data = intent.getExtras() != null ? intent.getExtras().getString("data", null) : null;
    // A switch on a null String throws NullPointerException, so a missing event skips dispatch.
    if(event != null){
      performPushNotification(event, data);
    }
  }

  private void checkCustomIntent(Intent intent){
    // A data_route_id extra switches to single-route mode: the drawer icon is replaced by an up
    // arrow, and the messenger opens for that route.
    String routeId = intent.getExtras() != null ? intent.getExtras().getString("data_route_id", null) : null;
    if(routeId != null){
      isCustomIntentView = true;
      toolbar.setTitle("");
      toggle.setDrawerIndicatorEnabled(false);

      // setSupportActionBar must come before getSupportActionBar, so the up-arrow settings apply
      // to this toolbar.
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      mNavigationController.navigateToMessengerFromCustomIntent(routeId);
    }
  }

  private void startSearchLinc(Intent intent) {

    // Links are ignored without stored user data or without a data URI.
    if (mLocalStorage.getUserData() == null)
      return;

    Uri uri = null;

    if (intent.getData() != null) {
      uri = intent.getData();
      Log.d("myLogdata", " " + uri.toString());
    }

    if (uri == null)
      return;

    // Links are matched in order, and the first match wins. The checks are: a second path segment
    // starting with cargoslist or translist; a first segment loads or trucks with a code after it;
    // a query mentioning routes; a routes/ path; then the two manage paths. Anything else shows a
    // toast.
    if (uri.getPathSegments() != null && uri.getPathSegments().size() > 1 &&
        uri.getPathSegments().get(1) != null && (uri.getPathSegments().get(1).startsWith("cargoslist") || uri.getPathSegments().get(1).startsWith("translist"))) {

      Offer.Type offerType = Offer.Type.CARGOS;

      if (uri.getPathSegments().get(1).startsWith("cargoslist"))
        offerType = Offer.Type.CARGOS;
      else if (uri.getPathSegments().get(1).startsWith("translist"))
        offerType = Offer.Type.TRUCKS;

      // A non-empty OFFER parameter wins over ROUTE. For example, /x/translist?OFFER=42 opens a
      // truck offer search for "42" with the flag true.
      if (uri.getQueryParameter("OFFER") != null) {
        if (!uri.getQueryParameter("OFFER").isEmpty()) {
          startActivity(OfferSearchResultActivity.buildIntent(this, uri.getQueryParameter("OFFER"), offerType, true));
          return;
        }
      }

      // With no OFFER, a non-empty ROUTE opens broadcast details by code; with neither, nothing
      // opens.
      if (uri.getQueryParameter("ROUTE") != null) {
        if (!uri.getQueryParameter("ROUTE").isEmpty()) {
          String routeCode = uri.getQueryParameter("ROUTE");
          if (routeCode != null && !routeCode.isEmpty()) {
            startActivity(BroadcastDetailsActivity.buildIntentWithCode(this, routeCode));
          }
        }
      }
      return;

    } else if (uri.getPathSegments() != null && uri.getPathSegments().size() > 1 &&
        uri.getPathSegments().get(1) != null &&
        (uri.getPathSegments().get(0).startsWith("loads") ||
            uri.getPathSegments().get(0).startsWith("trucks"))) {
      // The second segment is the offer code: /trucks/AB12 opens a truck offer search for "AB12"
      // with the flag false.
      Offer.Type offerType = Offer.Type.CARGOS;

      if (uri.getPathSegments().get(0).startsWith("loads"))
        offerType = Offer.Type.CARGOS;
      else if (uri.getPathSegments().get(0).startsWith("trucks"))
        offerType = Offer.Type.TRUCKS;

      String code = null;
      try {
        code = uri.getPathSegments().get(1);
      } catch (Exception e) {
        e.printStackTrace();
      }

      if (code == null || code.isEmpty()) {
        return;
      } else {
        startActivity(OfferSearchResultActivity.buildIntent(this, code, offerType, false));
      }
      return;
    } else if (uri.getEncodedQuery() != null && uri.getEncodedQuery().contains("routes")) {
      // The route id is taken from the "ID=" parameter of the query inside the URL parameter
      String rid = "";
      Log.d("myLog", " " + uri.getQueryParameter("URL"));
      String routeCode = uri.getQueryParameter("URL");
      // Example: URL /routes?X=1&ID=55 gives "?X=1&ID=55", which splits into "?X=1" and "ID=55".
      // The leading "?" is stripped, and the first part containing "ID=" yields "55". With no "?"
      // or no match, rid stays empty and nothing opens.
      if (routeCode != null && routeCode.indexOf("?") >= 0) {
        String routeCodeServ = routeCode.substring(routeCode.indexOf("?"));
        String[] splitResult = routeCodeServ.split("&");
        if (splitResult.length > 0) {
          splitResult[0] = splitResult[0].replace("?", "");
          for (int i = 0; i < splitResult.length; i++) {
            if (splitResult[i].contains("ID=")) {
              rid = splitResult[i].replace("ID=", "");
              break;
            }
          }
        }
      }
      if (!rid.isEmpty())
        startActivity(BroadcastDetailsActivity.buildIntentWithCode(this, rid));
      return;
    } else if (uri.getPath().contains("routes/")) {
      // The segment after the routes segment is the route code, e.g. /routes/ABC gives "ABC".
      List<String> segments = uri.getPathSegments();
      String routeCode = "";
      // The loop stops one short of the end, so a trailing routes segment with no code after it
      // leaves routeCode empty.
      for (int i = 0; i + 1 < segments.size(); i++) {
        if (segments.get(i).endsWith("routes")) {
          routeCode = segments.get(i + 1);
          break;
        }
      }
      if (!routeCode.isEmpty())
        startActivity(BroadcastDetailsActivity.buildIntentWithCode(this, routeCode));
      return;
    } else if (uri.getPath().contains("manage/addcargo")) {
      // Adding a cargo opens for every account type, while adding a truck below shows an info
      // dialog instead for individual accounts.
      startActivity(OffersActivity.buildIntent(this, getString(R.string.load_adding), Offer.Type.CARGOS, Offer.Action.ADD));
      return;
    } else if (uri.getPath().contains("manage/addtrans")) {
      if (ConstantsUtils.isIndividual(mLocalStorage.getUserData())) {
        Common.showInfoDialog(MainActivity.this, getString(R.string.bill_message),
            getString(R.string.offer_add_truck_user_validation), INFO_DIALOG_REQUEST);
      } else {
        startActivity(OffersActivity.buildIntent(this, getString(R.string.transport_add_title), Offer.Type.TRUCKS, Offer.Action.ADD));
      }
        return;
    } else {
        showToast(getString(R.string.use_browser));
    }
  }

  @Override
  protected void locationEnabled() {
    super.locationEnabled();

    // The base handling runs before the presenter is told that location is enabled.
    mMainPresenter.locationEnabled();
  }

  @Override
  public void updateApp() {
    // Reads the installed versionName of this package and passes it to the presenter for the
    // update check.
    PackageManager pm = getPackageManager();
    PackageInfo pInfo = null;
    try {
      pInfo = pm.getPackageInfo(getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    String version = pInfo.versionName;
    mMainPresenter.updateAppValidationRequest(version);
  }

  @Override
  public void checkCurrentLocation() {
    // Delegates to the inherited overload with true.
    checkCurrentLocation(true);
  }

  @Override
  public void updateDeviceDataInMainFragment() {

  }

  @Override
  public void updateCurrentLocationInMainFragment() {

  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up in route mode behaves exactly like back.
    onBackPressed();
    return true;
  }


  /**
   * NO_UPDATE needs no update. The new-rules dialog (RESULT_NEW_RULES) shows when the rules are
   * unconfirmed, the user is authenticated and the session flag equals "Y"; otherwise the block
   * check runs. FREE_UPDATE is optional and FORCED_UPDATE mandatory; both use request code
   * RESULT_UPDATE.
   */
  @Override
  public void startVersionDialog(int type, VersionResponse response) {
    switch (type) {
      case NO_UPDATE:
        //check rules
        if(!mMainPresenter.isConfirmNewRules && mLocalStorage.isAuthenticated() && response.session != null && response.session.userAdvert23 != null && response.session.userAdvert23.equals("Y")){
          Common.showInfoDialogNewRules(this, RESULT_NEW_RULES);
        }else{
          mMainPresenter.checkUserBlocked(response);
        }
        break;

      case FREE_UPDATE:
        //not necessarily update
        if(mLocalStorage.getLastLaunchDateUpdate() != null && !mLocalStorage.getLastLaunchDateUpdate().equals(DateUtils.getCurrentDate())){
          Common.showInfoDialog(this, getString(R.string.dialog_update_title), getString(R.string.dialog_update_text), getString(R.string.dialog_success_update_button), getString(R.string.dialog_cancel_update_button), false, RESULT_UPDATE);
          mLocalStorage.saveLastLaunchDateUpdate(DateUtils.getCurrentDate());
        }
        break;
      case FORCED_UPDATE:
        //necessarily
        Common.showInfoDialog(this, getString(R.string.dialog_update_title), getString(R.string.dialog_necessarily_update_text), getString(R.string.dialog_success_update_button), getString(R.string.action_logout), true, RESULT_UPDATE);
        break;
    }
  }

  @Override
  public void showActiveRouteDialog() {
    // Request code RESULT_ROUTE. Confirming opens broadcast details for the presenter's route id.
    Common.showInfoDialog(this,
            getString(R.string.geolocation_broadcasting_dialog_title),
            getString(R.string.geolocation_broadcasting_has_alive_route_before_logout),
            getString(R.string.yes),
            getString(R.string.no),
            false, RESULT_ROUTE);
  }

  /**
   * Request code RESULT_ERROR_AUTH, whose result always leads to logout in onActivityResult.
   */
  @Override
  public void showUserIpBannedDialog() {
    String message = getString(R.string.auth_error_case_7);
    String okText = getString(R.string.ok);
    Common.showInfoDialogOneButton(this,
            getString(R.string.auth_error),
            message,
            okText,
            7,
            true,
            RESULT_ERROR_AUTH);
  }

  @Override
  public void showUserDeviceBannedDialog() {

    String message = getString(R.string.auth_error_device_blocked);
    String okText = getString(R.string.ok);
    Common.showInfoDialogOneButton(this,
            getString(R.string.auth_error),
            message,
            okText,
            7,
            true,
            RESULT_ERROR_AUTH);
  }

  @Override
  public void showUserBannedDialog(String userCargoID) {
    // The message embeds the cargo id, and SpanUtils makes that part bold.
    String message = getString(R.string.auth_error_case_1_1, userCargoID);
    CharSequence processedMessage = SpanUtils.makeBoldPartOfText(message, userCargoID);
    String okText = getString(R.string.ok);

    Common.showInfoDialogOneButton(
        this,
            getString(R.string.auth_error),
            processedMessage,
            okText,
            7,
        RESULT_ERROR_AUTH);
  }

  @Override
  public void showAliveForeground() {
    // Starts the geolocation foreground service.
    GeoLocationUtils.startGeoLocationForegroundService(this);
  }

  private final int SUPPORT_ACTIVITY_CODE = 7;

  /**
   * Codes: RESULT_UPDATE is the update dialogs, RESULT_ROUTE the active route, RESULT_NEW_RULES
   * the new rules, RESULT_ERROR_AUTH the ban dialogs.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case RESULT_UPDATE: { //cancel update
         // Confirming an update closes this screen and opens the app's store page through the
         // market scheme. If no app handles that scheme, it falls back to the web store page.
         if (resultCode == RESULT_OK) { //update
           finish();
          final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
          try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
          } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
          }
        } else if (data != null) { //exit
          // On decline, the dialog's exit flag closes the screen. Otherwise, or with no result
          // data, the version check runs again through updateApp.
          boolean confirmExit = data.getBooleanExtra("InfoDialog_check_exit", false);
           if (confirmExit) {
             finish();
          } else { //cancel
             updateApp();
          }
        } else { //cancel
           updateApp();
        }
        break;
      }

      case RESULT_ROUTE:
        // Both result data and RESULT_OK are needed, and the route id is read from the presenter
        // at this moment.
        if (data != null && resultCode == RESULT_OK) {
          startActivity(BroadcastDetailsActivity.buildIntent(this, mMainPresenter.getRouteID()));
        }
        break;
      case RESULT_NEW_RULES:
        // Rules are confirmed only when the dialog returns the agree flag set; any other result
        // leaves them unconfirmed.
        if(data != null) {
          boolean isAgree = data.getBooleanExtra("InfoDialogNewRules_EXTRA_IS_AGREE", false);
          if (isAgree) {
            mMainPresenter.confirmNewRules();
          }
        }
        break;
      case RESULT_ERROR_AUTH:
        {
        // Any result of a ban dialog, cancel included, logs out.
        mMainPresenter.logoutClicked();
      }
          break;

    }
  }

  @Override
  public void getFireBaseTokenForUpdate(){
    // The token comes back asynchronously. Because the listener is tied to this activity, it is
    // dropped when the activity stops, and with no failure listener a failed lookup does nothing.
    FirebaseInstanceId.getInstance().getInstanceId()
        .addOnSuccessListener(this, instanceIdResult -> {
      String newToken = instanceIdResult.getToken();
      // The presenter gets the new token and whether the device lacks telephony, the same flag
      // checkUpdatesUniqueId passes as true for such devices.
      boolean isNoTelephony = !getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
          mMainPresenter.checkUniqueId(newToken, isNoTelephony);
      updateDeviceDataInMainFragment();
    });
  }

  @Override
  public void getFireBaseTokenForUpdateDevice(Device deviceNew){
    FirebaseInstanceId.getInstance().getInstanceId()
        .addOnSuccessListener(this, instanceIdResult -> {
          String newToken = instanceIdResult.getToken();
          // The token is paired with the new device data for the presenter's update.
          mMainPresenter.updateDeviceData(newToken, deviceNew);
          updateDeviceDataInMainFragment();
        });
  }

  @Override
  public void getFireBaseTokenForeNewDevice(Device deviceSave, Device deviceNew){
    FirebaseInstanceId.getInstance().getInstanceId()
        .addOnSuccessListener(this, instanceIdResult -> {
          String newToken = instanceIdResult.getToken();
          // Passes both the stored and the new device along with the token.
          mMainPresenter.updateNewDevice(newToken, deviceSave, deviceNew);
          updateDeviceDataInMainFragment();
        });
  }

  @Override
  protected void onDestroy() {
    // The manager's timer is stopped before the base teardown.
    locationUpdateManager.timerFinish();
    super.onDestroy();
  }

  @Override
  public void getFireBaseTokenForLogout(){
    FirebaseInstanceId.getInstance().getInstanceId()
        .addOnSuccessListener(this, instanceIdResult -> {
      String newToken = instanceIdResult.getToken();
      Log.d("MyLog", "UNsubscribeForNotification Refreshed token: " + newToken);
      // The current token goes to the presenter's logout.
      mMainPresenter.logout(newToken);
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    switch (requestCode) {
      // Only the phone-state request is handled here; other codes go to the base class.
      case LOGIN_REQUEST_READ_PHONE_STATE: {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // With permission granted, the IMEI and phone numbers are stored as the device record,
          // and the token is fetched. The unique-id check then runs with false, and location is
          // checked if still disabled.
          String imei = DeviceUtils.getIMEI();
          List<String> phonesDevice = DeviceUtils.checkAndroidVersionAndGetPhones();
          Device device = new Device(imei, phonesDevice);
          mLocalStorage.saveDeviceData(device);
          getFireBaseTokenForUpdate();
          mMainPresenter.checkUpdateUniqueId(false);

          if(!isLocationEnabled) {
            checkCurrentLocation(true);
          }
          updateDeviceDataInMainFragment();
        } else {
          // A denial, or a cancelled request with empty results, leads to logout.
          getFireBaseTokenForLogout();
        }
        return;
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Returns the first non-loopback address of the requested family across all interfaces. It
   * returns an empty string when none is found or when enumeration throws.
   */
  public static String getIPAddress(boolean useIPv4) {
    try {
      List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface intf : interfaces) {
        List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
        for (InetAddress addr : addrs) {
          if (!addr.isLoopbackAddress()) {
            String sAddr = addr.getHostAddress();
            // An address without a colon is treated as IPv4.
            boolean isIPv4 = sAddr.indexOf(':')<0;

            if (useIPv4) {
              if (isIPv4)
                return sAddr;
            } else {
              if (!isIPv4) {
                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                // IPv6 drops the zone after '%' and is upper-cased: "fe80::1%wlan0" gives
                // "FE80::1".
                return delim<0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
              }
            }
          }
        }
      }
    } catch (Exception ignored) { }
    return "";
  }
}
