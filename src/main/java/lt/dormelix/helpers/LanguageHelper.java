/*
 * Chooses and applies the app's UI language. A static block fills SUPORTED_LANGS according to the
 * BuildConfig flavor flag, and initDefaultLang picks a starting language from the device locale,
 * overridden per flag. changeLanguage stores the choice in LocalStorage and relaunches the app's
 * launch activity when the choice differs from the stored one. Both setLanguageForResource
 * variants set the locale on a Resources configuration and can call onChangedLanguage, which is
 * empty here and open to subclasses.
 */
package lt.dormelix.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.HashSet;
import java.util.Locale;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.CargoApplication;
import lt.dormelix.entities.AppLanguage;
import lt.dormelix.repository.LocalStorage;

public class LanguageHelper {

    private Locale mLocale;
    private Context mContext;
    private LocalStorage mLocalStorage;

    public final static HashSet<String> SUPORTED_LANGS = new HashSet<>(4);

    static {
        // The else-if chain adds at most one flavor's set, and when none of these four flags is
        // set the set stays empty.
        if (BuildConfig.CARGARAPIDO) {
            SUPORTED_LANGS.add(AppLanguage.EN.getValue());
            SUPORTED_LANGS.add(AppLanguage.PT.getValue());
            SUPORTED_LANGS.add(AppLanguage.ES.getValue());
        } else if (BuildConfig.CARGO_LT) {
            SUPORTED_LANGS.add(AppLanguage.LT.getValue());
            SUPORTED_LANGS.add(AppLanguage.EN.getValue());
            SUPORTED_LANGS.add(AppLanguage.RU.getValue());
            SUPORTED_LANGS.add(AppLanguage.PL.getValue());
        } else if (BuildConfig.CARGO_PL) {
            SUPORTED_LANGS.add(AppLanguage.PL.getValue());
            SUPORTED_LANGS.add(AppLanguage.EN.getValue());
        } else if (BuildConfig.CARGO_ES) {
            SUPORTED_LANGS.add(AppLanguage.EN.getValue());
            SUPORTED_LANGS.add(AppLanguage.PT.getValue());
            SUPORTED_LANGS.add(AppLanguage.ES.getValue());
        }
    }

    @Inject
    public LanguageHelper(Locale locale, Context context, LocalStorage localStorage) {
        mLocale = locale;
        mContext = context;
        mLocalStorage = localStorage;
    }

    public static String initDefaultLang() {
        String language = Locale.getDefault().getLanguage();
        // Each later line overrides the earlier ones when its flag is true, so the last true flag
        // decides; for example, CARGO_UZ yields RU. With no flag set, the device locale's language
        // code is kept.
        language = BuildConfig.CARGO_LT ? AppLanguage.EN.getValue() : language;
        language = BuildConfig.CARGARAPIDO ? AppLanguage.ES.getValue() : language;
        language = BuildConfig.CARGO_PL ? AppLanguage.EN.getValue() : language;
        language = BuildConfig.CARGO_ES ? AppLanguage.ES.getValue() : language;
        language = BuildConfig.CARGO_KZ ? AppLanguage.RU.getValue() : language;
        language = BuildConfig.CARGO_UZ ? AppLanguage.RU.getValue() : language;

        return language;
    }

    public void changeLanguage(String language) {
        // When the language differs, the locale is applied, saved, and the launch activity is
        // started with FLAG_ACTIVITY_CLEAR_TOP. The save and locale update after this block run in
        // both cases, so an unchanged language still reapplies the locale and fires
        // onChangedLanguage.
        if(!mLocalStorage.getLanguage().equals(language)) {
            setLanguageForResource(language, true);
            mLocalStorage.saveLanguage(language);

            Intent intent = mContext.getPackageManager()
                    .getLaunchIntentForPackage(mContext.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
        mLocalStorage.saveLanguage(language);
        setLanguageForResource(language, true);
    }

    /**
     * Works on the application context's resources, so later string lookups through that context
     * use the new locale.
     */
    public void setLanguageForResource(String language, boolean needOnChangeLanguage) {
        // The argument is taken as a bare language code; "lt", for example, gives a locale with no
        // country.
        Locale locale = new Locale(language);
        Resources resources = CargoApplication.getContext().getResources();
        Configuration config = resources.getConfiguration();

        DisplayMetrics dm = resources.getDisplayMetrics();
        // setLocale exists from API 17; older versions assign the public locale field instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }

        // From API 24 createConfigurationContext is also called; the resources are updated
        // directly on every version.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CargoApplication.getContext().createConfigurationContext(config);
            resources.updateConfiguration(config, dm);
        } else {
            resources.updateConfiguration(config, dm);
        }

        if (needOnChangeLanguage){
            onChangedLanguage(language);
        }
    }

    /**
     * Repeats the same steps on the resources of the given context, such as an activity, instead
     * of the application context. The context returned by createConfigurationContext is not kept,
     * so updateConfiguration is what changes the locale.
     */
    public void setLanguageForResource(Context context, String language, boolean needOnChangeLanguage) {
        Locale locale = new Locale(language);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();

        DisplayMetrics dm = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.createConfigurationContext(config);
            resources.updateConfiguration(config, dm);
        } else {
            resources.updateConfiguration(config, dm);
        }
        if (needOnChangeLanguage){
            onChangedLanguage(language);
        }
    }
    
    /**
     * The hook is empty here; a subclass overrides it to react once the locale has been applied.
     */
    protected void onChangedLanguage(String language) {}

}
