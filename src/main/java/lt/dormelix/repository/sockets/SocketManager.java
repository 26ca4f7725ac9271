/*
 * Keeps a socket.io-style WebSocket connection through the gusavila92 WebSocketClient,
 * authenticated by a JWT. createWebSocketClient builds the client and its callbacks without
 * connecting, and connectToServer must follow. Calling connectToServer or refreshToken before a
 * client exists throws a NullPointerException. The callbacks share the counter field with
 * connectToServer, send a prepared /auth/socket request after the second text message of each
 * connection, and pass every text message to the given listener. The client itself retries lost
 * connections.
 */
package lt.dormelix.repository.sockets;

import android.util.Log;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;

import lt.dormelix.di.modules.ApiModule;
import lt.dormelix.repository.LocalStorage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.gusavila92.websocketclient.WebSocketClient;

public class SocketManager {
    public String TAG = "SocketManager";
    public String BASE_SOCKET_URL;
    private int counter;
    /**
     * Null until createWebSocketClient succeeds; a later call replaces it and leaves the earlier
     * client as it was.
     */
    private WebSocketClient webSocketClient;
    private String mToken;

    @Inject
    public SocketManager(LocalStorage ls) {
        this.BASE_SOCKET_URL = "wss://api-msg.socket-host.example/socket.io/?__sails_io_sdk_version=0.13.8&__sails_io_sdk_platform=browser&__sails_io_sdk_language=javascript&EIO=3&transport=websocket";
        // Same rule as in NvSocketManager: the default host prefix is replaced by the
        // ApiModule.backendOr base, with "http" turned into "ws".
        this.BASE_SOCKET_URL = this.BASE_SOCKET_URL.replace("wss://api-msg.socket-host.example/",
                ApiModule.backendOr("wss://api-msg.socket-host.example/", "").replaceFirst("^http", "ws"));
    }

    public void createWebSocketClient(final String token, final CargoSocketListener listener) {
        this.mToken = token;
        // Kept local rather than in a field, so each client's callbacks keep the request built for
        // the token that client was created with.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put("post");
        JSONObject content = new JSONObject();
        try {
            content.put("data", new JSONObject());
            JSONObject headers = new JSONObject();
            headers.put("Authorization", "JWT " + this.mToken);
            content.put("headers", headers);
            content.put("method", "post");
            content.put("url", "/auth/socket");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(content);
        URI uri;
        try {
            uri = new URI(this.BASE_SOCKET_URL);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            
            // An unparsable URL leaves webSocketClient unchanged, possibly null, and the method
            // returns without telling the caller.
            return;
        }

        this.webSocketClient = new WebSocketClient(uri) {
            public void onOpen() {
                Log.d(SocketManager.this.TAG, "onBinaryReceived");
                System.out.println("onOpen");
                // Every open, including automatic reconnects, resets the count, so the auth
                // request is sent again on each new connection.
                SocketManager.this.counter = 0;
            }

            public void onTextReceived(String message) {
                Log.d(SocketManager.this.TAG, "onTextReceived: " + message);
                SocketManager.this.counter++;
                // Fires once per opened connection, when the second text message arrives. The
                // /auth/socket request is built once and captured by this callback.
                if (SocketManager.this.counter == 2) {
                    SocketManager.this.webSocketClient.send("420" + jsonArray.toString());
                    System.out.println("sendText:420 /auth/socket");
                    Log.d(SocketManager.this.TAG, "onTextReceived: " + message);
                }
                // Forwards every message, including the first two.
                listener.onTextReceived(message);
            }

            public void onBinaryReceived(byte[] data) {
                Log.d(SocketManager.this.TAG, "onBinaryReceived");
            }

            public void onPingReceived(byte[] data) {
                Log.d(SocketManager.this.TAG, "onPingReceived");
            }

            public void onPongReceived(byte[] data) {
                Log.d(SocketManager.this.TAG, "onPongReceived");
            }

            public void onException(Exception e) {
                Log.e(SocketManager.this.TAG, "Error: " + e.getMessage());
            }

            public void onCloseReceived() {
                Log.d(SocketManager.this.TAG, "onCloseReceived");
            }
        };
        // Connect timeout is 30000 ms (30 s); the Authorization header goes on the handshake, and
        // automatic reconnection waits 500 before each retry.
        this.webSocketClient.setConnectTimeout(30000);
        this.webSocketClient.addHeader("Authorization", "JWT " + this.mToken);
        this.webSocketClient.enableAutomaticReconnection(500);
    }

    public void connectToServer() {
        System.out.println("connectToServer");
        this.counter = 0;
        // Connects the client built by createWebSocketClient; counter is reset here and again in
        // onOpen.
        this.webSocketClient.connect();
    }

    public void disconnectFromServer() {
        System.out.println("disconnectFromServer");
        WebSocketClient client = this.webSocketClient;
        if (client != null) {
            client.close();
        }
    }

    public void refreshToken() {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put("post");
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
        jsonArray.put(content);
        // Sent at once on the current client with the token stored by createWebSocketClient;
        // throws a NullPointerException if no client exists.
        this.webSocketClient.send("420" + jsonArray.toString());
        System.out.println("sendText:420 /auth/token/refresh");
    }
}
