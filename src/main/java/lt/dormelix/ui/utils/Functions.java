/*
 * Static UI helpers: dp/pixel conversion from display density, JSON parsing that does not throw,
 * per-channel colour interpolation, date parsing and relative-day labels, and builders for simple
 * alert and yes/no dialogs. The parsers return null instead of throwing, so callers must check for
 * null. The int-id dialog overloads resolve their ids to strings and delegate to the CharSequence
 * versions.
 */
package lt.dormelix.ui.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import lt.dormelix.CargoApplication;
import lt.dormelix.R;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract public class Functions {

    /**
     * Next value genIndex returns; it starts at 0 and lasts for the life of the process.
     */
    static private int INDEX = 0;

    /**
     * Scales by densityDpi over the 160 dpi baseline: at 480 dpi, 10 dp gives 30 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Inverse of convertDpToPixel: at 480 dpi, 30 px gives 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Returns null when the string is not a valid JSON object. The stack trace is printed and
     * nothing is thrown.
     */
    public static JSONObject parseJSONObject(String jsonString) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Interpolates each RGB channel linearly and truncates the result. Alpha is dropped, so the
     * returned colour is opaque. With ratio 0.5, red (255,0,0) to blue (0,0,255) gives
     * (127,0,127).
     */
    public static int calcIntermediateColor(int beginColor, int endColor, float ratio) {
        float beginRed = Color.red(beginColor), beginGreen = Color.green(beginColor), beginBlue = Color.blue(beginColor);
        float endRed = Color.red(endColor), endGreen = Color.green(endColor), endBlue = Color.blue(endColor);
        int ir, ig, ib;
        ir = (int) (beginRed + (endRed - beginRed) * ratio);
        ig = (int) (beginGreen + (endGreen - beginGreen) * ratio);
        ib = (int) (beginBlue + (endBlue - beginBlue) * ratio);
        return Color.rgb(ir, ig, ib);
    }

    public static JSONArray parseJSONArray(String jsonString) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }


    /**
     * Returns null for a null string or one that fails to parse. The format is used as given, so
     * its time zone and leniency apply.
     */
    public static Calendar parseDateToCalendar(SimpleDateFormat format, String date) {
        if (date == null) {
            return null;
        }
        Date dateTime;
        try {
            dateTime = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateTime);
            return calendar;
        } catch (ParseException ignored) {

        }
        return null;
    }

    /**
     * Counts whole calendar days from time to now using Joda LocalDate, so hours are ignored. A
     * count of 0 gives "today" and 1 gives "yesterday". Any other count, including the negative
     * counts that future dates give, returns the medium date in the app locale.
     */
    public static String userFriendlyDate(Context context, Calendar time) {

        Calendar now = Calendar.getInstance();

        LocalDate date = new LocalDate(time);
        LocalDate currentDate = new LocalDate(now);

        Days daysDifference = Days.daysBetween(date, currentDate);
        int days = daysDifference.getDays();

        switch (days) {
            case 0:
                return context.getString(R.string.today);
            case 1:
                return context.getString(R.string.yesterday);
            default:
                DateFormat dateFormat =
                        SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM, CargoApplication.getLocale());
                return dateFormat.format(time.getTime());
        }
    }

    /**
     * Builds the dialog without showing it; its single OK button only dismisses it.
     */
    public static AlertDialog getSimpleAlertDialog(Context context, CharSequence title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        return builder.create();
    }

    /**
     * An id of 0 or below gives an empty title or message instead of a resource lookup.
     */
    public static AlertDialog getSimpleAlertDialog(Context context, int titleStringId, int messageStringId) {
        CharSequence title = titleStringId > 0 ? context.getString(titleStringId) : "";
        CharSequence message = messageStringId > 0 ? context.getString(messageStringId) : "";
        return getSimpleAlertDialog(context, title, message);
    }

    /**
     * Yes runs the caller's listener; No is a neutral button that only dismisses the dialog.
     */
    public static AlertDialog getConfirmDialog(Context context, CharSequence title, CharSequence message, DialogInterface.OnClickListener okClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes, okClickListener)
                .setNeutralButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        return builder.create();
    }

    public static AlertDialog getConfirmDialog(Context context, int titleStringId, int messageStringId, DialogInterface.OnClickListener okClickListener) {
        CharSequence title = titleStringId > 0 ? context.getString(titleStringId) : "";
        CharSequence message = messageStringId > 0 ? context.getString(messageStringId) : "";
        return getConfirmDialog(context, title, message, okClickListener);
    }

    /**
     * Post-increment: the first call returns 0, the next returns 1, and so on.
     */
    public static int genIndex() {
        return INDEX++;
    }

}
