/*
 * Logs in, opens the election event at index 0 of the Others tab and places two 100 stakes through
 * the slip. The first is a back on "Party A" in the bookmaker list. The second is a lay on "Party
 * A Seats" in the fancy list. Each stake lowers the balance by 100, to 9900.00 and then 9800.00.
 * Both selections must then be listed as matched.
 */
package com.app.dream.ui.inplay_details.election;

import static com.app.dream.ui.home.BetSteps.matched;
import static com.app.dream.ui.home.BetSteps.near;
import static com.app.dream.ui.home.BetSteps.showing;
import static com.app.dream.ui.home.BetSteps.stakeAndPlace;
import static com.app.dream.ui.home.BetSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.BetSteps;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.utility.placebet.EletionPlaceBet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** An election event (Others tab) against the backend stand-in: a bookmaker and a fancy bet. */
@RunWith(RobolectricTestRunner.class)
public class ElectionJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void bookmakerAndFancyBetsAreRecordedAndListedAsMatched() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        ElectionDetailsActivity election = BetSteps.othersEvent(run, home, 0, "State Assembly Election 2026", ElectionDetailsActivity.class);
        ViewGroup bookmaker = election.findViewById(R.id.rvElectionMatchOdd);
        showing(bookmaker, "Party A", R.id.tv_back_rate, "60");
        tap(near(bookmaker, "Party A", R.id.ll_back), EletionPlaceBet.lastClickTime);
        // The stake of 100 is the first bet, so the expected balance after it is 9900.00.
        stakeAndPlace(run, election, "100", EletionPlaceBet.lastClickTime, "9900.00");

        ViewGroup fancy = election.findViewById(R.id.rvElectionFancy);
        showing(fancy, "Party A Seats", R.id.tv_lay_rate, "122");
        tap(near(fancy, "Party A Seats", R.id.ll_lay), EletionPlaceBet.lastClickTime);
        // The fancy lay takes another 100, so the expected balance falls to 9800.00.
        stakeAndPlace(run, election, "100", EletionPlaceBet.lastClickTime, "9800.00");

        List<String> matched = matched(election);
        // The list itself is the failure message, so a miss shows what was actually matched.
        assertTrue(matched.toString(), matched.contains("Party A") && matched.contains("Party A Seats"));
    }
}
