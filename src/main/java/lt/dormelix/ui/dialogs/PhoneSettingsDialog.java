/*
 * Shows an error dialog whose text comes from the phone_settings string resource, with the app
 * name inserted and shown in bold. It hides the base title view, sets the Activity title to the
 * auth error string and adds a single confirm button labelled with the go_to_settings string. It
 * also hides the cancel button. setImage then picks a screenshot drawable from two things: the
 * first true BuildConfig flavour flag and the current app language. Confirming reports RESULT_OK
 * to the caller through setDialogResult.
 */
package lt.dormelix.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;

import java.util.Locale;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.AppLanguage;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.utils.SpanUtils;

public class PhoneSettingsDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    @BindView(R.id.tv_info)
    public TextView tVInfo;
    @BindView(R.id.iv_image)
    public ImageView iVImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_phone_settings);
        ButterKnife.bind(this);
        // The base dialog's own title view is hidden, and the title string is set on the Activity
        // instead.
        title.setVisibility(View.GONE);
        setTitle(getString(R.string.auth_error_title));
        addConfirmButtonWithPaddings(getString(R.string.go_to_settings), true);

        // The app name is both the format argument and the part to make bold, so the bold span
        // covers exactly the inserted name wherever a translation places it.
        CharSequence text = SpanUtils.makeBoldPartOfText(getString(R.string.phone_settings, getString(R.string.app_name)), getString(R.string.app_name));
        tVInfo.setText(text);

        setImage();
        // Cancel is hidden after the confirm button is added, so confirm is the action the user is
        // offered.
        cancelButtonVisibility(false);
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Flavour flags are tested in a fixed order and only the first true one counts. Within that
     * branch, a language with no case falls to default and leaves iVImage with whatever drawable
     * it already had. A build with no flag set also leaves iVImage unchanged.
     */
    private void setImage() {
        // The stored language code is used when the Hawk key exists; otherwise LanguageHelper's
        // default is used. Wrapping it in a Locale and calling getLanguage keeps only the language
        // part, so the second constructor argument never affects the result. For example, a stored
        // "LT" comes back as "lt", because Locale lowercases the language.
        AppLanguage language = AppLanguage.fromString(!Hawk.contains(" lt.eurospektras.cargo.LANGUAGE_KEY") ? LanguageHelper.initDefaultLang() : new Locale((String) Hawk.get(" lt.eurospektras.cargo.LANGUAGE_KEY"),
                AppLanguage.EN.getValue()).getLanguage());
        // Each branch lists only the languages it has screenshots for: five in this first branch,
        // and two or three in the others.
        if (BuildConfig.CARGO_LT) {
            switch (language) {
                case EN:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_lt_eng));
                    break;
                case LT:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_lt_lt));
                    break;
                case LV:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_lt_lv));
                    break;
                case PL:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_lt_pl));
                    break;
                case RU:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_lt_ru));
                    break;
                default:
                    break;
            }
        } else if (BuildConfig.CARGO_ES) {

            switch (language) {
                case EN:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_es_eng));
                    break;
                case ES:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_es_es));
                    break;
                case PT:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_es_pt));
                    break;
                default:
                    break;
            }
        } else if (BuildConfig.CARGO_PL) {

            switch (language) {
                case EN:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_pl_eng));
                    break;
                case PL:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_pl_pl));
                    break;
                default:
                    break;
            }
        } else if (BuildConfig.CARGO_KZ) {

            switch (language) {
                case EN:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_kz_eng));
                    break;
                case RU:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_kz_ru));
                    break;
                default:
                    break;
            }
        } else if (BuildConfig.CARGO_UZ) {

            switch (language) {
                case EN:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_uz_eng));
                    break;
                case RU:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_uz_ru));
                    break;
                default:
                    break;
            }
        } else if (BuildConfig.CARGARAPIDO) {

            switch (language) {
                case EN:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_cargarapido_eng));
                    break;
                case ES:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_cargarapido_es));
                    break;
                case PT:
                    iVImage.setImageDrawable(getResources().getDrawable(R.drawable.screen_tel_perm_cargarapido_pt));
                    break;
                default:
                    break;
            }
        }
    }
}
