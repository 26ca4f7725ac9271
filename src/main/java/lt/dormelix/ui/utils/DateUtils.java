/*
 * Turns date strings and values from the server, messenger and local database into display text
 * and back, and compares dates by calendar day or month. Most methods build a fresh
 * SimpleDateFormat from one of the getters at the top, parse with one pattern and zone, then
 * format with another, so the choice of getter decides both the pattern and whether UTC or the
 * device zone applies. Relative-time methods turn instants into Joda LocalDate or DateTime values
 * and switch on whole-day, hour or minute gaps against the current clock. The only shared mutable
 * state is the static symbol set for the "ru" branch and, through getWeekDayDateFormat and
 * getWeekDayYearDateFormat, the process-wide default locale.
 */
package lt.dormelix.ui.utils;

import android.content.Context;
import android.util.Log;

import com.orhanobut.hawk.Hawk;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import lt.dormelix.BuildConfig;
import lt.dormelix.CargoApplication;
import lt.dormelix.R;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.Minutes;

/**
 * Utils for Date operations
 */
public class DateUtils {
    /**
     * Time in milliseconds
     */
    public static final long TIME_UNIX = 1000;

    /**
     * With TIME_UNIX at 1000 this is 60,000 ms; getMinutesBetweenDates and
     * getMinutesBetweenDateAndCurrentDate divide millisecond gaps by it.
     */
    private final static long ONE_MIN_IN_MS = 60 * TIME_UNIX;
    /**
     * 60 * 60,000 = 3,600,000 ms.
     */
    private final static long ONE_HOUR_IN_MS = 60 * ONE_MIN_IN_MS;

    /**
     * Symbol set used only by the "ru" branches of getWeekDayDateFormat and
     * getWeekDayYearDateFormat; it is built with the default locale's data, and the two getters
     * below replace what those formats see for weekdays and months.
     */
    private static DateFormatSymbols monthDateFormatSymbols = new DateFormatSymbols() {
        @Override
        public String[] getWeekdays() {
            // Takes a fresh Sunday-first copy of the default weekday names (index 0 empty, 1 to 7
            // Sunday to Saturday), stores a seven-entry Monday-first rotation of it through
            // setWeekdays, and returns the unrotated copy.
            String weekdays[] = new DateFormatSymbols().getWeekdays();
            setWeekdays(new String[]{weekdays[2], weekdays[3], weekdays[4], weekdays[5], weekdays[6], weekdays[7], weekdays[1]});
            return weekdays;
        }

        @Override
        public String[] getMonths() {
            // A fixed list of twelve month names returned whatever the locale, so "MMMM" in the
            // "ru" formats always draws from this list.
            return new String[]{"Январь", "Февраль", "Март", "Апрель",
                    "Май", "Июнь", "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};
        }
    };

    /**
     * Latest instant a Date can hold, Long.MAX_VALUE milliseconds after the epoch.
     */
    public static Date MAX_DATE = new Date(Long.MAX_VALUE);

    /**
     * Every getter returns a new SimpleDateFormat because that class keeps parse state and is not
     * thread-safe; callers may change or reuse the instance without touching anyone else's. This
     * one has no zone set, so it reads and writes device-local time with no offset in the text.
     */
    public static SimpleDateFormat getDateTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    }

