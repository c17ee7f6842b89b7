package com.app.dream.standin;

import com.app.dream.utils.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import javax.imageio.ImageIO;

/**
 * Answers the stand-in backend's requests (see BackendStandIn). Paths: /api/... for ApiService and
 * ApiServiceTwo (Constant.BASE_URL; /api/tv-stream-new/{channel} is the TV page the detail screen
 * loads), /odds/... for ApiServiceOdds, /tv/... for ApiServiceTV, / for ApiServiceIP, /game/... for
 * the game pages it hands out, /img/... for the images its lists name. Every /api, /odds and /tv call but
 * android-version, get-captcha, site-mode and login needs "Authorization: Bearer token" with a
 * token from login; otherwise the answer is {"status":0,"code":444} (Constant.AUTH_ERROR_CODE),
 * which the presenters read as a dead session. Answers are HTTP 200 JSON in the app's model shapes.
 * /socket.io/ is the live socket (StandInSocket).
 */
public final class StandInDispatcher extends Dispatcher {

    private static final Set<String> OPEN_ROUTES = new HashSet<>(Arrays.asList("android-version", "get-captcha", "site-mode", "login"));
    private static final int PAGE_SIZE = 20;

    private final Gson gson = new Gson();
    private final String root;
    private final StandInState state;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final StandInSocket socket = new StandInSocket();

    private final JsonObject site;
    private final JsonObject dashboard;
    /** events.json with time (epoch milliseconds) and marketTime (epoch seconds, as the race rows read it) filled in. */
    private final JsonArray sports;
    private final JsonObject markets;
    private final JsonObject jackpot;
    private final JsonObject election;
    private final JsonObject binary;
    private final JsonObject lottery;
    private final JsonObject matka;
    private final JsonObject playerRace;
    private final JsonObject casino;
    private final JsonObject rules;
    private final JsonObject results;

