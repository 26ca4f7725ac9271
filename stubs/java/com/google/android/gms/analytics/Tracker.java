// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics-impl, not served here).
// send() records the hit locally through GoogleAnalytics; nothing goes over the network.
package com.google.android.gms.analytics;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends hits for one tracking id.
 */
public class Tracker {
    private final GoogleAnalytics mAnalytics;
    private final String mTrackingId;
    private volatile boolean mAutoActivityTracking;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        mAnalytics = analytics;
        mTrackingId = trackingId;
    }

    /** With auto activity reports on, each started activity is sent as a screen view. */
    public void enableAutoActivityTracking(boolean enabled) {
        mAutoActivityTracking = enabled;
    }

    /** Sends a hit made by a HitBuilders builder, stamped with this tracker's id. */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (mTrackingId != null) {
            hit.put("&tid", mTrackingId);
        }
        mAnalytics.record(hit);
    }

    void onActivityStarted(Activity activity) {
        if (!mAutoActivityTracking) {
            return;
        }
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        hit.put("&cd", activity.getClass().getCanonicalName());
        send(hit);
    }
}
