/*
 * Keeps one socket.io-style WebSocket connection, built with the com.neovisionaries client and
 * authenticated by a JWT, and reconnects whenever the server closes it. createWebSocketClient must
 * run first: it stores the token and listener, prepares the /auth/socket request and connects on a
 * new thread. The inner SocketListener shares the counter, request and socket fields with the
 * outer methods. It sends the prepared request when the second text message arrives and passes
 * every message to the listener. refreshToken and disconnectFromServer act on whatever socket is
 * current, and connectToServer or a server-side close replaces that socket through reconnect.
 */
package lt.dormelix.repository.sockets;

import android.net.Uri;
import android.util.Log;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;

import lt.dormelix.di.modules.ApiModule;
import lt.dormelix.repository.LocalStorage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class NvSocketManager {
    public String TAG = "NvSocketManager";
    /**
     * Set once in the constructor; both connect paths and the SNI host lookup read it.
     */
    public String BASE_SOCKET_URL;
    /**
     * Holds the /auth/socket request. It is volatile so that the array swapped in by
     * createWebSocketClient on the caller's thread is seen by the socket callback thread that
     * sends it.
     */
    volatile JSONArray jsonArray;
    /**
     * Receives every text message; it is null until createWebSocketClient runs, and onTextMessage
     * calls it without a null check.
     */
    private CargoSocketListener listener;
    /**
     * Assigned on the background connect thread, so just after createWebSocketClient returns it
     * may still be null; refreshToken and disconnectFromServer then do nothing.
     */
    private WebSocket webSocketClient;
    /**
     * The token given to createWebSocketClient; reconnect and refreshToken reuse it, and nothing
     * in this class changes it afterwards.
     */
    private String mToken;
    /**
     * Counts text messages on the current connection; every connect path resets it to 0 so the
     * auth request goes out once per connection.
     */
    private int counter;

    @Inject
    public NvSocketManager(LocalStorage localStorage) {
        this.jsonArray = new JSONArray();
        this.BASE_SOCKET_URL = "wss://api-msg.socket-host.example/socket.io/?__sails_io_sdk_version=0.13.8&__sails_io_sdk_platform=browser&__sails_io_sdk_language=javascript&EIO=3&transport=websocket";
        this.BASE_SOCKET_URL = this.BASE_SOCKET_URL.replace("wss://api-msg.socket-host.example/",
                ApiModule.backendOr("wss://api-msg.socket-host.example/", "").replaceFirst("^http", "ws"));

    }

    public void createWebSocketClient(final String token, CargoSocketListener eventListener) {
        this.mToken = token;
        this.listener = eventListener;
        this.counter = 0;
        // Request layout: ["post", {"data":{}, "headers":{"Authorization":"JWT <token>"},
        // "method":"post", "url":"/auth/socket"}]. It is only sent later, from onTextMessage.
        this.jsonArray = new JSONArray();
        this.jsonArray.put("post");
        JSONObject content = new JSONObject();
        try {
            content.put("data", new JSONObject());
            JSONObject headers = new JSONObject();
            headers.put("Authorization", "JWT " + token);
            content.put("headers", headers);
            content.put("method", "post");
            content.put("url", "/auth/socket");
        } catch (JSONException e) {
            // A JSONException only prints its trace, and the partly filled content object is still
            // added.
            e.printStackTrace();
        }
        this.jsonArray.put(content);
        // An earlier connection is disconnected before the reference is cleared.
        if (this.webSocketClient != null) {
            this.webSocketClient.disconnect();
            this.webSocketClient = null;
        }
        // Connecting blocks, so it runs on its own thread; the caller returns before the socket
        // exists, and failures there are only printed or logged.
        new Thread(() -> {
            try {
                String host = Uri.parse(NvSocketManager.this.BASE_SOCKET_URL).getHost();
                WebSocketFactory _factory = new WebSocketFactory();
                SSLContext context = NaiveSSLContext.getInstance("TLS");
                _factory.setSSLContext(context);
                _factory.setSSLSocketFactory(new NoSSLv3SocketFactory());
                webSocketClient = _factory.createSocket(BASE_SOCKET_URL);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Log.d(TAG, "Enabling SNI for " + host);
                    try {
                        // Reflectively calls setHostname on the underlying socket to request SNI
                        // for the URL's host on API 17 and later; any failure is logged and
                        // connecting goes on.
                        webSocketClient.getSocket().getClass().getMethod("setHostname", new Class[]{String.class})
                                .invoke(webSocketClient.getSocket(), new Object[]{host});
                    } catch (Exception e) {
                        Log.d(TAG, "SNI configuration failed", e);
                    }
                }
                _factory.setServerName(host);
                _factory.setVerifyHostname(true);
                // The JWT travels both as this handshake header and, later, inside the
                // /auth/socket request body.
                NvSocketManager.this.webSocketClient.addHeader("Authorization", "JWT " + token);
                NvSocketManager.this.webSocketClient.addListener(NvSocketManager.this.new SocketListener());
                NvSocketManager.this.webSocketClient.connect();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(NvSocketManager.this.TAG, "Error  connect-->" + e.getMessage());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (com.neovisionaries.ws.client.WebSocketException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void disconnectFromServer() {
        System.out.println("disconnectFromServer");
        // Reads the field once into a local, so a concurrent reset to null between the check and
        // the call cannot throw; the field itself stays set.
        WebSocket webSocket = this.webSocketClient;
        if (webSocket != null) {
            webSocket.disconnect();
        }
    }

    public void refreshToken() {
        Log.i(this.TAG, "refreshToken");
        // Built fresh on each call from the stored mToken, unlike the /auth/socket request, which
        // is kept in jsonArray.
        JSONArray payload = new JSONArray();
        payload.put("post");
        JSONObject content = new JSONObject();
        try {
            content.put("data", new JSONObject());
            JSONObject headers = new JSONObject();
            headers.put("Authorization", "JWT " + this.mToken);
            content.put("headers", headers);
            content.put("method", "post");
            content.put("url", "/auth/token/refresh");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        payload.put(content);
        WebSocket webSocket = this.webSocketClient;
        // If no socket exists yet, nothing is sent or logged.
        if (webSocket != null) {
            webSocket.sendText("420" + payload.toString());
            Log.d(this.TAG, "sendText:420 /auth/token/refresh");
        }
    }

    public void connectToServer() {
        Log.i(this.TAG, "connectToServer");
        this.counter = 0;
        // Does nothing when no socket was ever created. Otherwise the old socket is disconnected,
        // and reconnect builds and connects a new one on the calling thread, blocking it until the
        // handshake ends or fails.
        if (this.webSocketClient != null) {
            this.webSocketClient.disconnect();
            reconnect();
        }
    }

    /**
     * Same setup as the background thread in createWebSocketClient, but run synchronously by its
     * caller, connectToServer or onDisconnected. It reuses mToken and jsonArray from the last
     * createWebSocketClient, so the same /auth/socket request is sent again after the new
     * connection's second message.
     */
    private void reconnect() {
        Log.i(this.TAG, "reconnect--> !!!");
        this.counter = 0;
        // While the new socket is being built the field is null, so refreshToken and
        // disconnectFromServer skip during that window.
        this.webSocketClient = null;
        try {
            String host = Uri.parse(this.BASE_SOCKET_URL).getHost();
            WebSocketFactory _factory = new WebSocketFactory();
            SSLContext context = NaiveSSLContext.getInstance("TLS");
            _factory.setSSLContext(context);
            _factory.setSSLSocketFactory(new NoSSLv3SocketFactory());
            this.webSocketClient = _factory.createSocket(this.BASE_SOCKET_URL);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Log.d(this.TAG, "Enabling SNI for " + host);
                try {
                    this.webSocketClient.getSocket().getClass().getMethod("setHostname", new Class[]{String.class})
                            .invoke(this.webSocketClient.getSocket(), new Object[]{host});
                } catch (Exception e) {
                    Log.d(this.TAG, "SNI configuration failed", e);
                }
            }
            _factory.setServerName(host);
            _factory.setVerifyHostname(true);
            this.webSocketClient.addHeader("Authorization", "JWT " + this.mToken);
            this.webSocketClient.addListener(new SocketListener());
            this.webSocketClient.connect();
        } catch (com.neovisionaries.ws.client.WebSocketException e) {
            e.printStackTrace();
            Log.e(this.TAG, "Error  reconnect--> " + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(this.TAG, "Error  reconnect--> " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            Log.e(this.TAG, "Error  reconnect--> " + e.getMessage());
        }
    }

    /**
     * Callbacks for one socket; they read and write the outer counter, jsonArray, webSocketClient
     * and listener fields.
     */
    public class SocketListener extends WebSocketAdapter {

        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            Log.i(NvSocketManager.this.TAG, "onConnected");
        }

        public void onTextMessage(WebSocket websocket, String text) {
            Log.d(NvSocketManager.this.TAG, "onTextReceived -->" + text);
            NvSocketManager.this.counter++;
            // Example: messages 1 and 2 raise counter to 1 and 2, and the request goes out after
            // message 2. From message 3 on the count is past 2, so nothing more is sent until a
            // reset.
            if (NvSocketManager.this.counter == 2) {
                NvSocketManager.this.webSocketClient.sendText("420" + NvSocketManager.this.jsonArray.toString());
                Log.d(NvSocketManager.this.TAG, "sendText:420 /auth/socket");
            }
            // Every message, including the first two, is passed on, so listener must already be
            // set.
            NvSocketManager.this.listener.onTextReceived(text);
        }

        public void onError(WebSocket websocket, com.neovisionaries.ws.client.WebSocketException cause) {
            Log.e(NvSocketManager.this.TAG, "Error -->1 " + cause.getMessage());
        }

        public void onUnexpectedError(WebSocket websocket, com.neovisionaries.ws.client.WebSocketException cause) {
            Log.i(NvSocketManager.this.TAG, "Error --> 2 " + cause.getMessage());
        }

        public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onPongFrame(websocket, frame);
            // Each pong is answered with a new ping, so once a ping exchange starts it repeats for
            // as long as pongs come back.
            websocket.sendPing("Are you there?");
        }

        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
            Log.i(NvSocketManager.this.TAG, "onDisconnected");
            // Only a server-initiated close reconnects; reconnect then runs on the library's
            // callback thread and blocks it while connecting.
            if (closedByServer) {
                NvSocketManager.this.reconnect();
            }
        }
    }
}
