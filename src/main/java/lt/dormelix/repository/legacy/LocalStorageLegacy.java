/*
 * Persists the app's session and settings on the device. Tokens, the user, flags, cached lookup
 * lists and location values go through Hawk under fixed string keys, while recent regions and
 * smiles go through their own database helpers. Each value has a save method, a get method and
 * usually a clear method on the same key, so a getter returns only what its matching saver wrote,
 * or its default. clear() removes the account-bound entries in one pass. Each database call opens
 * a helper for that one operation and closes it in finally.
 */
package lt.dormelix.repository.legacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.UUID;

import lt.dormelix.CargoApplication;
import lt.dormelix.dao.region.RegionDatabase;
import lt.dormelix.dao.smiles.SmilesDatabase;
import lt.dormelix.entities.AccountSession;
import lt.dormelix.entities.Device;
import lt.dormelix.entities.Region;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.GsonUtils;

public class LocalStorageLegacy implements LocalStorage {
    /**
     * Row limit passed to RegionDatabase.getRecent in getRegions.
     */
    private static final int REGIONS_LIMIT = 50;

    // Hawk storage keys; the leading spaces are part of the stored keys
    private static final String KEY_AUTH_TOKEN = " lt.eurospektras.cargo.TOKEN_KEY";
    private static final String KEY_MESSENGER_AUTH_TOKEN = " lt.eurospektras.cargo.MESSENGER_TOKEN_KEY";
    private static final String KEY_USER_DATA = " lt.eurospektras.cargo.USER_KEY";
    private static final String KEY_PUSH_NOTIFICATION = " lt.eurospektras.cargo.PUSH_NOTIFICATION_KEY";
    private static final String KEY_LANGUAGE = " lt.eurospektras.cargo.LANGUAGE_KEY";
    private static final String KEY_EMAIL = " lt.eurospektras.cargo.EMAIL_KEY";
    /**
     * This key and the next have no leading space, and neither do the launch-date and server keys.
     * Any edit to a key string leaves the value already stored under the old text unreachable, and
     * the getter then falls back to its default.
     */
    private static final String KEY_DEVICE_DATA = "lt.eurospektras.cargo.DEVICE_DATA_KEYY";
    private static final String KEY_UPDATE_DEVICE_DATA = "lt.eurospektras.cargo.UPDATE_UNIQUE_ID_KEYS";
    private static final String KEY_CAR_TYPES = " lt.eurospektras.cargo.CARS_TYPES_KEY";
    private static final String KEY_COMPANY_TYPES = " lt.eurospektras.cargo.COMPANY_TYPES_KEY";
    private static final String KEY_LANGUAGES = " lt.eurospektras.cargo.LANGUAGES_KEY";
    private static final String KEY_FORMS = " lt.eurospektras.cargo.FORMS_KEY";
    private static final String KEY_DOCUMENTS = " lt.eurospektras.cargo.DOCUMENTS_KEY";
    // Offer types are stored under the key that the Google account name once shared with them;
    // the account name has a key of its own.
    private static final String KEY_GOOGLE_ACCOUNT_USER_NAME = " lt.eurospektras.cargo.GOOGLE_ACCOUNT_NAME_KEY";
    private static final String KEY_OFFER_TYPES = " lt.eurospektras.cargo.GOOGLE_ACCOUNT_USER_NAME";
    private static final String KEY_LANGUAGE_TO_TRANSLATE = " lt.eurospektras.cargo.LANGUAGE_TO_TRANSLATE_KEY";
    private static final String KEY_LAST_LAUNCH_DATE = "lt.eurospektras.cargo.LAST_LAUNCH_DATE";
    private static final String KEY_LAST_LAUNCH_DATE_APP_UPDATE = "lt.eurospektras.cargo.LAST_APP_UPDATE_LAUNCH_DATE";
    private static final String KEY_SERVER = "lt.eurospektras.cargo.SERVER";
    private static final String KEY_LAST_KNOWN_LOCATION = " lt.eurospektras.cargo.LAST_KNOWN_LOCATION_KEY";
    private static final String KEY_LAST_IP_ADDRESS = " lt.eurospektras.cargo.LAST_IP_ADDRESS_KEY";

    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 101;
    /**
     * Used only to open the region and smiles databases; deviceUuid reads CargoApplication's
     * context instead.
     */
    private Context mContext;

    public LocalStorageLegacy(Context context) {
        mContext = context;
    }

