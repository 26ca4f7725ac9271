package lt.dormelix.host;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for the device's Google Play services instance-ID service, which can't run under Robolectric (the library
 * fails with MISSING_INSTANCEID_SERVICE): the registration token is issued for the app instance's own id, the same
 * token each time for the same id, as the service does until the token is refreshed.
 */
@Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
public class ShadowFirebaseInstanceId {

    @RealObject
    private FirebaseInstanceId real;

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        String id = real.getId();
        String token = token(id);
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    @Implementation
    protected String getToken() {
        return token(real.getId());
    }

    private static String token(String id) {
        return id + ":" + UUID.nameUUIDFromBytes(("registration:" + id).getBytes(StandardCharsets.UTF_8));
    }
}
