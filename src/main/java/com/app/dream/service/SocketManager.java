/*
 * Wraps a single socket.io client for the app as a lazily created, process-wide instance.
 * getInstance builds it through the token constructor: websocket transport only, reconnection on,
 * CustomParser encoding, and an origin header plus a token generated for SOCKET_ORIGIN. Callers
 * then attach listeners, connect, and emit subscribe or unsubscribe events on the shared socket.
 * destroySocket closes it and clears the instance, so the next getInstance builds a new socket
 * with a fresh token.
 */
package com.app.dream.service;

import android.util.Log;
import android.webkit.WebView;

import com.app.dream.utils.AuthTokenGenerator;
import com.app.dream.utils.Constant;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocketManager {

    /**
     * Null until the first getInstance call, and null again after destroySocket.
     */
    private static SocketManager instance = null;
    private final Socket mSocket;
    private final String SOCKET_URL = Constant.SOCKET_URL;
    private static WebView webView;
    private static final String SOCKET_ORIGIN = "site-two.example";

    /**
     * Uses the client's default packet encoding but a custom "/mb" path, sending a fixed origin
     * header with the handshake.
     */
    private  SocketManager() {
        try {

            String[] transports = {"websocket"};
            IO.Options options = new IO.Options();
            options.transports = transports;
            options.reconnection = true;
            options.path = "/mb";
            Map<String, List<String>> headers = new HashMap<>();
            headers.put("origin", Arrays.asList("https://site-one.example"));
            options.extraHeaders = headers;

            mSocket = IO.socket(SOCKET_URL, options);


        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Unlike the no-argument constructor, packets go through CustomParser's Encoder and Decoder
     * and no path is set, so the client's default path applies.
     */
    private SocketManager(WebView webView) {
        try {

            // Hands the WebView to the parser
            new CustomParser(webView);

            String[] transports = {"websocket"};
            IO.Options options = new IO.Options();
            options.transports = transports;
            options.reconnection = true;

            // Set the custom parser options
            options.encoder = new CustomParser.Encoder();
            options.decoder = new CustomParser.Decoder();

            //Add header
            Map<String, List<String>> headers = new HashMap<>();
            headers.put("origin", Arrays.asList("https://site-one.example"));
            options.extraHeaders = headers;

            mSocket = IO.socket(SOCKET_URL, options);


        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The origin header is built from SOCKET_ORIGIN, the same host getInstance passes to the token
     * generator, and the token travels as its own header.
     */
    private  SocketManager(WebView webView, String token) {
        try {

            // Hands the WebView to the parser
            new CustomParser(webView);

            String[] transports = {"websocket"};
            IO.Options options = new IO.Options();
            options.transports = transports;
            options.reconnection = true;

            // Set the custom parser options
            options.encoder = new CustomParser.Encoder();
            options.decoder = new CustomParser.Decoder();

            //Add header
            Map<String, List<String>> headers = new HashMap<>();
            headers.put("origin", Arrays.asList("https://"+SOCKET_ORIGIN));
            headers.put("token", Arrays.asList(token));
            options.extraHeaders = headers;

            Log.d("Socket", "URL: " + SOCKET_URL);

            mSocket = IO.socket(SOCKET_URL, options);


        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the first call uses its WebView and generates a token; later calls return the existing
     * socket and ignore the argument.
     */
    public static SocketManager getInstance(WebView webView) {
        if (instance == null) {
            Log.i("Socket", "New Instance");

            String token = AuthTokenGenerator.generateToken(SOCKET_ORIGIN);
            instance = new SocketManager(webView,token);
        }
        return instance;
    }
    public Socket getSocket() {
        return mSocket;
    }
    /**
     * The connected() check keeps repeated calls from restarting a live connection.
     */
    public void connect() {
        if (!mSocket.connected()) {
            Log.i("Socket", "***************");
            this.mSocket.connect();
        }
    }
    public void disconnect() {
        this.mSocket.disconnect();
    }

    /**
     * The array fills emit's varargs, so {"a","b"} sends one subscribe event with the arguments
     * "a" and "b".
     */
    public void subscribeToChannel(String[] channelName) {
        Log.d("Socket", "subscribeToChannel []: " + Arrays.toString(channelName));
        this.mSocket.emit("subscribe",  channelName);
    }

    public void unsubscribeFromChannel(String[] channelName) {
        Log.d("Socket", "Unsubscribe Channel : " + Arrays.toString(channelName));
        mSocket.emit("unsubscribe", channelName);
    }

    /**
     * Listeners are bound to this socket, so they are lost once destroySocket closes it and
     * getInstance builds a new one.
     */
    public void addEventListener(String eventName, Emitter.Listener listener) {
        this.mSocket.on(eventName, listener);
    }

    public void removeEventListener(String eventName, Emitter.Listener listener) {
        this.mSocket.off(eventName, listener);
    }
    /**
     * Clearing instance is what makes the next getInstance build a new client rather than return
     * this closed one.
     */
    public void destroySocket() {
        if (instance != null) {
            this.mSocket.close();
            instance = null;
        }
    }
}
