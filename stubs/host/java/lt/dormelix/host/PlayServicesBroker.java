package lt.dormelix.host;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the device's Google Play services process, which Robolectric can't bind to: bound by a Play services
 * client (Google sign-in, Plus), its service broker hands back the service asked for, so that the client connects as
 * on a device with Play services. Nothing is signed in through it.
 */
public final class PlayServicesBroker extends Binder implements IGmsServiceBroker {

    private final String serviceDescriptor;

    private PlayServicesBroker(String serviceDescriptor) {
        this.serviceDescriptor = serviceDescriptor;
        attachInterface(this, IGmsServiceBroker.class.getName());
    }

    /** Lets the device's Play services answer the binds of the sign-in and Plus clients. */
    public static void install(Application app) {
        offer(app, "com.google.android.gms.auth.api.signin.service.START",
                "com.google.android.gms.auth.api.signin.internal.ISignInService");
        offer(app, "com.google.android.gms.plus.service.START", "com.google.android.gms.plus.internal.IPlusService");
    }

    private static void offer(Application app, String action, String serviceDescriptor) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(action).setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", action), new PlayServicesBroker(serviceDescriptor));
    }

    @Override
    public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws android.os.RemoteException {
        Binder service = new Binder();
        service.attachInterface(null, serviceDescriptor);
        callbacks.onPostInitComplete(ConnectionResult.SUCCESS, service, null);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
