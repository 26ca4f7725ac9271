/*
 * Runs the intro screen's phone-based sign-in and registration steps, plus some device
 * housekeeping. A phone number stored by setUserPhone is checked in getUserInfoFromPhone. An
 * unknown number goes to getCountry's country dialog, and getUserCountryOwnershipForm then loads
 * an ownership form. A known account is offered to the view, which can continue with
 * startLoginActivity or getLanguagesFromServer. These steps share mUserPhone, mAccount, mLanguages
 * and mOwnership, and clearData resets the phone and account once a step hands off to the view.
 * The presenter also records the first launch date and the last known location, and on logout it
 * clears local storage after a successful push unsubscription.
 */
package lt.dormelix.ui.presenters;

import android.location.Location;
import android.util.Log;
import android.util.Pair;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Locale;

import lt.dormelix.api.data.LoginResponse;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Ownership;
import lt.dormelix.entities.SelectType;
import lt.dormelix.helpers.DeviceUtils;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.IntroView;

@InjectViewState
public class IntroPresenter extends BasePresenter<IntroView> {

    private Gson mGson;
    private LoginResponse mLoginResponse;
    private AuthRepository mAuthRepository;
    private OfferRepository mOfferRepository;
    private Account mAccount;
    private String mUserPhone;
    /**
     * Language list from the register data; getUserLanguageId iterates it, so it must be loaded
     * first.
     */
    private ArrayList<SelectType> mLanguages;
    /**
     * Set by setRegistrationType; decides whether a loaded ownership form goes straight to
     * registration checks or to the ownership dialog.
     */
    private boolean registrationType;
    private MessengerRepository mMessengerRepository;
    private Ownership mOwnership;
    private LocalStorage mLocalStorage;
    /**
     * Becomes true on the first getMyLocations call and stays true.
     */
    private boolean isLocationEnabled;

    public IntroPresenter(AuthRepository authRepository, OfferRepository offerRepository, MessengerRepository messengerRepository, LocalStorage localStorage, Gson gson) {
        mAuthRepository = authRepository;
        mOfferRepository = offerRepository;
        mLocalStorage = localStorage;
        mGson = gson;
        mMessengerRepository = messengerRepository;
        // Starts empty rather than null; setUserPhone ignores null and clearData resets to empty,
        // so this field is never null.
        mUserPhone = "";
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Only the first launch is recorded; later launches leave the saved date untouched.
        if (mLocalStorage.getLastLaunchDateUpdate() == null) {
            mLocalStorage.saveLastLaunchDateUpdate(DateUtils.getCurrentDate());
        }
    }

    public void getLanguages() {
        // With no language stored under this key, LanguageHelper supplies a default; otherwise the
        // stored value is passed through Locale, which lower-cases it, e.g. "LT" becomes "lt".
        String lang = !Hawk.contains(" lt.eurospektras.cargo.LANGUAGE_KEY")
                ? LanguageHelper.initDefaultLang()
                : new Locale(mLocalStorage.getLanguage()).getLanguage();
        getViewState().setLanguageImage(lang);
    }

    public void getCountry() {
        mAuthRepository.getRegisterData()
                .compose(getProgressTransformer())
                .subscribe(registerData -> {
                    // Caches the languages for getUserLanguageId and for the JSON passed to the
                    // view in later steps.
                    mLanguages = registerData.mLengList.mLanguages;
                    getViewState().startCountryDialog();
                }, throwable -> {
                    getViewState().showError(throwable.getMessage());
                });
    }

