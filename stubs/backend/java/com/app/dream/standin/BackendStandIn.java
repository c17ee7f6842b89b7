package com.app.dream.standin;

import com.app.dream.utils.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Stand-in for the app's one backend server (the main API, the odds API, the TV-stream API and the
 * IP lookup), which cannot be reached here. It is an okhttp MockWebServer on 127.0.0.1 whose
 * StandInDispatcher answers every path of ApiService, ApiServiceTwo, ApiServiceOdds, ApiServiceTV
 * and ApiServiceIP from the JSON files in stubs/backend/data/standin (read from the classpath as
 * standin/*.json) and from a StandInState, and serves the live socket (StandInSocket) at
 * /socket.io/. Tests and the start command use it the same way: start(), then pointAppAt(server).
 */
public final class BackendStandIn {

    /** Path prefixes on the one server, one per base URL of Constant. */
    public static final String API_PREFIX = "api";
    public static final String ODDS_PREFIX = "odds";
    public static final String TV_PREFIX = "tv";
    /** Pages of live games and casino games (the game URLs the stand-in hands out). */
    public static final String GAME_PREFIX = "game";
    /** The live socket (StandInSocket), at socket.io-client's default path. */
    public static final String SOCKET_PREFIX = "socket.io";
    /** The solid-colour images it names in its lists (img/RRGGBB.png). */
    public static final String IMAGE_PREFIX = "img";

    private BackendStandIn() {
    }

    /** Starts a stand-in with fresh state on 127.0.0.1, on a free port. */
    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.setDispatcher(new StandInDispatcher(root(server)));
        return server;
    }

    /** http://127.0.0.1:port/ of the server (its own url() may name the host "localhost"). */
    public static String root(MockWebServer server) {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /**
     * Points Constant's base URLs (and the live-game page URLs and the socket's URL) at the
     * stand-in. Services read the base URLs when they are provided, so call this before the first
     * screen starts.
     */
    public static void pointAppAt(MockWebServer server) {
        String root = root(server);
        Constant.BASE_URL = root + API_PREFIX + "/";
        Constant.BASE_URL_OODS = root + ODDS_PREFIX + "/";
        Constant.BASE_URL_TV = root + TV_PREFIX + "/";
        Constant.BASE_URL_IP = root;
        Constant.LIVE_GAME1_URL = root + GAME_PREFIX + "/livegame1?token=";
        Constant.LIVE_GAME1_BASE_URL = root + GAME_PREFIX + "/lg1/";
        Constant.LIVEGAME2_URL = root + GAME_PREFIX + "/livegame2?token=";
        Constant.SOCKET_URL = root;
    }

    /**
     * The market moves: every price of it goes ticks steps of its last digit (StandInState.moveOdds),
     * the odds call answers the new prices, and the socket pushes them to the market's room.
     * Returns the new odds.
     */
    public static JsonObject moveMarket(StandInDispatcher backend, String marketId, int ticks) {
        JsonObject odds = backend.state().moveOdds(marketId, ticks);
        if (odds == null) {
            throw new IllegalArgumentException("The stand-in has no odds of market " + marketId);
        }
        backend.socket().oddsChanged(marketId, odds);
        return odds;
    }

    /** The dispatcher of a server made by start(): its state and the requests it received. */
    public static StandInDispatcher dispatcher(MockWebServer server) {
        return (StandInDispatcher) server.getDispatcher();
    }

    /** Reads standin/name from the classpath (stubs/backend/data). */
    static JsonObject read(String name) {
        String path = "standin/" + name;
        InputStream in = BackendStandIn.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException("Stand-in data file not on the classpath: " + path);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }
}