    @Override
    public boolean saveToken(String token) {
        return Hawk.put(KEY_AUTH_TOKEN, token);
    }

    @Override
    public boolean saveMessengerToken(String messengerToken) {
        return Hawk.put(KEY_MESSENGER_AUTH_TOKEN, messengerToken);
    }

    @Override
    public String getToken() {
        // Null when no token has been saved or after clearToken; isAuthenticated depends on this
        // null.
        return Hawk.get(KEY_AUTH_TOKEN, null);
    }

    @Override
    public String getMessengerToken() {
        return Hawk.get(KEY_MESSENGER_AUTH_TOKEN, null);
    }

    @Override
    public boolean saveUserData(AccountSession session) {
        return Hawk.put(KEY_USER_DATA, session);
    }

    @Override
    public AccountSession getUserData() {
        return Hawk.get(KEY_USER_DATA, null);
    }

    @Override
    public boolean isAuthenticated() {
        // Checks only that a token is present, not that it is still accepted; clear() and
        // clearToken() both turn this false.
        return getToken() != null;
    }

    @Override
    public boolean isSubscribedForPushNotification() {
        // Defaults to false, so a fresh install and a cleared flag both read as unsubscribed.
        return Hawk.get(KEY_PUSH_NOTIFICATION, false);
    }

    @Override
    public void setSubscribedForNotifications(boolean subscribed) {
        Hawk.put(KEY_PUSH_NOTIFICATION, subscribed);
    }

    @Override
    public void clearSubscribedForNotifications() {
        Hawk.delete(KEY_PUSH_NOTIFICATION);
    }

    @Override
    public void clearToken() {
        Hawk.delete(KEY_AUTH_TOKEN);
    }

    @Override
    public void clearMessengerToken() {
        Hawk.delete(KEY_MESSENGER_AUTH_TOKEN);
    }

    @Override
    public void deleteUser() {
        Hawk.delete(KEY_USER_DATA);
    }

    @Override
    public void clear() {
        // Each call deletes one independent key, so the order does not matter. Language, login,
        // device data, both launch dates, the server flag and the region and smiles databases are
        // not touched and survive a clear.
        deleteUser();
        clearToken();
        clearMessengerToken();
        clearCompanyServiceType();
        clearOfferTypes();
        clearCarTypes();
        clearLanguagesToTranslate();
        clearGoogleAccountName();
        clearLanguages();
        clearForms();
        clearDocs();
        clearUpdateUniqueId();
        clearSubscribedForNotifications();
        clearLastKnownLocation();
        clearLastIpAddress();
    }

