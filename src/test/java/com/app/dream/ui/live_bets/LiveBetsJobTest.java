/*
 * Places two bets on the cricket event: a back on India, and a back on Australia asked at 2.5,
 * which waits unmatched. The Live Bets tab must then list both, with Australia, the newer bet,
 * first. The test reopens the event and opens the matched/unmatched dialog on its unmatched tab.
 * It deletes the Australia bet and waits for the delete call. Afterwards the balance must be
 * 9900.00 and Live Bets must list only India. The bets list found on the first visit is checked
 * again on the second, so the fragment must keep the same view.
 */
package com.app.dream.ui.live_bets;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static com.app.dream.ui.home.BetSteps.backBet;
import static com.app.dream.ui.home.BetSteps.balance;
import static com.app.dream.ui.home.BetSteps.dialogWith;
import static com.app.dream.ui.home.BetSteps.settle;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.BetSteps;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.inplay_details.DetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Live Bets bottom tab against the backend stand-in, after bets on the cricket event. */
@RunWith(RobolectricTestRunner.class)
public class LiveBetsJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void listsTheOpenBetsNewestFirstAndDropsADeletedOne() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        DetailActivity detail = BetSteps.exchangeEvent(run, home, 1, "India v Australia", DetailActivity.class);
        backBet(run, detail, "India", "100", null);
        // Asked above Australia's back price: the bet waits unmatched.
        backBet(run, detail, "Australia", "100", "2.5");
        detail.findViewById(R.id.llBack).performClick();

        home.findViewById(R.id.nav_live_bets).performClick();
        // The tab's fragment is found by its "live_bets" tag, and its list is kept for both
        // checks.
        RecyclerView bets = home.getSupportFragmentManager().findFragmentByTag("live_bets").getView().findViewById(R.id.rvLiveBest);
        // Two open bets are expected: India, and the waiting Australia bet.
        waitFor(() -> bets.getChildCount() == 2);
        assertEquals("India V Australia / Match Odds / Australia", text(bets.getChildAt(0).findViewById(R.id.tvDescription)));
        assertEquals("India V Australia / Match Odds / India", text(bets.getChildAt(1).findViewById(R.id.tvDescription)));

        home.findViewById(R.id.nav_home).performClick();
        detail = BetSteps.exchangeEvent(run, home, 1, "India v Australia", DetailActivity.class);
        detail.findViewById(R.id.tvMatchedUnM).performClick();
        // The dialog is found by the list it holds. Clicking tvUnMatched switches it to the
        // unmatched bets.
        Dialog list = dialogWith(R.id.rvUnMatchedInPlayList);
        list.findViewById(R.id.tvUnMatched).performClick();
        RecyclerView groups = list.findViewById(R.id.rvUnMatchedInPlayList);
        // Unmatched bets are grouped, and each group holds its own bet list; here there is one
        // group with one bet.
        waitFor(() -> groups.getChildCount() == 1);
        RecyclerView unmatched = groups.getChildAt(0).findViewById(R.id.rvBetList);
        waitFor(() -> unmatched.getChildCount() == 1);
        View bet = unmatched.getChildAt(0);
        assertEquals("Australia", text(bet.findViewById(R.id.tvMarketName)));
        // The delete control must be visible before it is clicked.
        assertEquals(View.VISIBLE, bet.findViewById(R.id.llDelete).getVisibility());
        bet.findViewById(R.id.llDelete).performClick();
        waitFor(() -> run.backend.count("/api/delete") == 1);
        settle();
        // With the Australia bet gone, only India's 100 stake is still taken, giving 9900.00.
        assertEquals("9900.00", balance(run));
        detail.findViewById(R.id.llBack).performClick();

        home.findViewById(R.id.nav_live_bets).performClick();
        // This is the same list object as before, now down to the India bet alone.
        waitFor(() -> bets.getChildCount() == 1);
        assertEquals("India V Australia / Match Odds / India", text(bets.getChildAt(0).findViewById(R.id.tvDescription)));
    }
}
