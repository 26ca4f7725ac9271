/*
 * Asks the user to accept the rules before continuing. It shows a rules link chosen by build flag,
 * an agree checkbox and a single confirm button that this class builds itself. The button starts
 * disabled and the checkbox listener toggles it, so it can only be pressed while the box is
 * ticked. Pressing it hides the keyboard, records RESULT_OK with the checkbox state and finishes.
 * Outside touches do not close the dialog, and the base class's close button is hidden.
 */
package lt.dormelix.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.widgets.CheckboxTitle;

public class InfoDialogNewRules extends DialogActivity implements BaseActivity.PreventShowLogin {

    public static final String EXTRA_IS_AGREE = "InfoDialogNewRules_EXTRA_IS_AGREE";

    @BindView(R.id.tv_info) public TextView tVInfo;
    @BindView(R.id.tv_linc) public TextView tVLinc;
    @BindView(R.id.cht_agree) public CheckboxTitle ChTAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info_new_rules);
        ButterKnife.bind(this);
        setFinishOnTouchOutside(false);
        Button buttonConfirm = addConfirmButtonOne(getString(R.string.cargo_confirm), true);
        // Passing false applies the inactive background and disables clicks until the box is
        // ticked.
        setConfirmButtonInactive(buttonConfirm, false);
        cancelButtonVisibility(false);
        initRulesLinc();
        setTitle(getString(R.string.important_information));
        // isChecked is passed straight through as the active flag, so unticking the box disables
        // the button again.
        ChTAgree.setOnCheckedChangeListener((buttonView, isChecked) -> setConfirmButtonInactive(buttonConfirm, isChecked));
    }

    /**
     * Despite the name, true makes the button usable with the orange background. False applies the
     * inactive background and turns off both clickable and enabled.
     */
    private void setConfirmButtonInactive(Button buttonConfirm, boolean active) {
        if (active) {
            buttonConfirm.setBackgroundResource(R.drawable.button_orange);
            buttonConfirm.setClickable(true);
            buttonConfirm.setEnabled(true);
        } else {
            buttonConfirm.setBackgroundResource(R.drawable.button_orange_inactive);
            buttonConfirm.setClickable(false);
            buttonConfirm.setEnabled(false);
        }

    }

    private void setLinc(String text) {
        tVLinc.setText(text);
    }

    private void initRulesLinc() {
        // The first build flag that is true picks the link. If none is true, it falls back to the
        // same link as the first flag.
        String linc = BuildConfig.CARGO_LT ? "https://www.haulage-lt.example/asp/rules.asp"
                : BuildConfig.CARGO_PL ? "https://www.haulage-pl.example/asp/rules.asp"
                : BuildConfig.CARGO_ES ? "https://www.haulage-es.example/asp/rules.asp"
                : BuildConfig.CARGO_KZ ? "https://www.haulage-kz.example/asp/rules.asp"
                : BuildConfig.CARGO_UZ ? "https://www.haulage-uz.example/asp/rules.asp"
                : "https://www.haulage-lt.example/asp/rules.asp";

        setLinc(linc);
        // The same captured string is both displayed and opened, so the shown text always matches
        // the page that loads.
        tVLinc.setOnClickListener(v -> startActivity(WebViewActivity.buildIntent(this, linc, "")));
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();
        Intent returnIntent = new Intent();
        // Reads the checkbox at the moment of confirming. Because confirm is only enabled while
        // the box is ticked, this is normally true.
        returnIntent.putExtra(EXTRA_IS_AGREE, ChTAgree.isChecked());
        setResult(RESULT_OK, returnIntent);
    }

    @Override
    public void setCancelDialogResult() {
        super.setCancelDialogResult();
        Intent returnIntent = new Intent();
        // The cancel result is an empty Intent with no agreement flag.
        setResult(RESULT_CANCELED, returnIntent);
    }

    /**
     * The null check skips hiding the keyboard when no view is passed. In every case the result is
     * stored and the activity finishes.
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
        // Inflated with no parent, so the layout file's root layout_ attributes are not applied
        // and the sizing set in this method is used instead.
        Button button = (Button) getLayoutInflater().inflate(R.layout.activity_dialog_new_rules_action_button, null);
        button.setLayoutParams(new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setText(text);
        if (bold) button.setTypeface(null, Typeface.BOLD);
        if (listener != null) button.setOnClickListener(listener);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float, and the casts truncate them. Horizontal margins
        // use micro_small and vertical margins use medium.
        layoutParams.setMargins((int) getResources().getDimension(R.dimen.micro_small), (int) getResources().getDimension(R.dimen.medium),
                (int) getResources().getDimension(R.dimen.micro_small), (int) getResources().getDimension(R.dimen.medium));
        buttonsContainer.addView(button, layoutParams);
        return button;
    }

}
