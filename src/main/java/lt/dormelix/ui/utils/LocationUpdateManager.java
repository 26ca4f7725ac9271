package lt.dormelix.ui.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * App-wide timer that periodically asks its listener to refresh the user's location (the main
 * screen checks the permission, the location settings and the current position). The listener
 * is held weakly, so a destroyed screen is not kept alive; {@link #timerFinish()} stops the timer.
 */
public class LocationUpdateManager {

    /**
     * Time between two location refreshes.
     */
    private static final long UPDATE_INTERVAL_MS = 10 * 60 * 1000L;

    public interface LocationUpdateListener {
        void onLocationUpdate();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WeakReference<LocationUpdateListener> mListener;

    private final Runnable mUpdateTask = new Runnable() {
        @Override
        public void run() {
            LocationUpdateListener listener = mListener != null ? mListener.get() : null;
            if (listener == null) {
                // The screen is gone: nothing to refresh until a new listener is added.
                mListener = null;
                return;
            }
            listener.onLocationUpdate();
            mHandler.postDelayed(this, UPDATE_INTERVAL_MS);
        }
    };

    /**
     * Makes listener the one that is refreshed and (re)starts the timer; the first refresh comes
     * one interval from now. A previously added listener is dropped.
     */
    public void addLocationUpdateListener(WeakReference<LocationUpdateListener> listener) {
        mListener = listener;
        mHandler.removeCallbacks(mUpdateTask);
        mHandler.postDelayed(mUpdateTask, UPDATE_INTERVAL_MS);
    }

    /**
     * Stops the timer and drops the listener.
     */
    public void timerFinish() {
        mHandler.removeCallbacks(mUpdateTask);
        mListener = null;
    }
}
