/*
 * Each login path builds its server call and hands it to startLogin, which checks the response in
 * a fixed order: access code, device, presence of user data, user block, access token. Only a
 * response that passes every check saves the session and continues to finishLogin, which logs in
 * to the messenger, loads the reference types, and only then reports success. Failures meet in
 * onLoginError. The mLoginResponse field decides where they go: null means a generic error that
 * clears local storage, and non-null means a specific refusal for the view. initIpAddress later
 * reads that same stored refusal. The register steps must run in order (getCountry,
 * getUserCountryOwnershipForm, getUserCompanyInfo) because each one fills a field that the next
 * step reads.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;

import lt.dormelix.BuildConfig;
import lt.dormelix.CargoApplication;
import lt.dormelix.R;
import lt.dormelix.api.data.DevicesAccess;
import lt.dormelix.api.data.LoginRequest;
import lt.dormelix.api.data.LoginResponse;
import lt.dormelix.api.data.LoginSocial;
import lt.dormelix.api.data.OfferTypesCombine;
import lt.dormelix.entities.CompanyIp;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.Device;
import lt.dormelix.entities.Ownership;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.StorageUtils;
import lt.dormelix.ui.view.LoginView;

import org.apache.commons.lang3.Range;

import retrofit2.Response;

/**
 * Presenter of the e-mail/password login, with Facebook and Google sign-in. A login is refused
 * unless the server grants access (userAccess 0), the device and the user are not blocked and, for
 * users limited to company IP ranges, the current address is allowed. A successful login stores
 * the session, logs in to the messenger, caches the reference data and subscribes to pushes.
 *
 * The register link starts the same country / company-code steps as the intro screen.
 */
@InjectViewState
public class LoginPresenter extends BasePresenter<LoginView> {

    private static final String TAG = "LoginPresenter";
    /**
     * A login shorter than this after trimming is rejected before any request; for example " ab "
     * becomes "ab", which has length 2 and fails.
     */
    private static final int MIN_FIELD_LENGTH = 3;

    private final AuthRepository mAuthRepository;
    private final OfferRepository mOfferRepository;
    private final IpRepository mIpRepository;
    private final LocalStorage mLocalStorage;
    private final Gson mGson;

    /**
     * Refused response kept so that onLoginError and initIpAddress can act on it; null means no
     * refusal is pending.
     */
    private LoginResponse mLoginResponse;
    /**
     * The credentials of the password login in progress; null for a Facebook or Google login,
     * which has no messenger login of its own.
     */
    private LoginRequest mLoginRequest;

    /**
     * Set by getUserCountryOwnershipForm; getUserCompanyInfo does nothing while it is null.
     */
    private Ownership mOwnership;
    /**
     * Registration languages from getCountry, serialized for the view and searched by
     * getUserLanguageId.
     */
    private ArrayList<SelectType> mLanguages;

    public LoginPresenter(AuthRepository authRepository, OfferRepository offerRepository,
                          IpRepository ipRepository, LocalStorage localStorage, Gson gson) {
        mAuthRepository = authRepository;
        mOfferRepository = offerRepository;
        mIpRepository = ipRepository;
        mLocalStorage = localStorage;
        mGson = gson;
    }

    /**
     * Puts the last login used on this device into the login field.
     */
    public void fillSavedLogin() {
        String login = mLocalStorage.getUserLogin();
        if (login != null) {
            getViewState().setEmailEditText(login);
        }
    }

    // ---- e-mail and password

    public void login(String login, String password) {
        // Null inputs become empty strings, so they fail validation rather than throw; only the
        // login is trimmed.
        login = login == null ? "" : login.trim();
        password = password == null ? "" : password;
        boolean loginValid = login.length() >= MIN_FIELD_LENGTH;
        boolean passwordValid = !password.isEmpty();
        // Both flags are sent every time, so a field that is now valid has its earlier error
        // cleared.
        getViewState().showLoginViewError(!loginValid);
        getViewState().showPasswordViewError(!passwordValid);
        if (!loginValid || !passwordValid) {
            getViewState().checkValidationError();
            return;
        }

        LoginRequest request = new LoginRequest(login, password);
        // Effectively final copy of the reassigned login, as the lambda below needs.
        String userLogin = login;
        // The login is remembered only after the server has accepted the session, so
        // fillSavedLogin never offers one that failed.
        startLogin(mAuthRepository.loginUser(request), request, () -> mLocalStorage.saveUserLogin(userLogin));
    }

    // ---- Facebook and Google

    /**
     * token is the Facebook access token of the signed-in user.
     */
    public void loginFacebook(String token) {
        // A null device id is passed through as is when no device data is stored.
        startLogin(mAuthRepository.loginFacebook(new LoginSocial(token, getDeviceUuid())), null, null);
    }