    /**
     * Same layout as getDateTimeFormat but with a space instead of 'T', the app's locale and a UTC
     * zone, so the text shows UTC wall-clock time.
     */
    public static SimpleDateFormat getDateTimeFormatNormal() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", CargoApplication.getLocale());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("dd-MM-yyyy", CargoApplication.getLocale());
    }

    /**
     * Single-letter day and month, so day 05 of month 03 is written "5.3.", followed by the
     * four-digit year.
     */
    public static SimpleDateFormat getPayDateFormat() {
        return new SimpleDateFormat("d.M.yyyy", CargoApplication.getLocale());
    }

    /**
     * UTC variant: a date parsed here means midnight UTC, which getDaysBetweenDate and
     * updateDateFormat rely on to get whole-day gaps with no zone shift.
     */
    public static SimpleDateFormat getEuropeDateFormat() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", CargoApplication.getLocale());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    public static SimpleDateFormat getEuropeDateFormatNonUTC() {
        return new SimpleDateFormat("yyyy-MM-dd", CargoApplication.getLocale());
    }

    /**
     * Minute-precision UTC layout; updateDateFormat parses server strings with it.
     */
    public static SimpleDateFormat getServerDateFormat() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", CargoApplication.getLocale());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    /**
     * ISO-8601 instant with milliseconds and a literal 'Z'; the zone is forced to UTC so the 'Z'
     * text and the parsed instant agree.
     */
    public static SimpleDateFormat getMessengerUTCDateFormat() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", CargoApplication.getLocale());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return simpleDateFormat;
    }

    public static SimpleDateFormat getMessengerRecordDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", CargoApplication.getLocale());
    }

    public static SimpleDateFormat getMonthDateFormat() {
        return new SimpleDateFormat("MM-yyyy", Locale.getDefault());
    }

    public static SimpleDateFormat getFullMonthDateFormat() {
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    }

    /**
     * Fixed to UTC, unlike getTimeFormatNotUts below; currentTimeToWords(Context, String) uses it
     * so its output stays in the zone the input was parsed in.
     */
    public static SimpleDateFormat getTimeFormat() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    public static SimpleDateFormat getTimeFormatNotUts() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    /**
     * Despite the name, "dd" yields only the two-digit day of the month.
     */
    public static SimpleDateFormat getMonthFormat() {
        return new SimpleDateFormat("dd", Locale.getDefault());
    }

    public static SimpleDateFormat getMonthFormatUTC() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    /**
     * No separator between month abbreviation and day; the UTC variant below adds a space.
     */
    public static SimpleDateFormat getMonthDayFormat() {
        return new SimpleDateFormat("MMMdd", Locale.getDefault());
    }

    public static SimpleDateFormat getMonthDayFormatUTC() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    public static SimpleDateFormat getWithoutMonthDayFormat() {
        return new SimpleDateFormat("dd E", Locale.getDefault());
    }

    /**
     * Two-line label, day and short month above the time, in UTC; the later-this-year branch of
     * currentTimeToWords(Context, String) uses it.
     */
    public static SimpleDateFormat getDayMonthTimeFormat() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM\nHH:mm", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    public static SimpleDateFormat getDayMonthYearTimeFormat() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy\nHH:mm", CargoApplication.getLocale());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    /**
     * Device-zone, minute-precision layout shared by appendHoursAndMinutesToCurrentDate,
     * getCurrentDateForDB and isBeforeCurrentTime, so strings written by the first two can be
     * parsed back by the third.
     */
    public static SimpleDateFormat getDataBaseDayMonthYearTimeFormat() {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    }

    public static SimpleDateFormat getForumDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    public static SimpleDateFormat getYearMonthFormat() {
        return new SimpleDateFormat("MMMM yyyy", CargoApplication.getLocale());
    }

    public static SimpleDateFormat getWeekDayFormat() {
        return new SimpleDateFormat("E", CargoApplication.getLocale());
    }

    public static SimpleDateFormat getFullWeekDayFormat() {
        return new SimpleDateFormat("EEEE", CargoApplication.getLocale());
    }

    public static SimpleDateFormat getGeolocationDayFormat() {
        return new SimpleDateFormat("E, MMM d", Locale.getDefault());
    }

    public static SimpleDateFormat getGeolocationHourFormat() {
        return new SimpleDateFormat("HH", Locale.getDefault());
    }

    public static SimpleDateFormat getGeolocationMinuteFormat() {
        return new SimpleDateFormat("mm", Locale.getDefault());
    }

    /**
     * The "ru" branch uses the fixed symbol set, so month names come from monthDateFormatSymbols
     * and not from a locale.
     */
    public static SimpleDateFormat getWeekDayDateFormat() {
        if ("ru".equals(getLanguage())) {
            return new SimpleDateFormat("EEEE, MMMM dd ", monthDateFormatSymbols);
        } else {
            // Sets the process-wide default locale to the stored language before building the
            // format, so every later getter built on Locale.getDefault() also follows that
            // language.
            Locale.setDefault(new Locale(getLanguage()));
            return new SimpleDateFormat("EEEE, MMMM dd ", Locale.getDefault());
        }
    }

    /**
     * Same two branches as getWeekDayDateFormat, with the year appended; getMessengerFriendlyDate
     * uses it for dates outside the current year.
     */
    public static SimpleDateFormat getWeekDayYearDateFormat() {
        if ("ru".equals(getLanguage())) {
            return new SimpleDateFormat("EEEE, MMMM dd, yyyy", monthDateFormatSymbols);
        } else {
            Locale.setDefault(new Locale(getLanguage()));
            return new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault());
        }
    }

    private static String getLanguage() {
        // Hawk returns the stored language code, or the default when nothing is stored under that
        // key: "es" when the CARGARAPIDO build flag is set, otherwise "en".
        return Hawk.get(" lt.eurospektras.cargo.LANGUAGE_KEY", BuildConfig.CARGARAPIDO ? "es" : "en");
    }

    public static String getMessengerFriendlyDate(final Context context, final String date) {
        final SimpleDateFormat timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        // If parsing fails parsedDate stays null; Joda's LocalDate reads null as "now", so the
        // method returns the today string.
        Date parsedDate = null;
        timestamp.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            parsedDate = timestamp.parse(date);
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        final Calendar calendar = Calendar.getInstance();
        final LocalDate lastDay = new LocalDate(parsedDate);
        final LocalDate currDay = new LocalDate(calendar);

        // A year gap under 1 means the same calendar year. Within it a gap of 0 days gives "today"
        // and 1 gives "yesterday"; any other count, including negative counts for future dates,
        // gives the weekday, month and day without a year.
        if ((Math.abs(lastDay.getYear() - currDay.getYear()) < 1)) {
            switch (Days.daysBetween(lastDay, currDay).getDays()) {
                case 0:
                    return context.getString(R.string.today);
                case 1:
                    return context.getString(R.string.yesterday);
                default:
                    return StringsUtil.capitalize(DateUtils.getWeekDayDateFormat().format(parsedDate));
            }
        } else {
            // Dates in another calendar year also show the year. The weekday and year formatters
            // may change the default locale.
            return StringsUtil.capitalize(DateUtils.getWeekDayYearDateFormat().format(parsedDate));
        }
    }

    /**
     * The input is read as a UTC instant, but outFormat has no zone set, so the HH:mm shown is
     * device-local time. A parse failure returns null.
     */
    public static String getMessengerTime(final String date) {
        final SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        final SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String result = null;
        Date parsedDate = null;
        try {
            inFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            parsedDate = inFormat.parse(date);
            result = outFormat.format(parsedDate.getTime());
            Log.d("RRR", "out time: " + result);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Both formats use UTC, so a year-month string keeps its month. For example month 03 becomes
     * the full name of March in the default locale, followed by the year. Returns null when
     * parsing fails.
     */
    public static String getFoundDate(final String date) {
        final SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        final SimpleDateFormat outFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        outFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result = null;
        Date parsedDate;
        try {
            inFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            parsedDate = inFormat.parse(date);
            result = outFormat.format(parsedDate.getTime());
            Log.d("RRR", "out time: " + result);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Inverse of getFoundDate for the month part: null or empty input gives "0", and a "MMMM yyyy"
     * string gives the two-digit month, so March becomes "03". The month name must match the
     * default locale, or the parse fails and null is returned.
     */
    public static String getFoundMonthForServer(final String date) {
        if (date == null || date.isEmpty()) {
            return "0";
        }
        final SimpleDateFormat inFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        final SimpleDateFormat outFormat = new SimpleDateFormat("MM", Locale.getDefault());
        outFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result = null;
        Date parsedDate;
        try {
            inFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            parsedDate = inFormat.parse(date);
            result = outFormat.format(parsedDate.getTime());
            Log.d("RRR", "out time: " + result);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same flow as getFoundMonthForServer but keeps only the four-digit year. Null or empty input
     * gives "0"; a parse failure gives null.
     */
    public static String getFoundYearForServer(final String date) {
        if (date == null || date.isEmpty()) {
            return "0";
        }
        final SimpleDateFormat inFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        final SimpleDateFormat outFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        outFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result = null;
        Date parsedDate;
        try {
            inFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            parsedDate = inFormat.parse(date);
            result = outFormat.format(parsedDate.getTime());
            Log.d("RRR", "out time: " + result);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses the messenger UTC layout into an absolute instant. Returns null on a parse failure,
     * so callers must check for null.
     */
    public static Date getDate(final String date) {
        final SimpleDateFormat timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        try {
            timestamp.setTimeZone(TimeZone.getTimeZone("UTC"));
            return timestamp.parse(date);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Local dates are compared first. On the same day, Joda's hoursBetween truncates, so a
     * 90-minute gap reports 1 hour, while a 45-minute gap gives 0 hours and falls through to the
     * absolute minute count "45". One day back gives "yesterday"; other gaps give the day count.
     */
    public static String currentTimeToWords(final Context context, final Calendar lastEntry) {
        final Calendar calendar = Calendar.getInstance();
        final LocalDate lastDay = new LocalDate(lastEntry);
        final LocalDate currDay = new LocalDate(calendar);
        switch (Days.daysBetween(lastDay, currDay).getDays()) {
            case 0:
                final DateTime currentDate = new DateTime(calendar);
                final DateTime lastEntryDate = new DateTime(lastEntry);

                int hours = Hours.hoursBetween(lastEntryDate, currentDate).getHours();

                if (hours != 0) {
                    return context.getString(R.string.value_hour, hours);
                }

                String minutesAgo = String.valueOf(Math.abs(Minutes.minutesBetween(lastEntryDate, currentDate).getMinutes()));
                return StringsUtil.getFormatResourceText(context, R.string.value_time, minutesAgo);
            case 1:
                return context.getString(R.string.yesterday);
            default:
                return context.getString(R.string.value_days, Days.daysBetween(lastDay, currDay).getDays());
        }
    }

    /**
     * Chooses separate string resources for counts of 1, 2 and other values, for hours, minutes
     * and days alike. The day case is decided on local calendar dates before any hour math, so an
     * entry at 23:50 seen at 00:05 gives the one-day-ago text and not minutes.
     */
    public static String lastSeenToWords(final Context context, final String lastEntry) {
        Date lastEntryDate = null;
        try {
            // If parsing fails, lastEntryDate stays null, which Joda reads as now: the day gap,
            // hours and minutes are all 0, and the method returns the less-than-a-minute text.
            lastEntryDate = DateUtils.getMessengerUTCDateFormat().parse(lastEntry);
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        final Calendar calendar = Calendar.getInstance();
        final LocalDate lastDay = new LocalDate(lastEntryDate);
        final LocalDate currDay = new LocalDate(calendar);

        switch (Days.daysBetween(lastDay, currDay).getDays()) {
            case 0:
                // Positive counts mean the entry is in the past.
                final DateTime entryDate = new DateTime(lastEntryDate);
                final DateTime now = new DateTime(calendar);
                // Hours are truncated: 125 minutes ago gives 2 and the two-hours resource. Under
                // one hour, the minute count is used.
                int hours = Hours.hoursBetween(entryDate, now).getHours();
                if (hours != 0) {
                    switch (hours) {
                        case 1:
                            return context.getString(R.string.value_hours_1_ago, String.valueOf(hours));
                        case 2:
                            return context.getString(R.string.value_hours_2_ago, String.valueOf(hours));
                        default:
                            return context.getString(R.string.value_hours_ago, String.valueOf(hours));
                    }
                }
                int minutes = Minutes.minutesBetween(entryDate, now).getMinutes();
                if (minutes != 0) {
                    switch (minutes) {
                        case 1:
                            return context.getString(R.string.value_time_1_ago, String.valueOf(Math.abs(Minutes.minutesBetween(entryDate, now).getMinutes())));
                        case 2:
                            return context.getString(R.string.value_time_2_ago, String.valueOf(Math.abs(Minutes.minutesBetween(entryDate, now).getMinutes())));
                        default:
                            return context.getString(R.string.value_time_ago, String.valueOf(Math.abs(Minutes.minutesBetween(entryDate, now).getMinutes())));
                    }
                }
                // Reached when both hours and minutes truncate to 0, that is, a gap under one
                // minute.
                return context.getString(R.string.less_than_minute_ago);
            case 1:
                return context.getString(R.string.value_days_1_ago, String.valueOf(Days.daysBetween(lastDay, currDay).getDays()));
            case 2:
                return context.getString(R.string.value_days_2_ago, String.valueOf(Days.daysBetween(lastDay, currDay).getDays()));
            default:
                return context.getString(R.string.value_days_ago, String.valueOf(Days.daysBetween(lastDay, currDay).getDays()));
        }
    }

    public static boolean isCurrentDay(final long date) {
        Calendar calendar = Calendar.getInstance();
        // The argument is in seconds, not milliseconds, so it is scaled by TIME_UNIX (1000) before
        // being set.
        calendar.setTimeInMillis(date * TIME_UNIX);

        final Calendar now = Calendar.getInstance();
        // Both instants become dates in the device zone, so "current day" follows local midnight
        // and not UTC.
        final LocalDate lastDay = new LocalDate(calendar);
        final LocalDate currDay = new LocalDate(now);
        return Days.daysBetween(lastDay, currDay).getDays() == 0;

    }

    /**
     * The input is read as UTC "yyyy-MM-dd HH:mm". Both Calendars carry the UTC zone, and Joda's
     * LocalDate uses a Calendar's own zone, so the day gap is counted on UTC dates and every time
     * shown is UTC too.
     */
    public static String currentTimeToWords(final Context context, final String lastEntry) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", CargoApplication.getLocale());

        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        final Calendar lastEntryDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        try {
            // On a parse failure lastEntryDate keeps the current time from Calendar.getInstance,
            // so the result is today's UTC clock time.
            lastEntryDate.setTime(sdf.parse(lastEntry));
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        final LocalDate lastDay = new LocalDate(lastEntryDate);
        final LocalDate currDay = new LocalDate(calendar);
        switch (Days.daysBetween(lastDay, currDay).getDays()) {
            case 0:
                return getTimeFormat().format(lastEntryDate.getTime().getTime());
            case 1:
                return context.getString(R.string.yesterday) + "\n" + getTimeFormat().format(lastEntryDate.getTime().getTime());
            default:
                // Any positive year gap adds the year to the label; an entry from earlier in the
                // same UTC year shows day, month and time only.
                int previousYear = calendar.get(Calendar.YEAR) - lastEntryDate.get(Calendar.YEAR);

                if (previousYear > 0) {
                    return getDayMonthYearTimeFormat().format(lastEntryDate.getTime().getTime());
                } else {
                    return getDayMonthTimeFormat().format(lastEntryDate.getTime().getTime());
                }
        }
    }

    /**
     * Checks if two dates are on the same day ignoring time.
     *
     * @param date1 the first date, not altered, not null
     * @param date2 the second date, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isSameDay(final Date date1, final Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        final Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        final Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * Checks if two dates are on the same month ignoring time.
     *
     * @param date1 the first date, not altered, not null
     * @param date2 the second date, not altered, not null
     * @return true if they represent the same month
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isSameMonth(final Date date1, final Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        final Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        final Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameMonth(cal1, cal2);
    }

    /**
     * Checks if two calendars represent the same day ignoring time.
     *
     * @param cal1 the first calendar, not altered, not null
     * @param cal2 the second calendar, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isSameDay(final Calendar cal1, final Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Comparing ERA as well as YEAR keeps BC and AD years with the same number apart; YEAR
        // plus DAY_OF_YEAR then fixes one calendar date. Each field is read in its own Calendar's
        // zone.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Checks if two calendars represent the same month ignoring time.
     *
     * @param cal1 the first calendar, not altered, not null
     * @param cal2 the second calendar, not altered, not null
     * @return true if they represent the same month
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isSameMonth(final Calendar cal1, final Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // MONTH is zero-based in Calendar, but only equality matters here, so the base does not
        // affect the result.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH));
    }

    /**
     * Checks if a date is today ignoring time.
     *
     * @param date the date, not altered, not null.
     * @return true if it is today
     * @throws IllegalArgumentException if the date is <code>null</code>
     */
    public static boolean isToday(final Date date) {
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    /**
     * Checks if a calendar date is today ignoring time.
     *
     * @param cal the calendar, not altered, not null
     * @return true if it is today
     * @throws IllegalArgumentException if the calendar is <code>null</code>
     */
    public static boolean isToday(final Calendar cal) {
        return isSameDay(cal, Calendar.getInstance());
    }

    /**
     * Checks if a date is before the day of the second date ignoring time.
     *
     * @param date  the date, not null
     * @param date2 the date to compare with, not null
     * @return true if date is before the day of date2
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isBeforeDay(final Date date, final Date date2) {
        if (date == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        final Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isBeforeDay(cal, cal2);
    }

    /**
     * Checks if a calendar date is before the day of the second calendar ignoring time.
     *
     * @param cal  the calendar, not null
     * @param cal2 the calendar to compare with, not null
     * @return true if cal date is before the day of cal2
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isBeforeDay(final Calendar cal, final Calendar cal2) {
        if (cal == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Compares lexicographically: era, then year, then day of year, and only the first field
        // that differs decides. Two times on the same day return false whatever their hours.
        if (cal.get(Calendar.ERA) < cal2.get(Calendar.ERA)) return true;
        if (cal.get(Calendar.ERA) > cal2.get(Calendar.ERA)) return false;
        if (cal.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) return true;
        if (cal.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)) return false;
        return cal.get(Calendar.DAY_OF_YEAR) < cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Checks if a date is after the day of the second date ignoring time.
     *
     * @param date  the date, not null
     * @param date2 the date to compare with, not null
     * @return true if date is after the day of date2
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isAfterDay(final Date date, final Date date2) {
        if (date == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        final Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isAfterDay(cal, cal2);
    }

    /**
     * Checks if a calendar date is after the day of the second calendar ignoring time.
     *
     * @param cal  the calendar, not null
     * @param cal2 the calendar to compare with, not null
     * @return true if cal date is after the day of cal2
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isAfterDay(final Calendar cal, final Calendar cal2) {
        if (cal == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Mirror of isBeforeDay with each decision reversed; the same day still returns false.
        if (cal.get(Calendar.ERA) < cal2.get(Calendar.ERA)) return false;
        if (cal.get(Calendar.ERA) > cal2.get(Calendar.ERA)) return true;
        if (cal.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) return false;
        if (cal.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)) return true;
        return cal.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Checks if a date is within a number of days in the future ignoring time.
     *
     * @param date the date, not null
     * @param days the number of days.
     * @return true if the date day is after today and within days in the future .
     * @throws IllegalArgumentException if the calendar is <code>null</code>
     */
    public static boolean isWithinDaysFuture(final Date date, final int days) {
        if (date == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return isWithinDaysFuture(cal, days);
    }

    /**
     * Checks if a calendar date is within a number of days in the future ignoring time.
     *
     * @param cal  the calendar, not null
     * @param days the number of days.
     * @return true if the calendar date day is after today and within days in the future .
     * @throws IllegalArgumentException if the calendar is <code>null</code>
     */
    public static boolean isWithinDaysFuture(final Calendar cal, final int days) {
        if (cal == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // The result holds only when the day is strictly after today and on or before today plus
        // days. With days 1 only tomorrow qualifies; with 0 or a negative value future is today or
        // earlier, so the result is always false.
        final Calendar today = Calendar.getInstance();
        final Calendar future = Calendar.getInstance();
        future.add(Calendar.DAY_OF_YEAR, days);
        return (isAfterDay(cal, today) && !isAfterDay(cal, future));
    }

    /**
     * <p/>
     * Returns the given date with the time set to the start of the day.
     * </p>
     */
    public static Date getStart(final Date date) {
        return clearTime(date);
    }

    /**
     * <p/>
     * Returns the given date with the time values cleared.
     * </p>
     */
    public static Date clearTime(final Date date) {
        if (date == null) {
            return null;
        }
        // Uses the device zone, so the result is local midnight of the date's local day. Null
        // input is passed through as null.
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * <p/>
     * Determines whether or not a date has any time values.
     * </p>
     *
     * @param date The date.
     * @return true iff the date is not null and any of the date's hour, minute,
     * seconds or millisecond values are greater than zero.
     */
    public static boolean hasTime(final Date date) {
        if (date == null) return false;

        // Fields are read in the device zone, so local midnight exactly returns false even if the
        // instant is not midnight in UTC.
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (c.get(Calendar.HOUR_OF_DAY) > 0) return true;
        if (c.get(Calendar.MINUTE) > 0) return true;
        if (c.get(Calendar.SECOND) > 0) return true;
        if (c.get(Calendar.MILLISECOND) > 0) return true;

        return false;
    }

    /**
     * <p/>
     * Returns the given date with time set to the end of the day
     * </p>
     */
    public static Date getEnd(final Date date) {
        if (date == null) {
            return null;
        }
        // Last representable millisecond of the date's local day; together with getStart it bounds
        // a whole day inclusively.
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    /**
     * One null argument returns the other, and two nulls return null. When the dates are equal,
     * after() is false, so d2 is returned.
     */
    public static Date max(final Date d1, final Date d2) {
        if (d1 == null && d2 == null) {
            return null;
        }
        if (d1 == null) {
            return d2;
        }
        if (d2 == null) {
            return d1;
        }
        return (d1.after(d2)) ? d1 : d2;
    }

    /**
     * Same null rules as max; on a tie before() is false, so d2 is returned.
     */
    public static Date min(final Date d1, final Date d2) {
        if (d1 == null && d2 == null) {
            return null;
        }
        if (d1 == null) {
            return d2;
        }
        if (d2 == null) {
            return d1;
        }
        return (d1.before(d2)) ? d1 : d2;
    }

    public static CharSequence[] getWeekDay() {
        CharSequence[] days = new CharSequence[7];

        // DAY_OF_WEEK values 1 to 7 are Sunday to Saturday, and each set() moves the same Calendar
        // within the current week. Index 0 of the result is therefore the short Sunday name in the
        // app's locale, capitalised.
        final Calendar cal = Calendar.getInstance();
        for (int i = 1; i <= 7; i++) {
            cal.set(Calendar.DAY_OF_WEEK, i);
            days[i - 1] = StringUtils.capitalize(DateUtils.getWeekDayFormat().format(cal.getTime()));
        }

        return days;
    }

    /**
     * Despite its name, this moves one day ahead of now and formats that day as "yyyy-MM-dd" in
     * UTC, so near local midnight the UTC date may differ from the local one.
     */
    public static String getCurrentDate() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);

        return DateUtils.getEuropeDateFormat().format(tomorrow.getTime());
    }

    /**
     * Index 0 is the "today" text and each later index is the following day, built by adding one
     * day per step. days must be at least 1: with 0 the array is empty and the first store throws,
     * and a negative value fails when the array is created.
     */
    public static String[] getPeriodOfDates(final Context context, final int days) {
        String[] dateNames = new String[days];

        final Calendar cal = Calendar.getInstance();
        dateNames[0] = context.getString(R.string.today);
        for (int i = 1; i < days; i++) {
            cal.add(Calendar.DATE, 1);
            dateNames[i] = StringUtils.capitalize(DateUtils.getGeolocationDayFormat().format(cal.getTime()));
        }

        return dateNames;
    }

    /**
     * Formats the current local hour as two digits ("HH"), then turns it into an int with
     * StringsUtil.parseString.
     */
    public static int getCurrentHour() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.getDefault());
        return StringsUtil.parseString(sdf.format(Calendar.getInstance().getTime().getTime()));
    }

    /**
     * Same approach as getCurrentHour, for the two-digit local minute.
     */
    public static int getCurrentMinute() {
        SimpleDateFormat sdf = new SimpleDateFormat("mm", Locale.getDefault());
        return StringsUtil.parseString(sdf.format(Calendar.getInstance().getTime().getTime()));
    }

    /**
     * Server minute-precision UTC text becomes a UTC "yyyy-MM-dd", so the date does not shift
     * across zones. On a parse failure the input string is returned unchanged.
     */
    public static String updateDateFormat(final String oldDate) {
        String time = oldDate;
        try {
            final Date date = getServerDateFormat().parse(oldDate);
            time = getEuropeDateFormat().format(date);
        } catch (ParseException e) {
        }

        return time;
    }

    /**
     * Reads a UTC "yyyy-MM-dd" and rewrites it in the "d.M.yyyy" layout, which has no zone set;
     * leading zeros of day and month are dropped. Unparseable input is returned as is.
     */
    public static String getPayDateFormat(final String oldDate) {
        String time = oldDate;
        try {
            final Date date = getEuropeDateFormat().parse(oldDate);
            time = getPayDateFormat().format(date);
        } catch (ParseException e) {
        }

        return time;
    }

    /**
     * Both dates parse to UTC midnight, so their gap is an exact number of days, and subtracting 1
     * counts the days strictly between them. Day 1 to day 4 gives 3 - 1 = 2; equal dates give -1,
     * and an end before the start goes further negative. A parse failure returns 0.
     */
    public static int getDaysBetweenDate(final String dateBegin, final String dateEnd) {
        try {
            final Date date = getEuropeDateFormat().parse(dateBegin);
            final long diff = getEuropeDateFormat().parse(dateEnd).getTime() - date.getTime();

            return (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) - 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Input uses the device-zone forum layout "yyyy-MM-dd HH:mm". Output uses the caller's pattern
     * in the default locale and is capitalised by StringsUtil; on a parse failure the empty string
     * goes through capitalize.
     */
    public static String getDateForPatern(final String date, final String paterness) {
        String outDate = "";
        Date parsedDate;
        SimpleDateFormat outFormat = new SimpleDateFormat(paterness, Locale.getDefault());

        try {
            parsedDate = DateUtils.getForumDateFormat().parse(date);
            outDate = outFormat.format(parsedDate.getTime());
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return StringsUtil.capitalize(outDate);
    }

    /**
     * The input pattern is read as UTC while outFormat keeps the device zone, so the text converts
     * UTC time to local time.
     */
    public static String getConvertedMessengerDate(final String date, final String pattern, final String outpattern) {
        String outDate = "";
        Date parsedDate;
        SimpleDateFormat inFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        SimpleDateFormat outFormat = new SimpleDateFormat(outpattern, Locale.getDefault());

        try {
            inFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            parsedDate = inFormat.parse(date);
            outDate = outFormat.format(parsedDate.getTime());
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return StringsUtil.capitalize(outDate);
    }

    /**
     * Both strings are read in the device zone; the gap is truncated to whole minutes and made
     * absolute, so "10:00" and "11:30" on the same day give 90 in either order. Both variables
     * start at the current time, so a failed first parse gives about 0, and a failed second parse
     * measures from the first date to now.
     */
    public static int getMinutesBetweenDates(final String firstDate, final String lastDate) {
        SimpleDateFormat incomingFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Date startTime = new Date();
        Date endTime = new Date();

        try {
            startTime = incomingFormat.parse(firstDate);
            endTime = incomingFormat.parse(lastDate);
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return (int) Math.abs((startTime.getTime() - endTime.getTime()) / ONE_MIN_IN_MS);
    }

    /**
     * Absolute minutes from the parsed local time to now, truncated; unparseable input leaves
     * firstDateToDate at now and gives 0.
     */
    public static int getMinutesBetweenDateAndCurrentDate(final String firstDate) {
        SimpleDateFormat incomingFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        Date firstDateToDate = new Date();

        try {
            firstDateToDate = incomingFormat.parse(firstDate);
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return (int) Math.abs((firstDateToDate.getTime() - currentDate.getTime().getTime()) / ONE_MIN_IN_MS);
    }

    /**
     * Null input returns an empty string at once. Both formats use the device zone, so no time
     * shift happens, only a change of layout.
     */
    public static String getConvertedDate(final String date, final String pattern, final String outpattern) {
        String outDate = "";

        if (date == null) {
            return outDate;
        }

        Date parsedDate;
        SimpleDateFormat inFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        SimpleDateFormat outFormat = new SimpleDateFormat(outpattern, Locale.getDefault());

        try {
            parsedDate = inFormat.parse(date);
            outDate = outFormat.format(parsedDate.getTime());
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return StringsUtil.capitalize(outDate);
    }

    /**
     * Like getConvertedDate, but the input is read as UTC and written in the device zone, so the
     * wall-clock time shifts by the local offset.
     */
    public static String getConvertedUTCDate(final String date, final String pattern, final String outpattern) {
        String outDate = "";

        if (date == null) {
            return outDate;
        }

        Date parsedDate;
        SimpleDateFormat inFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        SimpleDateFormat outFormat = new SimpleDateFormat(outpattern, Locale.getDefault());
        inFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            parsedDate = inFormat.parse(date);
            outDate = outFormat.format(parsedDate.getTime());
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return StringsUtil.capitalize(outDate);
    }

    /**
     * Minutes are added before hours, and Calendar.add carries over into hours and days, so (0,
     * 90) moves the time forward by 1:30. Negative values move it back. Seconds are dropped by the
     * database layout.
     */
    public static String appendHoursAndMinutesToCurrentDate(final int hoursToAdd, final int minutesToAdd) {
        final Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        now.add(Calendar.MINUTE, minutesToAdd);
        now.add(Calendar.HOUR_OF_DAY, hoursToAdd);

        return DateUtils.getDataBaseDayMonthYearTimeFormat().format(now.getTime());
    }

    /**
     * Writes now in the same layout that isBeforeCurrentTime parses.
     */
    public static String getCurrentDateForDB() {
        final Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        return DateUtils.getDataBaseDayMonthYearTimeFormat().format(now.getTime());
    }

    /**
     * Despite the name, this returns true when the stored time is now or later, and false when it
     * is earlier or cannot be parsed. The stored text has minute precision, so a time in the
     * current minute parses to the start of that minute and is usually already earlier than now.
     */
    public static boolean isBeforeCurrentTime(final String date) {
        final Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        long notificationTime = now.getTime().getTime();

        try {
            final Date parsedDate = DateUtils.getDataBaseDayMonthYearTimeFormat().parse(date);
            long cargoNotificationTime = parsedDate.getTime();

            if (notificationTime <= cargoNotificationTime) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same test as isBeforeCurrentTime, for "yyyy-MM-dd HH:mm" text. Unlike getServerDateFormat,
     * this formatter reads the text in the device zone, not UTC.
     */
    public static boolean isServerDateBeforeCurrentTime(final String date) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        final Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        long notificationTime = now.getTime().getTime();

        try {
            final Date parsedDate = sdf.parse(date);
            long cargoNotificationTime = parsedDate.getTime();

            if (notificationTime <= cargoNotificationTime) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }
}
