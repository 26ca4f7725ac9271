package lt.dormelix.api.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device currently has a connected network, as reported by ConnectivityManager.
 */
public class NetworkChecker {

    private final Context mContext;

    public NetworkChecker(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Asks on every call, so the answer follows connectivity changes. No connectivity service
     * counts as not connected.
     */
    public boolean isConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
