/*
 * Shows a DatePicker inside the DialogActivity frame and returns the chosen date as epoch
 * milliseconds. Extras can bound the picker, preset a date and hide the day field, and all of them
 * are read once in onCreate. The confirm button built by the base class calls setDialogResult and
 * then finishes. Cancel finishes without setting a result.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import lt.dormelix.R;
import lt.dormelix.ui.activities.BaseActivity;

public class DatePickerDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    public static final String EXTRA_HIDE_DAY = "DatePickerDialog_hide_day";
    public static final String EXTRA_MAX_DATE = "DatePickerDialog_max_date";
    public static final String EXTRA_MIN_DATE = "DatePickerDialog_min_date";

    public static final String EXTRA_SELECTED_DATE = "DatePickerDialog_selected_date";

    @BindView(R.id.datePicker)
    public DatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_date_picker);

        ButterKnife.bind(this);

        long minDate = getIntent().getLongExtra(EXTRA_MIN_DATE, 0);
        long maxDate = getIntent().getLongExtra(EXTRA_MAX_DATE, 0);

        // 0 is the default and means no bound, so no bound at or before the epoch can be applied.
        if (minDate > 0) {
            datePicker.setMinDate(minDate);
        }

        if (maxDate > 0) {
            datePicker.setMaxDate(maxDate);
        }

        if (getIntent().getBooleanExtra(EXTRA_HIDE_DAY, false)) {
            // Resolves the id named "day" in the android package and hides the view with that id
            // inside the picker.
            int daySpinnerId = getResources().getIdentifier("day", "id", "android");
            View daySpinner = datePicker.findViewById(daySpinnerId);
            daySpinner.setVisibility(View.GONE);
        }

        // -1 means no default; only a positive value moves the picker.
        long defaultValue = getIntent().getLongExtra(DialogActivity.EXTRA_DEFAULT_VALUE, -1);
        if (defaultValue > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(defaultValue);
            // Calendar months are zero-based, as DatePicker's are, so the month passes through
            // unchanged.
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }

        addCancelButton(getString(R.string.cancel), false);
        addConfirmButton(getString(R.string.save), true);
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();

        Intent intent = new Intent();

        Calendar calendar = Calendar.getInstance();
        // set(year, month, day) keeps the hour, minute and second from getInstance. Picking 5
        // March at 14:30 therefore returns 5 March 14:30 local time, not midnight.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());

        intent.putExtra(EXTRA_SELECTED_DATE, calendar.getTimeInMillis());
        // finish is called by the confirm button's listener in DialogActivity after this method
        // returns.
        setResult(RESULT_OK, intent);
    }
}
