/*
 * Shows a message passed in the launching Intent and returns a result to the caller. onCreate
 * reads the text, an optional caller code and several flags from the Intent, then adds cancel and
 * confirm buttons through the base DialogActivity helpers. The overridden setDialogResult and
 * setCancelDialogResult each put the code back into the result Intent, so the caller can tell
 * which request was answered.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.activities.BaseActivity;

public class InfoDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    public static final String EXTRA_INFO = "InfoDialog_extra_info";
    public static final String EXTRA_CHECK_EXIT = "InfoDialog_check_exit";
    public static final String EXTRA_CANCEL_BUTTON = "InfoDialog_cancel_button";
    public static final String EXTRA_CLOSE_BUTTON = "InfoDialog_EXTRA_CLOSE_BUTTON";
    public static final String EXTRA_CODE = "InfoDialog_EXTRA_CODE";

    @BindView(R.id.tv_info) public TextView tVInfo;

    private boolean checkExit;
    private int code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info);
        ButterKnife.bind(this);
        // Defaults to 0 when the caller passed no code. The same value is returned in both the
        // confirm and cancel results.
        code = getIntent().getIntExtra(EXTRA_CODE, 0);
        CharSequence info = getIntent().getCharSequenceExtra(EXTRA_INFO);
        // A plain String is parsed as HTML, while any other CharSequence is shown as given,
        // keeping whatever styling spans it carries. If the extra is absent, a string lookup on
        // the same key is tried as a fallback.
        if (info instanceof String) setInfo((String) info);
        else if (info != null) setInfo(info);
        else {
            String infoString = getIntent().getStringExtra(EXTRA_INFO);
            if (infoString != null) setInfo(infoString);
        }
        // The confirm and cancel text keys are written out here rather than taken from constants.
        // A null confirm text falls back to the OK string further down.
        String confirmText = getIntent().getStringExtra("DialogActivity_confirm_button_text");

        checkExit = getIntent().getBooleanExtra(EXTRA_CHECK_EXIT, false);

        // This flag is checked independently of the custom cancel text below, and either one adds
        // a cancel button.
        if (getIntent().getBooleanExtra(EXTRA_CANCEL_BUTTON, false))
            addCancelButton(getString(R.string.cancel), false);

        String cancelButtonText = getIntent().getStringExtra("DialogActivity_cancel_button_text");
        if (cancelButtonText != null && !cancelButtonText.isEmpty())
            addCancelButton(cancelButtonText, false);

        if (confirmText != null) addConfirmButton(confirmText, true);
        else addConfirmButton(getString(R.string.ok), true);

        // The close button is shown only when the caller set this flag; it is hidden when the
        // extra is absent.
        cancelButtonVisibility(getIntent().getBooleanExtra(EXTRA_CLOSE_BUTTON, false));
    }

    private void setInfo(String text) {
        tVInfo.setText(Html.fromHtml(text));
    }

    private void setInfo(CharSequence text) {
        tVInfo.setText(text);
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_CODE, code);
        setResult(RESULT_OK, returnIntent);
    }

    @Override
    public void setCancelDialogResult() {
        super.setCancelDialogResult();
        Intent returnIntent = new Intent();
        // checkExit is returned only with the cancel result, and it is false unless the caller set
        // the flag.
        returnIntent.putExtra(EXTRA_CHECK_EXIT, checkExit);
        returnIntent.putExtra(EXTRA_CODE, code);
        setResult(RESULT_CANCELED, returnIntent);
    }

}
