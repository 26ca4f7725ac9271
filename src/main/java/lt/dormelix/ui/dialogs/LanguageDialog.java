/*
 * Lets the user pick the app language from a row of tabs and previews the choice live. Tapping a
 * tab builds a separate Resources for that locale to relabel the title, prompt and OK button, and
 * it also changes the default Locale. Pressing OK saves and applies the tag through LocalStorage
 * and LanguageHelper, then returns it with RESULT_OK. mDefaultLocale and mLanguageConfirmed
 * together let onDestroy undo the preview when OK was never pressed.
 */
package lt.dormelix.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import java.util.Locale;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.widgets.Tabber;

public class LanguageDialog extends DialogActivity implements BaseActivity.PreventShowSetLang, BaseActivity.PreventShowLogin, BaseActivity.PreventBackButtonGoBackStack {

    /**
     * The same key carries a boolean on the way in, telling whether a language is already saved,
     * and the chosen tag String on the way out.
     */
    public static final String EXTRA_LANGUAGE = "LanguageDialog_selected";
    @BindView(R.id.ok) Button ok;
    @BindView(R.id.languages) Tabber languages;
    @BindView(R.id.choose_lang_text) TextView title;

    @Inject public LanguageHelper mLanguageHelper;
    @Inject public LocalStorage mLocalStorage;
    private boolean hasSavedLang;
    /**
     * Captured when the activity object is constructed, before any tab tap can change the default.
     */
    private final Locale mDefaultLocale = Locale.getDefault();
    private boolean mLanguageConfirmed;

    public static Intent buildIntent(Context context) {
        return new Intent(context, LanguageDialog.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mLocalStorage and mLanguageHelper are set
        // before any other onCreate code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);

        hasSavedLang = getIntent().getBooleanExtra(EXTRA_LANGUAGE, false);
        // Without a saved language the close button is hidden, so the user has to choose one.
        cancelButtonVisibility(hasSavedLang);

        setTitle(getString(R.string.title_activity_language));
        if (hasSavedLang)
            title.setText(getString(R.string.user_app_languages_long));
        else title.setText(getString(R.string.choose_lang_long));

        // Called before the tab listener is attached below.
        languages.performClick(mLocalStorage.getLanguage());
        ok.setOnClickListener(v -> {
            // With no tab selected, the click does nothing and the dialog stays open.
            View activeTab = languages.getCurrentSelected();
            if (activeTab != null) {
                String selected = (String) activeTab.getTag();
                changeLanguage(selected);
                // Set before finish, so onDestroy keeps the newly chosen default locale instead of
                // restoring the old one.
                mLanguageConfirmed = true;
                Intent returnIntent = new Intent();
                returnIntent.putExtra(EXTRA_LANGUAGE, selected);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
        languages.setOnTabListener(v -> {
            View selected = languages.getCurrentSelected();
            if (selected != null) {
                String tag = (String) selected.getTag();
                // The copied configuration feeds a new Resources used only for this preview; the
                // activity's own resources are not replaced.
                Configuration config = new Configuration(getResources().getConfiguration());
                config.locale = new Locale(tag);
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                Resources resources = new Resources(getAssets(), dm, config);

                // This changes the process-wide default locale as soon as a tab is tapped, before
                // OK is pressed. It is restored on destroy unless OK was pressed.
                Locale.setDefault(new Locale(tag));
                if (hasSavedLang) title.setText(resources.getString(R.string.user_app_languages_long));
                else title.setText(resources.getString(R.string.choose_lang_long));
                setTitle(resources.getString(R.string.title_activity_language));
                ok.setText(resources.getString(R.string.ok));
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (!mLanguageConfirmed) Locale.setDefault(mDefaultLocale);
        super.onDestroy();
    }

    protected void changeLanguage(String language) {
        System.out.println("LocaleBase saveLanguage Dialog " + language);
        // The tag is stored first, and only then does the helper apply it to resources.
        mLocalStorage.saveLanguage(language);
        mLanguageHelper.setLanguageForResource(language, true);
    }

}
