/*
 * Keeps one Google Analytics tracker in a static field and sends event hits through it. init must
 * run before any call to sendEvent or getInstance, because getInstance throws while the tracker is
 * unset. Later init calls reuse the existing tracker and only re-enable automatic activity reports
 * and tracking. The resource-id overloads resolve their strings through the given context and
 * forward them to the string version.
 */
package lt.dormelix.helpers;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import lt.dormelix.R;

public class GAHelper {
    private static Tracker analyticsTracker;

    public static void init(@NonNull Activity activity) {
        //Initialization of Google Analytics
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(activity);
        analytics.enableAutoActivityReports(activity.getApplication());
        // The null check keeps a single tracker across repeated init calls from different
        // activities.
        if(analyticsTracker == null) {
            analyticsTracker = analytics.newTracker(R.xml.global_tracker);
        }
        analyticsTracker.enableAutoActivityTracking(true);
    }

    @NonNull
    public static Tracker getInstance() {
        Tracker tracker = analyticsTracker;
        if (tracker == null) {
            throw new RuntimeException("GAHelper.init() should be called first");
        }
        return tracker;
    }

    /**
     * A null argument is not set on the builder, so the hit is sent without that field.
     */
    public static void sendEvent(String category, String action, String label) {
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        if (category != null) {
            eventBuilder.setCategory(category);
        }
        if (action != null) {
            eventBuilder.setAction(action);
        }
        if (label != null) {
            eventBuilder.setLabel(label);
        }
        getInstance().send(eventBuilder.build());
    }

    public static void sendEvent(@StringRes int category, @StringRes int action, @StringRes int label, @NonNull Context context) {
        sendEvent(context.getString(category), context.getString(action), context.getString(label));
    }

    /**
     * Only category and action are resource ids. The label is passed through as given and may be
     * null.
     */
    public static void sendEvent(@StringRes int category, @StringRes int action, String label, @NonNull Context context) {
        sendEvent(context.getString(category), context.getString(action), label);
    }

}
