package com.app.dream.ui.my_market;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static com.app.dream.ui.home.BetSteps.backBet;
import static com.app.dream.ui.home.BetSteps.balance;
import static com.app.dream.ui.home.BetSteps.place;
import static com.app.dream.ui.home.BetSteps.settle;
import static com.app.dream.ui.home.BetSteps.slip;
import static com.app.dream.ui.home.BetSteps.tap;
import static com.app.dream.ui.home.BetSteps.toast;
import static com.app.dream.ui.home.BetSteps.type;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.standin.BackendStandIn;
import com.app.dream.ui.bet_history.BetHistoryJobTest;
import com.app.dream.ui.home.BetSteps;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailLiveOddsJobTest;
import com.app.dream.utility.placebet.MyMarketPlaceBet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

/** The My Market bottom tab against the backend stand-in, after a bet on the cricket event. */
@RunWith(RobolectricTestRunner.class)
public class MyMarketJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void listsTheMarketOfABetAndPlacesABetFromIt() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        DetailActivity detail = BetSteps.exchangeEvent(run, home, 1, "India v Australia", DetailActivity.class);
        // The first bet, 100 on India, goes in from the detail screen, so bet-place has already
        // been called once when the My Market slip is tried below.
        backBet(run, detail, "India", "100", null);
        detail.findViewById(R.id.llBack).performClick();

        home.findViewById(R.id.nav_my_market).performClick();
        // The list is read from the fragment added under the tag my_market.
        RecyclerView events = home.getSupportFragmentManager().findFragmentByTag("my_market").getView().findViewById(R.id.rvCricketMyMarket);
        waitFor(() -> events.getChildCount() == 1);
        View event = events.getChildAt(0);
        assertEquals("India v Australia", text(event.findViewById(R.id.tvMatchTittle)));
        RecyclerView runners = event.findViewById(R.id.rvMarketList);
        waitFor(() -> runners.getChildCount() == 2);
        assertEquals("India", text(runners.getChildAt(0).findViewById(R.id.tv_team_one)));
        assertEquals("Australia", text(runners.getChildAt(1).findViewById(R.id.tv_team_one)));

        // tap gets the My Market slip's static tap guard time, a SystemClock value that StandInRun
        // keeps from going back between tests.
        tap(runners.getChildAt(0).findViewById(R.id.ll_back), MyMarketPlaceBet.lastClickTime);
        Dialog slip = slip();
        tap(slip.findViewById(R.id.tvPlaceBet), MyMarketPlaceBet.lastClickTime);
        // Placing with no amount shows the amount error and makes no call, so bet-place still
        // counts only the bet from the detail screen.
        assertEquals(home.getString(R.string.amount_error), toast());
        assertEquals(1, run.backend.count("/api/bet-place"));

        type(slip, "200");
        place(run, slip, MyMarketPlaceBet.lastClickTime);
        assertEquals("9700.00", balance(run));
        // current-bets lists the newest bet first, so index 0 is the 200 bet just placed from My
        // Market and index 1 is the detail screen's bet.
        JsonArray bets = BetHistoryJobTest.post("current-bets", new JsonObject()).getAsJsonArray("data");
        assertEquals(2, bets.size());
        JsonObject again = bets.get(0).getAsJsonObject();
        assertEquals("India v Australia / Match Odds / India", again.get("description").getAsString());
        assertEquals("back", again.get("bType").getAsString());
        assertEquals("200.00", again.get("size").getAsString());
    }

    /**
     * The events change places while home is behind other screens: the India bet is deleted, then
     * a bet on Arsenal v Chelsea comes first. Its row gets its odds, and a bet from it goes in
     * under its own event.
     */
    @Test
    public void rowsThatChangePlaceBetUnderTheirOwnEvent() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        // England's bet goes in first and India's second, so India, the newest, is listed in the
        // top row.
        BetHistoryJobTest.back("32002", "England", "111", "1.95", "1.95", "100");
        BetHistoryJobTest.backIndia("1.80", "1.85", "100");
        home.findViewById(R.id.nav_my_market).performClick();
        RecyclerView events = home.findViewById(R.id.rvCricketMyMarket);
        waitFor(() -> "India v Australia".equals(title(events, 0)) && "England v New Zealand".equals(title(events, 1)));

        // Deleting the newest bet removes India v Australia while home is paused; after the
        // resume, only England's row is left.
        behindAnotherScreen(home, BetHistoryJobTest::deleteNewestBet);
        waitFor(() -> events.getChildCount() == 1 && "England v New Zealand".equals(title(events, 0)));
        // Arsenal v Chelsea becomes the newest bet and takes the top row, which pushes England
        // down to position 1.
        behindAnotherScreen(home, () -> {
            BetHistoryJobTest.back("33001", "Arsenal", "121", "2.3", "2.3", "100");
            return null;
        });
        waitFor(() -> "Arsenal v Chelsea".equals(title(events, 0)) && "England v New Zealand".equals(title(events, 1)));

        // The row that moved to the top must lose its Suspended cover, showing it has Arsenal's
        // odds, before a runner is tapped.
        waitFor(() -> MyMarketLiveOddsJobTest.suspended(events, 0) == View.GONE);
        RecyclerView arsenal = events.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvMarketList);
        tap(arsenal.getChildAt(0).findViewById(R.id.ll_back), MyMarketPlaceBet.lastClickTime);
        Dialog slip = slip();
        type(slip, "100");
        // The bet from the top row must be filed under Arsenal v Chelsea, the row's own event, not
        // under the event that held that place before.
        place(run, slip, MyMarketPlaceBet.lastClickTime);
        JsonObject bet = BetHistoryJobTest.post("current-bets", new JsonObject()).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Arsenal v Chelsea / Match Odds / Arsenal", bet.get("description").getAsString());
    }

    /**
     * Home pauses, as when another screen opens, the user's bets change, and home comes back;
     * England's market then moves.
     */
    private void behindAnotherScreen(HomeActivity home, Callable<?> change) throws Exception {
        // Home is paused before the change and resumed after it, so the list seen afterwards must
        // come from what home does when it comes back.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        change.call();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        // callActivityOnResume calls only onResume, so onPostResume is called by reflection to
        // finish the resume as Android does.
        ReflectionHelpers.callInstanceMethod(home, "onPostResume");
        settle();
        DetailLiveOddsJobTest.joined(run, "1.32002");
        BackendStandIn.moveMarket(run.backend, "1.32002", 1);
    }

    /**
     * Returns null when no row is laid out at the position, so waitFor keeps polling instead of
     * failing on a missing holder.
     */
    private static String title(RecyclerView events, int position) {
        RecyclerView.ViewHolder row = events.findViewHolderForAdapterPosition(position);
        return row == null ? null : text(row.itemView.findViewById(R.id.tvMatchTittle));
    }
}
