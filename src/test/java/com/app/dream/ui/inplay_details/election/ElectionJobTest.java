package com.app.dream.ui.inplay_details.election;

import static com.app.dream.StandInRun.text;
import static com.app.dream.ui.home.BetSteps.balance;
import static com.app.dream.ui.home.BetSteps.matched;
import static com.app.dream.ui.home.BetSteps.near;
import static com.app.dream.ui.home.BetSteps.place;
import static com.app.dream.ui.home.BetSteps.showing;
import static com.app.dream.ui.home.BetSteps.slip;
import static com.app.dream.ui.home.BetSteps.tap;
import static com.app.dream.ui.home.BetSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
        Dialog bookmakerSlip = slip();
        type(bookmakerSlip, "100");
        place(run, bookmakerSlip, EletionPlaceBet.lastClickTime);
        assertEquals("9900.00", balance(run));
        assertEquals("9900.00", text(election.findViewById(R.id.tvHeaderAmounts)));

        ViewGroup fancy = election.findViewById(R.id.rvElectionFancy);
        showing(fancy, "Party A Seats", R.id.tv_lay_rate, "122");
        tap(near(fancy, "Party A Seats", R.id.ll_lay), EletionPlaceBet.lastClickTime);
        Dialog fancySlip = slip();
        type(fancySlip, "100");
        place(run, fancySlip, EletionPlaceBet.lastClickTime);
        assertEquals("9800.00", balance(run));
        assertEquals("9800.00", text(election.findViewById(R.id.tvHeaderAmounts)));

        List<String> matched = matched(election);
        assertTrue(matched.toString(), matched.contains("Party A") && matched.contains("Party A Seats"));
    }
}
