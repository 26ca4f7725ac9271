// Stand-in for com.google.android.gms.plus.Plus of com.google.android.gms:play-services-plus (not served
// here): only Plus.API. Its client binds Google Play services' Plus service like the library's own
// client; where that service is missing, the GoogleApiClient reports a failed connection.
package com.google.android.gms.plus;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Entry point of the Google+ API.
 */
public final class Plus {

    /** Play services' id of the Plus service. */
    private static final int PLUS_SERVICE_ID = 2;

    private static final Api.ClientKey<PlusClient> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<PlusClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new Api.AbstractClientBuilder<PlusClient, Api.ApiOptions.NoOptions>() {
                @Override
                public int getPriority() {
                    return API_PRIORITY_PLUS;
                }

                @Override
                public PlusClient buildClient(Context context, Looper looper, ClientSettings settings,
                                              Api.ApiOptions.NoOptions options,
                                              GoogleApiClient.ConnectionCallbacks callbacks,
                                              GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new PlusClient(context, looper, settings, callbacks, failedListener);
                }
            };

    /** Pass to GoogleApiClient.Builder.addApi to use the Plus service. */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Plus.API", CLIENT_BUILDER, CLIENT_KEY);

    private Plus() {
    }

    /** Connection to the Plus service of Google Play services. */
    static final class PlusClient extends GmsClient<IInterface> {

        PlusClient(Context context, Looper looper, ClientSettings settings,
                   GoogleApiClient.ConnectionCallbacks callbacks,
                   GoogleApiClient.OnConnectionFailedListener failedListener) {
            super(context, looper, PLUS_SERVICE_ID, settings, callbacks, failedListener);
        }

        @Override
        protected String getStartServiceAction() {
            return "com.google.android.gms.plus.service.START";
        }

        @Override
        protected String getServiceDescriptor() {
            return "com.google.android.gms.plus.internal.IPlusService";
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return () -> binder;
        }
    }
}
