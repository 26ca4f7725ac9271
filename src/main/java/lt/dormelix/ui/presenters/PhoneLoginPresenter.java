/*
 * Logs a user in by phone number and SMS code, then loads and stores the reference lists the app
 * needs before opening the main screen. The country phone code and typed number, set through the
 * setters, are joined into the phone string for every request, so both must be set first. After
 * verification the chain saves the token and user data, logs into the messenger service, sends the
 * language, fetches four lists in parallel and saves them. mLoginResponse is shared: loginUser
 * stores it on rejection, and initIpAddress continues through login from the stored response.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;

import lt.dormelix.BuildConfig;
import lt.dormelix.CargoApplication;
import lt.dormelix.R;
import lt.dormelix.api.data.DevicesAccess;
import lt.dormelix.api.data.LoginPhoneRequest;
import lt.dormelix.api.data.LoginResponse;
import lt.dormelix.api.data.OfferTypesCombine;
import lt.dormelix.entities.CompanyIp;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.Device;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.StorageUtils;
import lt.dormelix.ui.view.LoginView;
import lt.dormelix.ui.view.PhoneLoginView;

import org.apache.commons.lang3.Range;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {

    /**
     * Tag for the SMS request log line in getCode.
     */
    private final String TAG = "LoginPresenter";
    private final int MIN_FIELD_LENGTH = 3;
    private IpRepository mIpRepository;
    private AuthRepository mAuthRepository;
    private OfferRepository mOfferRepository;
    private LocalStorage mLocalStorage;
    /**
     * Last login response, shared by loginUser, initIpAddress and login; when non-null,
     * loginUser's error handler treats the failure as an access rejection, and login needs it set
     * before it runs.
     */
    private LoginResponse mLoginResponse;
    private Gson mGson;
    /**
     * Only stored and returned by the accessors; the phone string uses mCountryPhoneCode instead.
     */
    private int mCountryCode;
    private String mCountryPhoneCode;
    private String mPhoneInputValue;
    /**
     * Kept from loginUser so login can repeat the messenger login with the same code.
     */
    private String mSmsCode;


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    public PhoneLoginPresenter(AuthRepository authRepository, OfferRepository offerRepository, IpRepository ipRepository,
                               LocalStorage localStorage, Gson gson) {
        mAuthRepository = authRepository;
        mOfferRepository = offerRepository;
        mIpRepository = ipRepository;
        mLocalStorage = localStorage;
        mGson = gson;

    }


    /**
     * Requests an SMS code for the joined number; both parts must be set first, because string
     * concatenation turns a null part into the text "null".
     */
    public void getCode() {
        String phone = mCountryPhoneCode + mPhoneInputValue;
            mAuthRepository.loginGetSms(phone)
                    .compose(getProgressTransformer())
                    .subscribe(loginSmsResponse -> {
                        Log.d(TAG, " " + loginSmsResponse.result);
                        // result is boxed, so the null check prevents an unboxing exception; only
                        // exactly 1 opens the code input, and any other value shows the phone
                        // error.
                        if (loginSmsResponse.result != null && loginSmsResponse.result == 1)
                            getViewState().showPhoneCodeContainer();
                        else
                            getViewState().showPhoneError();
                    }, phoneError -> {
                        // Network or parsing failures show the throwable's message instead of the
                        // phone error.
                        getViewState().showError(phoneError.getMessage());
                    });
    }


    /**
     * Verifies the SMS code and, on success, finishes the whole login. Each step is a flatMap, so
     * any error jumps straight to the single error handler, which then calls either setAuthError
     * with the rejected response or the generic login error.
     */
    public void loginUser(String smsCode) {
        mSmsCode = smsCode;
        // Reset so that a response stored by an earlier attempt cannot route this attempt's errors
        // to setAuthError.
        mLoginResponse = null;
        String phone = mCountryPhoneCode + mPhoneInputValue;
        mAuthRepository.loginUser(new LoginPhoneRequest(phone, smsCode))
                .flatMap(response -> {
                    // Storing the response before failing is what sends the error handler to
                    // setAuthError instead of clearing storage. The codes set below mark a blocked
                    // device and a blocked user.
                    if (response != null && response.userAccess != 0) {
                        mLoginResponse = response;
                        return Single.error(new Exception());
                    } else if (checkDeviceIsBlocked(response.devicesAccess)) {
                        mLoginResponse = response;
                        response.userAccess = LoginView.USER_ACCESS_DEVICE_IS_BANNED;
                        return Single.error(new Exception());
                    } else if (checkUserIsBlocked(response.userData.userAppAccess)) {
                        mLoginResponse = response;
                        response.userAccess = LoginView.USER_ACCESS_IS_BANNED;
                        return Single.error(new Exception());
                    } else if (response.accessToken != null && !response.accessToken.isEmpty()) {
                        mLocalStorage.saveToken(response.accessToken);
                        mLocalStorage.saveUserData(response.userData);
                        return mAuthRepository.loginMessengerUser(new LoginPhoneRequest(phone, smsCode));
                    } else {
                        // A missing token counts as a wrong code; mLoginResponse stays null, so
                        // the error handler also clears storage.
                        getViewState().showSmsCodeError(true);
                        return Single.error(new Exception(response.error.message));
                    }
                })
                .flatMap(response -> {
                    // The messenger login returns a full HTTP response; its token travels in the
                    // Authorization header, not in the body.
                    String token = response.headers().get("Authorization");
                    if (token != null && !token.isEmpty()) {
                        mLocalStorage.saveMessengerToken(token);
                        Log.i("Authorization Token", "received");
                        sendLanguage();
                        // zip emits only when all four requests succeed, building one
                        // OfferTypesCombine; any single failure fails the whole login.
                        return Single.zip(mOfferRepository.getOfferTypes(),
                                mOfferRepository.getCarTypes(),
                                mOfferRepository.getCompanyTypes(),
                                mOfferRepository.getLanguageToTranslate(),
                                OfferTypesCombine::new);

                    } else {
                        return Single.error(new Exception("Login Error!!!"));
                    }
                })
                .map(offerTypesCombine -> {
                    saveOffersTypes(offerTypesCombine);
                    return "OK!";
                })
                .compose(getProgressTransformer())
                .subscribe(s -> {
                    // sendLanguage already ran after the messenger token was saved, so on success
                    // the language is sent twice.
                    sendLanguage();
                    subscribeForNotification();
                    getViewState().startMainActivity();
                }, e -> {
                    // Null means a failure other than an access rejection: storage is cleared,
                    // undoing any saved tokens, and the login error is shown unless the message
                    // equals the no-network string.
                    if (mLoginResponse == null) {
                        mLocalStorage.clear();
                        if (e != null && e.getMessage() != null && !e.getMessage().equals(CargoApplication.getContext().getString(R.string.api_no_network_connection)))
                            getViewState().showLoginError();
                        Log.e("Login", "LoginError: " + e.getMessage());
                    } else {
                        getViewState().setAuthError(mLoginResponse);
                    }

                });
    }

    /**
     * Decides a block from the server's device lists and the locally stored device's uniqueId. A
     * non-empty valid list works as an allow list, and the blocked list is then ignored: valid
     * ["a","b"] with device "c" gives true. Otherwise a non-empty blocked list works as a deny
     * list: blocked ["c"] gives true. A null argument, or both lists null or empty, gives false.
     */
    public Boolean checkDeviceIsBlocked(DevicesAccess devicesResponse) {

        System.out.println("checkDeviceIsBlocked");
        Boolean isBlocked = false;
        if (devicesResponse == null) {
            return isBlocked;
        }
        Device device = mLocalStorage.getDeviceData();

        if (devicesResponse.valid != null && !devicesResponse.valid.isEmpty()) {
            isBlocked = true;
            for (String deviceId : devicesResponse.valid) {
                if (deviceId.equals(device.uniqueId)) {
                    isBlocked = false;
                    return isBlocked;
                }
            }
            return isBlocked;
        } else if (devicesResponse.blocked != null && !devicesResponse.blocked.isEmpty()) {
            isBlocked = false;
            for (String deviceId : devicesResponse.blocked) {
                if (deviceId.equals(device.uniqueId)) {
                    isBlocked = true;
                    return isBlocked;
                }
            }
            return isBlocked;
        }

        return isBlocked;
    }

    /**
     * True only for exactly "N"; the argument must not be null, which login checks before calling.
     */
    public Boolean checkUserIsBlocked(String userAppAccess) {
        return userAppAccess.equals("N");
    }

    /**
     * Sends the stored language for the stored user id, so it must run after saveUserData. It is
     * fire and forget: no progress, no scheduler here, and errors are only printed.
     */
    private void sendLanguage() {
        int userId = mLocalStorage.getUserData().userID;
        String userLanguage = mLocalStorage.getLanguage();
        mAuthRepository.sendLanguage(userId, userLanguage)
                .subscribe((r) ->
                {
                    Log.i("LoginPresenter", " Language Sended!!!");
                }, Throwable::printStackTrace);
    }

    /**
     * Normalizes the four fetched results, writes each part to local storage as JSON, and records
     * today as the last launch date. Cargo and trailer types are sorted when non-empty, and
     * currencies are registered with Currency. In the CARGARAPIDO build, trailer types of type 0
     * are dropped before sorting and the company service with index 6 is dropped. Null lists skip
     * sorting but are still serialized.
     */
    private void saveOffersTypes(OfferTypesCombine offerTypesCombine) {
        if (offerTypesCombine.mOfferTypes.cargotypes != null && !offerTypesCombine.mOfferTypes.cargotypes.isEmpty()) {
            offerTypesCombine.mOfferTypes.cargotypes = StorageUtils.sortCargoTypes(offerTypesCombine.mOfferTypes.cargotypes);
        }
        if (offerTypesCombine.mOfferTypes.trailertypes != null && !offerTypesCombine.mOfferTypes.trailertypes.isEmpty()) {
            if (BuildConfig.CARGARAPIDO) {
                // An explicit iterator is used because removing from the list inside a for-each
                // loop would throw ConcurrentModificationException.
                Iterator<SelectType> iterator = offerTypesCombine.mOfferTypes.trailertypes.iterator();
                while (iterator.hasNext()) {
                    SelectType selectType = iterator.next();
                    if (selectType.getType() == 0) {
                        iterator.remove();
                    }
                }
                offerTypesCombine.mOfferTypes.trailertypes = StorageUtils.sortTrailers(offerTypesCombine.mOfferTypes.trailertypes);
            } else {
                offerTypesCombine.mOfferTypes.trailertypes = StorageUtils.sortTrailers(offerTypesCombine.mOfferTypes.trailertypes);
            }
        }
        if (offerTypesCombine.mOfferTypes.currencies != null && !offerTypesCombine.mOfferTypes.currencies.isEmpty()) {
            Currency.addCurrencies(offerTypesCombine.mOfferTypes.currencies);
        }
        // Each part is serialized with a fresh Gson rather than mGson.
        mLocalStorage.saveOfferTypes(new Gson().toJson(offerTypesCombine.mOfferTypes));
        mLocalStorage.saveCarTypes(new Gson().toJson(offerTypesCombine.mCarTypeResponse.cargos));

        if (BuildConfig.CARGARAPIDO) {

            if (offerTypesCombine.mCompanyServices.services != null && !offerTypesCombine.mCompanyServices.services.isEmpty()) {

                for (SelectType selectType : offerTypesCombine.mCompanyServices.services) {

                    if (selectType.getIndex() == 6) {
                        // Breaking right after the removal stops the for-each before its iterator
                        // notices the change, and limits the removal to the first service with
                        // index 6.
                        offerTypesCombine.mCompanyServices.services.remove(selectType);
                        break;
                    }
                }
            }
        }

        mLocalStorage.saveCompanyServiceTypes(new Gson().toJson(offerTypesCombine.mCompanyServices.services));
        mLocalStorage.saveLanguages(new Gson().toJson(offerTypesCombine.mCompanyServices.languages.list));
        mLocalStorage.saveForms(new Gson().toJson(offerTypesCombine.mCompanyServices.forms));
        mLocalStorage.saveDocs(new Gson().toJson(offerTypesCombine.mCompanyServices.documents));

        mLocalStorage.saveLanguagesToTranslate(new Gson().toJson(offerTypesCombine.mLanguages.langs));
        mLocalStorage.saveLastLaunchDate(DateUtils.getCurrentDate());
    }

    /**
     * Only asks the view for its Firebase token; nothing is sent from here.
     */
    private void subscribeForNotification() {
        getViewState().getUserFirebaseToken();
    }

    /**
     * Registers the tokens for push notifications; success is ignored, and on failure storage
     * records that the device is not subscribed.
     */
    public void sendToken(String userFirebaseToken, String deviceToken, String platform) {
        mAuthRepository.subscribeForPushNotification(userFirebaseToken, deviceToken, platform)
                .subscribe(pushResponse -> {
                }, error -> {
                    mLocalStorage.setSubscribedForNotifications(false);
                    error.printStackTrace();
                });
    }

    /**
     * Fetches the public IP and checks it against the company's IP ranges in list order, stopping
     * at the first decision. A BANNED range containing the IP shows the banned dialog, and an
     * ALLOWED range containing it calls login. After the loop, the banned dialog is shown if any
     * ALLOWED range missed; otherwise login runs. Example: with ranges [ALLOWED 10..20], IP 15
     * logs in and IP 25 is banned. A null or empty list, or an IP that converts to 0, does
     * nothing.
     */
    public void initIpAddress(ArrayList<CompanyIp> companyIps) {


        mIpRepository.getUserIp()
                .compose(getProgressTransformer())
                .subscribe(ipResponse -> {
                    if (ipResponse != null) {
                        boolean denyIpFound = false;
                        long ip = addressToDecimal(ipResponse.query);

                        if (companyIps != null && !companyIps.isEmpty() && ip != 0) {
                            for (CompanyIp companyIp : companyIps) {
                                // Range.between orders the two bounds itself, so a swapped min and
                                // max still form the same range.
                                Range range = Range.between(Long.valueOf(companyIp.ipMin), Long.valueOf(companyIp.ipMax));
                                switch (companyIp.status) {
                                    case BANNED:
                                        if (range.contains(ip)) {
                                            getViewState().showUserIpBannedDialog();
                                            // Dropping the stored response keeps a later call from
                                            // reusing it.
                                            mLoginResponse = null;
                                            return;
                                        }
                                        break;
                                    case ALLOWED:
                                        if (range.contains(ip)) {
                                            login();
                                            return;
                                        } else {
                                            denyIpFound = true;
                                        }
                                        break;
                                }
                            }

                            if (denyIpFound) {
                                getViewState().showUserIpBannedDialog();
                                mLoginResponse = null;
                                return;
                            }
                            login();
                        }


                    }

                }, throwable -> {
                    // A failed IP lookup shows the generic login error.
                    getViewState().showLoginError();
                });

    }

    /**
     * Continues a login from the stored mLoginResponse, which must be non-null. It repeats
     * loginUser's device and user checks and its messenger, language and list steps. Without an
     * access token it shows the banned IP dialog. On success the stored response is cleared; on
     * any error storage is cleared and the message is shown.
     */
    private void login() {
        if (mLoginResponse.accessToken != null && !mLoginResponse.accessToken.isEmpty()) {
            // The device and user block checks of loginUser apply here too.
            if (checkDeviceIsBlocked(mLoginResponse.devicesAccess)) {
                mLoginResponse.userAccess = LoginView.USER_ACCESS_DEVICE_IS_BANNED;
                getViewState().setAuthError(mLoginResponse);
                return;
            }
            if (mLoginResponse.userData != null && mLoginResponse.userData.userAppAccess != null
                    && checkUserIsBlocked(mLoginResponse.userData.userAppAccess)) {
                mLoginResponse.userAccess = LoginView.USER_ACCESS_IS_BANNED;
                getViewState().setAuthError(mLoginResponse);
                return;
            }
            mLocalStorage.saveToken(mLoginResponse.accessToken);
            mLocalStorage.saveUserData(mLoginResponse.userData);
            String phone = mCountryPhoneCode + mPhoneInputValue;
            mAuthRepository.loginMessengerUser(new LoginPhoneRequest(phone, mSmsCode))
                    .compose(getProgressTransformer())
                    .flatMap(response -> {
                        String token = response.headers().get("Authorization");
                        if (token != null && !token.isEmpty()) {
                            mLocalStorage.saveMessengerToken(token);
                            Log.i("Authorization Token", "received");
                            sendLanguage();
                            return Single.zip(mOfferRepository.getOfferTypes(),
                                    mOfferRepository.getCarTypes(),
                                    mOfferRepository.getCompanyTypes(),
                                    mOfferRepository.getLanguageToTranslate(),
                                    OfferTypesCombine::new);

                        } else {
                            return Single.error(new Exception("Login Error!!!"));
                        }
                    })
                    .map(combine -> {
                        saveOffersTypes(combine);
                        return "OK!";
                    })
                    .compose(getProgressTransformer())
                    .subscribe(s -> {
                        sendLanguage();
                        subscribeForNotification();
                        getViewState().startMainActivity();
                        mLoginResponse = null;
                    }, e -> {
                        mLocalStorage.clear();
                        getViewState().showError(e.getMessage());
                    });
        } else {
            getViewState().showUserIpBannedDialog();
        }
    }


    private long addressToDecimal(String ipAddress) {
        String[] contentArr = ipAddress.split("\\.");
        long result = 0;

        try {
            for (int i = 0; i < contentArr.length; i++) {
                // Math.pow returns a double, so each term is added as a double and the compound
                // assignment casts the sum back to long.
                result += (Integer.parseInt(contentArr[i]) % 256 * Math.pow(256, 3 - i));
            }
        } catch (NumberFormatException e) {
            // An address that is not dotted IPv4, such as an IPv6 one, gives 0.
            return 0;
        }
        return result;
    }

    public void setCountryCode(int countryCode) {
        this.mCountryCode = countryCode;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.mCountryPhoneCode = countryPhoneCode;
    }

    public int getCountryCode() {
        return mCountryCode;
    }

    public String getCountryPhoneCode() {
        return mCountryPhoneCode;
    }

    public void setPhoneInputValue(String phoneInputValue) {
        this.mPhoneInputValue = phoneInputValue;
    }

    /**
     * Must be called before initIpAddress can reach login, since login reads this response.
     */
    public void setLoginResponse(LoginResponse loginResponse) {
        mLoginResponse = loginResponse;
    }
}
