package com.app.dream.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's bookkeeping of the user's bets (see BackendStandIn): what a bet wins and
 * loses by its market's kind, the position of a runner market, the run book of a fancy market and
 * the bet that evens a position (cash-out). Worked out from the bets alone; prices come from the
 * caller. Written from what the app's screens read of these answers.
 */
final class StandInBooks {

    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    /** Runner and other-market kinds priced in decimal odds: a back at p for stake s wins s x (p - 1). */
    static final Set<String> DECIMAL = set("match_odd", "winner", "super_over", "completed_match", "tied_match",
            "goals", "set_market", "virtual_cricket", "fancy3", "oddeven");
    /** Bookmaker kinds, whose prices the app shows as (odds - 1) x 100: a back at 84 for s wins s x 0.84. */
    static final Set<String> BOOKMAKER = set("bookmaker", "bookmaker2");
    /** Run-line kinds: a yes (or back) at run p wins s x rate / 100 when the runs reach p; a no the reverse. */
    static final Set<String> RUN_LINE = set("fancy", "fancy2", "line_market", "ballbyball", "meter", "khado", "binary");
    /** Kinds whose slips show (rate - 1) x stake on the place button: lottery digits, matka digits, jackpot bands. */
    static final Set<String> RATE_SLIP = set("cricket_casino", "single", "jodi", "singlepatti", "doublepatti", "triplepatti", "jackpot_runs");

    private StandInBooks() {
    }

    private static Set<String> set(String... kinds) {
        return new HashSet<>(Arrays.asList(kinds));
    }

    /** Odds markets: their back and lay bets wait unmatched when asked at another price than the market's. */
    static boolean isOddsMarket(String mType) {
        return DECIMAL.contains(mType) || BOOKMAKER.contains(mType);
    }

    static boolean isBack(JsonObject bet) {
        String side = bet.get("bet_type").getAsString();
        return side.equals("back") || side.equals("yes");
    }

    /**
     * Sets the bet's win and loss (its liability) by its market kind, as whole numbers for the
     * run-line and slip kinds (the app's books parse them as integers); kinds it cannot price lose
     * their stake and show no win. The slip kinds win what their slips show: (rate, to two
     * decimals, - 1) x stake, or a player race's run value x diff (its stake), cut to whole units.
     * A khado bet also gets diff, the run its range stops below.
     */
    static void settle(JsonObject bet, BigDecimal price, BigDecimal rate, BigDecimal size, BigDecimal khadoWidth) {
        String mType = bet.get("m_type").getAsString();
        boolean back = isBack(bet);
        BigDecimal win;
        BigDecimal loss;
        if (isOddsMarket(mType) && price != null) {
            BigDecimal odds = BOOKMAKER.contains(mType) ? price.divide(HUNDRED) : price.subtract(BigDecimal.ONE);
            win = back ? size.multiply(odds) : size;
            loss = back ? size : size.multiply(odds);
        } else if (RUN_LINE.contains(mType) && rate != null) {
            BigDecimal paid = size.multiply(rate).divide(HUNDRED);
            win = whole(back ? paid : size);
            loss = whole(back ? size : paid);
        } else if ((RATE_SLIP.contains(mType) || mType.equals("player_race")) && rate != null) {
            BigDecimal shown = rate.setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal times = mType.equals("player_race") ? shown : shown.subtract(BigDecimal.ONE);
            win = size.multiply(times).setScale(0, RoundingMode.DOWN);
            loss = whole(size);
        } else {
            bet.addProperty("win", "0.00");
            bet.addProperty("loss", StandInState.money(size));
            return;
        }
        boolean whole = !isOddsMarket(mType);
        bet.addProperty("win", whole ? win.toPlainString() : StandInState.money(win));
        bet.addProperty("loss", whole ? loss.toPlainString() : StandInState.money(loss));
        if (mType.equals("khado") && price != null && khadoWidth != null) {
            bet.addProperty("diff", whole(price.add(khadoWidth)).toPlainString());
        }
    }

