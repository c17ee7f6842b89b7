package com.app.dream.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * What the stand-in backend holds while it runs: the users (passwords, balance, exposure), the
 * captchas it issued, the tokens it handed out, every bet and account statement entry, and the
 * favourite games. Starts from users.json and history.json; nothing is written back to the files.
 * The markets' prices start from odds.json and move with moveOdds.
 */
public final class StandInState {

    /** Date-time format of every created_on, date and updated_on the app reads. */
    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Set<String> captchas = new HashSet<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<JsonObject> bets = new ArrayList<>();
    private final List<JsonObject> statement = new ArrayList<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private int nextId = 1;
    private int betsVersion = 1;

    StandInState(JsonObject usersFile, JsonObject historyFile, long startMillis) {
        for (JsonElement e : usersFile.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.put(user.get("username").getAsString(), user);
        }
        JsonObject history = historyFile.getAsJsonObject("users");
        for (String username : history.keySet()) {
            JsonObject past = history.getAsJsonObject(username);
            for (JsonElement e : past.getAsJsonArray("bets")) {
                JsonObject bet = e.getAsJsonObject().deepCopy();
                bet.addProperty("user", username);
                bet.addProperty("status", bet.has("status") ? bet.get("status").getAsString() : "settled");
                bet.addProperty("created_on", pastDate(bet, startMillis));
                bets.add(bet);
            }
            for (JsonElement e : past.getAsJsonArray("statement")) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                entry.addProperty("user", username);
                entry.addProperty("created_on", pastDate(entry, startMillis));
                statement.add(entry);
            }
        }
    }

    /** created_on of a history record: its days_ago before the start day, at its time. */
    private static String pastDate(JsonObject record, long startMillis) {
        long day = startMillis - record.get("days_ago").getAsLong() * 24L * 3600L * 1000L;
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(day)) + " " + record.get("time").getAsString();
    }

    static String now() {
        return new SimpleDateFormat(DATE_TIME, Locale.US).format(new Date());
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- users, captchas and tokens ----

    synchronized JsonObject user(String username) {
        return username == null ? null : users.get(username);
    }

    synchronized String issueCaptcha() {
        String captcha = UUID.randomUUID().toString().replace("-", "").substring(0, 5).toUpperCase(Locale.US);
        captchas.add(captcha);
        return captcha;
    }

    /** A captcha is good for one login attempt. */
    synchronized boolean useCaptcha(String captcha) {
        return captchas.remove(captcha);
    }

    synchronized String issueToken(String username) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, username);
        return token;
    }

    /** The user a token was handed to, or null when the stand-in does not accept it. */
    synchronized String userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Makes every handed-out token invalid, so the next call answers the auth-error code. */
    public synchronized void forgetTokens() {
        tokens.clear();
    }

    /** Returns null on success, else the message to show. */
    synchronized String changePassword(String username, String oldPassword, String newPassword, String confirmPassword) {
        JsonObject user = users.get(username);
        if (!user.get("password").getAsString().equals(oldPassword)) {
            return "Old password is incorrect.";
        }
        if (newPassword.isEmpty() || !newPassword.equals(confirmPassword)) {
            return "New password and confirm password do not match.";
        }
        user.addProperty("password", newPassword);
        user.addProperty("is_password_updated", 1);
        return null;
    }

    /** balance, expose, mywallet and updated_time of the user. */
    public synchronized JsonObject balance(String username) {
        JsonObject user = users.get(username);
        JsonObject balance = new JsonObject();
        balance.addProperty("mywallet", user.get("mywallet").getAsString());
        balance.addProperty("expose", user.get("expose").getAsString());
        balance.addProperty("balance", user.get("balance").getAsString());
        balance.addProperty("updated_time", now());
        return balance;
    }

    // ---- bets and statement ----

    /**
     * Records a bet: balance goes down and exposure up by its liability (its loss: the stake of a
     * back or yes bet, what a lay or no bet pays out), and a debit entry goes into the account
     * statement.
     */
    synchronized void placeBet(String username, JsonObject bet) {
        JsonObject user = users.get(username);
        BigDecimal size = new BigDecimal(bet.get("loss").getAsString());
        BigDecimal balance = new BigDecimal(user.get("balance").getAsString());
        balance = balance.subtract(size);
        user.addProperty("balance", money(balance));
        user.addProperty("expose", money(new BigDecimal(user.get("expose").getAsString()).add(size)));
        bet.addProperty("id", "b" + (nextId++));
        bet.addProperty("user", username);
        bet.addProperty("status", "open");
        bet.addProperty("created_on", now());
        bets.add(bet);
        addEntry(username, "Bet placed: " + description(bet), "DEBIT", size, balance, bet);
        betsVersion++;
    }

    /** Deletes an open unmatched bet of the user and gives its liability back; false when none. */
    synchronized boolean deleteUnmatched(String username, String betId) {
        for (JsonObject bet : bets) {
            if (bet.get("id").getAsString().equals(betId) && username.equals(bet.get("user").getAsString())
                    && "open".equals(bet.get("status").getAsString()) && bet.get("is_match").getAsInt() == 0) {
                JsonObject user = users.get(username);
                BigDecimal size = new BigDecimal(bet.get("loss").getAsString());
                BigDecimal balance = new BigDecimal(user.get("balance").getAsString()).add(size);
                user.addProperty("balance", money(balance));
                user.addProperty("expose", money(new BigDecimal(user.get("expose").getAsString()).subtract(size)));
                bet.addProperty("status", "deleted");
                addEntry(username, "Unmatched bet deleted: " + description(bet), "CREDIT", size, balance, bet);
                betsVersion++;
                return true;
            }
        }
        return false;
    }

    private void addEntry(String username, String text, String type, BigDecimal amount, BigDecimal balance, JsonObject bet) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", "s" + (nextId++));
        entry.addProperty("user", username);
        entry.addProperty("description", text);
        entry.addProperty("type", type);
        entry.addProperty("status", 1);
        entry.addProperty("amount", money(amount));
        entry.addProperty("balance", money(balance));
        entry.addProperty("created_on", now());
        entry.addProperty("marketId", bet.get("market_id").getAsString());
        entry.addProperty("sid", bet.get("sport_id").getAsString());
        statement.add(entry);
    }

    static String description(JsonObject bet) {
        return bet.get("event_name").getAsString() + " / " + bet.get("market_name").getAsString() + " / " + bet.get("runner").getAsString();
    }

    /** Copies of the user's bets, newest first. */
    synchronized List<JsonObject> bets(String username) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bet : bets) {
            if (username.equals(bet.get("user").getAsString())) {
                list.add(0, bet.deepCopy());
            }
        }
        return list;
    }

    /** Copies of the user's account statement entries, newest first. */
    synchronized List<JsonObject> statement(String username) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject entry : statement) {
            if (username.equals(entry.get("user").getAsString())) {
                list.add(0, entry.deepCopy());
            }
        }
        list.sort((a, b) -> b.get("created_on").getAsString().compareTo(a.get("created_on").getAsString()));
        return list;
    }

    /** Changes whenever a bet is placed or deleted (the my-market answer's updatedOn). */
    synchronized int betsVersion() {
        return betsVersion;
    }

    // ---- favourite games ----

    synchronized void setFavourite(String username, String gameId, boolean favourite) {
        Set<String> set = favourites.computeIfAbsent(username, k -> new HashSet<>());
        if (favourite) {
            set.add(gameId);
        } else {
            set.remove(gameId);
        }
    }

    synchronized boolean isFavourite(String username, String gameId) {
        Set<String> set = favourites.get(username);
        return set != null && set.contains(gameId);
    }

    // ---- odds ----

    /** Price fields of the odds shapes (match odds, bookmaker, fancy kinds, odd/even) that a move shifts. */
    private static final Set<String> PRICE_KEYS = new HashSet<>(Arrays.asList(
            "backPrice1", "backPrice2", "backPrice3", "layPrice1", "layPrice2", "layPrice3", "back", "lay", "yes", "no", "odd", "even"));

    /** The current prices by market id, each {type, odds}: a mutable copy of odds.json's markets. */
    private JsonObject odds = new JsonObject();

    synchronized void loadOdds(JsonObject oddsFile) {
        odds = oddsFile.getAsJsonObject("markets").deepCopy();
    }

    /** A copy of the market's {type, odds}, or null when the stand-in has no prices for it. */
    synchronized JsonObject odds(String marketId) {
        return odds.has(marketId) ? odds.getAsJsonObject(marketId).deepCopy() : null;
    }

    /**
     * The market moves: each of its prices goes ticks steps of its own last digit up (down when
     * negative), 1.85 by 2 to 1.87, 84 by 2 to 86. Returns a copy of its odds, or null when unknown.
     */
    synchronized JsonObject moveOdds(String marketId, int ticks) {
        if (!odds.has(marketId)) {
            return null;
        }
        JsonObject market = odds.getAsJsonObject(marketId).getAsJsonObject("odds");
        move(market, ticks);
        return market.deepCopy();
    }

    private static void move(JsonElement element, int ticks) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                move(e, ticks);
            }
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                JsonElement value = o.get(key);
                if (PRICE_KEYS.contains(key) && value.isJsonPrimitive() && value.getAsString().matches("\\d+(\\.\\d+)?")) {
                    BigDecimal price = new BigDecimal(value.getAsString());
                    o.addProperty(key, price.add(BigDecimal.valueOf(ticks, price.scale())).toPlainString());
                } else {
                    move(value, ticks);
                }
            }
        }
    }

    /** A plain copy for JSON answers. */
    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) {
            array.add(o);
        }
        return array;
    }
}
