/*
 * Lets the user pick a future date, hour and minute on three wheel pickers and returns how long
 * from now that is, as whole hours plus leftover minutes. initData fills the pickers. Each picker
 * change then goes into an ObservableVariable, whose debounced stream parses the value into
 * selectedDays, selectedHours or selectedMinutes and calls setInfo. setInfo turns those three
 * offsets into the day, hour and minute labels and into returnHours and returnMinutes. setResult
 * sends those two values back under EXTRA_HOURS and EXTRA_MINUTES. onDestroy disposes the streams.
 */
package lt.dormelix.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import lt.dormelix.R;
import lt.dormelix.ui.utils.ContextForLanguageHelper;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StringsUtil;

public class GeolocationPickerDialog extends AppCompatActivity {
    public static final String EXTRA_HOURS = "GeolocationPickerDialog_EXTRA_HOURS";
    public static final String EXTRA_MINUTES = "GeolocationPickerDialog_EXTRA_MINUTES";

    public static final int COUNTER_DAYS = 31;
    public static final int COUNTER_HOURS = 24;
    public static final int COUNTER_MINUTES = 60;
    public static final int ONE_HOUR = 1;
    public static final int DEBOUNCE = 300;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ObservableVariable textDate;
    private ObservableVariable textHour;
    private ObservableVariable textMinute;

    @BindView(R.id.minute)
    public MaterialNumberPicker minute;

    @BindView(R.id.hour)
    public MaterialNumberPicker hour;

    @BindView(R.id.date)
    public MaterialNumberPicker date;

    @BindView(R.id.tv_hour)
    public TextView tvHour;

    @BindView(R.id.tv_minute)
    public TextView tvMinute;

    @BindView(R.id.tv_day)
    public TextView tvDay;

    @BindView(R.id.error)
    public TextView error;

    @BindView(R.id.btn_close)
    public ImageView btnClose;

    @BindView(R.id.but_cancel)
    public Button butCancel;

    @BindView(R.id.but_share)
    public Button butShare;

    /**
     * Offsets from now, written by the map steps and read by setInfo. They hold days past the
     * first date entry, hours from the current hour and minutes from the current minute; the hour
     * and minute offsets can be negative.
     */
    private int selectedDays;

    private int selectedHours;

