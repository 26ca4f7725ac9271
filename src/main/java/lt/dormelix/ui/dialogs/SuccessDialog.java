/*
 * Shows a single success message configured by intent extras. The info extra fills the TextView
 * and the inherited title is hidden. Buttons also come from extras: optional cancel buttons, plus
 * a confirm button unless auto-cancel is set. With auto-cancel, the dialog returns RESULT_OK on
 * its own after one second. setDialogResult always reports RESULT_OK with an empty intent and
 * finishes.
 */
package lt.dormelix.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class SuccessDialog extends DialogActivity {

    public static final String EXTRA_INFO = "SuccessDialog_extra_info";
    public static final String EXTRA_CANCEL_BUTTON = "SuccessDialog_cancel_button";
    public static final String EXTRA_CLOSE_BUTTON = "SuccessDialog_EXTRA_CLOSE_BUTTON";
    public static final String EXTRA_AUTO_CANCEL = "SuccessDialog_extra_auto_cancel";

    @BindView(R.id.tv_info) public TextView tVInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success);

        ButterKnife.bind(this);

        final String info = getIntent().getStringExtra(EXTRA_INFO);
        if (info != null) {
            setInfo(info);
        }

        title.setVisibility(View.GONE);

        // The confirm label uses a key not declared in this class; when it is absent, the OK
        // string is used below.
        final String confirm = getIntent().getStringExtra("DialogActivity_confirm_button_text");
        boolean isCancelButton = getIntent().getBooleanExtra(EXTRA_CANCEL_BUTTON, false);
        // The flag and the cancel text extra each add a button on their own, so supplying both
        // adds two cancel buttons.
        if (isCancelButton) {
            addCancelButton(getString(R.string.cancel), false);
        }
        String cancel = getIntent().getStringExtra("DialogActivity_cancel_button_text");
        if (cancel != null && !cancel.isEmpty()) {
            addCancelButton(cancel, false);
        }
        boolean autoCancel = getIntent().getBooleanExtra(EXTRA_AUTO_CANCEL, false);
        if (!autoCancel) {
            if (confirm != null) {
                addConfirmButton(confirm, true);
            } else {
                addConfirmButton(getString(R.string.ok), true);
            }
        } else {
            // The Handler is created on the main thread during onCreate. After 1000 ms it sets the
            // result and finishes, and no confirm button is shown, so the user has nothing to
            // press.
            new Handler().postDelayed(() -> runOnUiThread(this::setDialogResult), 1000);
        }
        cancelButtonVisibility(false);
    }

    private void setInfo(String info) {
        tVInfo.setText(info);
    }

    @Override
    public void setDialogResult() {
        // Parent handling runs first; the OK result is set before finish so the caller receives
        // it.
        super.setDialogResult();
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
