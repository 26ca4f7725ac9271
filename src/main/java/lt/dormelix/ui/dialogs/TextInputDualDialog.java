/*
 * Edits two text values at once, an upper and a lower field, each pre-filled and given a hint from
 * its own extras. The upper field takes focus with the soft keyboard shown, and the dialog slides
 * in and out. On confirm, both current texts are returned with RESULT_OK under the same keys they
 * were read from. No length rules apply.
 */
package lt.dormelix.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.activities.BaseActivity;

public class TextInputDualDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    public static final String EXTRA_UPPER_ENTERED_TEXT = "upper_entered_text";
    public static final String EXTRA_LOWER_ENTERED_TEXT = "lower_entered_text";
    public static final String EXTRA_UPPER_ENTERED_HINT = "upper_entered_hint";
    public static final String EXTRA_LOWER_ENTERED_HINT = "lower_entered_hint";

    @BindView(R.id.upper_text_input) public EditText upperTextInput;

    @BindView(R.id.lower_text_input) public EditText lowerTextInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiline_text_input_dual_dialog);
        ButterKnife.bind(this);
        // Each text and hint is applied only when its extra is present; otherwise the layout's
        // defaults stay.
        final String upperInputText = getIntent().getStringExtra(EXTRA_UPPER_ENTERED_TEXT);
        if (upperInputText != null) {
            upperTextInput.setText(upperInputText);
        }
        final String lowerInputText = getIntent().getStringExtra(EXTRA_LOWER_ENTERED_TEXT);
        if (lowerInputText != null) {
            lowerTextInput.setText(lowerInputText);
        }
        final String upperEnterHint = getIntent().getStringExtra(EXTRA_UPPER_ENTERED_HINT);
        if (upperEnterHint != null) {
            upperTextInput.setHint(upperEnterHint);
        }
        final String lowerEnterHint = getIntent().getStringExtra(EXTRA_LOWER_ENTERED_HINT);
        if (lowerEnterHint != null) {
            lowerTextInput.setHint(lowerEnterHint);
        }
        upperTextInput.requestFocus();
        // Requests the keyboard on start so the focused upper field can be typed into at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        addCancelButton(getString(R.string.cancel), false);
        addConfirmButton(getString(R.string.ready), true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reverse slide plays only when finishing, not on a plain pause.
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_out_reverse, R.anim.slide_in_reverse);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();
        // The texts are read from the fields at confirm time, so empty fields yield empty strings
        // rather than null.
        String upperEnterValue = upperTextInput.getText().toString();
        String lowerEnterValue = lowerTextInput.getText().toString();
        Intent intent = new Intent();
        // The result keys reuse the input keys, so a caller can pass the result straight back as
        // input for the next edit.
        intent.putExtra(EXTRA_UPPER_ENTERED_TEXT, upperEnterValue);
        intent.putExtra(EXTRA_LOWER_ENTERED_TEXT, lowerEnterValue);
        setResult(Activity.RESULT_OK, intent);
    }

}
