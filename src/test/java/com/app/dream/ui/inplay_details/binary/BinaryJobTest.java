/*
 * Opens the Nifty 50 binary event as demo1, lays one market and backs another with 100 each, and
 * checks that both appear in the matched bets.
 */
package com.app.dream.ui.inplay_details.binary;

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
import com.app.dream.utility.placebet.BinaryPlaceBet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A binary event (Others tab) against the backend stand-in: a yes and a no bet. */
@RunWith(RobolectricTestRunner.class)
public class BinaryJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void yesAndNoBetsAreRecordedAndListedAsMatched() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        BinaryDetailsActivity binary = BetSteps.othersEvent(run, home, 1, "Nifty 50", BinaryDetailsActivity.class);
        ViewGroup markets = binary.findViewById(R.id.rvBinaryFancy);
        // The lay price of the Nifty 50 market is read before its lay column is tapped.
        showing(markets, "Nifty 50 at 15:30", R.id.tv_lay_rate, "24520");
        tap(near(markets, "Nifty 50 at 15:30", R.id.ll_lay), BinaryPlaceBet.lastClickTime);
        stakeAndPlace(run, binary, "100", BinaryPlaceBet.lastClickTime, "9900.00");

        tap(near(markets, "Bank Nifty at 15:30", R.id.ll_back), BinaryPlaceBet.lastClickTime);
        // The second stake of 100 takes the balance from 9900.00 to 9800.00, so each bet is
        // charged once.
        stakeAndPlace(run, binary, "100", BinaryPlaceBet.lastClickTime, "9800.00");

        List<String> matched = matched(binary);
        // Both market names must be listed among the matched bets.
        assertTrue(matched.toString(), matched.contains("Nifty 50 at 15:30") && matched.contains("Bank Nifty at 15:30"));
    }
}
