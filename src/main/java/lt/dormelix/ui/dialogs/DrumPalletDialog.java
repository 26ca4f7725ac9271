/*
 * Runs a dialog screen where the user picks a pallet type (codes 1 to 4: Euro, Finnish,
 * Industrial, Custom) and a count, then returns both with a checkbox state. onCreate reads the
 * starting count, type and status from the launching Intent. selectType then applies that type's
 * picker maximum, and init links the NumberPicker and the EditText. Typing a number moves the
 * picker, clamped to its maximum, and turning the picker writes its value back into the text. Save
 * checks the last typed number against the maximum before finishing with RESULT_OK, and the reset
 * button falls back to a default type.
 */
package lt.dormelix.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;

public class DrumPalletDialog extends DialogActivity {

    public static final String EXTRA_DEFAULT_PALLET = "DrumPalletDialog_limit_default_min";
    public static final String EXTRA_DEFAULT_LDM = "DrumPalletDialog_limit_default_max";
    /**
     * These three keys are read as input (count defaults to 1, status to false, type to the
     * field's initial value) and are reused for the result extras, so a caller can pass a returned
     * result straight back in.
     */
    public static final String EXTRA_PALLET_VAL = "DrumPalletDialog_minimum_value";
    public static final String EXTRA_CHECK_STATUS = "DrumPalletDialog_check_status";
    public static final String EXTRA_PALLET_TYPE = "DrumPalletDialog_pallet_type";

    @BindView(R.id.radio_button_custom) public RadioButton mPalletCustom;
    @BindView(R.id.radio_button_euro) public RadioButton mPalletEuro;
    @BindView(R.id.radio_button_finnish) public RadioButton mPalletFinnish;
    @BindView(R.id.radio_button_industrial) public RadioButton mPalletIndustrial;
    @BindView(R.id.num1) public NumberPicker num1;
    @BindView(R.id.num1Box) public LinearLayout num1Box;
    @BindView(R.id.enabledCheckbox) public CheckBox checkbox;
    @BindView(R.id.value_view) public EditText eTValueView;

    /**
     * Text-change subscription created in init and disposed in onDestroy.
     */
    private Disposable subscribe;
    /**
     * Last number typed into the text field, which may exceed the picker's maximum; it is zeroed
     * on every type change or reset and checked on save.
     */
    private int tVValue;

    /**
     * This is the picker's upper bound for the Euro type, and the custom type and init(), for a
     * type code outside 1..4, use it too.
     */
    private int EURO_PALLET_MAX = 39;
    private int INDUSTRIAL_PALLET_MAX = 24;
    private int FINNISH_PALLET_MAX = 30;

