package com.app.dream.ui.bet_history;

import static com.app.dream.StandInRun.answered;
import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The bet history jobs against the backend stand-in, opened from the home screen's drawer: the
 * settled bets of the first range, and the cancelled bets after the user deleted an unmatched one.
 */
@RunWith(RobolectricTestRunner.class)
public class BetHistoryJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    private BetHistoryActivity open(HomeActivity home) throws Exception {
        return run.fromDrawer(home, R.id.rlBetHistory, BetHistoryActivity.class);
    }

    private static RecyclerView rows(BetHistoryActivity screen) {
        return screen.findViewById(R.id.rvBetHistory);
    }

    private static View row(BetHistoryActivity screen, int position) {
        return rows(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void opensOnTheSettledBetsOfYesterdayAndTodayNewestFirst() throws Exception {
        BetHistoryActivity screen = open(run.logIn("demo1", "Demo@123"));
        waitFor(() -> rows(screen).getAdapter() != null && rows(screen).getAdapter().getItemCount() > 0);
        // history.json: the two sports bets; casino, teen patti and live game bets are not listed.
        assertEquals(2, rows(screen).getAdapter().getItemCount());
        assertEquals("h1002", text(row(screen, 0).findViewById(R.id.tvID)));
        assertEquals("loss", text(row(screen, 0).findViewById(R.id.tvStatus)));
        assertEquals("200", text(row(screen, 0).findViewById(R.id.tvPL)));
        assertEquals("h1001", text(row(screen, 1).findViewById(R.id.tvID)));
        assertEquals("450", text(row(screen, 1).findViewById(R.id.tvPL)));
    }

    @Test
    public void cancelledBetsListTheUnmatchedBetTheUserDeleted() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        String betId = placeAndDeleteUnmatchedBet();
        BetHistoryActivity screen = open(home);
        waitFor(() -> rows(screen).getAdapter() != null && rows(screen).getAdapter().getItemCount() == 2);
        // "Today" fills both date fields and lists today's settled bet.
        ((Spinner) screen.findViewById(R.id.spinnerBetHistoryFilter)).setSelection(0);
        waitFor(() -> run.backend.count("/api/bet-history") > 1 && answered());
        waitFor(() -> "h1002".equals(text(row(screen, 0).findViewById(R.id.tvID))));
        screen.findViewById(R.id.btnBetHistoryCancelBet).performClick();
        waitFor(() -> betId.equals(text(row(screen, 0).findViewById(R.id.tvID))));
        assertEquals(1, rows(screen).getAdapter().getItemCount());
        assertEquals("India V Australia / Match Odds / India", text(row(screen, 0).findViewById(R.id.tvDescription)));
    }

    /** A back bet asked above the market rate waits unmatched; the user then deletes it. */
    private static String placeAndDeleteUnmatchedBet() throws Exception {
        backIndia("2.50", "1.90", "100");
        return deleteNewestBet();
    }

    /** Deletes the user's newest bet, which must wait unmatched, and returns its id. */
    public static String deleteNewestBet() throws Exception {
        String id = post("current-bets", new JsonObject()).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonObject("_id").get("$oid").getAsString();
        JsonObject delete = new JsonObject();
        delete.addProperty("id", id);
        assertEquals(1, post("delete", delete).get("status").getAsInt());
        return id;
    }

    /**
     * A back bet on India in India v Australia's match odds, asked at the price while the market
     * stands at the rate, placed with the user's token as from another device.
     */
    public static void backIndia(String price, String rate, String size) throws Exception {
        back("32001", "India", "101", price, rate, size);
    }

    /** A back bet on the match odds (market 1.event) of the event, as another of the user's devices makes it. */
    public static void back(String event, String runner, String selection, String price, String rate, String size) throws Exception {
        JsonObject bet = new JsonObject();
        bet.addProperty("event_id", event);
        bet.addProperty("market_id", "1." + event);
        bet.addProperty("market_name", "Match Odds");
        bet.addProperty("m_type", "match_odd");
        bet.addProperty("runner", runner);
        bet.addProperty("selection_id", selection);
        bet.addProperty("bet_type", "back");
        bet.addProperty("price", price);
        bet.addProperty("rate", rate);
        bet.addProperty("size", size);
        assertEquals(1, post("bet-place", bet).get("status").getAsInt());
    }

    /** A call to the stand-in with the logged-in user's token, as another of the user's devices would make. */
    public static JsonObject post(String path, JsonObject body) throws Exception {
        Request request = new Request.Builder().url(Constant.BASE_URL + path)
                .header("Authorization", "Bearer " + SharedPreferenceManager.getToken())
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
