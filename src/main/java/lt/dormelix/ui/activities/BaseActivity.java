/*
 * Shared base for screens: it injects dependencies, rebuilds the currency list from stored
 * offer-type JSON, and on every resume walks an onboarding chain. The chain in checkLogin runs in
 * order: a login check, then device identity through the phone-state permission (or the Android ID
 * on devices without telephony), then a first-time language choice whose default depends on build
 * flags. Once device data is stored, checkCurrentLocation asks for fine-location permission and
 * runs a Play Services location-settings check, calling the locationEnabled hook on success.
 * Denials without rationale detour through settings dialogs and the app-details screen, and each
 * result comes back by its request code. Three boolean flags shared across these callbacks keep
 * onResume from restarting a step that is already in progress.
 */
package lt.dormelix.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.entities.AppLanguage;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.Device;
import lt.dormelix.entities.OfferTypes;
import lt.dormelix.helpers.DeviceUtils;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.activities.mvp.MvpAppCompatActivity;
import lt.dormelix.ui.dialogs.LanguageDialog;
import lt.dormelix.ui.dialogs.LoadingDialog;
import lt.dormelix.ui.dialogs.LocationSettingsDialog;
import lt.dormelix.ui.dialogs.PhoneSettingsDialog;
import lt.dormelix.ui.utils.ContextForLanguageHelper;
import lt.dormelix.ui.utils.GeoLocationUtils;
import lt.dormelix.ui.utils.UiUtil;
import lt.dormelix.ui.view.BaseView;
import lt.dormelix.ui.view.LoadingView;

public abstract class BaseActivity extends MvpAppCompatActivity implements BaseView, HasSupportFragmentInjector {
    public static final String EXTRA_TITLE = "BaseActivity.extra_title";

    /**
     * Log tag used only by showError(String).
     */
    private String TAG = BaseActivity.class.getSimpleName();

    /**
     * Request codes 1234 to 1241 are distinct, so onActivityResult and onRequestPermissionsResult
     * can route each result to its step; the two protected ones are also visible to subclasses.
     */
    private final int REQUEST_CODE_LANGUAGE = 1234;
    protected final int LOGIN_REQUEST_READ_PHONE_STATE = 1235;
    private final int REQUEST_IS_PERMISSIONS_SETTINGS_PHONE_STATE = 1236;
    private final int REQUEST_IS_PERMISSIONS_SETTINGS_PHONE_STATE_RESULT = 1237;
    protected final int REQUEST_RUNTIME_PERMISSIONS_LOCATION = 1238;
    private final int REQUEST_IS_PERMISSIONS_SETTINGS_LOCATION = 1239;
    private final int REQUEST_IS_PERMISSIONS_SETTINGS_LOCATION_RESULT = 1240;
    private final int REQUEST_IS_LOCATION_ENABLED = 1241;

    @javax.inject.Inject
    public LocalStorage mLocalStorage;

    /**
     * Built in onCreate, so the loading-indicator methods must not be called before onCreate.
     */
    private LoadingView mLoadingView;

    @Inject
    public LanguageHelper mLanguageHelper;

    @Inject
    public Gson mGson;

    @Inject
    public MessengerRepository mMessengerRepository;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * True while the phone-permission settings detour runs; checkLogin returns early while it is
     * set, and getUniqueId clears it.
     */
    private boolean checkSettingsLunch;
    /**
     * True while the location settings dialog is open; checkCurrentLocation does nothing while it
     * is set, and createLocationRequest clears it.
     */
    private boolean checkSettingsLocationLunch;
    /**
     * When true, the next checkGeolocation call skips its check and resets the flag; set by
     * checkUserLocation and createLocationRequest, cleared when the settings check succeeds.
     */
    private boolean checkCurrentLocationRequest;
    /**
     * Outcome of the last settings check: reset to false when createLocationRequest starts, set
     * true on success or when the user accepts the resolution prompt.
     */
    public boolean isLocationEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before the rest of
        // onCreate uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        mLoadingView = LoadingDialog.view(getSupportFragmentManager());

        // The shared currency list is rebuilt only when it is null or empty, so an already filled
        // list is left alone.
        if(mLocalStorage.getOfferTypes() != null && (Currency.getCURRENCIES() == null || Currency.getCURRENCIES().isEmpty())) {
            OfferTypes offerTypes = mGson.fromJson(mLocalStorage.getOfferTypes(), OfferTypes.class);
            if(offerTypes != null && offerTypes.currencies != null && !offerTypes.currencies.isEmpty()){
                Currency.addCurrencies(offerTypes.currencies);
            }
        }

