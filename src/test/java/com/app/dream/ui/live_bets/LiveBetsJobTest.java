package com.app.dream.ui.live_bets;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.HomeSteps;
import com.app.dream.ui.inplay_details.DetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Live Bets bottom tab against the backend stand-in, after bets on the cricket event. */
@RunWith(RobolectricTestRunner.class)
public class LiveBetsJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void listsTheOpenBetsNewestFirstAndDropsADeletedOne() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        DetailActivity detail = HomeSteps.openEvent(run, home, HomeSteps.CRICKET, "India v Australia", DetailActivity.class);
        HomeSteps.backBet(run, detail, 0, "100", null);
        // Asked above Australia's back price: the bet waits unmatched.
        HomeSteps.backBet(run, detail, 1, "100", "2.5");
        detail.findViewById(R.id.llBack).performClick();

        home.findViewById(R.id.nav_live_bets).performClick();
        RecyclerView bets = home.getSupportFragmentManager().findFragmentByTag("live_bets").getView().findViewById(R.id.rvLiveBest);
        waitFor(() -> bets.getChildCount() == 2);
        assertEquals("India V Australia / Match Odds / Australia", text(bets.getChildAt(0).findViewById(R.id.tvDescription)));
        assertEquals("India V Australia / Match Odds / India", text(bets.getChildAt(1).findViewById(R.id.tvDescription)));

        home.findViewById(R.id.nav_home).performClick();
        detail = HomeSteps.openEvent(run, home, HomeSteps.CRICKET, "India v Australia", DetailActivity.class);
        detail.findViewById(R.id.tvMatchedUnM).performClick();
        HomeSteps.settle();
        Dialog list = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.tvUnMatched).performClick();
        RecyclerView groups = list.findViewById(R.id.rvUnMatchedInPlayList);
        waitFor(() -> groups.getChildCount() == 1);
        RecyclerView unmatchedBets = groups.getChildAt(0).findViewById(R.id.rvBetList);
        waitFor(() -> unmatchedBets.getChildCount() == 1);
        View unmatched = unmatchedBets.getChildAt(0);
        assertEquals("Australia", text(unmatched.findViewById(R.id.tvMarketName)));
        assertEquals(View.VISIBLE, unmatched.findViewById(R.id.llDelete).getVisibility());
        unmatched.findViewById(R.id.llDelete).performClick();
        waitFor(() -> run.backend.count("/api/delete") == 1);
        HomeSteps.settle();
        detail.findViewById(R.id.llBack).performClick();

        home.findViewById(R.id.nav_live_bets).performClick();
        waitFor(() -> bets.getChildCount() == 1);
        assertEquals("India V Australia / Match Odds / India", text(bets.getChildAt(0).findViewById(R.id.tvDescription)));
    }
}
