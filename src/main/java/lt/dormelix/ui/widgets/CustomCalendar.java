/*
 * Draws a four-week grid of days starting at this week's Monday and lets the user select a range
 * of days by touch. Each cell is tagged with its offset in days from today. The selection is held
 * as two offsets, diffStart and diffEnd. onTouchEvent and selectRange change the offsets,
 * refreshSelectionView marks the cells and switches the TimeInlinePicker, and the getters turn the
 * offsets back into dates, capped by getMaxDaysByWeekDay. setTimeInlinePicker must be called
 * before any selection.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.ui.utils.Functions;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class CustomCalendar
    extends TableLayout
{
    Calendar date = Calendar.getInstance();
    private View[] days = new View[28];
    private boolean isSelectingRange = false, hasSelected = false;
    /**
     * Selection offsets from today. The two starting values differ by one, so the first tap never
     * counts as an earlier single-day pick.
     */
    private int diffStart = Integer.MIN_VALUE, diffEnd = -Integer.MAX_VALUE, oldDiffStart, oldDiffEnd, fridayDelta;
    private int maxDays = 50;
    TimeInlinePicker mTimeInlinePicker;

    public CustomCalendar(Context context)
    {
        super(context);

        init();
        }

    public CustomCalendar(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init();
        }

    private void init()
    {
        Context context = getContext();

        this.setStretchAllColumns(true);

        TableRow tr = new TableRow(context);
        TableRow.LayoutParams layout = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tr.setPadding(15, 0, 0, 0);

        DateFormatSymbols sym = new DateFormatSymbols();
        for (String d : sym.getShortWeekdays())
            if (!d.isEmpty())
            {
                TextView tv = new TextView(context);
                tv.setText(firstUpperCase(d));
                tv.setTypeface(null, Typeface.BOLD);
                // Inserting each name before the last child keeps Sunday, which comes first in the
                // symbols, at the end. Sunday, then Monday at 0, then Tuesday at 1 gives Monday,
                // Tuesday, Sunday, and so on to a Monday-first header.
                tr.addView(tv, Math.max(0, tr.getChildCount() - 1), layout);
                }

        this.addView(tr);

        Calendar c = (Calendar) date.clone();

        tr = new TableRow(context);
        TextView tv = new TextView(context);
        tv.setText(sym.getMonths()[c.get(Calendar.MONTH)]);
        tv.setTypeface(null, Typeface.ITALIC);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        TableRow.LayoutParams params = new TableRow.LayoutParams();
        params.span = 6;
        tr.addView(tv, params);
        this.addView(tr);

        int firstDayOfWeek;

        // Offset from today back to this week's Monday, e.g. -2 on a Wednesday; any other value is
        // treated as Monday.
        switch (date.get(Calendar.DAY_OF_WEEK))
        {

        default:
            case Calendar.MONDAY:
            firstDayOfWeek = 0;
            break;
            case Calendar.TUESDAY:
            firstDayOfWeek = -1;
            break;
            case Calendar.WEDNESDAY:
            firstDayOfWeek = -2;
            break;
            case Calendar.THURSDAY:
            firstDayOfWeek = -3;
            break;
            case Calendar.FRIDAY:
            firstDayOfWeek = -4;
            break;
            case Calendar.SATURDAY:
            firstDayOfWeek = -5;
            break;
            case Calendar.SUNDAY:
            firstDayOfWeek = -6;
            break;
            }

        // Offset from today to this week's Friday, e.g. 2 on a Wednesday and -1 on a Saturday.
        fridayDelta = 4 + firstDayOfWeek;

        int d = firstDayOfWeek;
        // Days left in the month, e.g. 6 on the 25th of a 31-day month.
        int daysLeftInMonth = date.getActualMaximum(Calendar.DAY_OF_MONTH) - date.get(Calendar.DAY_OF_MONTH);
        c.add(Calendar.DAY_OF_YEAR, firstDayOfWeek);
        int vsize = (int) Functions.convertDpToPixel(30, getContext());
        for (int j = 0, n = 0; j < 4; j++)
        {
            tr = new TableRow(context);
            for (int i = 0; i < 7; i++, d++, n++)
            {
                tv = new TextView(context);
                // Past days are greyed and disabled so the touch lookup skips them. Today is bold,
                // and days past the month's end are grey.
                tv.setTag(d);

                if (d < 0)
                {
                    tv.setTypeface(null, Typeface.ITALIC);
                    tv.setTextColor(0xFFDDDDDD);

                    tv.setEnabled(false);
                    tv.setClickable(false);
                    }
                else if (d == 0)
                    tv.setTypeface(null, Typeface.BOLD);
                else if (d > daysLeftInMonth) tv.setTextColor(Color.GRAY);
                tv.setText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
                tv.setGravity(Gravity.CENTER);
                tr.addView(tv);
                tv.getLayoutParams().height = vsize;
                days[n] = tv;
                tv.setBackgroundResource(R.drawable.calendar_day);

                c.add(Calendar.DAY_OF_YEAR, 1);
                }
            this.addView(tr);
            }

        // After the loop, d is one past the last cell's offset. If that cell falls in the next
        // month, a footer row names the month of c.
        if (d > daysLeftInMonth + 1)
        {
            tr = new TableRow(context);
            tv = new TextView(context);
            tv.setGravity(Gravity.RIGHT);
            tv.setTypeface(null, Typeface.ITALIC);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv.setText(sym.getMonths()[c.get(Calendar.MONTH)]);
            params = new TableRow.LayoutParams();
            params.span = 7;
            tr.addView(tv, params);
            this.addView(tr);
            }
        }

    public String firstUpperCase(String word)
    {
        return word.substring(0, 1).toUpperCase() + word.substring(1);
        }

    public void selectRange(int day_start, int day_end)
    {
        // When the inclusive length equals maxDays (for example 0..49 with 50), the end is
        // recomputed from the weekday limit. getMaxDaysByWeekDay reads diffEnd, so it is set to
        // day_end first.
        if (day_end - day_start == maxDays - 1)
        {

            diffStart = day_start;
            diffEnd = day_end;
            // Example: with maxDays 50 on a flagged build, a forward range starting on a Friday
            // gets limit 52, so the end becomes start plus 51.
            diffEnd = diffStart + getMaxDaysByWeekDay(diffStart) - 1;
            }
        else
        {

            diffStart = day_start;
            diffEnd = day_end;
            }

        hasSelected = true;

        refreshSelectionView();
        }

    private void refreshSelectionView()
    {
        int max = Math.max(diffStart, diffEnd), min = Math.min(diffStart, diffEnd);
        // The picker is switched from the unclamped bounds, before the cap below applies.
        setViewVisibility(min, max);

        // Caps the side the selection grew toward. Example: with setMaxDays(5) on an unflagged
        // build, start 2 and end 10 mark only 2 to 6.
        if (diffEnd > diffStart) max = Math.min(max, min + getMaxDaysByWeekDay(min) - 1);
        else min = Math.max(min, max - getMaxDaysByWeekDay(max) + 1);

        for (View day : days)
        {
            int index = (Integer) day.getTag();
            day.setSelected(hasSelected && min <= index && max >= index);
            }
        }

    public void setTimeInlinePicker(TimeInlinePicker timeInlinePicker) { mTimeInlinePicker = timeInlinePicker; }

    /**
     * A multi-day range locks the picker to the points at indices 0 and 48; a single day unlocks
     * it.
     */
    private void setViewVisibility(int min, int max)
    {
        if (min != max)
        {
            mTimeInlinePicker.setEnabledView(false);
            mTimeInlinePicker.setFromValueWithRangePosition(TimeInlinePicker.TIME_POINTS[0]);
            mTimeInlinePicker.setToValueWithRangePosition(TimeInlinePicker.TIME_POINTS[48]);
            }
        else { mTimeInlinePicker.setEnabledView(true); }
        }

    /**
     * Whole days from today to c, e.g. 1 for tomorrow; using LocalDate ignores the time of day.
     */
    private int calcDifference(Calendar c)
    {
        return Days.daysBetween(new LocalDate(date), new LocalDate(c)).getDays();
        }

    /**
     * Returns the enabled cell under a point in this table's coordinates, or null. Hit rects are
     * relative to the row, so the row's top is added to compare vertically.
     */
    private View getViewByCoo(int x, int y)
    {
        Rect r = new Rect();
        View prn;
        for (View d : days)
            if (d.isEnabled())
            {
                prn = (View) d.getParent();
                d.getHitRect(r);
                r.top += prn.getTop();
                r.bottom += prn.getTop();

                if (r.contains(x, y)) return d;
                }
        return null;
        }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int x = (int) event.getX(), y = (int) event.getY();
        View v = getViewByCoo(x, y);

        // Only a press can begin a selection. Moves and releases count only while one is in
        // progress, and touches off any enabled cell return false.
        if (v != null && (isSelectingRange || event.getAction() == MotionEvent.ACTION_DOWN))
        {
            int cur = (int) v.getTag();
            if (diffEnd == cur && event.getAction() == MotionEvent.ACTION_MOVE) return true;

            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                // The previous range is saved so the release can decide whether this tap extends
                // it.
                oldDiffStart = diffStart;
                oldDiffEnd = diffEnd;
                diffEnd = cur;
                diffStart = cur;
                hasSelected = true;
                isSelectingRange = true;
                break;
                case MotionEvent.ACTION_MOVE:
                diffEnd = cur;
                break;
                case MotionEvent.ACTION_UP:
                diffEnd = cur;
                // A tap after a single-day pick spans from that day: old 3..3 and a tap on 7 give
                // 3..7.
                if (!(oldDiffEnd != oldDiffStart || cur != diffStart)) { diffStart = oldDiffEnd; }
                isSelectingRange = false;
                break;
                }
            // Keeps start at or before end. In the example above, a tap on 1 gives start 3 and end
            // 1, which collapses to 1..1.
            if (diffEnd < diffStart) diffStart = diffEnd;

            refreshSelectionView();
            return true;
            }

        return false;
        }

    public Calendar getStartDate()
    {
        if (!hasSelected) return null;

        Calendar res = (Calendar) date.clone();
        res.add(Calendar.DAY_OF_MONTH, Math.min(diffStart, diffEnd));
        return res;
        }

    public Calendar getEndDate()
    {
        if (!hasSelected) return null;

        int max = Math.max(diffStart, diffEnd), min = Math.min(diffStart, diffEnd);

        Calendar res = (Calendar) date.clone();
        // Capped the same way as a forward range in refreshSelectionView.
        res.add(Calendar.DAY_OF_MONTH, Math.min(max, min + getMaxDaysByWeekDay(min) - 1));
        return res;
        }

    // Range length limit, extended on some builds depending on the weekday of the range start
    private int getMaxDaysByWeekDay(int d)
    {
        boolean isLarger = diffEnd > diffStart;

        // Weekday of diffStart counted from Friday: 0 Friday, 1 Saturday, 2 Sunday, 3 Monday, 4
        // Tuesday. Java's % keeps the sign: start 0 on a Wednesday gives -2, then 5 after adding
        // 7.
        int weekDay = (diffStart - fridayDelta) % 7;

        if (weekDay < 0) weekDay += 7;

        // On these builds, a forward range gains 2 days from a Friday or Saturday start and 1 from
        // Sunday. Otherwise Saturday gains 1, and Sunday, Monday or Tuesday gain 2.
        if (BuildConfig.CARGO_LT || BuildConfig.CARGO_KZ || BuildConfig.CARGO_UZ)
        {
            switch (weekDay)
            {
                case 0:
                return isLarger ? maxDays + 2 : maxDays;
                case 1:
                return isLarger ? maxDays + 2 : maxDays + 1;
                case 4:
                return isLarger ? maxDays : maxDays + 2;
                case 3:
                return isLarger ? maxDays : maxDays + 2;
                case 2:
                return isLarger ? maxDays + 1 : maxDays + 2;
                }
            }
        else return maxDays;

        return maxDays;
        }

    public void selectRange(Calendar start, Calendar end)
    {
        selectRange(calcDifference(start), calcDifference(end));
        }

    public void setMaxDays(int maxDays) { this.maxDays = maxDays; }
    }