        // Starts a location check at creation; checkUserLocation also sets the request flag, so
        // the first onResume does not start a second one.
        checkUserLocation();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The activity is built on the context returned by
        // ContextForLanguageHelper.updateBaseContextLocale rather than on the raw one.
        super.attachBaseContext(ContextForLanguageHelper.updateBaseContextLocale(newBase));
    }

    @Override
    public void showError(String error) {
        // Hides any loading indicator first; the int and no-argument versions below do not do
        // this.
        hideLoadingIndicator();
        UiUtil.showError(error, this);
        // Concatenating with "" turns a null message into the text "null" for the log.
        Log.e(TAG, "" + error);
    }

    @Override
    public void showError(int error) {
        UiUtil.showError(error, this);
    }

    @Override
    public void showError() {
        UiUtil.showError(null, this);
    }

    @Override
    public void showToast(int message) {
        Toast.makeText(this, getString(message), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingIndicator() {
        mLoadingView.showLoadingIndicator();
    }

    @Override
    public void showLoadingIndicator(String message) {
        mLoadingView.showLoadingIndicator(message);
    }

    @Override
    public void hideLoadingIndicator() {
        mLoadingView.hideLoadingIndicator();
    }

    @Override
    protected void onResume() {
        // Login and onboarding are checked before location on every resume, and both run before
        // super.onResume.
        checkLogin();
        checkGeolocation();
        super.onResume();
    }

    private void checkGeolocation() {
        // After a check started in onCreate or createLocationRequest, one resume skips and clears
        // the flag. Otherwise the check runs, and it calls locationEnabled on success only when no
        // last known location is stored.
        if (!checkCurrentLocationRequest)
            checkCurrentLocation(mLocalStorage.getLastKnownLocation() == null);
        else
            checkCurrentLocationRequest = false;
    }

    /**
     * PreventBackButtonGoBackStack to prevent activity.super.back-pressed
     */
    public interface PreventBackButtonGoBackStack {
    }

    /**
     * PreventShowSetLang to prevent showing the language selection
     */
    public interface PreventShowSetLang {
    }

    @Override
    public void onBackPressed() {
        // Marked screens, except in the CARGARAPIDO build, send the task to the background and
        // finish instead of popping the back stack.
        if (this instanceof PreventBackButtonGoBackStack && !BuildConfig.CARGARAPIDO) {
            moveTaskToBack(true);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * PreventShowLogin to prevent activity.login redirection
     */
    public interface PreventShowLogin {
    }

    protected void checkLogin() {
        // Unauthenticated users go to the intro screen unless the activity implements
        // PreventShowLogin.
        if ((this instanceof PreventShowLogin) || mLocalStorage.isAuthenticated()) {
            // Without stored device data the device-identity step runs first; checkSettingsLunch
            // lets the chain pass here while that step waits on the settings detour.
            if (checkSettingsLunch || mLocalStorage.isDeviceData()) {
                // Returns when the screen opts out, a language is already saved, or the phone
                // settings detour is in progress.
                if ((this instanceof PreventShowSetLang) || mLocalStorage.isLanguage() || checkSettingsLunch) {
                    return;
                }

                // Default language by build flag, where later assignments win: a CARGO_KZ or
                // CARGO_UZ build gets "ru" even if CARGARAPIDO or CARGO_ES is also set, and a
                // build with only CARGO_ES gets "es".
                String lang = BuildConfig.CARGARAPIDO ? "es" : "en";
                if (BuildConfig.CARGO_ES) lang = "es";
                if (BuildConfig.CARGO_KZ) lang = "ru";
                if (BuildConfig.CARGO_UZ) lang = "ru";

                System.out.println("LocaleBase saveLanguage Base " + lang);

                // The default is saved before the dialog opens; the user's pick comes back under
                // REQUEST_CODE_LANGUAGE.
                mLocalStorage.saveLanguage(lang);
                startActivityForResult(LanguageDialog.buildIntent(this), REQUEST_CODE_LANGUAGE);
            } else
                checkPhonePermission();
        } else
            openLoginActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_LANGUAGE: {
                // The choice is read only from the returned data; a null intent or a null extra
                // leaves the saved default in place.
                if (data != null) {
                    String language = data.getStringExtra("LanguageDialog_selected");
                    if (language != null)
                        Hawk.put(" lt.eurospektras.cargo.LANGUAGE_KEY", language);
                    else
                        break;

                    // Picking a language other than the build's default restarts from
                    // IntroActivity with a cleared stack. For example, in a CARGO_LT build a
                    // non-English pick restarts, while English keeps the current screen.
                    if (BuildConfig.CARGARAPIDO || BuildConfig.CARGO_ES) {
                        if (!language.equals(AppLanguage.ES.getValue()))
                            startActivity(IntroActivity.buildIntentWithClearStack(this));
                    } else if (BuildConfig.CARGO_LT || BuildConfig.CARGO_PL) {
                        if (!language.equals(AppLanguage.EN.getValue()))
                            startActivity(IntroActivity.buildIntentWithClearStack(this));
                    } else if ((BuildConfig.CARGO_KZ || BuildConfig.CARGO_UZ)) {
                        if (!language.equals(AppLanguage.RU.getValue()))
                            startActivity(IntroActivity.buildIntentWithClearStack(this));
                    }
                }
            }
            break;

            case REQUEST_IS_PERMISSIONS_SETTINGS_PHONE_STATE: {
                // RESULT_OK from the explanation dialog opens this app's system details screen;
                // any other result asks for the phone permission again.
                if (resultCode == Activity.RESULT_OK) {
                    Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    settingsIntent.setData(uri);
                    startActivityForResult(settingsIntent, REQUEST_IS_PERMISSIONS_SETTINGS_PHONE_STATE_RESULT);
                } else
                    checkPhonePermission();
            }
            break;

            case REQUEST_IS_PERMISSIONS_SETTINGS_PHONE_STATE_RESULT:
                // Back from system settings, a granted permission continues to device data;
                // otherwise the request repeats, so the flow loops until the permission is
                // granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                        PackageManager.PERMISSION_GRANTED)
                    getUniqueId(false);
                else
                    checkPhonePermission();
                break;

            case REQUEST_IS_PERMISSIONS_SETTINGS_LOCATION: {
                // The same detour for location: accepting opens app settings, and anything else
                // re-requests fine location with the success callback enabled.
                if (resultCode == Activity.RESULT_OK) {
                    Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    settingsIntent.setData(uri);
                    startActivityForResult(settingsIntent, REQUEST_IS_PERMISSIONS_SETTINGS_LOCATION_RESULT);
                } else
                    getLocationPermission(true);
            }
            break;

            case REQUEST_IS_PERMISSIONS_SETTINGS_LOCATION_RESULT:
                // If the permission was granted on return, the settings check runs; otherwise the
                // permission request repeats.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED)
                    createLocationRequest(true);
                else
                    getLocationPermission(true);
                break;

            case REQUEST_IS_LOCATION_ENABLED: {
                // Result of the Play Services resolution prompt; declining runs the settings check
                // again, which can show the prompt again.
                if (resultCode == Activity.RESULT_OK) {
                    isLocationEnabled = true;
                    locationEnabled();
                } else
                    createLocationRequest(true);
            }
            break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case LOGIN_REQUEST_READ_PHONE_STATE:
                // An empty grantResults, as from a cancelled request, falls through and does
                // nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    getUniqueId(false);

                else if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = false;
                    // Before Android M showRationale stays false, so any denial goes to the
                    // settings dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        showRationale = shouldShowRequestPermissionRationale(permissions[0]);
                    // With no rationale to show, the request cannot simply be repeated, so the
                    // settings detour starts; the flag keeps checkLogin from re-requesting in the
                    // meantime.
                    if (!showRationale) {
                        checkSettingsLunch = true;
                        startActivityForResult(new Intent(this, PhoneSettingsDialog.class), REQUEST_IS_PERMISSIONS_SETTINGS_PHONE_STATE);
                        return;
                    }
                }
                // A phone-state denial that still allows a rationale ends here with no further
                // step in this method.
                break;
            case REQUEST_RUNTIME_PERMISSIONS_LOCATION:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    createLocationRequest(true);
                else if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        showRationale = shouldShowRequestPermissionRationale(permissions[0]);
                    if (!showRationale) {
                        checkSettingsLocationLunch = true;
                        startActivityForResult(new Intent(this, LocationSettingsDialog.class), REQUEST_IS_PERMISSIONS_SETTINGS_LOCATION);
                        return;
                    }
                    // Denied, but a rationale is allowed: asks for the permission again straight
                    // away.
                    getLocationPermission(true);
                }
                break;
        }
    }

    /**
     * Devices without telephony skip the phone-state permission and are identified by Android ID.
     */
    protected void checkPhonePermission() {
        /*check phone feature*/
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
            getPhonePermission();
        else
            getUniqueId(true);
    }

    public void getUniqueId(boolean withFeaturePhone) {
        // true selects DeviceUtils.getDeviceAndroidId and false selects DeviceUtils.getDeviceData;
        // checkPhonePermission passes true only when FEATURE_TELEPHONY is absent.
        Device device = withFeaturePhone ? DeviceUtils.getDeviceAndroidId() : DeviceUtils.getDeviceData();
        mLocalStorage.saveDeviceData(device);
        // Ends the settings detour, then, with device data stored, starts the location check and
        // reruns checkLogin so the chain moves on to the language step.
        checkSettingsLunch = false;
        checkCurrentLocation(true);
        checkLogin();
    }

    private void createLocationRequest(boolean show) {
        // Marks a request in flight, so the next onResume skips its own location check.
        checkSettingsLocationLunch = false;
        checkCurrentLocationRequest = true;
        isLocationEnabled = false;
        // Only the location settings are checked here; no location updates are requested in this
        // method.
        LocationRequest locationRequest = GeoLocationUtils.createLocationRequest(1000L, 500L);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        // Listeners are bound to this activity, so Play Services removes them when the activity
        // stops.
        task.addOnSuccessListener(this, locationSettingsResponse -> {
            checkCurrentLocationRequest = false;
            isLocationEnabled = true;
            if (show) locationEnabled();
        });
        task.addOnFailureListener(this, e -> {
            // Resolvable failures show the system prompt, answered in onActivityResult under
            // REQUEST_IS_LOCATION_ENABLED; other failures leave isLocationEnabled false and the
            // request flag set.
            if (e instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(this, REQUEST_IS_LOCATION_ENABLED);
                } catch (IntentSender.SendIntentException sendEx) {
                    sendEx.printStackTrace();
                }
            }
        });
    }

    /**
     * Hook for subclasses, called when settings succeed with show true or when the resolution
     * prompt is accepted; does nothing here.
     */
    protected void locationEnabled() {

    }

    private void openLoginActivity() {
        if (!(this instanceof PreventShowLogin)) {
            // Clears all stored data before opening the intro screen; this activity itself stays
            // open.
            mLocalStorage.clear();
            startActivity(IntroActivity.buildIntent(this));
        }
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        // Fragments hosted here get their dependencies through this injected dispatcher.
        return this.dispatchingAndroidInjector;
    }

    //hide softKeyBoard
    @Override
    public void hideInputKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = this.getCurrentFocus();
            // A focused view is needed for its window token; without one nothing happens.
            if (view != null && imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //show softKeyBoard
    public void showInputKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = this.getCurrentFocus();
            // Shows the keyboard only for the focused view; with none focused this does nothing.
            if (view != null && imm != null)
                imm.showSoftInput(view, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void threadSleep(long sleep) {
        try {
            // Blocks the calling thread for the given number of milliseconds; an interrupt is
            // printed and otherwise ignored.
            Thread.sleep(sleep);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the permission is already granted, the dialog is skipped and device data is read at once;
     * otherwise the answer arrives in onRequestPermissionsResult.
     */
    public void getPhonePermission() {
        /*check permission phone state*/
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, LOGIN_REQUEST_READ_PHONE_STATE);
        else
            getUniqueId(false);
    }

    private void getLocationPermission(boolean show) {
        // A missing permission goes through onRequestPermissionsResult, which calls
        // createLocationRequest(true) on grant, so show is honoured only when the permission is
        // already held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_RUNTIME_PERMISSIONS_LOCATION);
        } else {
            createLocationRequest(show);
        }
    }

    public void checkCurrentLocation(boolean show) {
        // Location is checked only after device data is stored and not while the location settings
        // dialog is open.
        if (mLocalStorage.isDeviceData() && !checkSettingsLocationLunch) {
            getLocationPermission(show);
        }
    }

    private void checkUserLocation() {
        checkCurrentLocation(true);
        // Set after the call, so the first onResume skips its own check even when no settings
        // request was started.
        checkCurrentLocationRequest = true;
    }
}
