package com.app.dream.ui.inplay_details.cric_casino;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.HomeSteps;
import com.app.dream.utility.placebet.CasinoPlaceBet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lottery job from the Exchange's Cricket Casino tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LotteryJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void aDigitBetIsRecordedAndListedInItsBetsDialog() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        CricCasinoDetailsActivity lottery = HomeSteps.openEvent(run, home, HomeSteps.CRICKET_CASINO,
                "India v Australia Lottery", CricCasinoDetailsActivity.class);
        RecyclerView rows = lottery.findViewById(R.id.rvCasinoList);
        waitFor(() -> rows.getChildCount() > 0);
        View first = rows.getChildAt(0);
        for (int i = 0; i < 3; i++) {
            first.findViewById(R.id.tvUpNumber).performClick();
        }
        assertEquals("3", text(first.findViewById(R.id.tvNumber)));
        HomeSteps.pauseAfter(CasinoPlaceBet.lastClickTime);
        first.findViewById(R.id.tvPlaceBet).performClick();
        Dialog slip = ShadowDialog.getLatestDialog();
        assertEquals("3", text(slip.findViewById(R.id.tv_back_rate)));
        HomeSteps.type(slip, "200");
        HomeSteps.pauseAfter(CasinoPlaceBet.lastClickTime);
        slip.findViewById(R.id.tvPlaceBet).performClick();
        waitFor(() -> run.backend.count("/api/bet-place") == 1);
        HomeSteps.settle();
        assertEquals(run.backend.state().balance("demo1").get("balance").getAsString(), text(lottery.findViewById(R.id.tvHeaderAmounts)));

        lottery.findViewById(R.id.tvMatchedUnM).performClick();
        HomeSteps.settle();
        RecyclerView groups = ShadowDialog.getLatestDialog().findViewById(R.id.rvMatchedInPlayList);
        assertNotNull("the bets dialog, not the no-data message", groups);
        assertEquals(1, groups.getAdapter().getItemCount());
        waitFor(() -> groups.getChildCount() == 1);
        RecyclerView bets = groups.getChildAt(0).findViewById(R.id.rvBetList);
        waitFor(() -> bets.getChildCount() == 1);
        View bet = bets.getChildAt(0);
        assertEquals("India 6 Over Last Digit", text(bet.findViewById(R.id.tvMarketName)));
        assertEquals("3", text(bet.findViewById(R.id.tvOdd)));
        assertEquals("200", text(bet.findViewById(R.id.tvStack)));
    }
}
