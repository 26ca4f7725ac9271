/*
 * A phone entry widget with two layouts: a single number field beside a code spinner, and a pair
 * of code and number fields for the other format. setViewVisible picks which container shows and
 * records the choice in a static flag that checkArView exposes. The getters and the two
 * observables then read whichever fields the caller needs. Children are found by id in init, so
 * they are set only after construction.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import lt.dormelix.R;
import lt.dormelix.entities.PhoneCodes;

public class PhoneView extends LinearLayout {
    private LinearLayout arPhoneContainer;
    private LinearLayout phoneContainer;
    private EditText arCode;
    private EditText arPhone;
    private EditText phoneInput;
    /**
     * Static, so it holds the last setViewVisible choice made on any PhoneView instance, and it is
     * false until one is made.
     */
    private static boolean checkAr;
    private Context mContext;
    private Spinner phoneCodes;

    public PhoneView(Context context) {
        super(context);
        mContext= context;
        init(null);
    }

    public PhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public PhoneView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.phone_text_view, this);
        arPhoneContainer = findViewById(R.id.ar_phone_container);
        phoneContainer = findViewById(R.id.phone_container);
        arCode = findViewById(R.id.ar_code);
        arPhone = findViewById(R.id.ar_phone);
        phoneCodes = findViewById(R.id.phone_codes);
        phoneInput = findViewById(R.id.phone_input);
        // The item layout must contain a TextView with id phone_codes. The adapter fills it with
        // each string from PhoneCodes.getPhoneCodes().
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.phone_spinner_item, R.id.phone_codes, PhoneCodes.getPhoneCodes());
        phoneCodes.setAdapter(adapter);
    }


    /** true shows the regular phone input, false shows the Argentine one */
    public void setViewVisible(boolean showPhone) {
        if (showPhone) {
            arPhoneContainer.setVisibility(GONE);
            phoneContainer.setVisibility(VISIBLE);
            checkAr = false;
        } else {
            arPhoneContainer.setVisibility(VISIBLE);
            phoneContainer.setVisibility(GONE);
            checkAr = true;
        }
    }

    public static boolean checkArView() {
        return checkAr;
    }

    public void setText(CharSequence text) {
        phoneInput.setText(text);
    }

    /**
     * position indexes the PhoneCodes list that init handed to the adapter.
     */
    public void setPhoneCodes(int position) {
        phoneCodes.setSelection(position);
    }

    public String getPhoneCodes() {
        return phoneCodes.getSelectedItem().toString();
    }

    public String getPhone() {
        return phoneInput.getText().toString();
    }

    public String getArPhone() {
        return arPhone.getText().toString();
    }

    /**
     * For arCode "11" this returns "54911". An empty field gives "549".
     */
    public String getArCode() {
        return "549" + arCode.getText().toString();
    }


    /**
     * combineLatest emits once both fields have emitted, and textChanges emits the current text on
     * subscribe, so a value arrives at once and then on each edit. For example, code "11" and
     * number "1234" give "11,1234".
     */
    public Observable<String> getArgentinaMobile() {
        return Observable.combineLatest(
                RxTextView.textChanges(arCode),
                RxTextView.textChanges(arPhone),
                (code, phone) -> code.toString() + "," + phone.toString());
    }


    /**
     * Adds a leading "9" only when the code lacks one. "11" with "1234" gives "9111234", and "911"
     * with "1234" gives the same result.
     */
    public Observable<String> getArgentinaMobileEditPhone() {
        /** для редактирования получаем номер телефона*/
        return Observable.combineLatest(
                RxTextView.textChanges(arCode),
                RxTextView.textChanges(arPhone),
                (code, phone) -> (code.toString().startsWith("9") ? "" : "9") + code.toString() + phone.toString());
    }

}