    /**
     * token is the Google OAuth token of the chosen account.
     */
    public void loginGoogle(String token) {
        startLogin(mAuthRepository.loginGoogle(new LoginSocial(token, getDeviceUuid())), null, null);
    }

    private String getDeviceUuid() {
        Device device = mLocalStorage.getDeviceData();
        return device != null ? device.uniqueId : null;
    }

    // ---- common login steps

    private void startLogin(Single<LoginResponse> loginCall, LoginRequest request, Runnable onAccepted) {
        // Clears any refusal left from an earlier attempt; otherwise a plain network error could
        // be routed to setAuthError.
        mLoginResponse = null;
        // Read later by finishLogin: a non-null request means the messenger login runs with the
        // same credentials.
        mLoginRequest = request;
        loginCall
                .flatMap(response -> {
                    // Storing the refused response sends the error handler to setAuthError.
                    if (response.userAccess != 0) {
                        mLoginResponse = response;
                        return Single.error(new Exception());
                    } else if (checkDeviceIsBlocked(response.devicesAccess)) {
                        mLoginResponse = response;
                        response.userAccess = LoginView.USER_ACCESS_DEVICE_IS_BANNED;
                        return Single.error(new Exception());
                    } else if (response.userData == null || response.userData.userAppAccess == null) {
                        return Single.error(new Exception(response.error != null ? response.error.message : null));
                    } else if (checkUserIsBlocked(response.userData.userAppAccess)) {
                        mLoginResponse = response;
                        response.userAccess = LoginView.USER_ACCESS_IS_BANNED;
                        return Single.error(new Exception());
                    } else if (response.accessToken != null && !response.accessToken.isEmpty()) {
                        saveSession(response);
                        // Runs after saveSession and before the messenger and type requests, so
                        // the login is stored even if those later fail.
                        if (onAccepted != null) onAccepted.run();
                        return finishLogin();
                    } else {
                        return Single.error(new Exception(response.error != null ? response.error.message : null));
                    }
                })
                .compose(getProgressTransformer())
                .subscribe(s -> onLoggedIn(), this::onLoginError);
    }

    private void saveSession(LoginResponse response) {
        mLocalStorage.saveToken(response.accessToken);
        mLocalStorage.saveUserData(response.userData);
    }

    /**
     * Messenger login (password logins only; its token comes in the Authorization header), then the
     * reference data that every screen needs.
     */
    private Single<String> finishLogin() {
        Single<Boolean> messenger;
        // Social logins pass null here and skip the messenger step.
        if (mLoginRequest != null) {
            messenger = mAuthRepository.loginMessengerUser(mLoginRequest)
                    .flatMap((Response<Void> response) -> {
                        String token = response.headers().get("Authorization");
                        if (token == null || token.isEmpty()) {
                            return Single.error(new Exception("Login Error!!!"));
                        }
                        mLocalStorage.saveMessengerToken(token);
                        return Single.just(true);
                    });
        } else {
            // The value is ignored downstream; it only lets the chain continue the same way as the
            // password case.
            messenger = Single.just(false);
        }
        return messenger
                .flatMap(ok -> {
                    // Fire-and-forget: the login does not wait for it, and its failure is only
                    // printed.
                    sendLanguage();
                    // zip fails as a whole if any of the four requests fails, and that sends the
                    // login to onLoginError.
                    return Single.zip(mOfferRepository.getOfferTypes(),
                            mOfferRepository.getCarTypes(),
                            mOfferRepository.getCompanyTypes(),
                            mOfferRepository.getLanguageToTranslate(),
                            OfferTypesCombine::new);
                })
                .map(combine -> {
                    saveOffersTypes(combine);
                    return "OK";
                });
    }

    private void onLoggedIn() {
        // A finished login leaves no refusal behind for a later error to pick up.
        mLoginResponse = null;
        getViewState().getUserFirebaseToken();
        getViewState().startMainActivity();
    }

    private void onLoginError(Throwable e) {
        if (mLoginResponse == null) {
            // Also removes a session that saveSession stored before a later step such as the
            // messenger or the types failed.
            mLocalStorage.clear();
            String noNetwork = CargoApplication.getContext().getString(R.string.api_no_network_connection);
            // The dialog is skipped when the message equals the no-network text; a null throwable
            // or message still shows it.
            if (e == null || e.getMessage() == null || !e.getMessage().equals(noNetwork)) {
                getViewState().showLoginError();
            }
            Log.e(TAG, "LoginError: " + (e != null ? e.getMessage() : null));
        } else {
            // mLoginResponse is not reset here, so initIpAddress can still use it for a userAccess
            // 7 refusal.
            getViewState().setAuthError(mLoginResponse);
        }
    }