    private static BigDecimal whole(BigDecimal value) {
        return value.setScale(0, RoundingMode.HALF_UP);
    }

    private static BigDecimal amount(JsonObject bet, String key) {
        return new BigDecimal(bet.get(key).getAsString());
    }

    /** What the bet brings in when it wins, negative what it costs when it loses. */
    private static BigDecimal outcome(JsonObject bet, boolean wins) {
        return wins ? amount(bet, "win") : amount(bet, "loss").negate();
    }

    /** Profit or loss of the given matched bets of a runner market if the runner of selectionId wins. */
    static BigDecimal ifRunnerWins(List<JsonObject> bets, String selectionId) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject bet : bets) {
            boolean picked = selectionId.equals(bet.get("selection_id").getAsString());
            total = total.add(outcome(bet, picked == isBack(bet)));
        }
        return total;
    }

    /** Profit or loss of the given bets of a run-line market if the innings ends on the given runs. */
    static BigDecimal ifRunsAre(List<JsonObject> bets, long runs) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject bet : bets) {
            long price = amount(bet, "price").longValue();
            boolean reached = bet.has("diff") ? runs >= price && runs < amount(bet, "diff").longValue() : runs >= price;
            total = total.add(outcome(bet, reached == isBack(bet)));
        }
        return total;
    }

    /** The run book: profit or loss at every run from one below the lowest bet to one above the highest. */
    static JsonArray runBook(List<JsonObject> bets) {
        JsonArray book = new JsonArray();
        if (bets.isEmpty()) {
            return book;
        }
        long low = Long.MAX_VALUE;
        long high = Long.MIN_VALUE;
        for (JsonObject bet : bets) {
            low = Math.min(low, amount(bet, "price").longValue());
            high = Math.max(high, bet.has("diff") ? amount(bet, "diff").longValue() : amount(bet, "price").longValue());
        }
        for (long runs = Math.max(0, low - 1); runs <= high + 1; runs++) {
            JsonObject row = new JsonObject();
            row.addProperty("price", String.valueOf(runs));
            row.addProperty("profitLoss", whole(ifRunsAre(bets, runs)).toPlainString());
            book.add(row);
        }
        return book;
    }

    /** The yes/no book of a back/lay other market: profit or loss if it happens (yes) and if not (no). */
    static JsonObject yesNoBook(List<JsonObject> bets) {
        BigDecimal yes = BigDecimal.ZERO;
        BigDecimal no = BigDecimal.ZERO;
        for (JsonObject bet : bets) {
            yes = yes.add(outcome(bet, isBack(bet)));
            no = no.add(outcome(bet, !isBack(bet)));
        }
        JsonObject book = new JsonObject();
        book.addProperty("yes_profitloss", whole(yes).toPlainString());
        book.addProperty("no_profitloss", whole(no).toPlainString());
        return book;
    }

    /**
     * The bet on the first runner of a two-runner market that leaves the same profit or loss
     * whichever runner wins: a lay at its lay price when the position favours it, else a back at
     * its back price; prices are decimal odds by selection id ({back, lay}). Null when the market
     * has no position to even or no price to even it at.
     */
    static JsonObject cashOut(List<JsonObject> bets, String marketId, List<String> runners, Map<String, BigDecimal[]> prices) {
        if (bets.isEmpty() || runners.size() != 2 || !prices.containsKey(runners.get(0))) {
            return null;
        }
        String first = runners.get(0);
        BigDecimal gap = ifRunnerWins(bets, first).subtract(ifRunnerWins(bets, runners.get(1)));
        if (gap.abs().compareTo(new BigDecimal("0.01")) < 0) {
            return null;
        }
        boolean lay = gap.signum() > 0;
        BigDecimal price = prices.get(first)[lay ? 1 : 0];
        if (price == null || price.compareTo(BigDecimal.ONE) <= 0) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("marketId", marketId);
        data.addProperty("selectionId", first);
        data.addProperty("type", lay ? "LAY" : "BACK");
        data.addProperty("amount", gap.abs().divide(price, 0, RoundingMode.HALF_UP).toPlainString());
        return data;
    }
}