    @Override
    public String getNotificationToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }

    @Override
    public void subscribeNotification() {
        FirebaseMessaging.getInstance();
    }

    @Override
    public void saveLanguage(String language) {
        Hawk.put(KEY_LANGUAGE, language);
    }

    @Override
    public String getLanguage() {
        // Falls back to "en" when nothing is saved; isLanguage tells a saved value apart from this
        // fallback.
        return Hawk.get(KEY_LANGUAGE, "en");
    }

    @Override
    public boolean isLanguage() {
        return Hawk.contains(KEY_LANGUAGE);
    }

    @Override
    public void saveUserLogin(String login) {
        Hawk.put(KEY_EMAIL, login);
    }

    @Override
    public String getUserLogin() {
        // Null when no login was saved; isEmail tells the two cases apart.
        return Hawk.get(KEY_EMAIL);
    }

    @Override
    public boolean isEmail() {
        return Hawk.contains(KEY_EMAIL);
    }

    @SuppressLint("MissingPermission")
    @Override
    public String deviceUuid() {
        TelephonyManager tm;
        tm = (TelephonyManager) CargoApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // When the telephony service is unavailable the method returns an empty string rather than
        // an id.
        if (tm != null) {
            String tmDevice, tmSerial, androidId;
            // String.valueOf turns a null id or serial into the text "null", so the hashing below
            // still runs, and every device with a null value gets the same hash for that part.
            tmDevice = String.valueOf(tm.getDeviceId());
            tmSerial = String.valueOf(tm.getSimSerialNumber());
            androidId = String.valueOf(android.provider.Settings.Secure.getString(CargoApplication.getContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
            // The ANDROID_ID hash fills the high 64 bits, sign-extended from int. In the low 64
            // bits the device-id hash is shifted into the upper half and the serial hash is ORed
            // in. The serial hash is widened to long before the OR, so a negative value also sets
            // every bit of the upper half. Example: device hash 5 and serial hash 7 give low bits
            // 0x0000000500000007.
            UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
            // Removing the dashes leaves 32 hexadecimal characters.
            return deviceUuid.toString().replace("-", "");
        }
        return "";
    }

    @Override
    public void saveDeviceData(Device deviceData) {
        Hawk.put(KEY_DEVICE_DATA, deviceData);
    }

    @Override
    public Device getDeviceData() {
        // Returns an empty Device instead of null when none is saved, so the result cannot show
        // whether data exists.
        return Hawk.get(KEY_DEVICE_DATA, new Device());
    }

    @Override
    public boolean isDeviceData() {
        // Uses a null default, unlike getDeviceData, so that a stored Device can be told apart
        // from none.
        return Hawk.get(KEY_DEVICE_DATA, null) != null;
    }

    @Override
    public void clearUniqueId() {
        Hawk.delete(KEY_DEVICE_DATA);
    }

    @Override
    public void saveUpdateUniqueId(Boolean update) {
        Hawk.put(KEY_UPDATE_DEVICE_DATA, update);
    }

    @Override
    public boolean getUpdateUniqueId() {
        // False when the flag is unset or after clearUpdateUniqueId.
        return Hawk.get(KEY_UPDATE_DEVICE_DATA, false);
    }

    @Override
    public void clearUpdateUniqueId() {
        Hawk.delete(KEY_UPDATE_DEVICE_DATA);
    }

    @Override
    public void addRegion(Region region) {
        RegionDatabase db = RegionDatabase.getInstance(mContext);
        // Any failure while adding is swallowed, so the caller gets no signal that the region was
        // not stored; the helper is closed either way.
        try {
            db.addRecent(region);
        } catch (Exception e) {
        } finally {
            db.close();
        }
    }

    @Override
    public Single<ArrayList<Region>> getRegions() {
        // Deferred: the database is opened only on subscription, on the subscriber's thread, and
        // closed after the result or the error has been emitted.
        return Single.create(emitter -> {
            RegionDatabase db = RegionDatabase.getInstance(mContext);
            try {
                // Requests at most REGIONS_LIMIT (50) regions from the helper.
                emitter.onSuccess(db.getRecent(REGIONS_LIMIT));
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                db.close();
            }
        });
    }

    @Override
    public void saveCarTypes(String carTypes) {
        Hawk.put(KEY_CAR_TYPES, carTypes);
    }

    @Override
    public void clearCarTypes() {
        Hawk.delete(KEY_CAR_TYPES);
    }

    @Override
    public void saveCompanyServiceTypes(String companyServiceTypes) {
        Hawk.put(KEY_COMPANY_TYPES, companyServiceTypes);
    }

    @Override
    public void saveLanguages(String languages) {
        Hawk.put(KEY_LANGUAGES, languages);
    }

    @Override
    public void saveForms(String forms) {
        Hawk.put(KEY_FORMS, forms);
    }

    @Override
    public void clearForms() {
        Hawk.delete(KEY_FORMS);
    }

    @Override
    public void saveDocs(String docs) {
        Hawk.put(KEY_DOCUMENTS, docs);
    }

    @Override
    public void clearDocs() {
        Hawk.delete(KEY_DOCUMENTS);
    }

    @Override
    public void clearCompanyServiceType() {
        Hawk.delete(KEY_COMPANY_TYPES);
    }

    @Override
    public ArrayList<SelectType> getCarType() {
        // Car types must have been saved first: with nothing stored, Hawk.get returns null and
        // toString throws NullPointerException. The stored JSON text is parsed into a list of
        // SelectType using the type from GsonUtils.
        Object string = Hawk.get(KEY_CAR_TYPES).toString();
        return new Gson().fromJson(string.toString(), GsonUtils.getSelectTypeArrayList());
    }

    @Override
    public ArrayList<SelectType> getDocs() {
        // Same precondition and parsing as getCarType, applied to the documents key.
        Object string = Hawk.get(KEY_DOCUMENTS).toString();
        return new Gson().fromJson(string.toString(), GsonUtils.getSelectTypeArrayList());
    }

    @Override
    public String getCompanyServiceTypeString() {
        // Returns the raw stored string, whereas getCarType and getDocs parse JSON.
        return Hawk.get(KEY_COMPANY_TYPES);
    }

    @Override
    public String getCompanyFormsString() {
        return Hawk.get(KEY_FORMS);
    }

    @Override
    public void clearLanguages() {
        Hawk.delete(KEY_LANGUAGES);
    }

    @Override
    public void saveGoogleAccountName(String name) {
        Hawk.put(KEY_GOOGLE_ACCOUNT_USER_NAME, name);
    }

    @Override
    public String getGoogleAccountName() {
        return Hawk.get(KEY_GOOGLE_ACCOUNT_USER_NAME);
    }

    @Override
    public void saveOfferTypes(String offerTypes) {
        Hawk.put(KEY_OFFER_TYPES, offerTypes);
    }

    @Override
    public void clearOfferTypes() {
        Hawk.delete(KEY_OFFER_TYPES);
    }

    @Override
    public String getOfferTypes() {
        return Hawk.get(KEY_OFFER_TYPES);
    }

    @Override
    public void clearGoogleAccountName() {
        Hawk.delete(KEY_GOOGLE_ACCOUNT_USER_NAME);
    }

    @Override
    public void saveLanguagesToTranslate(String languageList) {
        Hawk.put(KEY_LANGUAGE_TO_TRANSLATE, languageList);
    }

    @Override
    public void clearLanguagesToTranslate() {
        Hawk.delete(KEY_LANGUAGE_TO_TRANSLATE);
    }

    @Override
    public String getLanguagesToTranslate() {
        return Hawk.get(KEY_LANGUAGE_TO_TRANSLATE);
    }

    @Override
    public String getLanguages() {
        return Hawk.get(KEY_LANGUAGES);
    }

    @Override
    public String getLastLaunchDate() {
        // With no saved date this returns the current date from DateUtils, so the first launch
        // reads as today.
        return Hawk.get(KEY_LAST_LAUNCH_DATE, DateUtils.getCurrentDate());
    }

    @Override
    public void saveLastLaunchDate(String date) {
        Hawk.put(KEY_LAST_LAUNCH_DATE, date);
    }

    @Override
    public String getLastLaunchDateUpdate() {
        // Null until saveLastLaunchDateUpdate has run once.
        return Hawk.get(KEY_LAST_LAUNCH_DATE_APP_UPDATE, null);
    }

    @Override
    public void saveLastLaunchDateUpdate(String date) {
        Hawk.put(KEY_LAST_LAUNCH_DATE_APP_UPDATE, date);
    }

    @Override
    public void saveIsTest(boolean isTest) {
        Hawk.put(KEY_SERVER, isTest);
    }

    @Override
    public boolean getIsTest() {
        // Defaults to true, so an install that never saved the flag reports test.
        return Hawk.get(KEY_SERVER, true);
    }

    @Override
    public void saveLastKnownLocation(Pair<String, String> value) {
        Hawk.put(KEY_LAST_KNOWN_LOCATION, value);
    }

    @Override
    public void saveLastIpAddress(String value) {
        Hawk.put(KEY_LAST_IP_ADDRESS, value);
    }

    @Override
    public String getLastIpAddress() {
        return Hawk.get(KEY_LAST_IP_ADDRESS, null);
    }

    @Override
    public Pair<String, String> getLastKnownLocation() {
        // Null when no location was saved or after clearLastKnownLocation.
        return Hawk.get(KEY_LAST_KNOWN_LOCATION, null);
    }

    @Override
    public void clearLastKnownLocation() {
        Hawk.delete(KEY_LAST_KNOWN_LOCATION);
    }

    public void clearLastIpAddress() {
        Hawk.delete(KEY_LAST_IP_ADDRESS);
    }

    @Override
    public void saveRecentSmiles(String code, String url) {
        SmilesDatabase db = SmilesDatabase.getInstance(mContext);
        // As with addRegion, a failure is dropped silently and the helper is still closed.
        try {
            db.addRecentSmiles(code, url);
        } catch (Exception e) {
        } finally {
            db.close();
        }
    }

    @Override
    public ArrayList<Pair<String, String>> getRecentSmiles() {
        SmilesDatabase db = SmilesDatabase.getInstance(mContext);
        try {
            // The list is fetched before finally closes the helper. If the read throws, the
            // exception is dropped and the empty list below is returned instead.
            return db.getRecentSmles();
        } catch (Exception e) {
        } finally {
            db.close();
        }
        return new ArrayList<>();
    }
}
