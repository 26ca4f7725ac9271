/*
 * Returns a Context whose resources use the app's chosen language. If the Hawk key is stored, that
 * language is used. Otherwise the device language is used and saved when the current flavour
 * offers it, and LanguageHelper's default is used without being saved when it does not. On API 24
 * and later a new configuration context is returned. Older versions update the context's Resources
 * in place and return the same context.
 */
package lt.dormelix.ui.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lt.dormelix.BuildConfig;
import lt.dormelix.entities.AppLanguage;
import lt.dormelix.helpers.LanguageHelper;

public class ContextForLanguageHelper {

    public static Context updateBaseContextLocale(Context context) {
        String currentLanguage = Locale.getDefault().getLanguage();
        System.out.println("LocaleBase " + currentLanguage);
        Locale locale;
        // The key starts with a space, so every read and write must use exactly the same string to
        // reach the same entry.
        if (Hawk.contains(" lt.eurospektras.cargo.LANGUAGE_KEY")) {
            // Only the stored language is used, with no country part. For example, stored "lt" on
            // an "en" device gives language "lt".
            locale = new Locale((String) Hawk.get(" lt.eurospektras.cargo.LANGUAGE_KEY"));
        } else {
            //set default for application if language doesn't exist
            if (getAppLanguages().contains(currentLanguage)) {
                // Once it is saved, later calls take the stored branch even if the device language
                // changes.
                Hawk.put(" lt.eurospektras.cargo.LANGUAGE_KEY", currentLanguage);
            } else {
                // This value is not saved, so the branch runs again on each call until a supported
                // language has been stored.
                currentLanguage = LanguageHelper.initDefaultLang();
            }
            locale = new Locale(currentLanguage);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, locale);
        }
        return updateResourcesLocaleLegacy(context, locale);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }


    @SuppressWarnings("deprecation")
    private static Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Each flavour flag adds its languages independently. With several flags set, "en" can appear
     * twice, which contains ignores. With no flag set the list is empty, so the device language is
     * never saved.
     */
    private static List<String> getAppLanguages() {
        List<String> lang = new ArrayList<>();
        if (BuildConfig.CARGO_LT) {
            lang.add(AppLanguage.EN.getValue());
            lang.add(AppLanguage.LT.getValue());
            lang.add(AppLanguage.LV.getValue());
            lang.add(AppLanguage.PL.getValue());
            lang.add(AppLanguage.RU.getValue());
        }
        if (BuildConfig.CARGARAPIDO || BuildConfig.CARGO_ES) {
            lang.add(AppLanguage.EN.getValue());
            lang.add(AppLanguage.PT.getValue());
            lang.add(AppLanguage.ES.getValue());
        }
        if (BuildConfig.CARGO_PL) {
            lang.add(AppLanguage.EN.getValue());
            lang.add(AppLanguage.PL.getValue());
        }

        if (BuildConfig.CARGO_KZ || BuildConfig.CARGO_UZ) {
            lang.add(AppLanguage.EN.getValue());
            lang.add(AppLanguage.RU.getValue());
        }
        return lang;
    }
}
