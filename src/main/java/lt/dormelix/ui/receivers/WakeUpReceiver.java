package lt.dormelix.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Target of the repeating wake-up alarm set by GeoLocationForegroundService. The alarm wakes the
 * device; this receiver then keeps the CPU awake for a short while so the service's timers can
 * record and upload the route's points before the device sleeps again.
 */
public class WakeUpReceiver extends BroadcastReceiver {

    private static final String WAKE_LOCK_TAG = "lt.dormelix:GeoLocationWakeUp";
    /**
     * Long enough for one 15-second point and an upload to run.
     */
    private static final long WAKE_LOCK_TIMEOUT_MS = 30 * 1000L;

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return;
        }
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_LOCK_TAG);
        wakeLock.setReferenceCounted(false);
        // Released by the timeout.
        wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
    }
}
