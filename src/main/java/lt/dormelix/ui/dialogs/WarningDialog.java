/*
 * Shows a warning dialog whose content comes entirely from the launching intent's extras: info
 * text, an optional title, an optional "no" button, the icon and the confirm-button label. Views
 * are bound right after the layout is set, and then each extra configures one part of the screen.
 * Confirming closes the activity with RESULT_OK.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class WarningDialog extends DialogActivity {
    public static final String EXTRA_INFO = "WarningDialog_extra_info";
    public static final String EXTRA_TITLE = "WarningDialog_extra_title";
    public static final String EXTRA_CANCEL_BUTTON = "WarningDialog_cancel_button";
    public static final String EXTRA_IS_PAYMENT = "WarningDialog_is_payment";

    @BindView(R.id.tv_info)
    public TextView tVInfo;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.icon)
    public ImageView iVIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_warning);

        ButterKnife.bind(this);

        String info = getIntent().getStringExtra(EXTRA_INFO);
        if (info != null) {
            setInfo(info);
        }

        String titleText = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title and an empty title both hide the title view, so no blank title line is
        // left in the layout.
        if (titleText != null && !titleText.isEmpty()) {
            tvTitle.setText(titleText);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        title.setVisibility(View.GONE);
        // This is read under a literal key rather than one of this class's constants; when it is
        // absent, the confirm button falls back to the "ok" string below.
        String btnText = getIntent().getStringExtra("DialogActivity_confirm_button_text");

        if (getIntent().getBooleanExtra(EXTRA_CANCEL_BUTTON, false)) {
            addCancelButton(getString(R.string.no), false);
        }

        if (getIntent().getBooleanExtra(EXTRA_IS_PAYMENT, false)) {
            iVIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_debt_orange));
        } else {
            iVIcon.setImageDrawable(getResources().getDrawable(R.drawable.warning));
        }

        if (btnText != null) {
            addConfirmButton(btnText, true);
        } else {
            addConfirmButton(getString(R.string.ok), true);
        }

        cancelButtonVisibility(false);
    }

    private void setInfo(String text) {
        tVInfo.setText(text);
    }

    /**
     * Runs the base class's result handling first, then sets RESULT_OK with an empty intent and
     * closes, so the result carries nothing beyond the OK code.
     */
    @Override
    public void setDialogResult() {
        super.setDialogResult();

        setResult(RESULT_OK, new Intent());
        finish();
    }


}
