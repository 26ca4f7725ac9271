package lt.dormelix.host;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's Google Play services, which can't run under Robolectric: the app's Firebase instance
 * id (and its push token) is answered as a device with Play services answers it.
 */
@Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
public class ShadowFirebaseInstanceId {

    private static final String ID = "host-instance-id";
    private static final String TOKEN = "host-push-token";

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return ID;
            }

            @Override
            public String getToken() {
                return TOKEN;
            }
        });
    }

    @Implementation
    protected String getToken() {
        return TOKEN;
    }
}