    private int selectedMinutes;
    /**
     * The duration setResult sends back: returnHours counts all hours, including whole days, and
     * returnMinutes holds the leftover minutes.
     */
    private int returnHours;
    private int returnMinutes;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.dialog_geolocation_picker);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        int selectedHour = ONE_HOUR;
        String[] dates = DateUtils.getPeriodOfDates(this, COUNTER_DAYS);
        // If the current hour is 23, an hour from now is tomorrow, so the date wheel starts on its
        // second entry and the hour text starts at "00".
        int dateIndex = (DateUtils.getCurrentHour() + 1 >= COUNTER_HOURS) ? 1 : 0;
        initNumberPicker(date, dates, dateIndex);
        String[] formattedTimeUnits = getFormattedTimeUnits(COUNTER_HOURS);
        // Preselects the hour one past the current one; for example, at 14:xx the wheel shows
        // "15".
        initNumberPicker(hour, formattedTimeUnits, DateUtils.getCurrentHour() + selectedHour);
        String[] minutes = getFormattedMinutesUnits(COUNTER_MINUTES);
        initMinuteNumberPicker(minute, minutes, DateUtils.getCurrentMinute());
        textDate = new ObservableVariable(dates[dateIndex]);
        if (DateUtils.getCurrentHour() + 1 >= COUNTER_HOURS)
            textHour = new ObservableVariable(formattedTimeUnits[0]);
        else
            textHour = new ObservableVariable(
                    formattedTimeUnits[DateUtils.getCurrentHour() + selectedHour]);

        // Minute entries are five minutes apart, so the current minute is divided by 5: at :47 the
        // index is 9, whose label is "45".
        textMinute = new ObservableVariable(minutes[DateUtils.getCurrentMinute() / 5]);
        Observable<String> daysCountFromCurrentDay =
                textDate.mObservable.debounce(DEBOUNCE, TimeUnit.MILLISECONDS);
        // The map step is kept for its side effect of storing the parsed offset; the float it
        // returns is ignored, because setInfo recomputes everything. skip(1) drops the subject's
        // empty default so that opening the screen does not recompute. debounce makes only the
        // value where scrolling paused for DEBOUNCE ms count.
        mCompositeDisposable.add(
                daysCountFromCurrentDay.skip(1).map(this::getDayCountFromCurrentDay).
                        compose(RxUtils.applySchedulersObservable()).
                        subscribe(floatVal -> setInfo())
        );
        Observable<String> hoursCountFromCurrentHour =
                textHour.mObservable.debounce(DEBOUNCE, TimeUnit.MILLISECONDS);
        mCompositeDisposable.add(
                hoursCountFromCurrentHour.skip(1).map(this::getHourCountFromCurrentHour).
                        compose(RxUtils.applySchedulersObservable()).
                        subscribe(floatVal -> setInfo()));
        Observable<String> minutesCountFromCurrentMinute =
                textMinute.mObservable.debounce(DEBOUNCE, TimeUnit.MILLISECONDS);
        mCompositeDisposable.add(
                minutesCountFromCurrentMinute.skip(1).map(this::getMinuteCountFromCurrentMinute).
                        compose(RxUtils.applySchedulersObservable()).
                        subscribe(floatVal -> setInfo()));

        // The date listener pushes the wheel index rather than the label, so the parsed value is
        // the number of days after the first entry.
        date.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (dates[newVal] != null)
                textDate.setValue(String.valueOf(newVal));
            else
                textDate.setValue("");
        });
        hour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (formattedTimeUnits[newVal] != null)
                textHour.setValue(formattedTimeUnits[newVal]);
            else
                textHour.setValue("");
        });
        minute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (minutes[newVal] != null)
                textMinute.setValue(minutes[newVal]);
            else
                textMinute.setValue("");
        });
        tvHour.setVisibility(View.VISIBLE);
        tvHour.setText(getString(R.string.geolocation_broadcasting_text_hour,
                String.valueOf(COUNTER_HOURS)));
        // Until a wheel moves, the hour label reads 24, returnHours is 24 and returnMinutes is 0,
        // so confirming straight away returns 24 hours.
        returnHours = COUNTER_HOURS;
        selectedHours = ONE_HOUR;
    }

    private void setInfo() {
        error.setVisibility(View.GONE);
        tvDay.setVisibility(View.GONE);
        tvHour.setVisibility(View.GONE);
        tvMinute.setVisibility(View.GONE);
        returnMinutes = 0;
        returnHours = 0;
        // Adds the three offsets as fractional hours. For 1 day, 2 hours and 30 minutes this gives
        // 24 + 2 + 0.5 = 26.5, so returnHours is 26. Below, 1 day is shown and removed, leaving
        // 2.5, then 2 hours, leaving 0.5, and 0.5 × 60 gives 30 minutes. A negative minute offset
        // borrows from the hours: 1 hour and -30 minutes gives 0.5, so returnHours is 0 and
        // returnMinutes is 30.
        float needTime = (selectedDays * 24) + selectedHours + ((selectedMinutes * 1f) / 60);
        returnHours = (int) needTime;
        // A zero or negative total leaves every label hidden, returnHours at zero or below and
        // returnMinutes at 0, which setResult rejects.
        if (needTime <= 0) return;
        int day = (int) (needTime / 24f);
        if (day > 0) {
            tvDay.setVisibility(View.VISIBLE);
            tvDay.setText(getString(R.string.geolocation_broadcasting_text_day, String.valueOf(day)));
            needTime -= (day * 24f);
        }
        int hours = (int) (needTime);
        if (hours > 0) {
            tvHour.setVisibility(View.VISIBLE);
            tvHour.setText(getString(R.string.geolocation_broadcasting_text_hour, String.valueOf(hours)));
            needTime -= hours;
        }
        int minute = (int) (needTime * 60f);
        if (minute > 0) {
            returnMinutes = minute;
            tvMinute.setVisibility(View.VISIBLE);
            tvMinute.setText(getString(R.string.geolocation_broadcasting_text_minute, String.valueOf(minute)));
        }
    }

    private float getDayCountFromCurrentDay(final String countDay) {
        selectedDays = StringsUtil.parseString(countDay);
        return (float) selectedDays;
    }

    /**
     * Parses a two-digit hour label such as "07" and stores its distance from the current hour,
     * e.g. 7 - 5 = 2 at 05:xx. The raw hour it returns is not used by the stream.
     */
    public float getHourCountFromCurrentHour(final String countHour) {
        int tmpCountHours = StringsUtil.parseString(countHour);
        selectedHours = tmpCountHours - DateUtils.getCurrentHour();
        return (float) tmpCountHours;
    }

    /**
     * Stores the picked minute minus the current minute; for example, "15" at :40 gives -25.
     */
    private float getMinuteCountFromCurrentMinute(final String countMin) {
        int tmpCountMinute = StringsUtil.parseString(countMin);
        selectedMinutes = tmpCountMinute - DateUtils.getCurrentMinute();
        return (float) selectedMinutes;
    }

    /**
     * The wheel runs over indexes 0 to length - 1, and the formatter shows the label at each
     * index.
     */
    private void initNumberPicker(final NumberPicker picker,
                                  final String[] values,
                                  final int selectedIndex) {
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setValue(selectedIndex);
        picker.setFormatter(t -> values[t]);
    }

    private void initMinuteNumberPicker(final NumberPicker picker,
                                        final String[] values,
                                        final int minuteIndex) {
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setValue(minuteIndex / 5);
        picker.setFormatter(t -> values[t]);
    }

    /**
     * Zero-padded labels "00" up to captureSize - 1, so each label's number equals its index.
     */
    private String[] getFormattedTimeUnits(final int captureSize) {
        String[] ret = new String[captureSize];
        for (int i = 0; i < ret.length; i++)
            ret[i] = String.format(Locale.getDefault(), "%02d", i);
        return ret;
    }

    // Minutes are offered in five-minute steps.
    private String[] getFormattedMinutesUnits(final int captureSize) {
        // For 60 this gives 12 slots holding "00", "05" up to "55", so index × 5 is the minute.
        String[] ret = new String[captureSize / 5];
        int pos = 0;
        for (int i = 0; i < captureSize; i++) {
            if (i % 5 != 0) continue;
            ret[pos++] = String.format(Locale.getDefault(), "%02d", i);
        }
        return ret;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through ContextForLanguageHelper before the activity uses it, so
        // resources and labels come from the returned context.
        super.attachBaseContext(ContextForLanguageHelper.updateBaseContextLocale(newBase));
    }

    @OnClick({R.id.btn_close, R.id.but_cancel})
    public void onCloseClick() {
        finish();
    }

    @OnClick(R.id.but_share)
    public void setResult() {
        // Refuses a duration that is not positive and shows the error text instead of finishing.
        if (returnHours <= 0 && returnMinutes <= 0) {
            error.setVisibility(View.VISIBLE);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_HOURS, returnHours);
        intent.putExtra(EXTRA_MINUTES, returnMinutes);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the subscriptions stops a pending debounced update from calling setInfo after
        // the views are gone.
        mCompositeDisposable.clear();
    }

    /**
     * Holds a picker's current text and republishes each change through mObservable. The subject
     * is seeded with an empty string rather than the constructor value, so subscribers first get
     * "" and then only what setValue pushes.
     */
    public class ObservableVariable {
        BehaviorSubject<String> mObservable;
        private String value = "";

        public ObservableVariable(String value) {
            this.value = value;
            this.mObservable = BehaviorSubject.createDefault("");
        }

        public void setValue(String value) {
            this.value = value;
            mObservable.onNext(value);
        }
    }
}
