/*
 * Collects a device identifier and the phone numbers of the SIM lines, reading system services
 * through the application context. getDeviceData uses the Android ID on API levels above P and the
 * IMEI path on the rest, where a missing manager, no radio, a null or empty result, or a
 * RuntimeException falls back to the Android ID. Phone numbers come from one line on API N and
 * below, or from each active subscription above it. Missing numbers become empty strings, and the
 * remaining helpers either replace nulls in a saved Device or pick its first usable number.
 */
package lt.dormelix.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.CargoApplication;
import lt.dormelix.entities.Device;

public class DeviceUtils {

    @SuppressLint("MissingPermission")
    public static Device getDeviceData() {
        String uniqueId;
        // P is API 28, so only API 29 and later skip the IMEI path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            uniqueId = getAndroidId();
        } else {
            uniqueId = getIMEI();
        }

        List<String> phoneNumbers = checkAndroidVersionAndGetPhones();

        return new Device(uniqueId, phoneNumbers);
    }

    /**
     * Builds a Device that carries only the Android ID, with a one-element list holding "" so the
     * number list is never empty.
     */
    public static Device getDeviceAndroidId() {
        List<String> emptyList = new ArrayList<>();
        emptyList.add("");

        String uniqueId = getAndroidId();

        return new Device(uniqueId, emptyList);
    }

    /**
     * Pairs the id, or "" when it is null, with the first number that is neither null nor empty.
     * For example, numbers [null, "", "123"] give (id, "123"), and a list with no usable entry
     * gives (id, "").
     */
    public static  Pair<String, String> getSavedDeviceData(Device device) {
        String uniqueId = "";
        if (device.uniqueId != null) {
            uniqueId = device.uniqueId;
        }
        if (device.phoneNumbers != null && !device.phoneNumbers.isEmpty()) {
            for (String number: device.phoneNumbers) {
                if (number != null && !number.isEmpty()) {
                   return new Pair<>(uniqueId, number);
                }
            }
        }
        return new Pair<>(uniqueId, "");
    }

    /**
     * Replaces a null id and null list entries with "" in place. phoneNumbers itself must be
     * non-null, because its size is read.
     */
    public static void checkDeviceData( Device device) {
        if (device.uniqueId == null) {
            device.uniqueId = "";
        }
        for (int i = 0; i < device.phoneNumbers.size(); i++) {
            if (device.phoneNumbers.get(i) == null) {
                device.phoneNumbers.set(i, "");
            }
        }
    }

    public static List<String> checkAndroidVersionAndGetPhones() {
        List<String> phoneNumbers = new ArrayList<>();
        // N is API 24, so up to API 24 a single line number is read and later versions read one
        // number per active subscription.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            phoneNumbers.add(getPhoneNumber());
        } else {
            getPhoneNumbers(phoneNumbers);
        }
        return phoneNumbers;
    }

    /**
     * A device with no phone radio gets the Android ID directly, and so does a null or empty IMEI
     * result.
     */
    public static String getIMEI() {
        TelephonyManager telephonyManager = (TelephonyManager) CargoApplication.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);

        String imei = null;

        if (telephonyManager != null) {
            if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
                imei = getIMEIForAndroidVersions(telephonyManager);
            } else {
                imei = getAndroidId();
            }
        }

        if (imei == null || imei.isEmpty()) {
            imei = getAndroidId();
        }

        return imei;
    }

    /**
     * Never returns null: a missing manager, no phone radio, or a null line number all produce "".
     */
    public static String getPhoneNumber() {
        TelephonyManager telephonyManager = (TelephonyManager) CargoApplication.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String phoneNumber = null;
        if (telephonyManager != null) {
            if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
                phoneNumber = telephonyManager.getLine1Number();
            } else {
                phoneNumber = "";
            }
        }
        if (phoneNumber == null) {
            phoneNumber = "";

        }

        return phoneNumber;
    }

    @SuppressLint({"MissingPermission","NullSafeMutableLiveData"})
    @SuppressWarnings("ConstantConditions")
    public static void getPhoneNumbers(List<String> phoneNumbers) {
        String number = null;
        SubscriptionManager subscriptionManager = (SubscriptionManager) CargoApplication
                .getContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.
                getActiveSubscriptionInfoList();
        TelephonyManager telephonyManager = (TelephonyManager) CargoApplication.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if ((subscriptionInfoList != null) && telephonyManager != null) {
            for (SubscriptionInfo subscriptionInfo: subscriptionInfoList) {
                number = telephonyManager.createForSubscriptionId(subscriptionInfo
                        .getSubscriptionId()).getLine1Number();
                if (number == null) {
                    number = "";
                }
                phoneNumbers.add(number);
            }
        } else {
            phoneNumbers.add("");
        }
    }

    /**
     * Below API 23 there is no slot-based call, so the result is null and the Android ID is used
     * instead. A RuntimeException, such as a SecurityException thrown when the phone-state
     * permission is missing, also falls back to the Android ID.
     */
    private static String getIMEIForAndroidVersions(TelephonyManager telephonyManager) {
        String imei = null;
        try {
            // From API O getImei replaces getDeviceId; slot 0 is the first SIM.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei(0);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imei = telephonyManager.getDeviceId(0);
            } else {
                imei = null;
            }
            if (imei == null) {
                imei = getAndroidId();
            }

        } catch (RuntimeException e) {
            e.printStackTrace();
            imei = getAndroidId();
        }

        return imei;
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(CargoApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
