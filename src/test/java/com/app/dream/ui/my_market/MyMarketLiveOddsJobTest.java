package com.app.dream.ui.my_market;

import static com.app.dream.StandInRun.waitFor;
import static com.app.dream.ui.inplay_details.DetailLiveOddsJobTest.cell;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.standin.BackendStandIn;
import com.app.dream.ui.bet_history.BetHistoryJobTest;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.inplay_details.DetailLiveOddsJobTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        HomeActivity home = run.logIn("demo1", "Demo@123");
        // The bet is placed by BetHistoryJobTest.backIndia, not through the screens.
        BetHistoryJobTest.backIndia("1.85", "1.85", "100");

        ((BottomNavigationView) home.findViewById(R.id.navigation_bottom)).setSelectedItemId(R.id.nav_my_market);
        RecyclerView events = home.findViewById(R.id.rvCricketMyMarket);
        // Both the holder at position 0 and its first runner's back cell must exist before
        // reading.
        waitFor(() -> events.findViewHolderForAdapterPosition(0) != null
                && cell(events.findViewHolderForAdapterPosition(0).itemView, R.id.rvMarketList, 0, R.id.tv_back_rate) != null);
        // The row's view is kept, and the waits below read that same view as it updates.
        View event = events.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.85", cell(event, R.id.rvMarketList, 0, R.id.tv_back_rate));
        // Checked before the move, so the change reaches a socket already joined to 1.32001.
        DetailLiveOddsJobTest.joined(run, "1.32001");

        // Step 2 moves India's back from 1.85 to 1.87 and sets Australia's lay to 2.18.
        BackendStandIn.moveMarket(run.backend, "1.32001", 2);
        waitFor(() -> "1.87".equals(cell(event, R.id.rvMarketList, 0, R.id.tv_back_rate)));
        assertEquals("2.18", cell(event, R.id.rvMarketList, 1, R.id.tv_lay_rate));
    }
}
