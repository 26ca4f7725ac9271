/*
 * Declares device-local storage for the session token, user profile, cached lists kept as raw
 * strings, language choices, push-notification state and launch metadata. It also holds the key
 * constants used to store them. All calls are synchronous except getRegions, which returns an
 * RxJava Single. Many values come as save, get and clear groups.
 */
package lt.dormelix.repository;

import android.util.Pair;

import io.reactivex.Single;

import java.util.ArrayList;

import lt.dormelix.entities.AccountSession;
import lt.dormelix.entities.Device;
import lt.dormelix.entities.Region;
import lt.dormelix.entities.SelectType;

public interface LocalStorage {

    boolean isAuthenticated();

    boolean isSubscribedForPushNotification();

    /**
     * Returns a boolean, as saveToken and saveMessengerToken do; the other setters here return
     * void.
     */
    boolean saveUserData(AccountSession userProfile);

    boolean saveToken(String token);

    String getToken();

    AccountSession getUserData();

    void clear();

    void clearToken();

    void clearUpdateUniqueId();

    /**
     * The only asynchronous member: regions arrive through a Single, while addRegion writes
     * synchronously.
     */
    Single<ArrayList<Region>> getRegions();

    void addRegion(Region region);

    void subscribeNotification();

    void setSubscribedForNotifications(boolean isSubscribed);

    void clearSubscribedForNotifications();

    void clearCompanyServiceType();

    /**
     * Service types, offer types, car types, docs and forms are saved as raw response Strings. On
     * read, getCarType and getDocs return parsed SelectType lists, while the service-type,
     * offer-type and form getters return the String again.
     */
    void saveCompanyServiceTypes(String response);

    String getCompanyServiceTypeString();

    void clearOfferTypes();

    void saveOfferTypes(String response);

    String getOfferTypes();

    void clearCarTypes();

    void saveCarTypes(String response);

    void saveLanguage(String language);

    void clearLanguages();

    void saveLanguages(String languages);

    String getLanguages();

    String getLanguage();

    /**
     * The code and url are kept together. getRecentSmiles hands them back as pairs.
     */
    void saveRecentSmiles(String code, String url);

    ArrayList<Pair<String, String>> getRecentSmiles();

    ArrayList<SelectType> getCarType();

    void saveIsTest(boolean isTest);

    boolean getIsTest();

    void saveDeviceData(Device deviceData);

    Device getDeviceData();

    boolean isDeviceData();

    ArrayList<SelectType> getDocs();

    void saveDocs(String response);

    void clearDocs();

    void saveForms(String forms);

    String getCompanyFormsString();

    void clearForms();

    void clearGoogleAccountName();

    void saveGoogleAccountName(String name);

    String getGoogleAccountName();

    String getMessengerToken();

    boolean saveMessengerToken(String token);

    void clearMessengerToken();

    void saveLanguagesToTranslate(String languageToTranslate);

    String getLanguagesToTranslate();

    void clearLanguagesToTranslate();

    void deleteUser();

    /**
     * The location is a pair of Strings, not numbers, so any numeric parsing is left to the
     * caller.
     */
    void saveLastKnownLocation(Pair<String, String> location);

    Pair<String, String> getLastKnownLocation();

    void clearLastKnownLocation();

    boolean isEmail();

    String getLastIpAddress();

    void saveLastIpAddress(String lastIpAddress);

    String getLastLaunchDate();

    void saveLastLaunchDate(String lastLaunchDate);

    String getNotificationToken();

    boolean getUpdateUniqueId();

    void clearUniqueId();

    void saveUpdateUniqueId(Boolean update);

    void saveUserLogin(String login);

    String getUserLogin();

    String getLastLaunchDateUpdate();

    void saveLastLaunchDateUpdate(String lastLaunchDateUpdate);

    boolean isLanguage();

    String deviceUuid();

    /**
     * Interface fields are implicitly public static final, so these keys are constants shared by
     * every implementation. Each key is matched exactly, including any leading space, so code
     * reading a stored value should use the constant rather than retyping the text.
     */
    String GOOGLE_ACCOUNT_USER_NAME = " lt.eurospektras.cargo.GOOGLE_ACCOUNT_NAME_KEY";
    String TOKEN_KEY = " lt.eurospektras.cargo.TOKEN_KEY";
    String UPDATE_UNIQUE_ID_KEY= "lt.eurospektras.cargo.UPDATE_UNIQUE_ID_KEYS";
    String ACCOUNT_KEY = " lt.eurospektras.cargo.USER_KEY";
    String FORMS_KEY = " lt.eurospektras.cargo.FORMS_KEY";
    String PUSH_NOTIFICATION_KEY = " lt.eurospektras.cargo.PUSH_NOTIFICATION_KEY";
    String COMPANY_TYPES_KEY = " lt.eurospektras.cargo.COMPANY_TYPES_KEY";
    String OFFER_TYPES_KEY = " lt.eurospektras.cargo.GOOGLE_ACCOUNT_USER_NAME";
    String DOCUMENTS_KEY = " lt.eurospektras.cargo.DOCUMENTS_KEY";
    String CARS_TYPES_KEY = " lt.eurospektras.cargo.CARS_TYPES_KEY";
    String EMAIL_KEY = " lt.eurospektras.cargo.EMAIL_KEY";
    String LANGUAGES_KEY = " lt.eurospektras.cargo.LANGUAGES_KEY";
    String LANGUAGE_KEY = " lt.eurospektras.cargo.LANGUAGE_KEY";
    String DEVICE_DATA_KEY = "lt.eurospektras.cargo.DEVICE_DATA_KEYY";
    String HOST_SERVER_URL = "lt.eurospektras.cargo.SERVER";
    String RECENT_SMILES = "lt.eurospektras.cargo.RECENT_SMILES";
    String MESSENGER_TOKEN_KEY = " lt.eurospektras.cargo.MESSENGER_TOKEN_KEY";
    String LAST_LAUNCH_DATE = "lt.eurospektras.cargo.LAST_LAUNCH_DATE";
    String LANGUAGE_TO_TRANSLATE_KEY = " lt.eurospektras.cargo.LANGUAGE_TO_TRANSLATE_KEY";
    String LAST_KNOWN_LOCATION_KEY = " lt.eurospektras.cargo.LAST_KNOWN_LOCATION_KEY";
    String LAST_IP_ADDRESS_KEY = " lt.eurospektras.cargo.LAST_IP_ADDRESS_KEY";
    String LAST_APP_UPDATE_LAUNCH_DATE = "lt.eurospektras.cargo.LAST_APP_UPDATE_LAUNCH_DATE";
}
