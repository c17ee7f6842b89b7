package com.app.dream.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the app's live socket server (service/SocketManager, socket.io-client 2.1.0 over
 * websocket): the part of Socket.IO 4 (Engine.IO 4) that the app uses, on the stand-in's own
 * MockWebServer at /socket.io/. A connection gets the Engine.IO open packet, the Socket.IO connect
 * reply to "40" and a ping every PING_INTERVAL ms; its "subscribe" and "unsubscribe" events join and
 * leave rooms (a room is a market id, an event id or a user id), and push sends an event frame
 * "42[name,payload]" to every connection in a room.
 */
public final class StandInSocket {

    static final long PING_INTERVAL = 25000;
    static final long PING_TIMEOUT = 20000;

    private final Gson gson = new Gson();
    /** The rooms of every open connection. */
    private final Map<WebSocket, Set<String>> connections = new ConcurrentHashMap<>();
    private Timer pinger;

    /** The answer to a websocket request on /socket.io/. */
    MockResponse upgrade() {
        return new MockResponse().withWebSocketUpgrade(new Connection());
    }

    /** "updatechat" to a market's room: {room: market id, data: its odds as get_odds lists them}. */
    void oddsChanged(String marketId, JsonElement odds) {
        JsonObject payload = new JsonObject();
        payload.addProperty("room", marketId);
        payload.add("data", odds);
        push(marketId, "updatechat", payload);
    }

    /** "updateevent" {action "user", message user id} to the user's room: the user's bets changed. */
    void userChanged(String userId) {
        notice(userId, "user");
    }

    /** "updateevent" {action "event", message event id} to the event's room: its markets changed. */
    void eventChanged(String eventId) {
        notice(eventId, "event");
    }

    private void notice(String room, String action) {
        JsonObject payload = new JsonObject();
        payload.addProperty("action", action);
        payload.addProperty("message", room);
        push(room, "updateevent", payload);
    }

    /** Sends the event to every connection subscribed to the room. */
    void push(String room, String event, JsonElement payload) {
        JsonArray frame = new JsonArray();
        frame.add(event);
        frame.add(payload);
        for (Map.Entry<WebSocket, Set<String>> c : connections.entrySet()) {
            if (c.getValue().contains(room)) {
                c.getKey().send("42" + frame);
            }
        }
    }

    /** How many open connections are subscribed to the room. */
    public int subscribers(String room) {
        int n = 0;
        for (Set<String> rooms : connections.values()) {
            if (rooms.contains(room)) {
                n++;
            }
        }
        return n;
    }

    /** Pings run while there is a connection: Engine.IO 4 clients close when pings stop. */
    private synchronized void opened(WebSocket webSocket) {
        connections.put(webSocket, ConcurrentHashMap.newKeySet());
        if (pinger == null) {
            pinger = new Timer("stand-in socket pings", true);
            // Pongs ("3") are never checked, so a client that stops answering stays connected
            // here, unlike an Engine.IO 4 server, which closes the connection when no pong arrives
            // within pingTimeout.
            pinger.schedule(new TimerTask() {
                @Override
                public void run() {
                    for (WebSocket c : connections.keySet()) {
                        c.send("2");
                    }
                }
            }, PING_INTERVAL, PING_INTERVAL);
        }
    }

    private synchronized void closed(WebSocket webSocket) {
        connections.remove(webSocket);
        if (connections.isEmpty() && pinger != null) {
            pinger.cancel();
            pinger = null;
        }
    }

    /** One client connection: Engine.IO packets in text frames, a Socket.IO packet in each "4" packet. */
    private final class Connection extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            opened(webSocket);
            JsonObject open = new JsonObject();
            open.addProperty("sid", UUID.randomUUID().toString());
            open.add("upgrades", new JsonArray());
            open.addProperty("pingInterval", PING_INTERVAL);
            open.addProperty("pingTimeout", PING_TIMEOUT);
            webSocket.send("0" + open);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (text.equals("1")) {
                webSocket.close(1000, null);
            } else if (text.equals("2")) {
                webSocket.send("3");
            } else if (text.startsWith("40")) {
                JsonObject connected = new JsonObject();
                connected.addProperty("sid", UUID.randomUUID().toString());
                webSocket.send("40" + connected);
            } else if (text.startsWith("41")) {
                // The connection stays open with its rooms emptied, whereas a Socket.IO server
                // drops the socket from the namespace on "41" and ignores its later events until
                // it connects again.
                rooms(webSocket).clear();
            } else if (text.startsWith("42") && text.indexOf('[') > 0) {
                event(webSocket, text.substring(text.indexOf('[')));
            }
        }

        /** "subscribe" and "unsubscribe" name their rooms as the event's arguments. */
        private void event(WebSocket webSocket, String json) {
            JsonArray args = gson.fromJson(json, JsonArray.class);
            String name = args.get(0).getAsString();
            Set<String> names = new HashSet<>();
            for (int i = 1; i < args.size(); i++) {
                if (args.get(i).isJsonPrimitive()) {
                    names.add(args.get(i).getAsString());
                }
            }
            if (name.equals("subscribe")) {
                rooms(webSocket).addAll(names);
            } else if (name.equals("unsubscribe")) {
                rooms(webSocket).removeAll(names);
            }
        }

        private Set<String> rooms(WebSocket webSocket) {
            Set<String> rooms = connections.get(webSocket);
            return rooms == null ? new HashSet<>() : rooms;
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            closed(webSocket);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            closed(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            closed(webSocket);
        }
    }
}
