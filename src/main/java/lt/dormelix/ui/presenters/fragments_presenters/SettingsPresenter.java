/*
 * Keeps two push-notification switches, truck and cargo, in sync with the server, which stores
 * them as a two-character string of "1"/"0" flags with cargo first and truck second. getSettings
 * loads that string into the fields. The master switch, registerPushNotification, subscribes or
 * unsubscribes the device and writes both flags. The per-type switches send only when the combined
 * string differs from mResult, the last value loaded or sent. saveCargoTypes sends the chosen
 * language, fetches the offer, car and company-service lists, filters and sorts them, stores them
 * as JSON in LocalStorage and asks the view to restart; the setters must supply repositories and
 * the token before these calls.
 */
package lt.dormelix.ui.presenters.fragments_presenters;

import android.util.Log;
import android.util.Pair;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

import lt.dormelix.BuildConfig;
import lt.dormelix.api.data.OfferTypesCombine;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.SelectType;
import lt.dormelix.helpers.DeviceUtils;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.utils.StorageUtils;
import lt.dormelix.ui.view.SettingsView;

@InjectViewState
public class SettingsPresenter extends BasePresenter<SettingsView> {

    private LocalStorage mLocalStorage;
    private OfferRepository mOfferRepository;
    private AuthRepository mAuthRepository;
    /**
     * Flag characters of the settings string; isTrue compares against TRUE only, so any other
     * character reads as off.
     */
    public static final String TRUE = "1";
    public static final String FALSE = "0";
    private String mHasTruckNotification = TRUE;
    private String mHasCargoNotification = TRUE;
    /**
     * Set after subscribeForNotification succeeds, so the next registerPushNotification call is
     * skipped once and the flag is reset.
     */
    private boolean mIgnore = false;
    /**
     * Token passed as the first argument to the subscribe and unsubscribe requests.
     */
    private String mRefreshedToken;
    /**
     * Last settings string known to match the server, cargo flag first; it starts as "11" because
     * both flags start as TRUE.
     */
    private String mResult = mHasTruckNotification + mHasCargoNotification;

    public void setRepository(AuthRepository authRepository) {
        mAuthRepository = authRepository;
    }

    public void setLocaleStorage(LocalStorage localStorage) {
        mLocalStorage = localStorage;
    }

    public void setOfferRepository(OfferRepository offerRepository) {
        mOfferRepository = offerRepository;
    }

    public void setRefreshedToken(String refreshedToken) {
        mRefreshedToken = refreshedToken;
    }

    public void getSettings() {

        // Does nothing unless LocalStorage says the device is subscribed.
        if (mLocalStorage.isSubscribedForPushNotification()) {
            mAuthRepository.getPushNotificationSettings()
                    .compose(getProgressTransformer())
                    .subscribe(response -> {
                        // A string such as "10" sets cargo on and truck off. A null or shorter
                        // string keeps the current flags, which are still pushed to the view and
                        // copied into mResult.
                        if (response.settings != null) {
                            char[] settingsChar = response.settings.toCharArray();
                            if (settingsChar.length >= 2) {
                                mHasCargoNotification = String.valueOf(settingsChar[0]);
                                mHasTruckNotification = String.valueOf(settingsChar[1]);
                            }
                        }

                        getViewState().setupTruckNotification(isTrue(mHasTruckNotification));
                        getViewState().setupCargoNotification(isTrue(mHasCargoNotification));

                        mResult = mHasCargoNotification + mHasTruckNotification;

                    }, e -> {
                        getViewState().showError(e.getMessage());
                        e.printStackTrace();
                    });
        }
    }

    public void sendLanguage() {
        // A language change reuses the full data reload in saveCargoTypes.
        saveCargoTypes();
    }

