package lt.dormelix.ui.presenters;

import android.util.Log;
import android.util.Pair;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lt.dormelix.BuildConfig;
import lt.dormelix.api.data.DevicesAccess;
import lt.dormelix.api.data.OfferTypesCombine;
import lt.dormelix.api.data.VersionResponse;
import lt.dormelix.dao.Location.RouteData;
import lt.dormelix.entities.AccountSession;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.Device;
import lt.dormelix.entities.SelectType;
import lt.dormelix.helpers.DeviceUtils;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StorageUtils;
import lt.dormelix.ui.view.MainView;

/**
 * Presenter of the main screen. On start it asks the view for the app version check and fills the
 * drawer counters. It runs the checks that keep a session in force (version, new rules, banned
 * device, user or IP), keeps the device identity and push subscription up to date, reloads the
 * reference types once a day, opens chats from pushes and logs out.
 */
@InjectViewState
public class MainPresenter extends BasePresenter<MainView> {

    private static final String TAG = "MainPresenter";

    private final LocalStorage mLocalStorage;
    private final MessengerRepository mMessengerRepository;
    private final OfferRepository mOfferRepository;
    private final AuthRepository mAuthRepository;
    private final Gson mGson;
    private final GeoLocationStorage mGeoLocationStorage;
    private final IpRepository mIpRepository;

    /**
     * Set once the user has accepted the new rules in this session, so the rules dialog is not
     * shown again by a later version check.
     */
    public boolean isConfirmNewRules;

    /**
     * True while a ban dialog is on screen; its result always ends in logout.
     */
    private boolean mBlockedDialog;

    /**
     * Server id of the broadcast that is still running on this device, 0 when none.
     */
    private long mRouteID;

    public MainPresenter(LocalStorage localStorage, MessengerRepository messengerRepository,
                         OfferRepository offerRepository, AuthRepository authRepository, Gson gson,
                         GeoLocationStorage geoLocationStorage, IpRepository ipRepository) {
        mLocalStorage = localStorage;
        mMessengerRepository = messengerRepository;
        mOfferRepository = offerRepository;
        mAuthRepository = authRepository;
        mGson = gson;
        mGeoLocationStorage = geoLocationStorage;
        mIpRepository = ipRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        if (mLocalStorage.isAuthenticated()) {
            // The view answers with the installed version through updateAppValidationRequest.
            getViewState().updateApp();
            updateCounters();
        }
    }

    /**
     * Unread chats from the messenger; new cargo and truck offers from the stored session.
     */
    private void updateCounters() {
        AccountSession user = mLocalStorage.getUserData();
        if (user != null) {
            getViewState().setLoadsMessageCount((int) user.userCargos);
            getViewState().setTransportMessageCount((int) user.userTrucks);
        }
        if (mLocalStorage.getMessengerToken() != null && !mLocalStorage.getMessengerToken().isEmpty()) {
            unsubscribeOnDestroy(mMessengerRepository.getChats()
                    .subscribe(response -> getViewState().setMessengerMessageCount(response.unviewedMessages),
                            Throwable::printStackTrace));
        }
    }

    /**
     * A route whose end time is still ahead means the broadcast must keep running, so the
     * foreground service is started again.
     */
    public void checkAliveRoute() {
        unsubscribeOnDestroy(mGeoLocationStorage.getRouteData()
                .compose(RxUtils.applySchedulersSingle())
                .subscribe(routeData -> {
                    RouteData activeRoute = getActiveRouteData(routeData);
                    if (activeRoute != null) {
                        mRouteID = activeRoute.routeID;
                        getViewState().showAliveForeground();
                    } else {
                        mRouteID = 0;
                    }
                }, Throwable::printStackTrace));
    }

    private RouteData getActiveRouteData(List<RouteData> routeData) {
        for (RouteData data : routeData) {
            if (DateUtils.isBeforeCurrentTime(data.endTime)) {
                return data;
            }
        }
        return null;
    }

    public long getRouteID() {
        return mRouteID;
    }

    /**
     * data is the ChatMessage JSON that the push carried.
     */
    public void openChat(String data) {
        if (data == null) {
            return;
        }
        ChatMessage message = mGson.fromJson(data, ChatMessage.class);
        if (message != null && message.chatId > 0) {
            getViewState().openDetails(message.chatId, message.id);
        }
    }

