/*
 * Wraps the platform's default SSL socket factory. Each createSocket overload passes its arguments
 * to that delegate unchanged, then strips SSLv3 from the new socket's enabled protocols before
 * returning it. The cipher suite lists come straight from the delegate. The delegate is captured
 * once in the constructor, so a later change of the default factory does not reach an instance
 * that already exists.
 */
package lt.dormelix.repository.sockets;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory that works like the platform default but never offers SSLv3 on the sockets it
 * creates.
 */
public class NoSSLv3SocketFactory extends SSLSocketFactory {

    /**
     * Compared without regard to case against each enabled protocol name, so "sslv3" is removed
     * too.
     */
    private static final String SSL_V3 = "SSLv3";

    private final SSLSocketFactory delegate;

    public NoSSLv3SocketFactory() {
        this.delegate = HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return withoutSslV3(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return withoutSslV3(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return withoutSslV3(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return withoutSslV3(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return withoutSslV3(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Removes SSLv3 from the socket's enabled protocols.
     */
    private Socket withoutSslV3(Socket socket) {
        // Sockets that are not SSLSocket come back untouched, since they have no protocol list to
        // change.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> protocols = new ArrayList<>();
            for (String protocol : sslSocket.getEnabledProtocols()) {
                if (!SSL_V3.equalsIgnoreCase(protocol)) {
                    protocols.add(protocol);
                }
            }
            // Replaces the whole enabled list; for example, enabled [SSLv3, TLSv1, TLSv1.2]
            // becomes [TLSv1, TLSv1.2], keeping the order of the rest.
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }
}
