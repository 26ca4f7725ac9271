/*
 * Builds an SSLContext for the requested protocol, looked up by default, by a given Provider
 * object or by provider name, and returns it already initialized. All three lookups share one init
 * step.
 */
package lt.dormelix.repository.sockets;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;

import javax.net.ssl.SSLContext;

public class NaiveSSLContext {

    /**
     * No instances are made; only the static factory methods are used.
     */
    private NaiveSSLContext() {
    }

    public static SSLContext getInstance(String protocol) throws NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance(protocol);
        return init(context);
    }

    public static SSLContext getInstance(String protocol, Provider provider)
            throws NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance(protocol, provider);
        return init(context);
    }

    public static SSLContext getInstance(String protocol, String provider)
            throws NoSuchAlgorithmException, NoSuchProviderException {
        SSLContext context = SSLContext.getInstance(protocol, provider);
        return init(context);
    }

    /**
     * A KeyManagementException from init is rethrown unchecked, so the public methods declare only
     * the lookup exceptions.
     */
    private static SSLContext init(SSLContext context) {
        try {
            // null trust managers make the context use the platform's default certificate validation
            context.init(null, null, null);
            return context;
        } catch (KeyManagementException e) {
            throw new RuntimeException("Failed to initialize an SSLContext.", e);
        }
    }
}