    public void getUserCountryOwnershipForm(int index) {
        mAuthRepository.getCountryOwnershipForm(index)
                .compose(getProgressTransformer())
                .subscribe(res -> {
                    mOwnership = res;
                    // The phone is copied onto the ownership before clearData below wipes
                    // mUserPhone.
                    mOwnership.mUserPhone = mUserPhone;
                    if (registrationType) {
                        // Registration mode skips the ownership dialog and sends the languages as
                        // JSON together with the user's language index.
                        getViewState().checkRegistrationInfo(mOwnership, mAccount, mGson.toJson(mLanguages), null, getUserLanguageId(), true);
                    } else {
                        getViewState().startCountryOwnershipDialog(mOwnership, index);
                    }
                    clearData();
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    public void getUserCompanyInfo(String code) {
        // Needs mOwnership from getUserCountryOwnershipForm for its country; clearData leaves
        // mOwnership intact, so the form is still available here.
        mAuthRepository.getCompanyInfo(code, mOwnership.country)
                .compose(getProgressTransformer())
                .subscribe(res -> {
                    getViewState().checkRegistrationInfo(mOwnership, res, code, mGson.toJson(mLanguages), getUserLanguageId());
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    /**
     * Maps the stored language code to its index by comparing against the upper-cased code, e.g.
     * stored "lt" matches "LT"; the last match wins, and 0 is returned when nothing matches.
     */
    private int getUserLanguageId() {
        String userLang = mLocalStorage.getLanguage();
        int id = 0;
        for (SelectType selectType : mLanguages) {
            if (selectType.getCode().equals(userLang.toUpperCase())) {
                id = selectType.getIndex();
            }
        }
        return id;
    }

    public void setRegistrationType(Boolean isRegistration) {
        registrationType = isRegistration;
    }

    public void startUserPhoneDialog() {
        mUserPhone = "";
        getViewState().startUserPhoneDialog(mUserPhone);
    }

    public void setUserPhone(String phone) {
        if (phone != null) {
            // Drops one leading plus, e.g. "+123" becomes "123"; a null phone keeps the previous
            // value.
            mUserPhone = phone.startsWith("+") ? phone.substring(1) : phone;
        }
    }

    public void getUserInfoFromPhone() {
        mAuthRepository.checkUserPhone(mUserPhone)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    // A result of 0 is handled as an unregistered number, so registration starts
                    // with the country list and any earlier account is dropped.
                    if (response != null && response.result == 0) {
                        getCountry();
                        mAccount = null;
                    } else {
                        mAccount = response.account;
                        // Service type 6 passes false to the dialog, and every other type passes
                        // true.
                        if (response.account.company.serviceType == 6) {
                            getViewState().showIsUserRegisterDialog(response.account, false);

                        } else {
                            getViewState().showIsUserRegisterDialog(response.account, true);
                        }

                    }
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    public void startLoginActivity() {
        // Needs mAccount from a known-number check; the email is read before clearData nulls the
        // account.
        getViewState().startLoginActivity(mAccount.email);
        clearData();
    }

    public void getMyLocations(Observable<Location> getLocation) {
        isLocationEnabled = true;

        // The subscription is registered with unsubscribeOnDestroy so location updates stop with
        // the presenter; coordinates are stored as strings and errors are only printed.
        unsubscribeOnDestroy(getLocation.subscribe(location -> {
            if (location != null) {
                Pair lastKnownLoc = new Pair<>(String.valueOf(location.getLatitude()),
                        String.valueOf(location.getLongitude()));
                mLocalStorage.saveLastKnownLocation(lastKnownLoc);
            }
        }, Throwable::printStackTrace));
    }

    public boolean isLocationEnabled() {
        return isLocationEnabled;
    }

    public void getLanguagesFromServer(String smsCode) {
        mAuthRepository.getRegisterData()
                .flatMap(registerData -> {
                    mLanguages = registerData.mLengList.mLanguages;

                    return mAuthRepository.getCountryOwnershipForm(mAccount.company.id);
                })
                .doOnSubscribe(e -> getViewState().showLoadingIndicator())
                .doAfterTerminate(() -> getViewState().hideLoadingIndicator())
                .subscribe(res -> {
                    mOwnership = res;
                    mOwnership.mUserPhone = mUserPhone;
                    // The SMS code travels on the ownership so the registration check receives it.
                    mOwnership.smsCode = smsCode;
                    getViewState().checkRegistrationInfo(mOwnership, mAccount, mGson.toJson(mLanguages), null, getUserLanguageId(), true);
                    clearData();
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    /**
     * Resets only the phone and account; mOwnership and mLanguages stay for later steps.
     */
    private void clearData() {
        mUserPhone = "";
        mAccount = null;
    }

    public void logout(String token) {
        Log.d("MyLog", "logout subscribeForNotification");
        // The saved device data is split into a pair whose first and second values are sent with
        // the unsubscribe request.
        Pair<String, String> deviceTypeAndCode = DeviceUtils.getSavedDeviceData(mLocalStorage.getDeviceData());

        // Local storage is cleared only after the unsubscription succeeds; on failure it is kept
        // and the error is shown.
        mAuthRepository.unsubscribeFromPushNotification(token, deviceTypeAndCode.first, deviceTypeAndCode.second)
                .compose(RxUtils.applySchedulersSingle())
                .subscribe(res -> clearCache(), throwable -> getViewState().showError(throwable.getMessage()));
    }

    private void clearCache() {
        mLocalStorage.clear();
    }
}
