package lt.dormelix.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;

import java.util.Locale;

import lt.dormelix.R;
import lt.dormelix.entities.Route;
import lt.dormelix.ui.services.geolocation.Constants;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService;

/**
 * Helpers of the location broadcasting feature: starting and stopping the tracking service,
 * location requests, and the map marker of a broadcast route.
 */
public class GeoLocationUtils {

    private static final int MARKER_SIZE_DP = 40;

    /**
     * Starts (or restarts) tracking of the active route in the foreground service. The service
     * moves itself to the foreground as soon as it receives the start action.
     */
    public static void startGeoLocationForegroundService(Context context) {
        Intent intent = new Intent(context, GeoLocationForegroundService.class);
        intent.setAction(Constants.START_FOREGROUND_ACTION);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Asks the running tracking service to leave the foreground and stop.
     */
    public static void stopGeoLocationForegroundService(Context context) {
        Intent intent = new Intent(context, GeoLocationForegroundService.class);
        intent.setAction(Constants.STOP_FOREGROUND_ACTION);
        context.startService(intent);
    }

    /**
     * High-accuracy request with the given update interval and fastest interval, in milliseconds.
     */
    public static LocationRequest createLocationRequest(long interval, long fastestInterval) {
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(interval)
                .setFastestInterval(fastestInterval);
    }

    /**
     * Draws the marker for the latest point of a route: a pin with the initial of the
     * broadcasting manager. The user's own route is drawn green, other routes orange.
     */
    public static Bitmap createCustomMarker(Context context, Route route, boolean isMyRoute) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(MARKER_SIZE_DP * density);
        int height = Math.round(size * 1.3f);
        float radius = size / 2f;

        Bitmap bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(ContextCompat.getColor(context, isMyRoute ? R.color.green : R.color.orange_normal));

        // Pin tip below the circle, pointing at the location.
        Path tip = new Path();
        tip.moveTo(radius * 0.45f, radius * 1.6f);
        tip.lineTo(radius * 1.55f, radius * 1.6f);
        tip.lineTo(radius, height);
        tip.close();
        canvas.drawPath(tip, fill);
        canvas.drawCircle(radius, radius, radius, fill);

        Paint inner = new Paint(Paint.ANTI_ALIAS_FLAG);
        inner.setColor(ContextCompat.getColor(context, R.color.white));
        canvas.drawCircle(radius, radius, radius * 0.78f, inner);

        String initial = getInitial(route);
        if (!initial.isEmpty()) {
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(fill.getColor());
            text.setTypeface(Typeface.DEFAULT_BOLD);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(radius * 0.9f);
            Rect bounds = new Rect();
            text.getTextBounds(initial, 0, initial.length(), bounds);
            canvas.drawText(initial, radius, radius + bounds.height() / 2f, text);
        }
        return bitmap;
    }

    private static String getInitial(Route route) {
        if (route == null || route.account == null || route.account.name == null) {
            return "";
        }
        String name = route.account.name.trim();
        return name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.getDefault());
    }
}