    StandInDispatcher(String root) {
        this.root = root;
        long start = System.currentTimeMillis();
        state = new StandInState(BackendStandIn.read("users.json"), BackendStandIn.read("history.json"), start);
        site = BackendStandIn.read("site.json");
        dashboard = BackendStandIn.read("dashboard.json");
        sports = BackendStandIn.read("events.json").getAsJsonArray("sports");
        for (JsonElement s : sports) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject();
                event.addProperty("time", String.valueOf(start + event.get("starts_in_minutes").getAsLong() * 60000L));
                if (event.has("marketList")) {
                    for (JsonElement m : event.getAsJsonArray("marketList")) {
                        JsonObject market = m.getAsJsonObject();
                        market.addProperty("marketTime", String.valueOf(start / 1000 + market.get("starts_in_minutes").getAsLong() * 60L));
                    }
                }
            }
        }
        markets = BackendStandIn.read("markets.json").getAsJsonObject("events");
        state.loadOdds(BackendStandIn.read("odds.json"));
        jackpot = BackendStandIn.read("jackpot.json").getAsJsonObject("events");
        election = BackendStandIn.read("election.json").getAsJsonObject("events");
        binary = BackendStandIn.read("binary.json").getAsJsonObject("events");
        lottery = BackendStandIn.read("lottery.json").getAsJsonObject("events");
        matka = BackendStandIn.read("matka.json").getAsJsonObject("events");
        playerRace = BackendStandIn.read("player_race.json").getAsJsonObject("games");
        casino = BackendStandIn.read("casino.json");
        rules = BackendStandIn.read("rules.json");
        results = BackendStandIn.read("results.json");
    }

    /** The stand-in's users, tokens, bets and statement. */
    public StandInState state() {
        return state;
    }

    /** The live socket's rooms and pushes. */
    public StandInSocket socket() {
        return socket;
    }

    /** "METHOD /path" of every request received, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** How many requests reached the given path, e.g. "/api/login". */
    public int count(String path) {
        int n = 0;
        for (String r : requests()) {
            if (r.endsWith(" " + path)) {
                n++;
            }
        }
        return n;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        requests.add(request.getMethod() + " " + url.encodedPath());
        List<String> segments = url.pathSegments();
        String first = segments.get(0);
        List<String> rest = segments.subList(1, segments.size());
        JsonElement body;
        try {
            String text = request.getBody().clone().readUtf8();
            body = text.isEmpty() ? new JsonObject() : gson.fromJson(text, JsonElement.class);
        } catch (JsonParseException e) {
            return answer(400, fail("The request body is not JSON."));
        }
        String method = request.getMethod();
        switch (first) {
            case "":
                // ApiServiceIP.getIp: GET /?format=json
                if (!method.equals("GET")) {
                    return answer(405, fail("Method not allowed."));
                }
                JsonObject ip = new JsonObject();
                ip.addProperty("ip", site.get("ip").getAsString());
                return answer(200, ip);
            case BackendStandIn.API_PREFIX:
                if (rest.size() == 2 && rest.get(0).equals("tv-stream-new")) {
                    return tvPage(request, rest.get(1));
                }
                return answer(200, api(first, method, rest, url, request, body));
            case BackendStandIn.ODDS_PREFIX:
            case BackendStandIn.TV_PREFIX:
                return answer(200, api(first, method, rest, url, request, body));
            case BackendStandIn.SOCKET_PREFIX:
                return socket.upgrade();
            case BackendStandIn.GAME_PREFIX:
                return htmlPage("<h3>Stand-in game page</h3><p>" + url.encodedPath() + "</p>");
            case BackendStandIn.IMAGE_PREFIX:
                return image(rest);
            default:
                return answer(404, fail("Not found."));
        }
    }

    private JsonObject api(String prefix, String method, List<String> rest, HttpUrl url, RecordedRequest request, JsonElement body) {
        String route = String.join("/", rest);
        String head = rest.isEmpty() ? "" : rest.get(0);
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String user = null;
        if (!(prefix.equals(BackendStandIn.API_PREFIX) && OPEN_ROUTES.contains(route))) {
            user = state.userOfToken(bearer(request.getHeader("Authorization")));
            if (user == null) {
                return authError(route);
            }
        }
        if (prefix.equals(BackendStandIn.ODDS_PREFIX)) {
            return route.equals("get_odds") && method.equals("POST") ? odds(body) : notFound();
        }
        if (prefix.equals(BackendStandIn.TV_PREFIX)) {
            if (!route.equals("tv-stream") || !method.equals("POST")) {
                return notFound();
            }
            JsonObject tv = ok();
            tv.addProperty("data", root + BackendStandIn.GAME_PREFIX + "/tv?channel=" + str(in, "channel"));
            return tv;
        }
        if (method.equals("GET")) {
            switch (route) {
                case "android-version": return androidVersion();
                case "get-captcha": return captcha();
                case "site-mode": return siteMode(url.queryParameter("operatorId"));
                case "user-profile": return profile(user);
                case "event-inplay-today-tomorrow": return inPlay();
                case "dashboard-list-new": return dashboardList();
                case "market-list": return myMarket(user);
                case "rules": return withData(rules.getAsJsonArray("rules"));
                case "casino/game-list-new": return gameTabList(user, url);
                case "casino/game-list": return casinoList(url.queryParameter("product"));
                case "request-generate": return requestToken();
                case "event-app-list": return homeEvents();
                default: break;
            }
            if (rest.size() == 2) {
                String id = rest.get(1);
                switch (head) {
                    case "dashboard-detail": return eventDetail(user, id, url.queryParameter("marketId"));
                    case "user-match-unmatch-data": return matchedUnmatched(user, id, url.queryParameter("marketId"));
                    case "event-binary": return lookup(binary, id);
                    case "event-matka": return lookup(matka, id);
                    case "event-jackpot-dynamic-list": return jackpotPart(id, "dashboard");
                    case "event-jackpot-fancy": return jackpotPart(id, "fancy");
                    case "event-jackpot-khado": return jackpotPart(id, "khado");
                    case "event-election": return lookup(election, id);
                    case "event-lottery": return lotteryDetail(user, id);
                    default: break;
                }
            }
            if (rest.size() == 3 && head.equals("player-game")) {
                return lookup(playerRace, rest.get(1) + "/" + rest.get(2));
            }
            return notFound();
        }
        if (!method.equals("POST")) {
            return notFound();
        }
        switch (route) {
            case "login": return login(in);
            case "user-data": return balanceComm(user);
            case "change-password": return changePassword(user, in);
            case "v2/events/app-bet-place":
            case "bet-place":
            case "bet-place-matka":
                return placeBet(user, in);
            case "event-jackpot-list": return jackpotList(in);
            case "account-bet-list": return accountBets(user, in);
            case "bet-history": return betHistory(user, in, "sports");
            case "teenpatti-bet-history": return betHistory(user, in, "teenpatti");
            case "casino-bet-history": return casinoHistory(user, in, "casino");
            case "livegame3-bet-history": return casinoHistory(user, in, "livegame3");
            case "market-result": return marketResults(in);
            case "transaction-account-statement": return accountStatement(user, in);
            case "market-sports-list": return plSports(user, in);
            case "market-get-event-list": return plEvents(user, in);
            case "market-profit-loss": return plMarkets(user, in);
            case "market-bet-list": return plBets(user, in);
            case "v2/events/app-get-odds/data-app": return odds(body);
            case "event-jackpot-detail": return jackpotDetail(user, in);
            case "current-bets": return currentBets(user);
            case "cash-out": return cashOut(user, in);
            case "profit-loss-matchodd-bookmaker": return runnerBook(user, in);
            case "get-betlist": return betList(user, in);
            case "profit-loss-fancy": return fancyBook(user, in);
            case "profit-loss-lottery-book": return lotteryBook(user, in);
            case "delete": return deleteBet(user, in);
            case "favourite": return favourite(user, in);
            case "casino/game-url":
            case "poker/game-url":
            case "vking-casino/Login":
                return gameUrl(user, in, route);
            default: break;
        }
        if (rest.size() == 2 && head.equals("user-data")) {
            return matchedUnmatched(user, rest.get(1), null);
        }
        return notFound();
    }

    // ---- login, session and account ----

    private JsonObject androidVersion() {
        JsonObject o = ok();
        o.add("data", site.get("android_version"));
        return o;
    }

    private JsonObject captcha() {
        JsonObject data = new JsonObject();
        data.addProperty("captcha", state.issueCaptcha());
        data.addProperty("update_on", StandInState.now());
        return withData(data);
    }

    private JsonObject siteMode(String operatorId) {
        JsonObject operator = operator(operatorId);
        if (operator == null) {
            return fail("Unknown operator.");
        }
        JsonObject data = new JsonObject();
        data.addProperty("siteMode", operator.get("siteMode").getAsString());
        data.addProperty("message", operator.get("siteMessage").getAsString());
        return withData(data);
    }

    private JsonObject operator(String operatorId) {
        JsonObject operators = site.getAsJsonObject("operators");
        return operatorId != null && operators.has(operatorId) ? operators.getAsJsonObject(operatorId) : null;
    }

    /** Checks the captcha the app was issued, then user and password; hands a token. */
    private JsonObject login(JsonObject in) {
        if (!state.useCaptcha(str(in, "recaptcha"))) {
            return fail("Invalid captcha, please try again.");
        }
        JsonObject user = state.user(str(in, "username"));
        if (user == null || !user.get("password").getAsString().equals(str(in, "password"))) {
            return fail("Invalid username or password.");
        }
        String username = user.get("username").getAsString();
        JsonObject operator = operator(user.get("operatorId").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("username", username);
        data.addProperty("operatorId", user.get("operatorId").getAsString());
        data.addProperty("operator_name", operator == null ? "" : operator.get("operator_name").getAsString());
        data.addProperty("uid", user.get("uid").getAsString());
        data.addProperty("token", state.issueToken(username));
        data.addProperty("is_password_updated", user.get("is_password_updated").getAsInt());
        data.addProperty("role", user.get("role").getAsString());
        JsonObject banner = new JsonObject();
        banner.addProperty("url", operator == null ? "" : operator.get("banner").getAsString());
        data.add("banner", banner);
        data.addProperty("theme_id", operator == null ? "" : operator.get("theme_id").getAsString());
        data.addProperty("logo", operator == null ? "" : operator.get("logo").getAsString());
        JsonObject o = withData(data);
        o.addProperty("message", "Login successful.");
        return o;
    }

    private JsonObject profile(String username) {
        JsonObject user = state.user(username);
        JsonObject balance = state.balance(username);
        JsonObject data = new JsonObject();
        data.addProperty("username", username);
        data.addProperty("name", user.get("name").getAsString());
        data.addProperty("balance", balance.get("balance").getAsString());
        data.addProperty("expose", balance.get("expose").getAsString());
        data.addProperty("mywallet", balance.get("mywallet").getAsString());
        data.addProperty("joining_date", user.get("joining_date").getAsString());
        return withData(data);
    }

    private JsonObject balanceComm(String username) {
        JsonObject data = site.getAsJsonObject("settings").deepCopy();
        data.add("balance", state.balance(username));
        data.add("globalCommentaryList", new JsonArray());
        return withData(data);
    }

    private JsonObject changePassword(String username, JsonObject in) {
        String error = state.changePassword(username, str(in, "old_password"), str(in, "new_password"), str(in, "confirm_password"));
        if (error != null) {
            return fail(error);
        }
        JsonObject o = ok();
        o.addProperty("message", "Password changed successfully.");
        return o;
    }

    // ---- events, markets and odds ----

    private JsonObject dashboardList() {
        JsonObject o = withData(withImages(dashboard.getAsJsonArray("menus")));
        o.add("slider", dashboard.getAsJsonArray("slider"));
        return o;
    }

    /** An event as the home list shows it (without the data file's own keys). */
    private static JsonObject publicEvent(JsonObject event) {
        JsonObject e = event.deepCopy();
        e.remove("state");
        e.remove("starts_in_minutes");
        if (e.has("marketList")) {
            for (JsonElement m : e.getAsJsonArray("marketList")) {
                m.getAsJsonObject().remove("starts_in_minutes");
            }
        }
        return e;
    }

    private JsonObject homeEvents() {
        JsonObject items = new JsonObject();
        for (JsonElement s : sports) {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("events")) {
                list.add(publicEvent(e.getAsJsonObject()));
            }
            items.add(s.getAsJsonObject().get("key").getAsString(), list);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return withData(data);
    }

    private JsonObject inPlay() {
        JsonObject data = new JsonObject();
        for (String when : new String[]{"inplay", "today", "tomorrow"}) {
            JsonArray groups = new JsonArray();
            for (JsonElement s : sports) {
                JsonObject sport = s.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement e : sport.getAsJsonArray("events")) {
                    JsonObject event = e.getAsJsonObject();
                    if (when.equals(event.get("state").getAsString())) {
                        JsonObject item = new JsonObject();
                        for (String key : new String[]{"eventId", "title", "slug", "time", "is_fancy", "is_bookmaker", "is_tv", "is_goal"}) {
                            item.add(key, event.get(key));
                        }
                        list.add(item);
                    }
                }
                if (list.size() > 0) {
                    JsonObject group = new JsonObject();
                    group.addProperty("title", sport.get("title").getAsString());
                    if (when.equals("inplay")) {
                        group.addProperty("icon", sport.get("icon").getAsString());
                    }
                    group.add("list", list);
                    groups.add(group);
                }
            }
            data.add(when, groups);
        }
        return withData(data);
    }

    /** dashboard-detail: the event's detail, or one market's (horse racing) with marketId. */
    private JsonObject eventDetail(String username, String eventId, String marketId) {
        String key = marketId == null || marketId.isEmpty() ? eventId : eventId + "/" + marketId;
        if (!markets.has(key)) {
            JsonObject o = fail("Event not found.");
            o.addProperty("msg", "Event not found.");
            return o;
        }
        JsonObject o = withData(markets.get(key));
        JsonObject items = o.getAsJsonObject("data").getAsJsonObject("items");
        Set<String> betMarkets = betMarkets(username);
        // is_book "1" on the fancy-type rows where the user has bets: the rows open their book then.
        for (String type : items.keySet()) {
            for (JsonObject row : marketsOf(items.get(type))) {
                if (row.has("is_book")) {
                    row.addProperty("is_book", betMarkets.contains(str(row, "marketId")) ? "1" : "0");
                }
            }
        }
        o.addProperty("msg", "");
        o.addProperty("updatedOn", String.valueOf(state.betsVersion()));
        return o;
    }

    /** The ids of the markets where the user has matched open bets. */
    private Set<String> betMarkets(String username) {
        Set<String> ids = new HashSet<>();
        for (JsonObject bet : matchedBets(username, null)) {
            ids.add(bet.get("market_id").getAsString());
        }
        return ids;
    }

    /** event-lottery: the lottery rows, with is_book "1" on those where the user has bets (their Book opens then). */
    private JsonObject lotteryDetail(String username, String eventId) {
        JsonObject o = lookup(lottery, eventId);
        if (o.has("data")) {
            Set<String> betMarkets = betMarkets(username);
            for (JsonElement e : o.getAsJsonObject("data").getAsJsonObject("items").getAsJsonArray("lottery")) {
                JsonObject row = e.getAsJsonObject();
                row.addProperty("is_book", betMarkets.contains(str(row, "market_id")) ? "1" : "0");
            }
        }
        return o;
    }

    /** The fancy-type row (with is_book) of a market in an event's detail, or null. */
    private JsonObject fancyRow(String eventId, String marketId) {
        JsonObject items = eventItems(eventId);
        if (items != null) {
            for (String type : items.keySet()) {
                for (JsonObject row : marketsOf(items.get(type))) {
                    if (row.has("is_book") && marketId.equals(str(row, "marketId"))) {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    /** An entry of a by-event data file (binary, matka, election, lottery, player race). */
    private JsonObject lookup(JsonObject file, String key) {
        if (!file.has(key)) {
            return fail("Event not found.");
        }
        JsonObject o = withData(file.get(key));
        o.addProperty("updatedOn", String.valueOf(state.betsVersion()));
        return o;
    }

    /** get_odds: the stored prices of the asked market ids, in the list named by each one's type. */
    private JsonObject odds(JsonElement body) {
        JsonObject items = new JsonObject();
        if (body.isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray()) {
                JsonObject market = state.odds(id.getAsString());
                if (market != null) {
                    String type = market.get("type").getAsString();
                    if (!items.has(type)) {
                        items.add(type, new JsonArray());
                    }
                    items.getAsJsonArray(type).add(market.get("odds"));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return withData(data);
    }

    /**
     * The current back and lay prices of a runner market by selection id, as decimal odds
     * (bookmaker prices converted from their (odds - 1) x 100 form); empty when it has none.
     */
    private Map<String, BigDecimal[]> currentPrices(String marketId) {
        Map<String, BigDecimal[]> prices = new HashMap<>();
        JsonObject market = state.odds(marketId);
        if (market == null) {
            return prices;
        }
        JsonObject current = market.getAsJsonObject("odds");
        boolean bookmaker = StandInBooks.BOOKMAKER.contains(market.get("type").getAsString());
        if (current.has("odds")) {
            for (JsonElement e : current.getAsJsonArray("odds")) {
                JsonObject r = e.getAsJsonObject();
                prices.put(str(r, "selectionId"), new BigDecimal[]{number(str(r, "backPrice1")), number(str(r, "layPrice1"))});
            }
        } else if (current.has("runners")) {
            for (JsonElement e : current.getAsJsonArray("runners")) {
                JsonObject r = e.getAsJsonObject();
                BigDecimal back = number(str(r, "back"));
                BigDecimal lay = number(str(r, "lay"));
                if (bookmaker) {
                    back = back == null ? null : BigDecimal.ONE.add(back.divide(BigDecimal.valueOf(100)));
                    lay = lay == null ? null : BigDecimal.ONE.add(lay.divide(BigDecimal.valueOf(100)));
                }
                prices.put(str(r, "secId"), new BigDecimal[]{back, lay});
            }
        }
        return prices;
    }

    // ---- jackpot ----

    private JsonObject jackpotPart(String eventId, String part) {
        if (!jackpot.has(eventId)) {
            return fail("Event not found.");
        }
        JsonObject o = withData(jackpot.getAsJsonObject(eventId).get(part));
        o.addProperty("updatedOn", String.valueOf(state.betsVersion()));
        return o;
    }

    private JsonObject jackpotList(JsonObject in) {
        JsonObject event = jackpot.getAsJsonObject(str(in, "event_id"));
        if (event == null || !event.getAsJsonObject("lists").has(str(in, "slug"))) {
            return fail("No jackpot found.");
        }
        return withData(event.getAsJsonObject("lists").get(str(in, "slug")));
    }

    private JsonObject jackpotDetail(String username, JsonObject in) {
        JsonObject event = jackpot.getAsJsonObject(str(in, "id"));
        String marketId = str(in, "market_id");
        if (event == null || !event.getAsJsonObject("details").has(marketId)) {
            return fail("No jackpot found.");
        }
        JsonObject data = event.getAsJsonObject("details").getAsJsonObject(marketId).deepCopy();
        // Each band's profitloss if it comes: the wins of the bets on it less the stakes of the others.
        List<JsonObject> bets = matchedBets(username, marketId);
        for (JsonElement e : data.getAsJsonObject("items").getAsJsonArray("jackpot")) {
            JsonObject band = e.getAsJsonObject();
            band.addProperty("profitloss", StandInBooks.ifRunnerWins(bets, str(band, "sec_id")).setScale(0, RoundingMode.HALF_UP).toPlainString());
        }
        JsonArray betList = new JsonArray();
        for (JsonObject bet : openBets(username)) {
            if (marketId.equals(bet.get("market_id").getAsString())) {
                JsonObject b = new JsonObject();
                b.addProperty("description", StandInState.description(bet));
                b.add("price", bet.get("price"));
                b.add("size", bet.get("size"));
                b.add("win", bet.get("win"));
                betList.add(b);
            }
        }
        data.add("betList", betList);
        JsonObject o = withData(data);
        o.addProperty("updatedOn", String.valueOf(state.betsVersion()));
        return o;
    }

    // ---- bets ----

    /**
     * Records the bet the body states. On an odds market (StandInBooks.isOddsMarket) a back or lay
     * bet whose asked price differs from the market rate it was sent with waits unmatched; every
     * other bet is matched. Its win and loss are worked out by its market's kind.
     */
    private JsonObject placeBet(String username, JsonObject in) {
        BigDecimal size = number(str(in, "size"));
        if (size == null || size.signum() <= 0 || str(in, "market_id").isEmpty() || str(in, "event_id").isEmpty()) {
            return fail("Please enter a valid stake.");
        }
        JsonObject event = event(str(in, "event_id"));
        JsonObject bet = new JsonObject();
        bet.addProperty("kind", "sports");
        bet.addProperty("sport_id", !str(in, "sport_id").isEmpty() ? str(in, "sport_id") : event == null ? "" : event.get("sport_id").getAsString());
        bet.addProperty("event_id", str(in, "event_id"));
        bet.addProperty("event_name", !str(in, "event_name").isEmpty() ? str(in, "event_name") : event == null ? "" : event.get("title").getAsString());
        bet.addProperty("market_id", str(in, "market_id"));
        bet.addProperty("market_name", str(in, "market_name"));
        bet.addProperty("m_type", str(in, "m_type"));
        bet.addProperty("runner", str(in, "runner"));
        bet.addProperty("selection_id", str(in, "selection_id"));
        bet.addProperty("bet_type", str(in, "bet_type"));
        bet.addProperty("price", str(in, "price"));
        bet.addProperty("rate", str(in, "rate"));
        bet.addProperty("size", StandInState.money(size));
        String side = str(in, "bet_type");
        BigDecimal price = number(str(in, "price"));
        BigDecimal rate = number(str(in, "rate"));
        boolean waits = StandInBooks.isOddsMarket(str(in, "m_type")) && (side.equals("back") || side.equals("lay"))
                && price != null && rate != null && price.compareTo(rate) != 0;
        bet.addProperty("is_match", waits ? 0 : 1);
        bet.addProperty("result", "0");
        JsonObject row = fancyRow(str(in, "event_id"), str(in, "market_id"));
        StandInBooks.settle(bet, price, rate, size, row == null ? null : number(str(row, "difference")));
        bet.addProperty("profit_loss", "0.00");
        state.placeBet(username, bet);
        betsChanged(username);
        JsonObject success = new JsonObject();
        success.add("balance", state.balance(username));
        JsonObject o = ok();
        o.addProperty("message", waits ? "Bet placed, waiting to be matched." : "Bet placed successfully.");
        o.add("success", success);
        return o;
    }

    private JsonObject deleteBet(String username, JsonObject in) {
        if (!state.deleteUnmatched(username, str(in, "id"))) {
            JsonObject error = new JsonObject();
            error.addProperty("httpStatus", 404);
            error.addProperty("message", "No unmatched bet with this id.");
            JsonObject o = fail("No unmatched bet with this id.");
            o.add("error", error);
            return o;
        }
        betsChanged(username);
        JsonObject success = new JsonObject();
        success.addProperty("message", "Unmatched bet deleted.");
        JsonObject o = ok();
        o.add("success", success);
        return o;
    }

    /** The user notice on the live socket, to the user's room (their uid). */
    private void betsChanged(String username) {
        socket.userChanged(state.user(username).get("uid").getAsString());
    }

    private List<JsonObject> openBets(String username) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bet : state.bets(username)) {
            if (bet.get("status").getAsString().equals("open")) {
                list.add(bet);
            }
        }
        return list;
    }

    private static JsonObject oid(JsonObject bet) {
        JsonObject id = new JsonObject();
        id.add("$oid", bet.get("id"));
        return id;
    }

    private JsonObject currentBets(String username) {
        JsonArray data = new JsonArray();
        for (JsonObject bet : openBets(username)) {
            JsonObject b = new JsonObject();
            b.add("_id", oid(bet));
            b.add("created_on", bet.get("created_on"));
            b.addProperty("description", StandInState.description(bet));
            copy(bet, b, "price", "size", "rate", "win", "loss", "result");
            b.add("bType", bet.get("bet_type"));
            b.add("mType", bet.get("m_type"));
            b.addProperty("is_match", bet.get("is_match").getAsString());
            data.add(b);
        }
        return withData(data);
    }

    /** user-data/{event_id} and user-match-unmatch-data/{event_id}: open bets by market. */
    private JsonObject matchedUnmatched(String username, String eventId, String marketId) {
        Map<String, JsonArray> matched = new LinkedHashMap<>();
        Map<String, JsonArray> unmatched = new LinkedHashMap<>();
        for (JsonObject bet : openBets(username)) {
            if (!eventId.equals(bet.get("event_id").getAsString())
                    || (marketId != null && !marketId.isEmpty() && !marketId.equals(bet.get("market_id").getAsString()))) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.add("_id", oid(bet));
            b.add("mid", bet.get("market_id"));
            b.add("market", bet.get("market_name"));
            b.add("runner", bet.get("runner"));
            b.add("mType", bet.get("m_type"));
            b.add("bType", bet.get("bet_type"));
            copy(bet, b, "price", "size", "rate", "win", "loss");
            b.addProperty("difference", bet.has("diff") ? bet.get("diff").getAsString() : "0");
            // 1: open, which the lists read as a bet the user may still delete while unmatched.
            b.addProperty("status", 1);
            b.add("is_match", bet.get("is_match"));
            Map<String, JsonArray> target = bet.get("is_match").getAsInt() == 1 ? matched : unmatched;
            String group = GROUP_TITLES.getOrDefault(bet.get("m_type").getAsString(), bet.get("market_name").getAsString());
            target.computeIfAbsent(group, k -> new JsonArray()).add(b);
        }
        JsonObject data = new JsonObject();
        data.add("matched", titled(matched));
        data.add("unmatched", titled(unmatched));
        return withData(data);
    }

    /** The group titles under which the detail screen looks for the bets of its fancy-type lists. */
    private static final Map<String, String> GROUP_TITLES = new LinkedHashMap<>();

    static {
        String[][] titles = {{"fancy2", "Session"}, {"fancy", "Fancy"}, {"line_market", "Line Market"}, {"fancy3", "Other Market"},
                {"khado", "Khado"}, {"oddeven", "oddeven"}, {"ballbyball", "Ballbyball"}};
        for (String[] t : titles) {
            GROUP_TITLES.put(t[0], t[1]);
        }
    }

    private static JsonArray titled(Map<String, JsonArray> groups) {
        JsonArray array = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("title", group.getKey());
            o.add("dataList", group.getValue());
            array.add(o);
        }
        return array;
    }

    private static JsonObject bookBet(JsonObject bet) {
        JsonObject b = new JsonObject();
        b.add("runner", bet.get("runner"));
        b.add("sec_id", bet.get("selection_id"));
        b.add("bType", bet.get("bet_type"));
        copy(bet, b, "price", "size", "rate", "win", "loss");
        b.addProperty("diff", bet.has("diff") ? bet.get("diff").getAsString() : "0");
        return b;
    }

    /** The user's matched open bets of one market (of all with null). */
    private List<JsonObject> matchedBets(String username, String marketId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bet : openBets(username)) {
            if ((marketId == null || marketId.equals(bet.get("market_id").getAsString())) && bet.get("is_match").getAsInt() == 1) {
                list.add(bet);
            }
        }
        return list;
    }

    /** get-betlist: the matched open bets of one market, from which the app draws its books. */
    private JsonObject betList(String username, JsonObject in) {
        JsonArray list = new JsonArray();
        for (JsonObject bet : matchedBets(username, str(in, "market_id"))) {
            list.add(bookBet(bet));
        }
        JsonObject data = new JsonObject();
        data.add("betList", list);
        return withData(data);
    }

    /**
     * profit-loss-fancy: the market's matched bets and its book, the profit or loss at each run
     * (or, for session_type fancy3, if it happens and if not).
     */
    private JsonObject fancyBook(String username, JsonObject in) {
        JsonObject o = betList(username, in);
        List<JsonObject> bets = matchedBets(username, str(in, "market_id"));
        o.getAsJsonObject("data").add("profit_loss", "fancy3".equals(str(in, "session_type"))
                ? StandInBooks.yesNoBook(bets) : StandInBooks.runBook(bets));
        return o;
    }

    /** profit-loss-lottery-book: the market's matched bets; no lottery book is worked out. */
    private JsonObject lotteryBook(String username, JsonObject in) {
        JsonObject o = betList(username, in);
        o.getAsJsonObject("data").add("profit_loss", new JsonArray());
        return o;
    }

    /**
     * profit-loss-matchodd-bookmaker: the user's position. With event_id (detail screens) the
     * runners of the event's markets that hold matched bets, by market type; with match_odd and
     * bookmaker id lists (my market) the runners of those markets as one list. Each runner's
     * profit_loss is what the user's matched bets of its market make if it wins, in whole units
     * (the runner rows parse it with Long.parseLong).
     */
    private JsonObject runnerBook(String username, JsonObject in) {
        Map<String, List<JsonObject>> betMarkets = new HashMap<>();
        for (JsonObject bet : openBets(username)) {
            if (bet.get("is_match").getAsInt() == 1) {
                betMarkets.computeIfAbsent(bet.get("market_id").getAsString(), k -> new ArrayList<>()).add(bet);
            }
        }
        if (in.has("event_id")) {
            JsonObject data = new JsonObject();
            // A horse race's detail is keyed by event id / market id (marketId).
            String race = str(in, "event_id") + "/" + str(in, "marketId");
            JsonObject items = eventItems(markets.has(race) ? race : str(in, "event_id"));
            for (String type : RUNNER_MARKETS) {
                JsonArray list = new JsonArray();
                if (items != null && items.has(type)) {
                    for (JsonObject market : marketsOf(items.get(type))) {
                        addRunners(market, betMarkets, list);
                    }
                }
                data.add(type, list);
            }
            return withData(data);
        }
        Set<String> asked = new HashSet<>();
        for (String key : new String[]{"match_odd", "bookmaker"}) {
            if (in.has(key) && in.get(key).isJsonArray()) {
                for (JsonElement id : in.getAsJsonArray(key)) {
                    asked.add(id.getAsString());
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject market : allRunnerMarkets()) {
            if (asked.contains(marketId(market))) {
                addRunners(market, betMarkets, list);
            }
        }
        return withData(list);
    }

    /** The event detail's keys of markets with runners, each a market or a list of markets. */
    private static final String[] RUNNER_MARKETS = {"match_odd", "bookmaker", "completed_match", "tied_match", "winner",
        "goals", "set_market", "bookmaker2", "super_over", "virtual_cricket"};

    private static String selectionId(JsonObject runner) {
        return runner.has("selectionId") ? runner.get("selectionId").getAsString() : runner.get("sec_id").getAsString();
    }

    private static void addRunners(JsonObject market, Map<String, List<JsonObject>> betMarkets, JsonArray list) {
        String marketId = marketId(market);
        if (!betMarkets.containsKey(marketId)) {
            return;
        }
        for (JsonElement r : market.getAsJsonArray("runners")) {
            JsonObject runner = r.getAsJsonObject();
            JsonObject pl = new JsonObject();
            pl.addProperty("marketId", marketId);
            pl.add("runner", runner.has("runnerName") ? runner.get("runnerName") : runner.get("runner"));
            pl.addProperty("secId", selectionId(runner));
            BigDecimal position = StandInBooks.ifRunnerWins(betMarkets.get(marketId), selectionId(runner));
            pl.addProperty("profit_loss", position.setScale(0, RoundingMode.HALF_UP).toPlainString());
            list.add(pl);
        }
    }

    /**
     * cash-out: the bet that evens the user's position on the market of the runners sent, at the
     * market's current prices; the message of a refusal when there is none to even.
     */
    private JsonObject cashOut(String username, JsonObject in) {
        JsonArray sent = in.has("data") && in.get("data").isJsonArray() ? in.getAsJsonArray("data") : new JsonArray();
        String marketId = sent.size() == 0 ? "" : str(sent.get(0).getAsJsonObject(), "marketId");
        JsonObject market = null;
        for (JsonObject m : allRunnerMarkets()) {
            if (marketId(m).equals(marketId)) {
                market = m;
            }
        }
        if (market == null) {
            return fail("No market to cash out.");
        }
        List<String> runners = new ArrayList<>();
        for (JsonElement r : market.getAsJsonArray("runners")) {
            runners.add(selectionId(r.getAsJsonObject()));
        }
        JsonObject data = StandInBooks.cashOut(matchedBets(username, marketId), marketId, runners, currentPrices(marketId));
        return data == null ? fail("You have no position to cash out in this market.") : withData(data);
    }

    /** market-list (my market): the events with open bets and, of each, the markets holding them. */
    private JsonObject myMarket(String username) {
        Map<String, Set<String>> byEvent = new LinkedHashMap<>();
        for (JsonObject bet : openBets(username)) {
            byEvent.computeIfAbsent(bet.get("event_id").getAsString(), k -> new HashSet<>()).add(bet.get("market_id").getAsString());
        }
        JsonArray items = new JsonArray();
        JsonArray ids = new JsonArray();
        for (Map.Entry<String, Set<String>> entry : byEvent.entrySet()) {
            JsonObject detail = eventItems(entry.getKey());
            JsonObject event = event(entry.getKey());
            if (detail == null || event == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("slug", event.get("slug"));
            item.add("title", event.get("title"));
            item.add("sport", event.get("slug"));
            item.addProperty("event_id", entry.getKey());
            item.add("sport_id", event.get("sport_id"));
            String[][] lists = {{"match_odd", "matchodd"}, {"fancy", "fancy"}, {"fancy2", "fancy2"}, {"khado", "khado"},
                    {"ballbyball", "ballbyball"}, {"fancy3", "fancy3"}, {"bookmaker", "bookmaker"}, {"line_market", "line_market"}};
            for (String[] pair : lists) {
                JsonArray list = new JsonArray();
                if (detail.has(pair[0])) {
                    for (JsonObject market : marketsOf(detail.get(pair[0]))) {
                        if (entry.getValue().contains(marketId(market))) {
                            list.add(market);
                            ids.add(marketId(market));
                        }
                    }
                }
                item.add(pair[1], list);
            }
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.add("marketIdsArr", ids);
        JsonObject o = withData(data);
        o.addProperty("updatedOn", String.valueOf(state.betsVersion()));
        return o;
    }

    // ---- account screens ----

    private JsonObject accountBets(String username, JsonObject in) {
        JsonArray data = new JsonArray();
        for (JsonObject bet : state.bets(username)) {
            if (str(in, "market_id").equals(bet.get("market_id").getAsString()) && !bet.get("status").getAsString().equals("deleted")) {
                JsonObject b = new JsonObject();
                b.add("_id", oid(bet));
                b.addProperty("description", StandInState.description(bet));
                b.add("bType", bet.get("bet_type"));
                copy(bet, b, "rate", "price", "size", "result");
                b.add("profitLoss", bet.get("profit_loss"));
                b.add("date", bet.get("created_on"));
                data.add(b);
            }
        }
        return withData(data);
    }

    /** bet-history (kind sports) and teenpatti-bet-history; cancel 1 lists the deleted bets. */
    private JsonObject betHistory(String username, JsonObject in, String kind) {
        boolean cancelled = "1".equals(str(in, "cancel"));
        JsonArray items = new JsonArray();
        for (JsonObject bet : state.bets(username)) {
            if (kind.equals(bet.get("kind").getAsString()) && cancelled == bet.get("status").getAsString().equals("deleted")
                    && inRange(bet.get("created_on").getAsString(), in)) {
                JsonObject b = new JsonObject();
                b.add("_id", oid(bet));
                b.addProperty("description", StandInState.description(bet));
                b.add("bType", bet.get("bet_type"));
                b.add("mType", bet.get("m_type"));
                copy(bet, b, "price", "rate", "size", "win", "loss", "result");
                b.add("updated_on", bet.get("created_on"));
                items.add(b);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(items.size()));
        data.add("items", items);
        return withData(data);
    }

    private JsonObject casinoHistory(String username, JsonObject in, String kind) {
        boolean cancelled = "1".equals(str(in, "cancel"));
        JsonArray items = new JsonArray();
        for (JsonObject bet : state.bets(username)) {
            if (kind.equals(bet.get("kind").getAsString()) && cancelled == bet.get("status").getAsString().equals("deleted")
                    && inRange(bet.get("created_on").getAsString(), in)) {
                JsonObject b = new JsonObject();
                b.add("_id", oid(bet));
                b.addProperty("description", StandInState.description(bet));
                b.add("bType", bet.get("bet_type"));
                b.add("type", bet.get("m_type"));
                b.add("amount", bet.get("profit_loss"));
                copy(bet, b, "rate");
                // The live game 3 list shows rate as the price and price as the stake.
                b.add("price", bet.get(kind.equals("livegame3") ? "size" : "price"));
                b.add("date", bet.get("created_on"));
                items.add(b);
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return withData(data);
    }

    private JsonObject marketResults(JsonObject in) {
        String type = str(in, "type");
        JsonArray data = new JsonArray();
        long start = System.currentTimeMillis();
        for (JsonElement e : results.getAsJsonArray("results")) {
            JsonObject result = e.getAsJsonObject();
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(start - result.get("days_ago").getAsLong() * 86400000L))
                    + " " + result.get("time").getAsString();
            if ((type.isEmpty() || type.equals(result.get("type").getAsString())) && inRange(date, in)) {
                JsonObject r = new JsonObject();
                copy(result, r, "eventId", "description", "result");
                r.addProperty("date", date);
                data.add(r);
            }
        }
        return withData(data);
    }

    /**
     * transaction-account-statement: entries in the date range, PAGE_SIZE a page; type 3 (the
     * transaction report) keeps the deposits and withdrawals, the entries without a market.
     */
    private JsonObject accountStatement(String username, JsonObject in) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject entry : state.statement(username)) {
            if (inRange(entry.get("created_on").getAsString(), in) && (!"3".equals(str(in, "type")) || !entry.has("marketId"))) {
                entry.remove("user");
                entry.remove("days_ago");
                entry.remove("time");
                list.add(entry);
            }
        }
        int page = page(str(in, "page"));
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return withData(StandInState.array(list.subList(from, Math.min(list.size(), from + PAGE_SIZE))));
    }

    /** The user's bets that are not deleted, in the request's date range. */
    private List<JsonObject> plBetList(String username, JsonObject in) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bet : state.bets(username)) {
            if (!bet.get("status").getAsString().equals("deleted") && inRange(bet.get("created_on").getAsString(), in)) {
                list.add(bet);
            }
        }
        return list;
    }

    /** Sums profit_loss (given by the history file; 0 for open bets) by a key of the bets. */
    private static Map<String, BigDecimal> sumBy(List<JsonObject> bets, String key) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (JsonObject bet : bets) {
            BigDecimal pl = number(bet.get("profit_loss").getAsString());
            sums.merge(bet.get(key).getAsString(), pl == null ? BigDecimal.ZERO : pl, BigDecimal::add);
        }
        return sums;
    }

    private static BigDecimal total(Map<String, BigDecimal> sums) {
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal v : sums.values()) {
            total = total.add(v);
        }
        return total;
    }

    private JsonObject plSports(String username, JsonObject in) {
        Map<String, BigDecimal> sums = sumBy(plBetList(username, in), "sport_id");
        JsonArray item = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("sportId", e.getKey());
            o.addProperty("sportName", sportName(e.getKey()));
            o.addProperty("profitLoss", e.getValue().longValue());
            item.add(o);
        }
        return plData(item, sums);
    }

    private JsonObject plEvents(String username, JsonObject in) {
        List<JsonObject> bets = allWith(plBetList(username, in), "sport_id", str(in, "sid"));
        Map<String, BigDecimal> sums = sumBy(bets, "event_id");
        JsonArray item = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            JsonObject first = firstWith(bets, "event_id", e.getKey());
            JsonObject event = event(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("eventId", e.getKey());
            o.add("eventName", first.get("event_name"));
            o.add("time", first.get("created_on"));
            o.addProperty("profitLoss", e.getValue().longValue());
            o.addProperty("slug", event == null ? first.get("kind").getAsString() : event.get("slug").getAsString());
            o.add("mType", first.get("m_type"));
            o.add("settled_date", first.get("created_on"));
            item.add(o);
        }
        return plData(item, sums);
    }

    private JsonObject plMarkets(String username, JsonObject in) {
        List<JsonObject> bets = allWith(plBetList(username, in), "event_id", str(in, "eid"));
        Map<String, BigDecimal> sums = sumBy(bets, "market_id");
        JsonArray item = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            JsonObject first = firstWith(bets, "market_id", e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("marketId", e.getKey());
            o.addProperty("description", first.get("event_name").getAsString() + " / " + first.get("market_name").getAsString());
            o.addProperty("profitLoss", e.getValue().longValue());
            o.add("settled_time", first.get("created_on"));
            o.add("mType", first.get("m_type"));
            item.add(o);
        }
        return plData(item, sums);
    }

    private static JsonObject plData(JsonArray item, Map<String, BigDecimal> sums) {
        JsonObject data = new JsonObject();
        data.add("item", item);
        // A whole number: the P&L screens read it with Long.parseLong.
        data.addProperty("totalAmount", String.valueOf(total(sums).longValue()));
        return withData(data);
    }

    private JsonObject plBets(String username, JsonObject in) {
        JsonArray data = new JsonArray();
        for (JsonObject bet : plBetList(username, in)) {
            if (str(in, "market_id").equals(bet.get("market_id").getAsString())) {
                JsonObject b = new JsonObject();
                b.add("id", bet.get("id"));
                b.add("_id", oid(bet));
                b.addProperty("description", StandInState.description(bet));
                b.add("bType", bet.get("bet_type"));
                b.add("mType", bet.get("m_type"));
                copy(bet, b, "price", "rate", "size", "win", "loss", "result", "created_on");
                data.add(b);
            }
        }
        return withData(data);
    }

    // ---- casino ----

    /** casino/game-list-new: games of the menu slug and tab, by product ("All": every one), PAGE_SIZE a page. */
    private JsonObject gameTabList(String username, HttpUrl url) {
        String slug = nonNull(url.queryParameter("slug"));
        String tab = nonNull(url.queryParameter("tab"));
        String product = nonNull(url.queryParameter("product"));
        int pageSize = casino.get("page_size").getAsInt();
        int page = page(nonNull(url.queryParameter("page")));
        List<JsonObject> games = new ArrayList<>();
        JsonArray products = new JsonArray();
        for (JsonElement e : casino.getAsJsonArray("games")) {
            JsonObject game = e.getAsJsonObject();
            if ((!slug.isEmpty() && !slug.equals(game.get("menu").getAsString())) || (!tab.isEmpty() && !tab.equals(game.get("tab").getAsString()))) {
                continue;
            }
            if (!products.contains(game.get("product"))) {
                products.add(game.get("product"));
            }
            if (product.isEmpty() || product.equals("All") || product.equals(game.get("product").getAsString())) {
                JsonObject g = game.deepCopy();
                g.remove("menu");
                g.remove("tab");
                g.addProperty("favourite", state.isFavourite(username, game.get("game_id").getAsString()) ? 1 : 0);
                games.add(g);
            }
        }
        int from = Math.min(games.size(), (page - 1) * pageSize);
        int to = Math.min(games.size(), from + pageSize);
        JsonObject o = withData(withImages(StandInState.array(games.subList(from, to))));
        o.addProperty("loadMore", to < games.size() ? 1 : 0);
        o.add("productArr", products);
        return o;
    }

    private JsonObject casinoList(String product) {
        JsonArray data = new JsonArray();
        for (JsonElement e : casino.getAsJsonArray("live_casino")) {
            if (product == null || product.isEmpty() || product.equals(e.getAsJsonObject().get("product").getAsString())) {
                data.add(e);
            }
        }
        return withData(withImages(data));
    }

    private JsonObject favourite(String username, JsonObject in) {
        String gameId = str(in, "eventId");
        if (gameId.isEmpty()) {
            return fail("No game given.");
        }
        boolean favourite = "1".equals(str(in, "favourite"));
        state.setFavourite(username, gameId, favourite);
        JsonObject o = ok();
        o.addProperty("message", favourite ? "Added to favourites." : "Removed from favourites.");
        return o;
    }

    /** The three game-launch calls: a stand-in page for the asked game. */
    private JsonObject gameUrl(String username, JsonObject in, String route) {
        String gameId = str(in, "game_id");
        if (!gameId.isEmpty() && !knownGame(gameId)) {
            return fail("Game not found.");
        }
        JsonObject o = ok();
        o.addProperty("message", "");
        o.addProperty("gameUrl", root + BackendStandIn.GAME_PREFIX + "/" + route.replace('/', '-')
                + "?game_id=" + gameId + "&user=" + username);
        return o;
    }

    private boolean knownGame(String gameId) {
        for (String list : new String[]{"games", "live_casino"}) {
            for (JsonElement e : casino.getAsJsonArray(list)) {
                if (gameId.equals(e.getAsJsonObject().get("game_id").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject requestToken() {
        JsonObject o = ok();
        o.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return o;
    }

    // ---- data look-ups ----

    /** The events.json entry of an event, with its sport's sport_id added. */
    private JsonObject event(String eventId) {
        for (JsonElement s : sports) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("events")) {
                if (eventId.equals(e.getAsJsonObject().get("eventId").getAsString())) {
                    JsonObject event = e.getAsJsonObject().deepCopy();
                    event.add("sport_id", s.getAsJsonObject().get("sport_id"));
                    return event;
                }
            }
        }
        return null;
    }

    /** The detail items of an event (sports or election), or null. */
    private JsonObject eventItems(String eventId) {
        for (JsonObject file : new JsonObject[]{markets, election}) {
            if (file.has(eventId)) {
                return file.getAsJsonObject(eventId).getAsJsonObject("items");
            }
        }
        return null;
    }

    /** A market entry or list of market entries as a list. */
    private static List<JsonObject> marketsOf(JsonElement element) {
        List<JsonObject> list = new ArrayList<>();
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
        } else if (element.isJsonObject()) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static String marketId(JsonObject market) {
        return market.has("market_id") ? market.get("market_id").getAsString() : market.get("marketId").getAsString();
    }

    /** Every market with runners in markets.json and election.json. */
    private List<JsonObject> allRunnerMarkets() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject file : new JsonObject[]{markets, election}) {
            for (String key : file.keySet()) {
                JsonObject items = file.getAsJsonObject(key).getAsJsonObject("items");
                for (String type : items.keySet()) {
                    for (JsonObject market : marketsOf(items.get(type))) {
                        if (market.has("runners")) {
                            list.add(market);
                        }
                    }
                }
            }
        }
        return list;
    }

    private String sportName(String sportId) {
        for (JsonElement m : dashboard.getAsJsonArray("menus")) {
            for (JsonElement s : m.getAsJsonObject().getAsJsonArray("sport_list")) {
                if (sportId.equals(s.getAsJsonObject().get("sport_id").getAsString())) {
                    return s.getAsJsonObject().get("sport_name").getAsString();
                }
            }
        }
        for (JsonElement s : sports) {
            if (sportId.equals(s.getAsJsonObject().get("sport_id").getAsString())) {
                return s.getAsJsonObject().get("title").getAsString();
            }
        }
        return "Live Games";
    }

    private static List<JsonObject> allWith(List<JsonObject> list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : list) {
            if (value.equals(o.get(key).getAsString())) {
                found.add(o);
            }
        }
        return found;
    }

    private static JsonObject firstWith(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    // ---- answers and request values ----

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("code", 200);
        return o;
    }

    private static JsonObject withData(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data.deepCopy());
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("code", 400);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject notFound() {
        return fail("Not found.");
    }

    /** The session error: code 444; the delete call reads it from error.httpStatus 503. */
    private static JsonObject authError(String route) {
        String message = "Your session has expired, please login again.";
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("code", Constant.AUTH_ERROR_CODE);
        o.addProperty("message", message);
        if (route.equals("delete")) {
            JsonObject error = new JsonObject();
            error.addProperty("httpStatus", 503);
            error.addProperty("message", message);
            o.add("error", error);
        }
        return o;
    }

    private static MockResponse htmlPage(String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body>" + body + "</body></html>");
    }

    /**
     * The TV page of a channel, as the detail screen's web view loads it with the user's token:
     * the stream of the event whose detail names the channel.
     */
    private MockResponse tvPage(RecordedRequest request, String channel) {
        if (state.userOfToken(bearer(request.getHeader("Authorization"))) == null) {
            return htmlPage("<h3>Please login again.</h3>").setResponseCode(401);
        }
        for (String key : markets.keySet()) {
            JsonObject items = markets.getAsJsonObject(key).getAsJsonObject("items");
            if (!channel.isEmpty() && channel.equals(str(items, "channelId"))) {
                return htmlPage("<h3>Live TV: " + str(items, "title") + "</h3><p>Channel " + channel + "</p>");
            }
        }
        return htmlPage("<h3>No stream on this channel.</h3>").setResponseCode(404);
    }

    /** img/RRGGBB.png: a small PNG of that one colour. */
    private static MockResponse image(List<String> rest) {
        String name = rest.size() == 1 ? rest.get(0) : "";
        if (!name.matches("[0-9a-fA-F]{6}\\.png")) {
            return answer(404, fail("Not found."));
        }
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(name.substring(0, 6), 16);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }

    /** A copy whose img and thumb names of the stand-in's images (img/...) are full URLs on it. */
    private JsonElement withImages(JsonElement element) {
        JsonElement copy = element.deepCopy();
        linkImages(copy);
        return copy;
    }

    private void linkImages(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                linkImages(e);
            }
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            for (String key : o.keySet()) {
                if ((key.equals("img") || key.equals("thumb")) && str(o, key).startsWith(BackendStandIn.IMAGE_PREFIX + "/")) {
                    o.addProperty(key, root + str(o, key));
                } else {
                    linkImages(o.get(key));
                }
            }
        }
    }

    private static MockResponse answer(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private static String bearer(String header) {
        if (header == null) {
            return null;
        }
        return header.startsWith("Bearer ") ? header.substring("Bearer ".length()).trim() : header.trim();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** A 1-based page number; 1 when missing or not a number. */
    private static int page(String value) {
        BigDecimal page = number(value);
        return page == null ? 1 : Math.max(1, page.intValue());
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            to.add(key, from.get(key));
        }
    }

    /** True when no start_date/end_date pair is given, or the day of dateTime lies within it. */
    private static boolean inRange(String dateTime, JsonObject in) {
        String start = str(in, "start_date");
        String end = str(in, "end_date");
        if (start.isEmpty() || end.isEmpty()) {
            return true;
        }
        String day = dateTime.substring(0, 10);
        String from = isoDay(start);
        String to = isoDay(end);
        return from == null || to == null || (day.compareTo(from) >= 0 && day.compareTo(to) <= 0);
    }

    /** dd-MM-yyyy or yyyy-MM-dd as yyyy-MM-dd, or null. */
    private static String isoDay(String date) {
        for (String pattern : new String[]{"dd-MM-yyyy", "yyyy-MM-dd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(format.parse(date));
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }
}
