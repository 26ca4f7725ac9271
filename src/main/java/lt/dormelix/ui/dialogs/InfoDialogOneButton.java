/*
 * Shows a message with a single confirm button built here, rather than with the base class's
 * confirm helper, and reports the caller's code back. onCreate reads the text, code and flags from
 * the Intent, adds the button and hides the base close button. The button's handler hides the
 * keyboard, calls setDialogResult and finishes. setCancelDialogResult returns checkExit and the
 * code with RESULT_CANCELED.
 */
package lt.dormelix.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.activities.BaseActivity;

public class InfoDialogOneButton extends DialogActivity implements BaseActivity.PreventShowLogin {

    public static final String EXTRA_INFO = "InfoDialogOneButton_extra_info";
    public static final String EXTRA_CHECK_EXIT = "InfoDialogOneButton_check_exit";
    public static final String EXTRA_CANCEL_BUTTON = "InfoDialogOneButton_cancel_button";
    public static final String EXTRA_CLOSE_OUTSIDE = "InfoDialogOneButton_EXTRA_CLOSE_OUTSIDE";
    public static final String EXTRA_CODE = "InfoDialogOneButton_EXTRA_CODE";

    @BindView(R.id.tv_info) public TextView tVInfo;

    private boolean checkExit;
    private int code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info);
        ButterKnife.bind(this);

        // Setting this extra to true keeps outside touches from closing the dialog. False or an
        // absent extra leaves the default behaviour.
        if (getIntent().getBooleanExtra(EXTRA_CLOSE_OUTSIDE, false)) setFinishOnTouchOutside(false);

        code = getIntent().getIntExtra(EXTRA_CODE, 0);
        CharSequence info = getIntent().getCharSequenceExtra(EXTRA_INFO);
        // Unlike InfoDialog, only non-String CharSequence text is shown as given. A String, or an
        // absent extra, goes through getStringExtra and is parsed as HTML when present.
        if (info != null && !(info instanceof String)) setInfo(info);
        else {
            String infoString = getIntent().getStringExtra(EXTRA_INFO);
            if (infoString != null) setInfo(infoString);
        }
        String confirmText = getIntent().getStringExtra("DialogActivity_confirm_button_text");

        checkExit = getIntent().getBooleanExtra(EXTRA_CHECK_EXIT, false);

        // Without a custom confirm text, the button shows the OK string.
        if (confirmText != null) addConfirmButtonOne(confirmText, true);
        else addConfirmButtonOne(getString(R.string.ok), true);

        // The close button is always hidden here, whatever the Intent contains.
        cancelButtonVisibility(false);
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
        // checkExit defaults to false and is reported only on cancel, alongside the code.
        returnIntent.putExtra(EXTRA_CHECK_EXIT, checkExit);
        returnIntent.putExtra(EXTRA_CODE, code);
        setResult(RESULT_CANCELED, returnIntent);
    }

    /**
     * The handler hides the soft keyboard using the clicked view's window token before storing
     * RESULT_OK and finishing, so the keyboard does not remain open once the dialog closes.
     */
    private Button addConfirmButtonOne(CharSequence text, boolean bold) {
        return addActionButtonOne(text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                setDialogResult();
                finish();
            }
        }, bold);
    }

    private Button addActionButtonOne(CharSequence text, View.OnClickListener listener, boolean bold) {
        // Uses its own one-button layout and is inflated with no parent. Margins are small on the
        // sides and medium above and below, truncated from float pixels.
        Button button = (Button) getLayoutInflater().inflate(R.layout.activity_dialog_one_action_button, null);
        button.setLayoutParams(new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setText(text);
        if (bold) button.setTypeface(null, Typeface.BOLD);
        if (listener != null) button.setOnClickListener(listener);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) getResources().getDimension(R.dimen.micro_small), (int) getResources().getDimension(R.dimen.medium),
                (int) getResources().getDimension(R.dimen.micro_small), (int) getResources().getDimension(R.dimen.medium));
        // buttonsContainer belongs to the base class, and the button is appended after any views
        // already in it.
        buttonsContainer.addView(button, layoutParams);
        return button;
    }

}
