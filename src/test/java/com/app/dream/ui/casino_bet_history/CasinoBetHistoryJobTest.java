/*
 * Checks that the casino bet history screen, opened from the drawer after login, lists only the
 * roulette bet, with its id, description, amount and type shown in the row.
 */
package com.app.dream.ui.casino_bet_history;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The casino bet history job against the backend stand-in, opened from the home screen's drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class CasinoBetHistoryJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void opensOnTheCasinoBetsOfYesterdayAndToday() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        // The row id rlCasinoBetHstory is used exactly as it is declared.
        CasinoBetHistoryActivity screen = run.fromDrawer(home, R.id.rlCasinoBetHstory, CasinoBetHistoryActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rvTeenpattiBets);
        // Waiting for a first row keeps the count check below from passing on a list that is still
        // empty.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // history.json: the one roulette bet; sports and teen patti bets are not listed.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("h1003", text(row.findViewById(R.id.tvId)));
        // The description joins game, round and choice with " / ".
        assertEquals("European Roulette / Round 88121 / Red", text(row.findViewById(R.id.tvDescription)));
        assertEquals("100", text(row.findViewById(R.id.tvAmount)));
        assertEquals("roulette", text(row.findViewById(R.id.tvType)));
    }
}
