/*
 * Edits one text value passed in extras, with an optional hint, input type, and minimum and
 * maximum length. An Rx subscription to text changes keeps mTextInputValue current. The same
 * subscription enables the save button only when the text reaches the minimum length, while an
 * input filter enforces the maximum. Save returns the latest text under EXTRA_ENTERED_TEXT with
 * RESULT_OK, reset empties the field, and onDestroy disposes the subscription.
 */
package lt.dormelix.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import lt.dormelix.R;
import lt.dormelix.ui.activities.BaseActivity;

public class TextInputDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    public static final String EXTRA_ENTERED_TEXT = "entered_text";
    public static final String EXTRA_ENTERED_HINT = "entered_hint";
    public static final String EXTRA_TEXT_INPUT_TYPE = "entered_text_input_type";
    public static final String EXTRA_MIN_ENTERED_TEXT_LENGTH = "min_entered_text_length";
    public static final String EXTRA_MAX_ENTERED_TEXT_LENGTH = "max_entered_text_length";

    @BindView(R.id.text_input) public EditText textInput;

    /**
     * Returned by addConfirmButton and restyled by setConfirmButtonInactive.
     */
    private Button confirmButton;

    private Disposable mTextInputDisposable;
    /**
     * Kept current by the subscription. RxTextView.textChanges emits the current text on
     * subscription, so this value is filled during onCreate.
     */
    private String mTextInputValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiline_text_input_dialog);
        ButterKnife.bind(this);
        final String inputText = getIntent().getStringExtra(EXTRA_ENTERED_TEXT);
        if (inputText != null) {
            textInput.setText(inputText);
        }
        final String enterHint = getIntent().getStringExtra(EXTRA_ENTERED_HINT);
        if (enterHint != null) {
            textInput.setHint(enterHint);
        }
        // Falls back to plain text when no input type is passed.
        int inputType = getIntent().getIntExtra(EXTRA_TEXT_INPUT_TYPE, InputType.TYPE_CLASS_TEXT);
        textInput.setInputType(inputType);
        textInput.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        addCancelButtonNoExit(getString(R.string.offer_reset), false);
        // Must be assigned before setConfirmButtonInactive is first called below, since that
        // method dereferences it.
        confirmButton = addConfirmButton(getString(R.string.save), true);

        final int minEnterLength = getIntent().getIntExtra(EXTRA_MIN_ENTERED_TEXT_LENGTH, 0);
        // With a minimum set, save starts disabled; the subscription below re-evaluates this at
        // once from the initial text.
        if (minEnterLength != 0) {
            setConfirmButtonInactive(true);
        }

        final int maxEnterLength = getIntent().getIntExtra(EXTRA_MAX_ENTERED_TEXT_LENGTH, 0);
        // Zero means no limit; a value of 50, for example, stops typing at 50 characters.
        if (maxEnterLength != 0) {
            textInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxEnterLength)});
        }

        mTextInputDisposable = RxTextView.textChanges(textInput)
                .map(CharSequence::toString)
                .doOnNext(text -> mTextInputValue = text)
                .subscribe(text -> {
                    // With a minimum of 3, "ab" keeps save disabled and "abc" enables it; with a
                    // minimum of 0, any text, even empty, enables it.
                    if (text.length() >= minEnterLength) {
                        setConfirmButtonInactive(false);
                    } else {
                        setConfirmButtonInactive(true);
                    }
                }, throwable -> {
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Plays the reverse slide only when the activity is leaving for good, not on an ordinary
        // pause.
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_out_reverse, R.anim.slide_in_reverse);
        }
    }

    private void setConfirmButtonInactive(boolean isInactive) {
        if (isInactive) {
            confirmButton.setBackgroundResource(R.drawable.button_orange_inactive);
            // Clickable and enabled are both turned off, and the inactive drawable gives the
            // visual cue.
            confirmButton.setClickable(false);
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setBackgroundResource(R.drawable.button_orange);
            confirmButton.setClickable(true);
            confirmButton.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the text-change subscription, whose callbacks reference this activity and its
        // button.
        mTextInputDisposable.dispose();
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();
        Intent intent = new Intent();
        // Sends the value tracked by the subscription rather than reading the EditText again.
        intent.putExtra(EXTRA_ENTERED_TEXT, mTextInputValue);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void setCancelDialogResult() {
        super.setCancelDialogResult();
        // Clears both the stored value and the field. setText("") also emits through the
        // subscription, which reapplies the minimum-length check to the empty text.
        mTextInputValue = "";
        textInput.setText("");
    }
}
