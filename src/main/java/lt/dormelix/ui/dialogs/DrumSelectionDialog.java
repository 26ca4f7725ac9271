/*
 * Shows a dialog in which the user picks a value range, or one value, on NumberPicker drums and
 * returns the choice to the calling activity as a result Intent. onCreate reads every setting and
 * start value from the launching Intent and sets up the optional price field and typed-value
 * field; init() then fills the drums from string arrays or from a numeric range offset by
 * numMinLimit. Drum listeners and an RxBinding text subscription keep the typed-value field and
 * the upper drum in step. setDialogResult checks the drums against the limits and puts the chosen
 * values in the result; setCancelDialogResult moves everything back to the default limits.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lt.dormelix.R;
import lt.dormelix.ui.utils.UiUtil;

/**
 * Dialog for enabling and selecting filter parameters
 */
public class DrumSelectionDialog extends DialogActivity {

    /**
     * Keys shared with callers: EXTRA_CHECK_STATUS, EXTRA_MIN_VAL, EXTRA_MAX_VAL and
     * EXTRA_PRICE_VALUE are also written back into the result Intent, so the caller reads the
     * result with the same constants.
     */
    public static final String EXTRA_CHECK_STATUS = "DrumSelectionDialog_check_status";
    public static final String EXTRA_CHECK_BEHAVIOR = "DrumSelectionDialog_check_behavior";
    public static final String EXTRA_TITLE = "DrumSelectionDialog_title";
    public static final String EXTRA_VALUES_MIN = "DrumSelectionDialog_values_min";
    public static final String EXTRA_VALUES_MAX = "DrumSelectionDialog_values_max";
    /**
     * The value and limit extras are read with getFloatExtra when EXTRA_IS_FLOAT is set and with
     * getIntExtra otherwise, so the caller must store them with the matching type or the defaults
     * are used.
     */
    public static final String EXTRA_MIN_VAL = "DrumSelectionDialog_minimum_value";
    public static final String EXTRA_MAX_VAL = "DrumSelectionDialog_maximum_value";
    public static final String EXTRA_MIN_LIMIT = "DrumSelectionDialog_minimum_limit";
    public static final String EXTRA_MAX_LIMIT = "DrumSelectionDialog_maximum_limit";
    public static final String EXTRA_IS_PRICE = "DrumSelectionDialog_price";
    public static final String EXTRA_IS_FLOAT = "DrumSelectionDialog_is_float_value";
    public static final String EXTRA_SINGLE_DRUM = "DrumSelectionDialog_single_drum";
    public static final String EXTRA_SIMPLE_DRUM = "DrumSelectionDialog_simple_drum";
    public static final String EXTRA_DECIMAL_FORMAT = "DrumSelectionDialog_decimal_format";
    public static final String EXTRA_VALUE_VIEW = "DrumSelectionDialog_value_view";
    /**
     * Read as a double in decimal format and as a long otherwise, but always returned as a double.
     */
    public static final String EXTRA_PRICE_VALUE = "DrumSelectionDialog_price_value";
    public static final String EXTRA_PRICE_HINT = "DrumSelectionDialog_price_hint";
    /**
     * Used only by setCancelDialogResult as the reset target; each falls back to the matching
     * current limit.
     */
    public static final String EXTRA_DEFAULT_LIMIT_MIN = "DrumSelectionDialog_limit_default_min";
    public static final String EXTRA_DEFAULT_LIMIT_MAX = "DrumSelectionDialog_limit_default_max";

    /**
     * Passed to DecimalDigitsInputFilter, whose pattern checks the text before each edit and so
     * still lets the price reach two fraction digits.
     */
    public static final int PRICE_DECIMAL_LIMIT = 2;

    public static final String EXTRA_NUM = "num";
    /**
     * num1 and its fraction drum hold the lower bound, num2 and its fraction drum the upper bound;
     * without string arrays each drum position is an offset from numMinLimit, not the value
     * itself.
     */
    @BindView(R.id.num1)
    public NumberPicker num1;
    @BindView(R.id.num2)
    public NumberPicker num2;