    public void registerPushNotification(boolean isChecked) {
        // Skips one call after subscribeForNotification has already subscribed the device and
        // checked the master switch.
        if (mIgnore) {
            mIgnore = false;
            return;
        }

        // Turning on sets both flags, so "11" is sent right after the device subscribes; flatMap
        // sends the settings only if subscribing succeeded.
        if (isChecked) {

            mHasTruckNotification = TRUE;
            mHasCargoNotification = TRUE;
            mResult = mHasCargoNotification + mHasTruckNotification;

            Pair<String, String> deviceData = DeviceUtils.getSavedDeviceData(mLocalStorage.getDeviceData());
            mAuthRepository.subscribeForPushNotification(mRefreshedToken, deviceData.first, deviceData.second)
                    .flatMap(response -> mAuthRepository.setPushNotificationSettings(mResult))
                    .compose(getProgressTransformer())
                    .subscribe(response -> {

                        mLocalStorage.setSubscribedForNotifications(true);

                        getViewState().setupTruckNotification(true);
                        getViewState().setupCargoNotification(true);
                        getViewState().showConnectAll(true);

                    }, e -> {

                        // On failure the master switch goes back to unchecked.
                        getViewState().showError(e.getMessage());
                        getViewState().setAllNotificationChecked(false);
                        e.printStackTrace();
                    });
        } else {

            // Turning off mirrors the on path with "00", and a failure checks the master switch
            // again.
            mHasTruckNotification = FALSE;
            mHasCargoNotification = FALSE;
            mResult = mHasCargoNotification + mHasTruckNotification;

            Pair<String, String> deviceData = DeviceUtils.getSavedDeviceData(mLocalStorage.getDeviceData());
            mAuthRepository.unsubscribeFromPushNotification(mRefreshedToken, deviceData.first, deviceData.second)
                    .flatMap(response -> mAuthRepository.setPushNotificationSettings(mResult))
                    .compose(getProgressTransformer())
                    .subscribe(response -> {

                        mLocalStorage.setSubscribedForNotifications(false);

                        getViewState().setupTruckNotification(false);
                        getViewState().setupCargoNotification(false);
                        getViewState().showConnectAll(false);

                    }, e -> {

                        getViewState().showError(e.getMessage());
                        getViewState().setAllNotificationChecked(true);
                        e.printStackTrace();
                    });

        }
    }

