/*
 * Date-range dialog built on the app's CustomCalendar widget, which receives the time picker and a
 * maximum span from the intent, 50 days when that extra is absent. onCreate reads the incoming
 * start and end as Gson JSON, falling back to now, and initViews sets the picker's times and asks
 * the calendar to select that range. setDialogResult reads the range back from the calendar. It
 * stamps the picker's from time with second 0 and its to time with second 59, adjusts an end at
 * hour 0, and returns both as JSON with RESULT_OK. Reset selects today again.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CustomCalendar;
import lt.dormelix.ui.widgets.TimeInlinePicker;

public class CalendarDialogOld extends DialogActivity {

    public static final String EXTRA_START_DATE = "CalendarDialogOld_start_date";
    public static final String EXTRA_END_DATE = "CalendarDialogOld_end_date";
    public static final String EXTRA_MAX_DAYS = "CalendarDialogOld_max";
    public static final String EXTRA_LOADING_TIME_VISIBILITY = "CalendarDialogOld_loading_visibility";
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public TimeInlinePicker timeRange;

    /**
     * Hold the last parsed picker times; only hour and minute are copied onto the result. A failed
     * parse leaves the previous value, which starts as the dialog's creation time.
     */
    private Calendar startTime = Calendar.getInstance(Locale.getDefault());
    private Calendar endTime = Calendar.getInstance(Locale.getDefault());
    private CustomCalendar calendar;
    private LinearLayout timeRangeContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_old);

        timeRangeContainer = (LinearLayout) findViewById(R.id.time_range_container);
        calendar = (CustomCalendar) findViewById(R.id.calendar);
        timeRange = new TimeInlinePicker(this);
        timeRangeContainer.addView(timeRange);

        calendar.setTimeInlinePicker(timeRange);

        Intent intent = getIntent();
        Calendar startDate = new Gson().fromJson(getIntent().getStringExtra(EXTRA_START_DATE), Calendar.class);
        Calendar endDate = new Gson().fromJson(getIntent().getStringExtra(EXTRA_END_DATE), Calendar.class);


        if (startDate == null) {
            startDate = Calendar.getInstance(Locale.getDefault());
        }

        if (endDate == null) {
            endDate = Calendar.getInstance(Locale.getDefault());
        }



        int maxDays = intent.getIntExtra(EXTRA_MAX_DAYS, 50);
        calendar.setMaxDays(maxDays);

        if (getIntent().getBooleanExtra(EXTRA_LOADING_TIME_VISIBILITY, false)) {
            timeRangeContainer.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the picker's space in the layout, unlike GONE.
            timeRangeContainer.setVisibility(View.INVISIBLE);
        }
        initViews(startDate, endDate);

        addCancelButtonNoExit(getString(R.string.offer_reset), false);
        addConfirmButton(getString(R.string.save), true);
    }

    private void initViews(Calendar start, Calendar end) {
        initTimeView(start, end);
        calendar.selectRange(start, end);
    }


    /**
     * Distinct formatted times go to the picker as they are; equal ones fall back to its first
     * point and the point at index 48.
     */
    private void initTimeView(Calendar startDate, Calendar endDate) {
        String min = timeFormat.format(startDate.getTime());
        String max = timeFormat.format(endDate.getTime());

        if (!min.equals(max)) {
            timeRange.setFromValueWithRangePosition(min);
            timeRange.setToValueWithRangePosition(max);
        } else {
            timeRange.setFromValueWithRangePosition(TimeInlinePicker.TIME_POINTS[0]);
            timeRange.setToValueWithRangePosition(TimeInlinePicker.TIME_POINTS[48]);
        }
    }

    /**
     * isFrom picks the second: a from time of 09:00 becomes 09:00:00 and a to time of 18:00
     * becomes 18:00:59, so the end covers its whole last minute.
     */
    private Calendar setTime(Calendar startDate, Calendar toTime, boolean isFrom) {
        startDate.set(Calendar.HOUR_OF_DAY, toTime.get(Calendar.HOUR_OF_DAY));
        startDate.set(Calendar.MINUTE, toTime.get(Calendar.MINUTE));

        if (isFrom) {
            startDate.set(Calendar.SECOND, 0);
        } else {
            startDate.set(Calendar.SECOND, 59);
        }
        startDate.set(Calendar.MILLISECOND, 0);
        return startDate;
    }

    /**
     * Moves a date to the last whole second of its day, 23:59:59.000.
     */
    private void setEndTime(Calendar date) {
        date.set(Calendar.HOUR_OF_DAY, 23);
        date.set(Calendar.MINUTE, 59);
        date.set(Calendar.SECOND, 59);
        date.set(Calendar.MILLISECOND, 0);
    }


    @Override
    public void setDialogResult() {
        super.setDialogResult();
        try {
            // A parse failure only prints the stack trace; the dialog still returns, using the
            // earlier value in startTime or endTime.
            startTime.setTime(timeFormat.parse(timeRange.getFromTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endTime.setTime(timeFormat.parse(timeRange.getToTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // setTime changes the calendars returned by the widget in place.
        Calendar startDate = setTime(calendar.getStartDate(), startTime, true);
        Calendar endDate = setTime(calendar.getEndDate(), endTime, false);

        // An end at hour 0 is pushed to 23:59:59 of the same end day unless, ignoring its seconds,
        // it lies exactly 24 hours after the start. For example, 10:00 one day to 00:00 the next
        // is not exactly 24 hours, so the end becomes 23:59:59 of that next day.
        if (endDate.get(Calendar.HOUR_OF_DAY) == 0) {
            // setTime always gives the end second 59, so this is the end time minus 59 seconds.
            long endTimeMillis = endDate.getTimeInMillis() - endDate.get(Calendar.SECOND) * 1000L;
            if (endTimeMillis != startDate.getTimeInMillis() + (24 * 3600 * 1000)) {
                setEndTime(endDate);
            }
        }

        Intent i = new Intent();

        if (startDate != null) {
            i.putExtra(EXTRA_START_DATE, new Gson().toJson(startDate));
        }

        if (endDate != null) {
            i.putExtra(EXTRA_END_DATE, new Gson().toJson(endDate));
        }

        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void setCancelDialogResult() {
        super.setCancelDialogResult();
        // Reset passes today as both start and end to the widget's selectRange.
        initViews(Calendar.getInstance(), Calendar.getInstance());
    }

}