    /**
     * A non-empty valid list allows only the listed devices; otherwise a non-empty blocked list
     * denies the listed ones.
     */
    private boolean checkDeviceIsBlocked(DevicesAccess devicesAccess) {
        // No access data means no restriction.
        if (devicesAccess == null) {
            return false;
        }
        Device device = mLocalStorage.getDeviceData();
        String uniqueId = device != null ? device.uniqueId : null;
        // Example: valid [A, B] blocks device C and also blocks a device with no stored id, even
        // if a blocked list is present too.
        if (devicesAccess.valid != null && !devicesAccess.valid.isEmpty()) {
            return uniqueId == null || !devicesAccess.valid.contains(uniqueId);
        }
        // Used only when the valid list is null or empty: blocked [C] blocks C, while a device
        // with no id is never blocked here.
        return devicesAccess.blocked != null && uniqueId != null && devicesAccess.blocked.contains(uniqueId);
    }

    private boolean checkUserIsBlocked(String userAppAccess) {
        // Only the exact value "N" blocks; callers check for null first.
        return userAppAccess.equals("N");
    }

    private void sendLanguage() {
        // Nothing is sent when no user data is stored.
        if (mLocalStorage.getUserData() == null) {
            return;
        }
        mAuthRepository.sendLanguage(mLocalStorage.getUserData().userID, mLocalStorage.getLanguage())
                .subscribe(r -> Log.i(TAG, "Language sent"), Throwable::printStackTrace);
    }

