package com.app.dream.ui.my_market;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static com.app.dream.ui.home.BetSteps.backBet;
import static com.app.dream.ui.home.BetSteps.balance;
import static com.app.dream.ui.home.BetSteps.place;
import static com.app.dream.ui.home.BetSteps.slip;
import static com.app.dream.ui.home.BetSteps.tap;
import static com.app.dream.ui.home.BetSteps.toast;
import static com.app.dream.ui.home.BetSteps.type;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.bet_history.BetHistoryJobTest;
import com.app.dream.ui.home.BetSteps;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.utility.placebet.MyMarketPlaceBet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The My Market bottom tab against the backend stand-in, after a bet on the cricket event. */
@RunWith(RobolectricTestRunner.class)
public class MyMarketJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void listsTheMarketOfABetAndPlacesABetFromIt() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        DetailActivity detail = BetSteps.exchangeEvent(run, home, 1, "India v Australia", DetailActivity.class);
        // The first bet of 100 leaves 9900.00. This is the one bet-place call counted below.
        backBet(run, detail, "India", "100", null);
        detail.findViewById(R.id.llBack).performClick();

        home.findViewById(R.id.nav_my_market).performClick();
        // The fragment is found by its tag "my_market".
        RecyclerView events = home.getSupportFragmentManager().findFragmentByTag("my_market").getView().findViewById(R.id.rvCricketMyMarket);
        waitFor(() -> events.getChildCount() == 1);
        View event = events.getChildAt(0);
        assertEquals("India v Australia", text(event.findViewById(R.id.tvMatchTittle)));
        RecyclerView runners = event.findViewById(R.id.rvMarketList);
        // Both runners of the bet's market are listed, India first.
        waitFor(() -> runners.getChildCount() == 2);
        assertEquals("India", text(runners.getChildAt(0).findViewById(R.id.tv_team_one)));
        assertEquals("Australia", text(runners.getChildAt(1).findViewById(R.id.tv_team_one)));

        tap(runners.getChildAt(0).findViewById(R.id.ll_back), MyMarketPlaceBet.lastClickTime);
        Dialog slip = slip();
        // With no stake entered, placing shows amount_error. The count stays at 1, so no request
        // is sent.
        tap(slip.findViewById(R.id.tvPlaceBet), MyMarketPlaceBet.lastClickTime);
        assertEquals(home.getString(R.string.amount_error), toast());
        assertEquals(1, run.backend.count("/api/bet-place"));

        type(slip, "200");
        place(run, slip, MyMarketPlaceBet.lastClickTime);
        // 10000 - 100 - 200 = 9700.00.
        assertEquals("9700.00", balance(run));
        JsonArray bets = BetHistoryJobTest.post("current-bets", new JsonObject()).getAsJsonArray("data");
        assertEquals(2, bets.size());
        // Index 0 holds the newer 200 bet, so current-bets lists newest first.
        JsonObject again = bets.get(0).getAsJsonObject();
        // Here the description keeps the event's lowercase "v", unlike the Live Bets rows.
        assertEquals("India v Australia / Match Odds / India", again.get("description").getAsString());
        assertEquals("back", again.get("bType").getAsString());
        assertEquals("200.00", again.get("size").getAsString());
    }
}