    /**
     * Mirrors the checkbox through the listener set in init.
     */
    private boolean checkStatus;
    private int numPallet;
    private int palletType = 2; //Defult finish pallet

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pallet_drum_selection);
        ButterKnife.bind(this);
        numPallet = getIntent().getIntExtra(EXTRA_PALLET_VAL, 1);
        palletType = getIntent().getIntExtra(EXTRA_PALLET_TYPE, palletType);
        checkStatus = getIntent().getBooleanExtra(EXTRA_CHECK_STATUS, false);

        addCancelButtonNoExit(getString(R.string.offer_reset), false);
        addConfirmButtonNoExit(getString(R.string.save), true);

        // selectType must run before init, so the type's range is in place before init sets the
        // starting count on the picker.
        selectType();
        init();
    }

    public void selectType(){
        // A code outside 1..4 matches no branch, so no radio button is checked here.
        if (palletType == 1){
            setEuroPalette();
            mPalletEuro.setChecked(true);
        }
        if (palletType == 2){
            setFinnishPallet();
            mPalletFinnish.setChecked(true);
        }
        if (palletType == 3){
            setIndustrialPallet();
            mPalletIndustrial.setChecked(true);
        }
        if (palletType == 4){
            setCustomPallet();
            mPalletCustom.setChecked(true);
        }
    }

    /**
     * Handles taps on the four radio buttons; any other view id only clears tVValue.
     */
    public void checkTypeClick(View v) {
        tVValue = 0;
        switch (v.getId()){
            case R.id.radio_button_euro:
                setEuroPalette();
                break;
            case R.id.radio_button_finnish:
                setFinnishPallet();
                break;
            case R.id.radio_button_industrial:
                setIndustrialPallet();
                break;
            case R.id.radio_button_custom:
                setCustomPallet();
                break;
        }
    }

    private void init() {

        // The hint uses the title extra, so it shows whenever the text is empty.
        eTValueView.setHint(getIntent().getStringExtra("DialogActivity.title"));
        // A count of 1 leaves the field empty, with the hint visible, instead of showing "1".
        if (numPallet != 1) {
            eTValueView.setText(String.valueOf(numPallet));
            eTValueView.setSelection(eTValueView.getText().length());
        }

        if (palletType < 1 || palletType > 4) {
            num1.setMaxValue(EURO_PALLET_MAX);
        }
        num1.setMinValue(1);
        checkStatus = true;
        num1.setOnValueChangedListener(lockChange);
        // The listener is set before setChecked so that the initial check state also flows into
        // checkStatus.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> checkStatus = isChecked);
        checkbox.setChecked(checkStatus);
        num1.setValue(numPallet);

        // textChanges also emits the current text on subscribe, so a count placed in the field
        // above is pushed into the picker at once.
        subscribe = RxTextView.textChanges(eTValueView)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Empty text is skipped, so the setters clearing the field leave the picker
                    // value alone.
                    if (!s.isEmpty()) {
                        int intValue = Integer.valueOf(s);
                        tVValue = intValue;
                        // With Finnish (max 30), typing 12 sets the picker to 12, and typing 45
                        // sets it to 30 while tVValue keeps 45 for the save check.
                        if (intValue >= 1 && intValue <= num1.getMaxValue()) {
                            num1.setValue(intValue);
                        } else {
                            num1.setValue(num1.getMaxValue());
                        }
                    }
                });
    }

    /**
     * Runs on user scrolling of the picker: it ticks the checkbox and copies the value into the
     * text with the cursor at the end. NumberPicker.setValue does not fire this listener, so the
     * text-to-picker path cannot loop.
     */
    private NumberPicker.OnValueChangeListener lockChange = (picker, oldVal, newVal) -> {
        checkbox.setChecked(true);
        checkStatus = true;
        eTValueView.setText(String.valueOf(newVal));
        eTValueView.setSelection(String.valueOf(newVal).length());
    };

    private NumberPicker.OnValueChangeListener changeListener = (picker, oldVal, newVal) -> setCustomPallet();

    /**
     * Returns the first decimal digit, rounded: for 2.37, (2.37 - 2) * 10 = 3.7, which rounds to
     * 4.
     */
    private int getFloatFrac(float total) {
        return Math.round((total - (int)total) * 10);
    }

    @Override
    public void setCancelDialogResult() {
       resetValues();
    }

    public void resetValues() {
        tVValue = 0;
        // The build flag picks the default type: Euro when false, Finnish when true.
        if (!BuildConfig.CARGARAPIDO) {
            setEuroPalette();
            mPalletEuro.setChecked(true);
        }else {
            setFinnishPallet();
            mPalletFinnish.setChecked(true);
        }

        // Must come after the setter, whose setChecked(true) sets checkStatus to true through the
        // checkbox listener.
        checkStatus = false;
        checkbox.setChecked(checkStatus);
    }

    /**
     * Each fixed-type setter sets the maximum, resets the count to 1, ticks the checkbox, records
     * the type code and clears the typed text.
     */
    private void setEuroPalette(){
        num1.setMaxValue(EURO_PALLET_MAX);
        num1.setValue(1);
        checkbox.setChecked(true);
        palletType = 1;
        eTValueView.setText("");
    }

    private void setFinnishPallet(){
        num1.setMaxValue(FINNISH_PALLET_MAX);
        num1.setValue(1);
        checkbox.setChecked(true);
        palletType = 2;
        eTValueView.setText("");
    }

    private void setIndustrialPallet(){
        num1.setMaxValue(INDUSTRIAL_PALLET_MAX);
        num1.setValue(1);
        checkbox.setChecked(true);
        palletType = 3;
        eTValueView.setText("");
    }
    /**
     * Unlike the fixed types, this keeps the current count and checks its own radio button, so it
     * also works when called from changeListener without a click.
     */
    public void setCustomPallet(){
        num1.setMaxValue(EURO_PALLET_MAX);
        mPalletCustom.setChecked(true);
        checkbox.setChecked(true);
        palletType = 4;
        eTValueView.setText("");
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();

        // An invalid typed value stops the save here, so the dialog stays open.
        if (!checkTVValue()){
            return;
        }
        Animation animation;

        if (mPalletCustom.isChecked()){
            animation = AnimationUtils.loadAnimation(this, R.anim.shake);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(2);
        }

        Intent result = new Intent();
        // The count comes from the picker, not the text, so it is always within the picker's
        // range.
        numPallet = num1.getValue();
        result.putExtra(EXTRA_PALLET_VAL, numPallet);
        result.putExtra(EXTRA_CHECK_STATUS, checkStatus);
        result.putExtra(EXTRA_PALLET_TYPE, palletType);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * With Industrial (max 24) and 40 typed, the text becomes "24", a toast shows the limit and
     * false is returned. tVValue is zeroed, so the next save goes through.
     */
    private boolean checkTVValue(){
        if (tVValue > num1.getMaxValue()){
            eTValueView.setText(String.valueOf(num1.getMaxValue()));
            eTValueView.setSelection(eTValueView.getText().length());
            Toast.makeText(this, getString(R.string.offer_values_error_validation, String.valueOf(num1.getMaxValue())), Toast.LENGTH_LONG).show();
            tVValue = 0;
            return false;
        }
        return true;
    }

    private void setControlsEnabled(boolean enabled) {
        float alpha = enabled ? 1F : 0.3F;
        // Below API 11, View.setAlpha is unavailable, so only the background drawable fades; 0.3
        // gives (int) 76.5 = 76.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            findViewById(R.id.drum_controls).setAlpha(alpha);
        } else {
            Drawable drw = findViewById(R.id.drum_controls).getBackground();
            if (drw != null) {
                drw.setAlpha((int) (alpha*255));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscribe is only assigned in init, so it can still be null here.
        if (subscribe != null){
            subscribe.dispose();
        }
    }
}
