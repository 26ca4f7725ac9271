// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics-impl, not served
// here). Hits are not sent anywhere: they are kept in memory and written to the log.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One per process. Makes trackers from a tracker XML resource and, once auto activity reports are
 * on, reports a screen view for each started activity to the trackers that track activities.
 */
public class GoogleAnalytics {
    static final String TAG = "GAv4";
    /** The newest hits kept in memory. */
    private static final int MAX_HITS = 500;

    private static GoogleAnalytics sInstance;

    private final Context mContext;
    private final List<Tracker> mTrackers = new ArrayList<>();
    private final List<Map<String, String>> mHits = new ArrayList<>();
    private boolean mActivityReportsEnabled;

    private GoogleAnalytics(Context context) {
        mContext = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Reports screen views of started activities to trackers with auto activity tracking on. */
    public void enableAutoActivityReports(Application application) {
        synchronized (this) {
            if (mActivityReportsEnabled) {
                return;
            }
            mActivityReportsEnabled = true;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                List<Tracker> trackers;
                synchronized (GoogleAnalytics.this) {
                    trackers = new ArrayList<>(mTrackers);
                }
                for (Tracker tracker : trackers) {
                    tracker.onActivityStarted(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * A tracker configured by an XML resource of the form
     * {@code <resources><string name="ga_trackingId">UA-…</string></resources>}.
     */
    public Tracker newTracker(int configResId) {
        Tracker tracker = new Tracker(this, readTrackingId(configResId));
        synchronized (this) {
            mTrackers.add(tracker);
        }
        return tracker;
    }

    /** Records a finished hit. */
    synchronized void record(Map<String, String> hit) {
        if (mHits.size() == MAX_HITS) {
            mHits.remove(0);
        }
        mHits.add(Collections.unmodifiableMap(new HashMap<>(hit)));
        Log.i(TAG, "hit " + hit);
    }

    /** The hits recorded so far, oldest first. */
    synchronized List<Map<String, String>> getHits() {
        return new ArrayList<>(mHits);
    }

    /** The ga_trackingId string of the tracker XML, or null when the resource has none. */
    private String readTrackingId(int configResId) {
        XmlResourceParser parser = null;
        try {
            parser = mContext.getResources().getXml(configResId);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())
                        && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    return parser.nextText().trim();
                }
            }
        } catch (Resources.NotFoundException | org.xmlpull.v1.XmlPullParserException | java.io.IOException e) {
            Log.e(TAG, "Cannot read tracker configuration " + configResId, e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        return null;
    }
}
