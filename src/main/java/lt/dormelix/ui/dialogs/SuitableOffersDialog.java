/*
 * Lets the user choose email and/or SMS from two checkboxes and returns the choice as JSON. The
 * options and the previous selection arrive as JSON arrays of SelectType in extras. The first two
 * options label the checkboxes, and previous entries with index 1 or 2 pre-check email or SMS.
 * Reset unchecks both boxes without finishing. Save rebuilds the selection from the checkbox
 * states and finishes with RESULT_OK.
 */
package lt.dormelix.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.SelectType;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.widgets.CheckboxTitle;

public class SuitableOffersDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    @BindView(R.id.email) public CheckboxTitle emailV;

    @BindView(R.id.sms) public CheckboxTitle smsV;

    @BindView(R.id.sms_price) public TextView smsPriceV;

    /**
     * Parsed from EXTRA_OPTIONS. Position 0 is the email option and position 1 the SMS option, so
     * the list needs at least two entries.
     */
    private ArrayList<SelectType> options;

    public static final String EXTRA_OPTIONS = "RadioButtonsDialog_options";
    public static final String EXTRA_SELECTED_VALUES = "RadioButtonsDialog_selected_strings";
    public static final String EXTRA_SELECTED_OBJECTS = "RadioButtonsDialog_selected_objects";

    /**
     * Holds the incoming selection during onCreate; it is rebuilt from the checkboxes when saving.
     */
    private ArrayList<SelectType> mSelectedPositions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_suitable_offers);
        ButterKnife.bind(this);

        final String optionsStr = getIntent().getStringExtra(EXTRA_OPTIONS);
        if (optionsStr != null) {
            options = new Gson().fromJson(optionsStr, GsonUtils.getSelectTypeArrayList());
        }

        final String selectedStrings = getIntent().getStringExtra(EXTRA_SELECTED_VALUES);
        // Gson returns null for a null string, so a missing extra leaves this null, which the
        // check below handles.
        mSelectedPositions = new Gson().fromJson(selectedStrings, GsonUtils.getSelectTypeArrayList());

        if (options != null) {
            emailV.setLabel(options.get(0).getTitle());
            smsV.setLabel(options.get(1).getTitle());
            // The SMS padding and the price line are only changed on non-CARGARAPIDO builds; KZ
            // and UZ builds hide the price, the others show it.
            if (!BuildConfig.CARGARAPIDO) {
                smsV.setPadding(0, 0, 0, 0);
                if (BuildConfig.CARGO_KZ || BuildConfig.CARGO_UZ) {
                    smsPriceV.setVisibility(View.GONE);
                } else {
                    smsPriceV.setVisibility(View.VISIBLE);
                }
            }
        }
        if (mSelectedPositions != null && !mSelectedPositions.isEmpty()) {
            for (SelectType selectType : mSelectedPositions) {
                // Matching uses the SelectType index, not the list position: index 1 checks email
                // and index 2 checks SMS. For example, a saved list holding only index 2 checks
                // only SMS.
                if (selectType.getIndex() == 1) {
                    emailV.setChecked(true);
                }
                if (selectType.getIndex() == 2) {
                    smsV.setChecked(true);
                }
            }
        }
        addCancelButtonNoExit(getString(R.string.offer_reset), false);
        addConfirmButton(getString(R.string.save), true);
    }

    @Override
    public void setCancelDialogResult() {
        super.setCancelDialogResult();
        mSelectedPositions = new ArrayList<>();
        emailV.setChecked(false);
        smsV.setChecked(false);
    }

    @Override
    public void setDialogResult() {
        // Saving with only SMS checked, for example, yields a one-element JSON array holding
        // options.get(1).
        mSelectedPositions = new ArrayList<>();
        if (emailV.isChecked()) {
            mSelectedPositions.add(options.get(0));
        }
        if (smsV.isChecked()) {
            mSelectedPositions.add(options.get(1));
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECTED_OBJECTS, new Gson().toJson(mSelectedPositions));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
