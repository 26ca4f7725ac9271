package lt.dormelix.host;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for the system's activity manager in Activity.createPendingResult, for which Robolectric's gives no
 * PendingIntent: the one handed out here brings the code it is sent with, and its data, to the activity's
 * onActivityResult under the request code, as the system does.
 */
@Implements(Activity.class)
public class ShadowPendingResultActivity extends ShadowActivity {

    @RealObject
    private Activity activity;

    @Implementation
    protected PendingIntent createPendingResult(int requestCode, Intent data, int flags) {
        String action = activity.getPackageName() + ".RESULT." + System.identityHashCode(activity) + "." + requestCode;
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                activity.unregisterReceiver(this);
                ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onActivityResult",
                        ClassParameter.from(int.class, requestCode), ClassParameter.from(int.class, getResultCode()),
                        ClassParameter.from(Intent.class, intent));
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        Intent result = new Intent(data).setAction(action).setPackage(activity.getPackageName());
        return PendingIntent.getBroadcast(activity, requestCode, result, flags);
    }
}