    private void saveOffersTypes(OfferTypesCombine offerTypesCombine) {
        // Empty or null lists are stored as they came, without sorting.
        if (offerTypesCombine.mOfferTypes.cargotypes != null && !offerTypesCombine.mOfferTypes.cargotypes.isEmpty()) {
            offerTypesCombine.mOfferTypes.cargotypes = StorageUtils.sortCargoTypes(offerTypesCombine.mOfferTypes.cargotypes);
        }
        if (offerTypesCombine.mOfferTypes.trailertypes != null && !offerTypesCombine.mOfferTypes.trailertypes.isEmpty()) {
            // In the CARGARAPIDO build, trailers of type 0 are removed through the iterator before
            // sorting.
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
                    // Removing inside a for-each is safe only because break stops the loop before
                    // the iterator moves on; only the first index 6 entry goes.
                    offerTypesCombine.mCompanyServices.services.remove(selectType);
                    break;
                }
            }
        }
        mLocalStorage.saveCompanyServiceTypes(mGson.toJson(offerTypesCombine.mCompanyServices.services));
        mLocalStorage.saveLanguages(mGson.toJson(offerTypesCombine.mCompanyServices.languages.list));
        mLocalStorage.saveForms(mGson.toJson(offerTypesCombine.mCompanyServices.forms));
        mLocalStorage.saveDocs(mGson.toJson(offerTypesCombine.mCompanyServices.documents));
        mLocalStorage.saveLanguagesToTranslate(mGson.toJson(offerTypesCombine.mLanguages.langs));
        mLocalStorage.saveLastLaunchDate(DateUtils.getCurrentDate());
    }

    /**
     * Success is ignored. On failure the subscribed flag is reset to false.
     */
    public void sendToken(String userFirebaseToken, String deviceToken, String platform) {
        mAuthRepository.subscribeForPushNotification(userFirebaseToken, deviceToken, platform)
                .subscribe(pushResponse -> mLocalStorage.subscribeNotification(), error -> {
                    mLocalStorage.setSubscribedForNotifications(false);
                    error.printStackTrace();
                });
    }

    /**
     * Lets the view restore a refused response, for example before calling initIpAddress.
     */
    public void setLoginResponse(LoginResponse loginResponse) {
        mLoginResponse = loginResponse;
    }

    // ---- users limited to company IP ranges (userAccess 7)

    /**
     * The first range containing the address decides: BANNED shows the ban dialog, ALLOWED
     * completes the login. When allowed ranges exist and none contains the address, it is banned.
     * Without ranges the login does not go on.
     */
    public void initIpAddress(ArrayList<CompanyIp> companyIps) {
        // Captured before the request because the branches below set mLoginResponse to null before
        // using the response.
        LoginResponse response = mLoginResponse;
        mIpRepository.getUserIp()
                .compose(getProgressTransformer())
                .subscribe(ipResponse -> {
                    // A missing address or no pending refusal shows the generic error; nothing is
                    // cleared.
                    if (ipResponse == null || ipResponse.query == null || response == null) {
                        getViewState().showLoginError();
                        return;
                    }
                    // Without company ranges nothing allows the address: no login, as on the phone login screen.
                    if (companyIps == null || companyIps.isEmpty()) return;
                    long ip = addressToDecimal(ipResponse.query);
                    boolean allowedRangeSeen = false;
                    // With ip 0 the loop is skipped and the address is banned below.
                    if (ip != 0) {
                        for (CompanyIp companyIp : companyIps) {
                            // Range.between puts the two bounds in order, so a min above the max
                            // still makes a valid range.
                            Range<Long> range = Range.between(Long.valueOf(companyIp.ipMin), Long.valueOf(companyIp.ipMax));
                            switch (companyIp.status) {
                                case BANNED:
                                    if (range.contains(ip)) {
                                        mLoginResponse = null;
                                        getViewState().showUserIpBannedDialog();
                                        return;
                                    }
                                    break;
                                case ALLOWED:
                                    if (range.contains(ip)) {
                                        loginAllowedIp(response);
                                        return;
                                    }
                                    allowedRangeSeen = true;
                                    break;
                            }
                        }
                    }
                    // Reached when no range contained the address: if only BANNED ranges were
                    // present, the login goes ahead.
                    mLoginResponse = null;
                    if (allowedRangeSeen || ip == 0) {
                        getViewState().showUserIpBannedDialog();
                    } else {
                        loginAllowedIp(response);
                    }
                }, throwable -> getViewState().showLoginError());
    }

    private void loginAllowedIp(LoginResponse response) {
        mLoginResponse = null;
        // The response is checked again because a refused response may lack a token or user data.
        if (response.accessToken == null || response.accessToken.isEmpty() || response.userData == null) {
            getViewState().showUserIpBannedDialog();
            return;
        }
        // Same order as startLogin: device first, then user; a ban is reported through
        // setAuthError with the code changed.
        if (checkDeviceIsBlocked(response.devicesAccess)) {
            response.userAccess = LoginView.USER_ACCESS_DEVICE_IS_BANNED;
            getViewState().setAuthError(response);
            return;
        }
        if (response.userData.userAppAccess == null) {
            getViewState().showLoginError();
            return;
        }
        if (checkUserIsBlocked(response.userData.userAppAccess)) {
            response.userAccess = LoginView.USER_ACCESS_IS_BANNED;
            getViewState().setAuthError(response);
            return;
        }
        // From here on the steps match a normal successful login, including the storage clear on
        // failure.
        saveSession(response);
        finishLogin()
                .compose(getProgressTransformer())
                .subscribe(s -> onLoggedIn(), this::onLoginError);
    }

    private long addressToDecimal(String ipAddress) {
        // Splits on literal dots; an address without dots gives a single part and the result 0.
        String[] parts = ipAddress.split("\\.");
        long result = 0;
        try {
            for (String part : parts) {
                // Each part is reduced modulo 256, so for example 300 counts as 44; a non-number
                // anywhere gives 0.
                result = result * 256 + (Integer.parseInt(part.trim()) % 256);
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        // The value is only used with exactly four parts, so "1.2.3" gives 0.
        return parts.length == 4 ? result : 0;
    }

    // ---- register link: country, then company code

    public void getCountry() {
        mAuthRepository.getRegisterData()
                .compose(getProgressTransformer())
                .subscribe(registerData -> {
                    // Kept for getUserCompanyInfo, which sends it to the view with the company
                    // data.
                    mLanguages = registerData.mLengList.mLanguages;
                    getViewState().startCountryDialog();
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    public void getUserCountryOwnershipForm(int countryId) {
        mAuthRepository.getCountryOwnershipForm(countryId)
                .compose(getProgressTransformer())
                .subscribe(ownership -> {
                    mOwnership = ownership;
                    getViewState().startCountryOwnershipDialog(mOwnership, countryId);
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    public void getUserCompanyInfo(String code) {
        // Without the ownership form from the previous step there is no country to search in.
        if (mOwnership == null) {
            return;
        }
        mAuthRepository.getCompanyInfo(code, mOwnership.country)
                .compose(getProgressTransformer())
                .subscribe(companies -> getViewState().checkRegistrationInfo(mOwnership, companies, code,
                        mGson.toJson(mLanguages), getUserLanguageId()),
                        throwable -> getViewState().showError(throwable.getMessage()));
    }

    /**
     * Index of the stored interface language in the registration languages, 0 when absent.
     */
    private int getUserLanguageId() {
        String userLang = mLocalStorage.getLanguage();
        int id = 0;
        if (mLanguages != null && userLang != null) {
            for (SelectType selectType : mLanguages) {
                // The stored language is uppercased before it is compared with each code; the loop
                // does not stop, so the last match wins, and it returns that entry's index rather
                // than its list position.
                if (userLang.toUpperCase().equals(selectType.getCode())) {
                    id = selectType.getIndex();
                }
            }
        }
        return id;
    }
}
