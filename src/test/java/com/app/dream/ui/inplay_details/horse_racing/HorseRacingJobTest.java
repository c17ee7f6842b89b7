/*
 * Opens the exchange event at index 5, a three-runner horse race, then backs the first runner for
 * 200 and lays the second for 100. Both bets are checked in the matched list. The test then waits
 * until each runner row shows the expected profit or loss. pl collects those row texts in child
 * order, so the final await compares all three runners at once.
 */
package com.app.dream.ui.inplay_details.horse_racing;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static com.app.dream.ui.home.BetSteps.await;
import static com.app.dream.ui.home.BetSteps.balance;
import static com.app.dream.ui.home.BetSteps.header;
import static com.app.dream.ui.home.BetSteps.place;
import static com.app.dream.ui.home.BetSteps.slip;
import static com.app.dream.ui.home.BetSteps.stakeAndPlace;
import static com.app.dream.ui.home.BetSteps.tap;
import static com.app.dream.ui.home.BetSteps.matched;
import static com.app.dream.ui.home.BetSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.BetSteps;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The horse racing market against the backend stand-in: a back and a lay bet on its runners. */
@RunWith(RobolectricTestRunner.class)
public class HorseRacingJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void backAndLayBetsAreRecordedAndListedAsMatched() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        HorseRacingDetailActivity race = BetSteps.exchangeEvent(run, home, 5, "R1 1m Handicap", HorseRacingDetailActivity.class);
        RecyclerView runners = race.findViewById(R.id.rvWinner);
        // Waits until all three runner rows exist and the second shows a lay rate of 4.4, so the
        // rows tapped below already hold prices.
        waitFor(() -> runners.getChildCount() == 3 && text(runners.getChildAt(1).findViewById(R.id.tv_lay_rate)).equals("4.4"));

        tap(runners.getChildAt(0).findViewById(R.id.ll_back), DetailCricketPlaceBet.lastClickTime);
        // The back stake of 200 leaves 9800.00.
        stakeAndPlace(run, race, "200", DetailCricketPlaceBet.lastClickTime, "9800.00");

        tap(runners.getChildAt(1).findViewById(R.id.ll_lay), DetailCricketPlaceBet.lastClickTime);
        Dialog laySlip = slip();
        type(laySlip, "100");
        place(run, laySlip, DetailCricketPlaceBet.lastClickTime);
        assertTrue(Double.parseDouble(balance(run)) < 9800);
        header(race, balance(run));

        List<String> matched = matched(race);
        // The matched entries carry runner, price and stake for both bets: Star Runner backed at
        // 3.5 for 200, and Night Hawk laid at 4.4 for 100.
        assertTrue(matched.toString(), matched.containsAll(Arrays.asList("Star Runner", "3.5", "200", "Night Hawk", "4.4", "100")));

        // Star Runner winning makes 500 and the lay's 100; Night Hawk winning loses 200 and 340; Blue Comet 200 less 100.
        await(() -> pl(runners).equals(Arrays.asList("600", "-540", "-100")));
    }

    /** The profit or loss each runner's row shows. */
    private static List<String> pl(RecyclerView runners) {
        List<String> pl = new ArrayList<>();
        // Rows are read in child order. That order matches the expected list: Star Runner (row 0,
        // backed), Night Hawk (row 1, laid), then Blue Comet.
        for (int i = 0; i < runners.getChildCount(); i++) {
            pl.add(text(runners.getChildAt(i).findViewById(R.id.tvCurrPL)));
        }
        return pl;
    }
}