    @BindView(R.id.num1_frac)
    public NumberPicker num1_frac;
    @BindView(R.id.num2_frac)
    public NumberPicker num2_frac;

    @BindView(R.id.enabledCheckbox)
    public CheckBox checkbox;

    /**
     * Boxes that are shaken when the lower or upper bound fails validation.
     */
    @BindView(R.id.num1Box)
    public LinearLayout num1Box;
    @BindView(R.id.num2Box)
    public LinearLayout num2Box;

    /**
     * Hidden when EXTRA_CHECK_BEHAVIOR is false, though the checkbox state is still returned.
     */
    @BindView(R.id.checkbox_container)
    public LinearLayout checkboxContainer;
    @BindView(R.id.price_view)
    public EditText priceView;
    @BindView(R.id.value_view)
    public EditText eTValueView;


    private boolean isFloat;
    private boolean singleDrum;
    private boolean simpleDrum;
    private boolean isDecimalFormat;
    private boolean priceStatus;
    private boolean checkBehavior;
    private boolean valueStatus;
    private boolean checkStatus;
    /**
     * When set, drum positions index these arrays and the chosen string is returned instead of a
     * number.
     */
    private String[] valuesMin;
    private String[] valuesMax;
    // current values & limits
    private float numMin, numMax;
    private float numMinLimit, numMaxLimit;
    private float numDefaultMinLimit, numDefaultMaxLimit;
    // price
    private double priceValue;
    private Disposable subscribe;
    /**
     * Last number parsed from the typed-value field; checkTVValue compares it with numMaxLimit
     * before any result is built.
     */
    private float tVValue;
    /**
     * Used for all four drums in float mode; whichever drum moved, it marks the filter as enabled
     * and rewrites the value field from num2 only.
     */
    private NumberPicker.OnValueChangeListener num1FlacChange = new NumberPicker.OnValueChangeListener() {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            checkbox.setChecked(true);
            setControlsEnabled(true);
            if (valueStatus){
                // This rebuilds the upper drum's index plus its fraction (tenths in decimal format,
                // else hundredths), rounded to two decimals. For example, index 3 and fraction 25
                // give "3.25". numMinLimit is not added, so the text field tracks the drum index.
                float numMax = num2.getValue() + (float) num2_frac.getValue() / (isDecimalFormat ? 10 : 100);
                // The division yields a double, so a whole value prints with a trailing zero:
                // index 3 with fraction 0 gives "3.0".
                eTValueView.setText(String.valueOf((float) Math.round((double) numMax * 100) / 100.0));
                eTValueView.setSelection(eTValueView.getText().length());
            }
        }
    };
    /**
     * Used for all drums in integer mode; it writes the moved drum's raw position, so num1 changes
     * also land in the value field.
     */
    private NumberPicker.OnValueChangeListener num1Change = new NumberPicker.OnValueChangeListener() {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            checkbox.setChecked(true);
            setControlsEnabled(true);
            if (valueStatus){
                eTValueView.setText(String.valueOf(newVal));
                eTValueView.setSelection(String.valueOf(newVal).length());
            }
        }
    };

    /**
     * Initializes UI parameters
     *
     * @param icicle saved instance state
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.dialog_drum_selection);
        // Binding must follow setContentView, or the annotated fields would not find their views.
        ButterKnife.bind(this);

        // load given values
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        isFloat = getIntent().getBooleanExtra(EXTRA_IS_FLOAT, false);
        singleDrum = getIntent().getBooleanExtra(EXTRA_SINGLE_DRUM, false);
        simpleDrum = getIntent().getBooleanExtra(EXTRA_SIMPLE_DRUM, false);
        isDecimalFormat = getIntent().getBooleanExtra(EXTRA_DECIMAL_FORMAT, false);
        // Absent arrays come back null, which makes init() use the numeric range instead.
        valuesMin = (String[]) getIntent().getExtras().get(EXTRA_VALUES_MIN);
        valuesMax = (String[]) getIntent().getExtras().get(EXTRA_VALUES_MAX);

        if (isFloat) {
            // float values
            numMinLimit = getIntent().getFloatExtra(EXTRA_MIN_LIMIT, 0);
            numMaxLimit = getIntent().getFloatExtra(EXTRA_MAX_LIMIT, 0);
            // Without explicit start values the drums open on the full range from the minimum
            // limit to the maximum limit.
            numMin = getIntent().getFloatExtra(EXTRA_MIN_VAL, numMinLimit);
            numMax = getIntent().getFloatExtra(EXTRA_MAX_VAL, numMaxLimit);
            numDefaultMinLimit = getIntent().getFloatExtra(EXTRA_DEFAULT_LIMIT_MIN, numMinLimit);
            numDefaultMaxLimit = getIntent().getFloatExtra(EXTRA_DEFAULT_LIMIT_MAX, numMaxLimit);
        } else {
            // integer values
            numMinLimit = getIntent().getIntExtra(EXTRA_MIN_LIMIT, 0);
            numMaxLimit = getIntent().getIntExtra(EXTRA_MAX_LIMIT, 0);
            numMin = getIntent().getIntExtra(EXTRA_MIN_VAL, (int) numMinLimit);
            numMax = getIntent().getIntExtra(EXTRA_MAX_VAL, (int) numMaxLimit);
            numDefaultMinLimit = getIntent().getIntExtra(EXTRA_DEFAULT_LIMIT_MIN, (int) numMinLimit);
            numDefaultMaxLimit = getIntent().getIntExtra(EXTRA_DEFAULT_LIMIT_MAX, (int) numMaxLimit);
        }

        // default values
        checkBehavior = getIntent().getBooleanExtra(EXTRA_CHECK_BEHAVIOR, false);
        checkStatus = getIntent().getBooleanExtra(EXTRA_CHECK_STATUS, false);
        // price values
        priceStatus = getIntent().getBooleanExtra(EXTRA_IS_PRICE, false);
        // A long price is widened to double so both formats share the same field.
        if (isDecimalFormat) {
            priceValue = getIntent().getDoubleExtra(EXTRA_PRICE_VALUE, 0);
        } else {
            priceValue = getIntent().getLongExtra(EXTRA_PRICE_VALUE, 0);
        }
        // show value input field
        valueStatus = getIntent().getBooleanExtra(EXTRA_VALUE_VIEW, false);


        // additional views
        if (priceStatus) {
            String hint = getIntent().getStringExtra(EXTRA_PRICE_HINT);
            if (hint != null) {
                priceView.setHint(hint);
            }
            priceView.setVisibility(View.VISIBLE);
            if (isDecimalFormat) {
                priceView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                priceView.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(PRICE_DECIMAL_LIMIT)});
            }
            // The price field takes focus and the soft keyboard is shown as soon as the dialog
            // opens.
            priceView.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        if (valueStatus){
            eTValueView.setVisibility(View.VISIBLE);
            eTValueView.setHint(getIntent().getStringExtra(EXTRA_TITLE));
            // In integer mode the field takes digits only, at most three characters.
            if (! isFloat) {
                eTValueView.setInputType(InputType.TYPE_CLASS_NUMBER);
                eTValueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            }

            // The initial text is the drum offset rather than the absolute value, matching what
            // the drum listeners write: limits 10..50 with numMax 25 give "15". A zero offset
            // leaves the field empty so the hint shows.
            if (isFloat) {
                if(numMax - numMinLimit != 0){
                    eTValueView.setText(String.valueOf(numMax - numMinLimit));
                    eTValueView.setSelection(eTValueView.getText().length());
                }
            }else {
                if((int) numMax - (int) numMinLimit != 0){
                    eTValueView.setText(String.valueOf((int) numMax - (int) numMinLimit));
                    eTValueView.setSelection(eTValueView.getText().length());
                }
            }

            // textChanges also emits the current text on subscribe; any checkbox change this
            // causes is overridden because init() later sets the checkbox from checkStatus.
            // NumberPicker.setValue does not notify its change listener, so moving num2 here never
            // loops back into the field.
            subscribe = RxTextView.textChanges(eTValueView)
                    .map(CharSequence::toString)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> {
                        if (! value.isEmpty()){
                            checkbox.setChecked(true);
                            setControlsEnabled(true);
                            if (isFloat) {
                                float newVal;
                                try {
                                    // Text that is not yet a number, such as a lone ".", is
                                    // ignored and the drums and tVValue keep their previous state.
                                    newVal = Float.parseFloat(value);
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                tVValue = newVal;
                                // The typed number is checked against the absolute limits but
                                // written directly as num2's position; a value out of range moves
                                // num2 to position (int) numMaxLimit with a zero fraction.
                                if (newVal >= numMinLimit && newVal <= numMaxLimit) {
                                    num2.setValue((int)newVal);
                                    // 3.25 gives position 3 and fraction 25 in hundredths mode;
                                    // 3.2 gives fraction 2 in decimal mode.
                                    num2_frac.setValue(isDecimalFormat ? getFloatFracDecimal(newVal) : getFloatFrac(newVal));
                                }else {
                                    num2.setValue((int) numMaxLimit);
                                    num2_frac.setValue(0);
                                }
                            }else {
                                int newVal = Integer.valueOf(value);
                                tVValue = newVal;
                                if (newVal >= numMinLimit && newVal <= numMaxLimit) {
                                    num2.setValue(newVal);
                                } else {
                                    num2.setValue((int) numMaxLimit);
                                }
                            }
                        }
                    });
        }

        // buttons
        addCancelButtonNoExit(getString(R.string.offer_reset), false);
        addConfirmButtonNoExit(getString(R.string.save), true);

        // Runs last so that every field read from the Intent and every bound view is ready.
        init();
    }

    /**
     * Try to load values into drum wheel
     */
    private void init() {
        // Array mode: numMin and numMax are used directly as array indexes.
        if (valuesMin != null || valuesMax != null) {
            // from array string
            if (valuesMin != null) {
                num1.setDisplayedValues(valuesMin);
                num1.setMinValue(0);
                num1.setMaxValue(valuesMin.length - 1);
                num1.setValue((int) numMin);
            }

            if (valuesMax != null) {
                num2.setDisplayedValues(valuesMax);
                num2.setMinValue(0);
                num2.setMaxValue(valuesMax.length - 1);
                num2.setValue((int) numMax);
            }
        } else {
            // from raw values
            NumberPicker.Formatter formatter = (value) -> Integer.toString((int) (value + numMinLimit));

            num1.setFormatter(formatter);
            num2.setFormatter(formatter);

            // Limits 2.5..7.8 give positions 0..5 (7 - 2), which the formatter shows as "2" to
            // "7".
            num1.setMaxValue((int) Math.floor(numMaxLimit) - (int) Math.floor(numMinLimit));
            num2.setMaxValue((int) Math.floor(numMaxLimit) - (int) Math.floor(numMinLimit));
            num1.setMinValue(0);
            num2.setMinValue(0);
            // Positions are set after the range; before that the picker's range would not admit
            // them.
            num1.setValue((int) numMin - (int) numMinLimit);
            num2.setValue((int) numMax - (int) numMinLimit);

            num1_frac.setFormatter((value) -> Integer.toString(value));
            num2_frac.setFormatter((value) -> Integer.toString(value));
            num1_frac.setMinValue(0);
            num2_frac.setMinValue(0);
            if (isDecimalFormat){
                num1_frac.setMaxValue(9);
                num2_frac.setMaxValue(9);
            }else {
                // Hundredths are padded to two digits, so fraction 5 shows "05".
                num1_frac.setFormatter((value) -> String.format("%02d", value));
                num2_frac.setFormatter((value) -> String.format("%02d", value));
                num1_frac.setMaxValue(99);
                num2_frac.setMaxValue(99);

            }
        }

        // Called before any change listener is attached, so this step does not write into the
        // value field or tick the checkbox.
        fixPicker(num1);
        fixPicker(num2);

        // Fraction drums start from the fractional part of the start values; integer mode hides
        // them and their separators.
        if (isFloat) {
            if (isDecimalFormat){
                num1_frac.setValue(getFloatFracDecimal(numMin));
                num2_frac.setValue(getFloatFracDecimal(numMax));
            }else {
                num1_frac.setValue(getFloatFrac(numMin));
                num2_frac.setValue(getFloatFrac(numMax));
            }
        } else {
            num1_frac.setVisibility(View.GONE);
            num2_frac.setVisibility(View.GONE);
            findViewById(R.id.num1_frac_separator).setVisibility(View.GONE);
            findViewById(R.id.num2_frac_separator).setVisibility(View.GONE);
        }

        // Single-drum mode keeps only num2 and hides the range labels; simple-drum mode keeps both
        // drums and hides only the separators and labels.
        if (singleDrum){
            num1.setVisibility(View.GONE);
            num1_frac.setVisibility(View.GONE);
            findViewById(R.id.nums_separator).setVisibility(View.GONE);
            findViewById(R.id.num1_frac_separator).setVisibility(View.GONE);
            findViewById(R.id.from_text).setVisibility(View.GONE);
            findViewById(R.id.to_text).setVisibility(View.GONE);
        }

        if (simpleDrum){
            findViewById(R.id.nums_separator).setVisibility(View.GONE);
            findViewById(R.id.num1_frac_separator).setVisibility(View.GONE);
            findViewById(R.id.from_text).setVisibility(View.GONE);
            findViewById(R.id.to_text).setVisibility(View.GONE);
        }

        if (isFloat){
            num1.setOnValueChangedListener(num1FlacChange);
            num2.setOnValueChangedListener(num1FlacChange);
            num1_frac.setOnValueChangedListener(num1FlacChange);
            num2_frac.setOnValueChangedListener(num1FlacChange);
        }else {
            num1.setOnValueChangedListener(num1Change);
            num2.setOnValueChangedListener(num1Change);
            num1_frac.setOnValueChangedListener(num1Change);
            num2_frac.setOnValueChangedListener(num1Change);
        }

        // if checkbox behavior is set
        if (checkBehavior) {
            // The listener is attached before setChecked, but setChecked only notifies on a
            // change, so controls are dimmed or lit explicitly below.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                setControlsEnabled(isChecked);
                checkStatus = isChecked;
            });
            checkbox.setChecked(checkStatus);
            setControlsEnabled(checkStatus);
        } else {
            // Even with the checkbox hidden, the drum listeners still tick it on any change, and
            // its state goes into the result.
            checkbox.setChecked(checkStatus);
            checkboxContainer.setVisibility(View.GONE);
        }

        // Prefilled only for a positive price; integer format drops the fraction, so 150.0 shows
        // "150".
        if (priceValue > 0){
            String val = isDecimalFormat ? String.valueOf(priceValue) : String.valueOf((int) priceValue);
            priceView.setText(val);
            priceView.setSelection(val.length());
        }
    }

    /**
     * Fraction in hundredths, rounded: 3.257 gives 25.7, then 26.
     */
    private int getFloatFrac(float value) {
        return Math.round((value - (int) value) * 100);
    }

    /**
     * Fraction in tenths, rounded half up: 3.25 gives 2.5, then 3.
     */
    private int getFloatFracDecimal(float value) {
        return Math.round((value - (int) value) * 10);
    }

    @Override
    protected void onDestroy() {
        // Stops the text subscription so it no longer reaches views once the activity is gone.
        if (subscribe != null) subscribe.dispose();
        super.onDestroy();
    }

    @Override
    public void setCancelDialogResult() {
        // Positions are set without notifying listeners, so the reset does not tick the checkbox.
        // With limits 0..100 and equal defaults, num1 goes to 0 and num2 to 99.
        num1.setValue((int) (numDefaultMinLimit - numMinLimit));
        // When the default maximum differs from the current one, num2 goes one below its offset;
        // otherwise it goes to (int) numDefaultMaxLimit minus one with no offset. Single-drum mode
        // puts num2 where num1 is.
        if ((int) (numDefaultMaxLimit - numMaxLimit) != 0){
            if (singleDrum) num2.setValue((int) (numDefaultMinLimit - numMinLimit));
            else num2.setValue((int) (numDefaultMaxLimit - numMinLimit - 1.0F));
        }else {
            if (singleDrum) num2.setValue((int) (numDefaultMinLimit - numMinLimit));
            else num2.setValue((int) numDefaultMaxLimit - 1);
        }
        num1_frac.setValue(getFloatFrac(0));
        num2_frac.setValue(isDecimalFormat ? getFloatFracDecimal(numDefaultMaxLimit) : getFloatFrac(numDefaultMaxLimit));
        priceView.setText("");
        // Clearing the field emits an empty string, which the text subscription ignores.
        eTValueView.setText("");
        priceValue = 0;
        checkStatus = false;
        checkbox.setChecked(checkStatus);
        setControlsEnabled(checkStatus);
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();

        // Stops here, leaving the dialog open, when the typed value exceeds the maximum limit.
        if (! checkTVValue()) return;

        // The shake plays forward and back for three runs in total, marking the box that failed.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        shake.setRepeatMode(Animation.REVERSE);
        shake.setRepeatCount(2);

        Intent resultData = new Intent();
        boolean correctPosition = true;

        // if checkbox behavior is set and unchecked, finish with the status
        if (checkBehavior && !checkbox.isChecked()) {
            resultData.putExtra(EXTRA_CHECK_STATUS, checkbox.isChecked());

            setResult(RESULT_OK, resultData);
            finish();
            return;
        } else if (! checkBehavior){
            resultData.putExtra(EXTRA_CHECK_STATUS, checkbox.isChecked());
        }

        if (isFloat) {
            // Value is position plus fraction plus minimum limit: numMinLimit 1.5, position 2 and
            // fraction 25 hundredths give 3.75.
            float numMin = (num1.getValue() + (float) num1_frac.getValue() / (isDecimalFormat ? 10 : 100)) + numMinLimit;
            float numMax;
            if (isDecimalFormat){
                numMax = (num2.getValue() + (float) num2_frac.getValue() / 10) + numMinLimit;
            }else {
                numMax = (num2.getValue() + (float) num2_frac.getValue() / 100) + numMinLimit;
            }

            if (numMin < numMinLimit) {
                num1Box.startAnimation(shake);
                return;
            }

            // Over the limit, the upper fraction is set to the limit's own fraction and the dialog
            // stays open: with limits 0..10.5, 10.80 moves the fraction to 50.
            if (numMax > numMaxLimit) {
                num2Box.startAnimation(shake);
                num2_frac.setValue(isDecimalFormat ? getFloatFracDecimal(numMaxLimit) : getFloatFrac(numMaxLimit));
                return;
            }

            resultData.putExtra(EXTRA_MIN_VAL, numMin);
            resultData.putExtra(EXTRA_MAX_VAL, numMax);
            // A lower bound above the upper bound is not returned; the user is warned below
            // instead.
            if (numMin > numMax)
                correctPosition = false;

        } else {
            // Array mode returns the chosen strings as String extras and skips the range and order
            // checks.
            if (valuesMin != null || valuesMax != null) {
                if (valuesMin != null) {
                    resultData.putExtra(EXTRA_MIN_VAL, valuesMin[num1.getValue()]);
                }
                if (valuesMax != null) {
                    resultData.putExtra(EXTRA_MAX_VAL, valuesMax[num2.getValue()]);
                }
            } else {
                // Truncated absolute values: numMinLimit 10 and position 5 give 15.
                int numMin = (int) (num1.getValue() + numMinLimit);
                int numMax = (int) (num2.getValue() + numMinLimit);

                if (numMin < numMinLimit) {
                    num1Box.startAnimation(shake);
                    return;
                }

                if (numMax > numMaxLimit) {
                    num2Box.startAnimation(shake);
                    return;
                }

                resultData.putExtra(EXTRA_MIN_VAL, numMin);
                resultData.putExtra(EXTRA_MAX_VAL, numMax);
                if (numMin > numMax)
                    correctPosition = false;
            }
        }

        // if values are in wrong order - ask user for confirmation
        if (!correctPosition) {
            // Both boxes shake and a toast is shown; no result is set and the dialog stays open.
            num1Box.startAnimation(shake);
            num2Box.startAnimation(shake);
            UiUtil.showToast(getString(R.string.are_you_sure), Toast.LENGTH_SHORT);
            return;
        }

        if (checkBehavior) {
            resultData.putExtra(EXTRA_CHECK_STATUS, checkbox.isChecked());
        }


        // An empty price field keeps the price from the Intent, or 0 after a reset.
        if (!priceView.getText().toString().isEmpty()) {
            try {
                priceValue = Double.valueOf(priceView.getText().toString());
            } catch (NumberFormatException e) {
                // A lone decimal point keeps the current price.
            }
        }
        resultData.putExtra(EXTRA_PRICE_VALUE, priceValue);

        setResult(RESULT_OK, resultData);
        finish();
    }

    /**
     * Returns false when the last typed value exceeds numMaxLimit, after putting the limit back
     * into the field, showing a toast and keeping the controls enabled.
     */
    private boolean checkTVValue() {
        if (tVValue > numMaxLimit){
            eTValueView.setText(String.valueOf(numMaxLimit));
            eTValueView.setSelection(eTValueView.getText().length());
            Toast.makeText(this, getString(R.string.offer_values_error_validation, String.valueOf((int) numMaxLimit)), Toast.LENGTH_LONG).show();
            tVValue = 0;
            checkbox.setChecked(true);
            setControlsEnabled(true);
            return false;
        }else {
            return true;
        }
    }

    /**
     * Invokes the picker's hidden changeValueByOne method through reflection.
     *
     * @param picker widget to fix
     */
    private void fixPicker(NumberPicker picker) {
        try {
            // Any reflection failure, such as the method not being found on this picker class, is
            // caught and printed, and the dialog goes on without the call.
            Method method = picker.getClass().getDeclaredMethod("changeValueByOne", boolean.class);
            method.setAccessible(true);
            method.invoke(picker, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only changes the drum area's opacity between full and 0.3; the drums still take input.
     */
    private void setControlsEnabled(boolean enabled) {
        final float alpha = enabled ? 1.0F : .3F;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            findViewById(R.id.drum_controls).setAlpha(alpha);
        } else {
            Drawable background = findViewById(R.id.drum_controls).getBackground();
            if (background != null) {
                // On older platforms the background alpha is 255 * 0.3, which truncates to 76.
                background.setAlpha((int) (255 * alpha));
            }
        }
    }

    /**
     * Limits how many digits may follow the decimal point in the price field.
     */
    class DecimalDigitsInputFilter implements InputFilter {

        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsAfterDecimalPoint) {
            // With 2 the pattern allows digits with a point and at most one fraction digit; the
            // empty alternatives also accept an empty text or a lone ".".
            mPattern = Pattern.compile("[0-9]+((\\.[0-9]{0," + (digitsAfterDecimalPoint - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // Matches the text before the edit: "12.3" matches, so typing "4" gives "12.34"; after
            // that the text fails and each insertion is replaced by "", while deletions still work
            // because their source is already empty.
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches())
                return "";
            return null;
        }

    }
}
