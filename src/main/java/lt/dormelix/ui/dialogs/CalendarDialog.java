/*
 * Shows a month calendar dialog for picking one day or a day range, plus an optional time-of-day
 * window, and returns the choice as Gson JSON of two Calendar objects. onCreate sets the selection
 * mode from the intent and installs range and single-date listeners that keep selectedDates in
 * step with the calendar. It then pre-selects the incoming start and end through initViews. Saving
 * calls setDialogResult, which takes the first and last entries of selectedDates; getViewData then
 * stamps the picker's from and to times on them and finishes with RESULT_OK. Resetting re-runs
 * initViews with today, and the time picker is enabled only while a single day is chosen.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lt.dormelix.R;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.widgets.TimeInlinePicker;

import org.apache.commons.lang3.text.WordUtils;

public class CalendarDialog extends DialogActivity {

    /**
     * Start and end carry Calendar values as Gson JSON strings, both in the starting intent and in
     * the result; the other extras are booleans that default to false.
     */
    public static final String EXTRA_START_DATE = "CalendarDialog_start_date";
    public static final String EXTRA_END_DATE = "CalendarDialog_end_date";
    public static final String EXTRA_LOADING_TIME_VISIBILITY = "CalendarDialog_loading_visibility";
    public static final String EXTRA_RANGE = "CalendarDialog_range";
    public static final String EXTRA_RANGE_LIMIT = "CalendarDialog_range_limit";

    @BindView(R.id.calendar)
    public MaterialCalendarView calendarView;

    @BindView(R.id.time_range_container)
    public LinearLayout timeRangeContainer;

    private TimeInlinePicker timeRange;

    /**
     * When true, a range is cut to at most RANGE_WORK days, or to RANGE_HOLIDAY days when a
     * weekend falls early in the range.
     */
    private boolean rangeLimit;

    private final int RANGE_HOLIDAY = 5;

    private final int RANGE_WORK = 3;

    /**
     * Mirrors the current selection for setDialogResult; the range listener may replace it with
     * the list it received instead of copying that list.
     */
    private List<CalendarDay> selectedDates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar);
        ButterKnife.bind(this);

        timeRange = new TimeInlinePicker(this);
        timeRangeContainer.addView(timeRange);

        boolean isRange = getIntent().getBooleanExtra(EXTRA_RANGE, false);
        rangeLimit = getIntent().getBooleanExtra(EXTRA_RANGE_LIMIT, false);

        // Range mode only allows days from today up to the computed maximum; single mode sets no
        // bounds.
        if (isRange) {
            Calendar maxDate = Calendar.getInstance();
            maxDate.add(Calendar.WEEK_OF_YEAR, 4); // next 4 weeks date
            calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
            calendarView.state()
                    .edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(new Date())
                    .setMaximumDate(maxDate)
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
        } else {
            calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
            calendarView.state()
                    .edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
        }
        calendarView.setTitleFormatter(day -> WordUtils.capitalize(DateUtils.getYearMonthFormat().format(day.getDate())));
        calendarView.setWeekDayFormatter(new ArrayWeekDayFormatter(DateUtils.getWeekDay()));
        calendarView.setOnRangeSelectedListener((widget, dates) -> {

            int limit;

            // With the list running from the first day, the cap is 3 unless a Saturday or Sunday
            // is among the first five days (the first four when only four are picked), in which
            // case it is 5. Monday to Sunday keeps Monday to Wednesday, because Monday to Friday
            // has no weekend; Thursday to the next Tuesday keeps Thursday to Monday.
            if (rangeLimit) {

                int holiday = RANGE_WORK;

                if (dates.size() >= RANGE_HOLIDAY) {

                    if (checkWeekend(dates.get(0).getCalendar()) ||
                            checkWeekend(dates.get(1).getCalendar()) ||
                            checkWeekend(dates.get(2).getCalendar()) ||
                            checkWeekend(dates.get(3).getCalendar()) ||
                            checkWeekend(dates.get(4).getCalendar())) {
                        holiday = RANGE_HOLIDAY;
                    }


                }

                // Four or more days with a weekend in the first four go straight to the larger
                // cap; otherwise the cap from the five-day check above stands.
                if (dates.size() >= 4 && (checkWeekend(dates.get(0).getCalendar()) ||
                        checkWeekend(dates.get(1).getCalendar()) ||
                        checkWeekend(dates.get(2).getCalendar()) ||
                        checkWeekend(dates.get(3).getCalendar()))) {
                    limit = RANGE_HOLIDAY;
                } else {
                    limit = holiday;
                }


                // An over-long range is redrawn from scratch with only its first limit days, and
                // selectedDates gets the same days, so the result sent back matches what is shown.
                if (dates.size() > limit) {
                    calendarView.clearSelection();
                    selectedDates.clear();
                    for (int i = 0; i < limit; i++) {
                        calendarView.setDateSelected(dates.get(i), true);
                        selectedDates.add(dates.get(i));
                    }

                } else {
                    selectedDates = dates;
                }
            } else {
                selectedDates = dates;
            }

            // Any range pick disables the time picker.
            timeRange.setEnabledView(false);
        });

        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            // Tapping one day of a two-day selection removes that day and keeps the other; any
            // other tap replaces the whole selection with the tapped day, which re-enables the
            // time picker.
            if (selectedDates.size() == 2 && selectedDates.contains(date)) {
                calendarView.setDateSelected(date, false);
                selectedDates.remove(date);
            } else {
                calendarView.setDateSelected(date, true);
                selectedDates.clear();
                selectedDates.add(date);
            }

            timeRange.setEnabledView(true);
        });


        // GONE also removes the picker's space from the layout.
        if (getIntent().getBooleanExtra(EXTRA_LOADING_TIME_VISIBILITY, false)) {
            timeRangeContainer.setVisibility(View.VISIBLE);
        } else {
            timeRangeContainer.setVisibility(View.GONE);
        }


        // Gson returns null for a missing extra, so an absent start or end falls back to the
        // current moment.
        Calendar startDate = new Gson().fromJson(getIntent().getStringExtra(EXTRA_START_DATE), Calendar.class);
        Calendar endDate = new Gson().fromJson(getIntent().getStringExtra(EXTRA_END_DATE), Calendar.class);

        if (startDate == null) {
            startDate = Calendar.getInstance();
        }

        if (endDate == null) {
            endDate = Calendar.getInstance();
        }

        initViews(startDate, endDate);

        addCancelButtonNoExit(getString(R.string.offer_reset), false);
        addConfirmButton(getString(R.string.save), true);
    }

    /**
     * Sets the picker from the incoming times, then selects every day from start to end; start is
     * advanced in place and finishes on end's day.
     */
    private void initViews(Calendar start, Calendar end) {
        initTimeView(start, end);
        calendarView.clearSelection();

        if (start.before(end)) {
            // Compares day-of-year numbers, so a range across New Year still stops on end's day:
            // Dec 30 to Jan 2 selects Dec 30, Dec 31 and Jan 1 in the loop, then Jan 2 after it. A
            // start earlier on the same day as end skips the loop.
            while (start.get(Calendar.DAY_OF_YEAR) != end.get(Calendar.DAY_OF_YEAR)) {
                calendarView.setDateSelected(start, true);
                start.add(Calendar.DAY_OF_YEAR, 1);
            }
            calendarView.setDateSelected(start, true);
            // Scrolls the calendar to the last selected day.
            calendarView.setCurrentDate(start);
        } else {
            calendarView.setDateSelected(start, true);
        }

        // Exactly one selected day enables the time picker; a range or no selection disables it.
        if (calendarView.getSelectedDates().size() == 1) {
            timeRange.setEnabledView(true);
        }else {
            timeRange.setEnabledView(false);
        }

        // Until the user taps a date or picks a range, selectedDates holds the days selected above,
        // or only today when the calendar kept none of them (days outside its minimum and maximum
        // dates are not selectable). setDialogResult reads selectedDates before it looks at the
        // calendar's own selection.
        selectedDates.clear();
        selectedDates.addAll(calendarView.getSelectedDates());
        if (selectedDates.isEmpty()) {
            selectedDates.add(CalendarDay.today());
        }
    }

    /**
     * Used by the range cap; true only for Saturday and Sunday.
     */
    private boolean checkWeekend(Calendar date) {
        return date.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || date.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();

        // The first and last entries become start and end, so a single day gives the same day for
        // both. The fallback needs the calendar to hold at least one selected day.
        if (!selectedDates.isEmpty()) {
            getViewData(
                    selectedDates.get(0).getCalendar(),
                    selectedDates.get(selectedDates.size() - 1).getCalendar());
        } else {
            getViewData(
                    calendarView.getSelectedDates().get(0).getCalendar(),
                    calendarView.getSelectedDates().get(calendarView.getSelectedDates().size() - 1).getCalendar());
        }

    }

    @Override
    public void setCancelDialogResult() {
        // Reselects today as a single day. The two current-moment calendars format to the same
        // minute unless a minute boundary passes between the calls, so the picker normally gets
        // its default span.
        super.setCancelDialogResult();
        initViews(Calendar.getInstance(), Calendar.getInstance());
    }

    /**
     * Parses the picker's from and to strings with DateUtils' time format and copies their hour
     * and minute onto the start and end days. It returns both as JSON with RESULT_OK and finishes.
     * If either string fails to parse, the stack trace is printed and the dialog stays open
     * without a result.
     */
    private void getViewData(Calendar startDateC, Calendar endDateC) {
        Calendar mFromTime = Calendar.getInstance();
        Calendar mToTime = Calendar.getInstance();

        try {
            mFromTime.setTime(DateUtils.getTimeFormat().parse(timeRange.getFromTime()));
            mToTime.setTime(DateUtils.getTimeFormat().parse(timeRange.getToTime()));
            Intent i = new Intent();

            // setTime changes the date calendars in place and returns the same objects.
            startDateC = setTime(startDateC, mFromTime);

            i.putExtra(EXTRA_START_DATE, new Gson().toJson(startDateC).toString());

            endDateC = setTime(endDateC, mToTime);

            i.putExtra(EXTRA_END_DATE, new Gson().toJson(endDateC).toString());

            setResult(RESULT_OK, i);
            finish();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Distinct times such as 08:00 and 17:30 are set directly. Equal formatted times, such as both
     * 00:00, are treated as no window, and the picker gets its first point and the point at index
     * 48.
     */
    private void initTimeView(Calendar startDate, Calendar endDate) {
        String min = DateUtils.getTimeFormat().format(startDate.getTime());
        String max = DateUtils.getTimeFormat().format(endDate.getTime());

        if (!min.equals(max)) {
            timeRange.setFromValueWithRangePosition(min);
            timeRange.setToValueWithRangePosition(max);
        } else {
            timeRange.setFromValueWithRangePosition(TimeInlinePicker.TIME_POINTS[0]);
            timeRange.setToValueWithRangePosition(TimeInlinePicker.TIME_POINTS[48]);
        }
    }

    /**
     * Copies only hour and minute from toTime and zeroes seconds and milliseconds; 14:30 on a
     * given day gives that day at 14:30:00.000, and the date fields are kept.
     */
    private Calendar setTime(Calendar startDate, Calendar toTime) {
        startDate.set(Calendar.HOUR_OF_DAY, toTime.get(Calendar.HOUR_OF_DAY));
        startDate.set(Calendar.MINUTE, toTime.get(Calendar.MINUTE));
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);
        return startDate;
    }

}
