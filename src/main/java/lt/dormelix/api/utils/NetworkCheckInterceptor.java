package lt.dormelix.api.utils;

import java.io.IOException;

import lt.dormelix.R;
import lt.dormelix.ui.utils.StringsUtil;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OkHttp interceptor that fails a call before it is sent when the device has no network. The
 * failure is an IOException whose message is the no-network string, which callers compare with
 * R.string.api_no_network_connection.
 */
public class NetworkCheckInterceptor implements Interceptor {

    private final NetworkChecker mNetworkChecker;

    public NetworkCheckInterceptor(NetworkChecker networkChecker) {
        mNetworkChecker = networkChecker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!mNetworkChecker.isConnected()) {
            throw new IOException(StringsUtil.getStringFromResource(R.string.api_no_network_connection));
        }
        return chain.proceed(chain.request());
    }
}
