package com.app.dream.ui.my_market;

import static com.app.dream.StandInRun.waitFor;
import static com.app.dream.ui.home.BetSteps.settle;
import static com.app.dream.ui.inplay_details.DetailLiveOddsJobTest.cell;
import static org.junit.Assert.assertEquals;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.service.ApiModuleForNameOdds;
import com.app.dream.standin.BackendStandIn;
import com.app.dream.ui.bet_history.BetHistoryJobTest;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.inplay_details.DetailLiveOddsJobTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The live updates of My Market against the backend stand-in's socket: the row of a market the
 * user has a bet on follows the market as it moves.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMarketLiveOddsJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void rowOfTheMarketFollowsItAsItMoves() throws Exception {
        // Only India's bet is open, so India v Australia is row 0 and India is its first runner,
        // whose back cell should read 1.85.
        HomeActivity home = run.logIn("demo1", "Demo@123");
        BetHistoryJobTest.backIndia("1.85", "1.85", "100");

        ((BottomNavigationView) home.findViewById(R.id.navigation_bottom)).setSelectedItemId(R.id.nav_my_market);
        RecyclerView events = home.findViewById(R.id.rvCricketMyMarket);
        // cell gives null until the nested runner row exists, so both the event row and the runner
        // cell are polled.
        waitFor(() -> events.findViewHolderForAdapterPosition(0) != null
                && cell(events.findViewHolderForAdapterPosition(0).itemView, R.id.rvMarketList, 0, R.id.tv_back_rate) != null);
        View event = events.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.85", cell(event, R.id.rvMarketList, 0, R.id.tv_back_rate));
        DetailLiveOddsJobTest.joined(run, "1.32001");

        // Two steps of movement take India's back rate from 1.85 to 1.87 and Australia's lay rate
        // to 2.18, read from the same row view.
        BackendStandIn.moveMarket(run.backend, "1.32001", 2);
        waitFor(() -> "1.87".equals(cell(event, R.id.rvMarketList, 0, R.id.tv_back_rate)));
        assertEquals("2.18", cell(event, R.id.rvMarketList, 1, R.id.tv_lay_rate));
    }

    /**
     * Back on the tab, the odds are answered before the list of markets; when one market then
     * moves, the other event's match odds stay open.
     */
    @Test
    public void otherEventKeepsItsOddsWhenOneMarketMoves() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        // England's bet is the newest, so England v New Zealand is row 0 and India v Australia is
        // row 1.
        BetHistoryJobTest.backIndia("1.85", "1.85", "100");
        BetHistoryJobTest.back("32002", "England", "111", "1.95", "1.95", "100");
        BottomNavigationView tabs = home.findViewById(R.id.navigation_bottom);
        tabs.setSelectedItemId(R.id.nav_my_market);
        RecyclerView events = home.findViewById(R.id.rvCricketMyMarket);
        // Row 0 has its odds once its first runner reads 1.95 and its Suspended cover is gone.
        waitFor(() -> "1.95".equals(firstRunner(events, 0, R.id.tv_back_rate)) && suspended(events, 0) == View.GONE);
        DetailLiveOddsJobTest.joined(run, "1.32001");

        CountDownLatch oddsIn = new CountDownLatch(1);
        run.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getRequestUrl().encodedPath().endsWith("/market-list")) {
                    oddsIn.await(10, SECONDS);
                }
                return run.backend.dispatch(request);
            }
        });
        // Leaving the tab and coming back loads it again; the get_odds count is read in between,
        // so the wait below sees the new call.
        tabs.setSelectedItemId(R.id.nav_home);
        int odds = run.backend.count("/odds/get_odds");
        tabs.setSelectedItemId(R.id.nav_my_market);
        // The odds count as answered once a new get_odds call has been counted and the odds client
        // has no call running, while market-list is still held.
        waitFor(() -> run.backend.count("/odds/get_odds") > odds && ApiModuleForNameOdds.dispatcher.runningCallsCount() == 0);
        // Releasing the latch lets market-list answer second, after the odds.
        oddsIn.countDown();
        settle();

        // Only India's market 1.32001 moves: row 1 follows it to 1.87, and England's row 0 must
        // keep its Suspended cover hidden.
        BackendStandIn.moveMarket(run.backend, "1.32001", 2);
        waitFor(() -> "1.87".equals(firstRunner(events, 1, R.id.tv_back_rate)));
        assertEquals(View.GONE, suspended(events, 0));
    }

    /** The first runner's cell of the given id in the match odds of the event at the position. */
    private static String firstRunner(RecyclerView events, int event, int id) {
        // Returns null while the event row is not laid out, so callers inside waitFor keep
        // polling.
        RecyclerView.ViewHolder row = events.findViewHolderForAdapterPosition(event);
        return row == null ? null : DetailLiveOddsJobTest.cell(row.itemView, R.id.rvMarketList, 0, id);
    }

    /** The visibility of the "Suspended" cover on the first match odds runner of the event at the position. */
    static int suspended(RecyclerView events, int event) {
        // Reads through both holders directly, so the callers first wait for the rows to be laid
        // out.
        RecyclerView.ViewHolder runner = ((RecyclerView) events.findViewHolderForAdapterPosition(event).itemView
                .findViewById(R.id.rvMarketList)).findViewHolderForAdapterPosition(0);
        return runner.itemView.findViewById(R.id.flSuspended).getVisibility();
    }
}