    /**
     * Without a known position the view asks for location again.
     */
    public void checkUserGeolocation() {
        if (mLocalStorage.getLastKnownLocation() == null) {
            getViewState().checkCurrentLocation();
        }
    }

    public void locationEnabled() {
        getViewState().updateCurrentLocationInMainFragment();
    }

    public boolean isBlockedDialog() {
        return mBlockedDialog;
    }

    /**
     * With a broadcast still running the user is asked about it first. After a ban dialog the
     * logout always goes ahead.
     */
    public void logoutClicked() {
        if (mBlockedDialog) {
            getViewState().getFireBaseTokenForLogout();
            return;
        }
        unsubscribeOnDestroy(mGeoLocationStorage.getRouteData()
                .compose(RxUtils.applySchedulersSingle())
                .subscribe(routeData -> {
                    RouteData activeRoute = getActiveRouteData(routeData);
                    if (activeRoute != null) {
                        mRouteID = activeRoute.routeID;
                        getViewState().showActiveRouteDialog();
                    } else {
                        getViewState().getFireBaseTokenForLogout();
                    }
                }, throwable -> getViewState().getFireBaseTokenForLogout()));
    }

    /**
     * Messenger logout, push unsubscription and sign-out must all succeed before local data is
     * cleared.
     */
    public void logout(String fcm) {
        if (!mLocalStorage.isDeviceData()) {
            clearCache();
            getViewState().startLoginActivity();
            return;
        }
        Pair<String, String> savedDeviceData = DeviceUtils.getSavedDeviceData(mLocalStorage.getDeviceData());
        Single.zip(
                mMessengerRepository.logout(),
                mAuthRepository.unsubscribeFromPushNotification(fcm, savedDeviceData.first, savedDeviceData.second),
                mAuthRepository.signOut(),
                (logoutResponse, pushResponse, signOutResponse) -> signOutResponse)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    clearCache();
                    getViewState().startLoginActivity();
                }, e -> getViewState().showError(e.getMessage()));
    }

    private void clearCache() {
        mLocalStorage.clear();
        mLocalStorage.clearUniqueId();
    }

    /**
     * The reference types are reloaded once a day: the view stores today's date right after this
     * call.
     */
    public void offerTypesUpdate() {
        if (!mLocalStorage.isAuthenticated()
                || DateUtils.getCurrentDate().equals(mLocalStorage.getLastLaunchDate())) {
            return;
        }
        unsubscribeOnDestroy(Single.zip(mOfferRepository.getOfferTypes(),
                mOfferRepository.getCarTypes(),
                mOfferRepository.getCompanyTypes(),
                mOfferRepository.getLanguageToTranslate(),
                OfferTypesCombine::new)
                .subscribe(this::saveOffersTypes, Throwable::printStackTrace));
    }

    private void saveOffersTypes(OfferTypesCombine offerTypesCombine) {
        if (offerTypesCombine.mOfferTypes.cargotypes != null && !offerTypesCombine.mOfferTypes.cargotypes.isEmpty()) {
            offerTypesCombine.mOfferTypes.cargotypes = StorageUtils.sortCargoTypes(offerTypesCombine.mOfferTypes.cargotypes);
        }
        if (offerTypesCombine.mOfferTypes.trailertypes != null && !offerTypesCombine.mOfferTypes.trailertypes.isEmpty()) {
            if (BuildConfig.CARGARAPIDO) {
                Iterator<SelectType> iterator = offerTypesCombine.mOfferTypes.trailertypes.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getType() == 0) {
                        iterator.remove();
                    }
                }
            }
            offerTypesCombine.mOfferTypes.trailertypes = StorageUtils.sortTrailers(offerTypesCombine.mOfferTypes.trailertypes);
        }
        if (offerTypesCombine.mOfferTypes.currencies != null && !offerTypesCombine.mOfferTypes.currencies.isEmpty()) {
            Currency.addCurrencies(offerTypesCombine.mOfferTypes.currencies);
        }
        mLocalStorage.saveOfferTypes(mGson.toJson(offerTypesCombine.mOfferTypes));
        mLocalStorage.saveCarTypes(mGson.toJson(offerTypesCombine.mCarTypeResponse.cargos));

        if (BuildConfig.CARGARAPIDO && offerTypesCombine.mCompanyServices.services != null) {
            for (SelectType selectType : offerTypesCombine.mCompanyServices.services) {
                if (selectType.getIndex() == 6) {
                    offerTypesCombine.mCompanyServices.services.remove(selectType);
                    break;
                }
            }
        }
        mLocalStorage.saveCompanyServiceTypes(mGson.toJson(offerTypesCombine.mCompanyServices.services));
        if (offerTypesCombine.mCompanyServices.languages != null) {
            mLocalStorage.saveLanguages(mGson.toJson(offerTypesCombine.mCompanyServices.languages.list));
        }
        mLocalStorage.saveForms(mGson.toJson(offerTypesCombine.mCompanyServices.forms));
        mLocalStorage.saveDocs(mGson.toJson(offerTypesCombine.mCompanyServices.documents));
        mLocalStorage.saveLanguagesToTranslate(mGson.toJson(offerTypesCombine.mLanguages.langs));
    }

    /**
     * Asks the server which update this version needs; the view shows the matching dialog, or for
     * no update goes on to the rules and ban checks.
     */
    public void updateAppValidationRequest(String currentVersion) {
        int appType = 0;
        if (BuildConfig.CARGO_LT) appType = 1;
        if (BuildConfig.CARGO_PL) appType = 2;
        if (BuildConfig.CARGO_ES) appType = 3;
        if (BuildConfig.CARGO_KZ) appType = 4;
        if (BuildConfig.CARGO_UZ) appType = 5;
        if (BuildConfig.CARGARAPIDO) appType = 6;

        unsubscribeOnDestroy(mAuthRepository.versionAppControl(1, appType, currentVersion)
                .subscribe(response -> getViewState().startVersionDialog(response.result, response),
                        throwable -> Log.e(TAG, "Version check failed: " + throwable.getMessage())));
    }

    public void confirmNewRules() {
        unsubscribeOnDestroy(mAuthRepository.confirmNewRules()
                .subscribe(response -> isConfirmNewRules = true,
                        throwable -> getViewState().showError(throwable.getMessage())));
    }

    /**
     * Device, user and company IP access from the version response. The first rule that fails
     * shows its ban dialog, whose result logs the user out.
     */
    public void checkUserBlocked(VersionResponse response) {
        Device device = mLocalStorage.getDeviceData();
        if (isDeviceBlocked(response, device)) {
            mBlockedDialog = true;
            getViewState().showUserDeviceBannedDialog();
            return;
        }
        // The stored login session had access, or login would have refused it: the version check
        // tells whether it has been taken away since.
        if (response.session != null && "N".equals(response.session.userAppAccess)) {
            mBlockedDialog = true;
            getViewState().showUserBannedDialog(response.session.userCargoID);
            return;
        }
        if (response.ipsAccess != null
                && ((response.ipsAccess.valid != null && !response.ipsAccess.valid.isEmpty())
                || (response.ipsAccess.blocked != null && !response.ipsAccess.blocked.isEmpty()))) {
            checkUserIp(response.ipsAccess);
        }
    }

    private boolean isDeviceBlocked(VersionResponse response, Device device) {
        String uniqueId = device != null ? device.uniqueId : null;
        DevicesAccess access = response.devicesAccess;
        if (access != null) {
            if (access.valid != null && !access.valid.isEmpty()) {
                return uniqueId == null || !access.valid.contains(uniqueId);
            }
            if (access.blocked != null && !access.blocked.isEmpty() && uniqueId != null
                    && access.blocked.contains(uniqueId)) {
                return true;
            }
        }
        if (response.devices != null && !response.devices.isEmpty()) {
            return uniqueId == null || !response.devices.contains(uniqueId);
        }
        return false;
    }

    /**
     * A blocked range containing the address bans at once. When allowed ranges exist, the address
     * must lie in one of them.
     */
    private void checkUserIp(VersionResponse.IpAccess ipsAccess) {
        unsubscribeOnDestroy(mIpRepository.getUserIp()
                .subscribe(ipResponse -> {
                    if (ipResponse == null || ipResponse.query == null) {
                        return;
                    }
                    mLocalStorage.saveLastIpAddress(ipResponse.query);
                    long ip = addressToDecimal(ipResponse.query);
                    if (ip == 0) {
                        return;
                    }
                    boolean banned = inRanges(ipsAccess.blocked, ip)
                            || (ipsAccess.valid != null && !ipsAccess.valid.isEmpty() && !inRanges(ipsAccess.valid, ip));
                    if (banned) {
                        mBlockedDialog = true;
                        getViewState().showUserIpBannedDialog();
                    }
                }, Throwable::printStackTrace));
    }

    private boolean inRanges(ArrayList<VersionResponse.IpData> ranges, long ip) {
        if (ranges == null) {
            return false;
        }
        for (VersionResponse.IpData range : ranges) {
            long min = Math.min(range.ipMin, range.ipMax);
            long max = Math.max(range.ipMin, range.ipMax);
            if (ip >= min && ip <= max) {
                return true;
            }
        }
        return false;
    }

    private long addressToDecimal(String ipAddress) {
        String[] parts = ipAddress.split("\\.");
        if (parts.length != 4) {
            return 0;
        }
        long result = 0;
        try {
            for (String part : parts) {
                result = result * 256 + (Integer.parseInt(part.trim()) % 256);
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return result;
    }

    /**
     * Once per installation the server is told the device's unique id (apps/update). A device whose
     * identity changed since it was stored is re-registered for pushes with a fresh token.
     */
    public void checkUpdateUniqueId(boolean noTelephony) {
        if (!mLocalStorage.isAuthenticated()) {
            return;
        }
        Device currentDevice = noTelephony ? DeviceUtils.getDeviceAndroidId() : DeviceUtils.getDeviceData();
        Device savedDevice = mLocalStorage.getDeviceData();
        if (savedDevice != null && !currentDevice.equals(savedDevice)) {
            mLocalStorage.saveDeviceData(currentDevice);
            getViewState().getFireBaseTokenForeNewDevice(savedDevice, currentDevice);
        }
        if (!mLocalStorage.getUpdateUniqueId() && currentDevice.uniqueId != null) {
            unsubscribeOnDestroy(mAuthRepository.updateUniqueId(mLocalStorage.deviceUuid(), currentDevice.uniqueId)
                    .subscribe(response -> {
                        if (response.isSuccessful()) {
                            mLocalStorage.saveUpdateUniqueId(true);
                        }
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * Called with a fresh push token: stored device data is compared with the current device.
     */
    public void checkUniqueId(String token, boolean isNoTelephony) {
        Device currentDevice = isNoTelephony ? DeviceUtils.getDeviceAndroidId() : DeviceUtils.getDeviceData();
        if (!mLocalStorage.isDeviceData()) {
            mLocalStorage.saveDeviceData(currentDevice);
            updateDeviceData(token, currentDevice);
            return;
        }
        Device savedDevice = mLocalStorage.getDeviceData();
        if (!currentDevice.equals(savedDevice)) {
            mLocalStorage.saveDeviceData(currentDevice);
            updateNewDevice(token, savedDevice, currentDevice);
        } else {
            updateDeviceData(token, currentDevice);
        }
    }

    /**
     * Subscribes the device for pushes and sends its phone numbers.
     */
    public void updateDeviceData(String token, Device currentDevice) {
        Pair<String, String> deviceData = DeviceUtils.getSavedDeviceData(currentDevice);
        unsubscribeOnDestroy(mAuthRepository.subscribeForPushNotification(token, deviceData.first, deviceData.second)
                .subscribe(response -> mLocalStorage.subscribeNotification(), error -> {
                    mLocalStorage.setSubscribedForNotifications(false);
                    error.printStackTrace();
                }));
        unsubscribeOnDestroy(mAuthRepository.updatePhones(currentDevice)
                .subscribe(response -> {
                }, Throwable::printStackTrace));
    }

    /**
     * The old device identity is unsubscribed from pushes before the new one is registered.
     */
    public void updateNewDevice(String token, Device savedDevice, Device currentDevice) {
        Pair<String, String> oldData = DeviceUtils.getSavedDeviceData(savedDevice);
        unsubscribeOnDestroy(mAuthRepository.unsubscribeFromPushNotification(token, oldData.first, oldData.second)
                .onErrorReturnItem(retrofit2.Response.success(null))
                .subscribe(response -> updateDeviceData(token, currentDevice), Throwable::printStackTrace));
    }
}