    private void saveCargoTypes() {
        // zip waits for all four requests and fails if any one fails, so the sendLanguage result
        // is discarded but must still succeed.
        Single.zip(mAuthRepository.sendLanguage(mLocalStorage.getUserData().userID, mLocalStorage.getLanguage()),
                mOfferRepository.getOfferTypes(),
                mOfferRepository.getCarTypes(),
                mOfferRepository.getCompanyTypes(),
                (response, offerTypesResponse, carTypeResponse, companyServicesResponse) ->
                        new OfferTypesCombine(offerTypesResponse, carTypeResponse, companyServicesResponse))
                .map(offerTypes -> {

                    // Missing or empty lists are left as they are; only present lists are sorted.
                    if (offerTypes.mOfferTypes.cargotypes != null && !offerTypes.mOfferTypes.cargotypes.isEmpty()) {
                        offerTypes.mOfferTypes.cargotypes = StorageUtils.sortCargoTypes(offerTypes.mOfferTypes.cargotypes);
                    }

                    if (offerTypes.mOfferTypes.trailertypes != null && !offerTypes.mOfferTypes.trailertypes.isEmpty()) {

                        // In the CARGARAPIDO build, trailer types whose getType() is 0 are removed
                        // through the iterator before sorting.
                        if (BuildConfig.CARGARAPIDO) {
                            for (Iterator<SelectType> iterator = offerTypes.mOfferTypes.trailertypes.iterator();
                                 iterator.hasNext(); ) {
                                SelectType st = iterator.next();
                                if (st.getType() == 0) {
                                    iterator.remove();
                                }
                            }
                            offerTypes.mOfferTypes.trailertypes = StorageUtils.sortTrailers(offerTypes.mOfferTypes.trailertypes);
                        } else {
                            offerTypes.mOfferTypes.trailertypes = StorageUtils.sortTrailers(offerTypes.mOfferTypes.trailertypes);
                        }
                    }

                    if (offerTypes.mOfferTypes.currencies != null && !offerTypes.mOfferTypes.currencies.isEmpty()) {
                        Currency.addCurrencies(offerTypes.mOfferTypes.currencies);
                    }

                    mLocalStorage.saveOfferTypes(new Gson().toJson(offerTypes.mOfferTypes));
                    mLocalStorage.saveCarTypes(new Gson().toJson(offerTypes.mCarTypeResponse.cargos));

                    // In that build the first service with index 6 is dropped. The loop stops
                    // right after removing it through the list, so the iterator is never advanced
                    // over the changed list.
                    if (BuildConfig.CARGARAPIDO && offerTypes.mCompanyServices.services != null && !offerTypes.mCompanyServices.services.isEmpty()) {
                        for (Iterator<SelectType> iterator = offerTypes.mCompanyServices.services.iterator();
                             iterator.hasNext(); ) {
                            SelectType st = iterator.next();
                            if (st.getIndex() == 6) {
                                offerTypes.mCompanyServices.services.remove(st);
                                break;
                            }
                        }
                    }
                    // languages, forms and documents are written without null checks, so each must
                    // be present in the response.
                    mLocalStorage.saveCompanyServiceTypes(new Gson().toJson(offerTypes.mCompanyServices.services));
                    mLocalStorage.saveLanguages(new Gson().toJson(offerTypes.mCompanyServices.languages.list));
                    mLocalStorage.saveForms(new Gson().toJson(offerTypes.mCompanyServices.forms));
                    mLocalStorage.saveDocs(new Gson().toJson(offerTypes.mCompanyServices.documents));

                    // The value only marks completion; the subscriber ignores it and restarts the
                    // view.
                    return "OK!";
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getProgressTransformer())
                .subscribe(response -> getViewState().restart(),
                        throwable -> getViewState().showError(throwable.getMessage()));
    }

    /**
     * Records the truck flag and syncs it, then subscribes the device if it is not yet subscribed,
     * for example when truck alerts are first turned on while unsubscribed.
     */
    public void registerPushNotificationTruck(boolean isChecked) {
        Log.d("MyLog", "registerPushNotificationTruck ");
        mHasTruckNotification = isChecked ? TRUE : FALSE;
        sendSettings(isChecked, false);

        if (isChecked && !mLocalStorage.isSubscribedForPushNotification()) {
            subscribeForNotification();
        }

    }

    /**
     * Same as the truck switch, for the cargo flag.
     */
    public void registerPushNotificationCargo(boolean isChecked) {
        Log.d("MyLog", "registerPushNotificationCargo ");
        mHasCargoNotification = isChecked ? TRUE : FALSE;
        sendSettings(isChecked, true);

        if (isChecked && !mLocalStorage.isSubscribedForPushNotification()) {
            subscribeForNotification();
        }
    }

    /**
     * Example: mResult is "11" and truck is turned off, giving "10", which differs, so "10" is
     * sent; if the call fails, mResult goes back to "11" and all switches are unchecked. When the
     * string already matches, nothing is sent. isCargo picks which confirmation the view shows on
     * success.
     */
    private void sendSettings(boolean isChecked, boolean isCargo) {
        if (!mResult.equals(mHasCargoNotification + mHasTruckNotification)) {
            String savedResult = mResult;
            mResult = mHasCargoNotification + mHasTruckNotification;
            mAuthRepository.setPushNotificationSettings(mResult)
                    .compose(getProgressTransformer())
                    .subscribe(response -> {
                        if (isCargo) {
                            getViewState().showConnectCargo(isChecked);
                        } else {
                            getViewState().showConnectTruck(isChecked);
                        }
                    }, e -> {

                        mResult = savedResult;
                        getViewState().showError(e.getMessage());
                        getViewState().setAllNotificationChecked(false);
                        e.printStackTrace();
                    });
        }
    }

    /**
     * Only subscribes the device and does not send the settings string; on success it sets mIgnore
     * before checking the master switch.
     */
    private void subscribeForNotification() {
        Pair<String, String> deviceData = DeviceUtils.getSavedDeviceData(mLocalStorage.getDeviceData());
        mAuthRepository.subscribeForPushNotification(mRefreshedToken, deviceData.first, deviceData.second)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    mIgnore = true;
                    mLocalStorage.setSubscribedForNotifications(true);
                    getViewState().setAllNotificationChecked(true);
                }, e -> {
                    getViewState().showError(e.getMessage());
                    getViewState().setAllNotificationChecked(false);
                    e.printStackTrace();
                });
    }

    /**
     * null or any value other than "1" counts as off.
     */
    private boolean isTrue(String s) {
        return TRUE.equals(s);
    }
}
