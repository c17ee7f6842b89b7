package com.app.dream.ui.teenpatti_bets;

import static com.app.dream.StandInRun.answered;
import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.livegame3_bet_history.LiveGame3HistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The teen patti and live game 3 bet history jobs against the backend stand-in, opened from the
 * home screen's drawer: the first range (yesterday and today), "Last 7 Days" from the filter, then
 * the cancelled bets of that range.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBetHistoriesJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    /** The bet ids the list shows, top to bottom. */
    private static List<String> ids(RecyclerView rows, int idView) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // helper suits only lists short enough to be fully bound.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            ids.add(text(rows.findViewHolderForAdapterPosition(i).itemView.findViewById(idView)));
        }
        return ids;
    }

    /** Returns the list, showing the cancelled bets. */
    private RecyclerView showsTheRangesAndCancelledBets(int drawerRow, Class<? extends Activity> type, String path, int idView,
                                                List<String> first, List<String> week, List<String> cancelled) throws Exception {
        // path is the history call counted to tell that the filter sent a new request; idView is
        // the row's bet id view, which the two row layouts name differently (tvID, tvId).
        HomeActivity home = run.logIn("demo1", "Demo@123");
        Activity screen = run.fromDrawer(home, drawerRow, type);
        RecyclerView rows = screen.findViewById(R.id.rvTeenpattiBets);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The first range, yesterday and today, gives only today's settled bet.
        assertEquals(first, ids(rows, idView));
        // The request count from before the filter change, so the next wait needs a request sent
        // after it rather than the first load.
        int sent = run.backend.count(path);
        ((Spinner) screen.findViewById(R.id.spinnerTBetHistoryFilter)).setSelection(1);
        // The spinner may report the choice more than once; every answer must be in first.
        waitFor(() -> run.backend.count(path) > sent && answered());
        // The previous range's rows stay until the new answer is applied, so this waits for the
        // expected size, not just any rows.
        waitFor(() -> rows.getAdapter().getItemCount() == week.size());
        assertEquals(week, ids(rows, idView));
        screen.findViewById(R.id.btnTBetHistoryCancelBet).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == cancelled.size());
        assertEquals(cancelled, ids(rows, idView));
        // Returned so the caller can read more cells of the cancelled list.
        return rows;
    }

    @Test
    public void teenPattiBets() throws Exception {
        // history.json: one settled round today, one four days ago, and one cancelled today.
        showsTheRangesAndCancelledBets(R.id.rlTeenpattiBets, TeenpattiBetHistoryActivity.class, "/api/teenpatti-bet-history", R.id.tvID,
                Arrays.asList("h1004"), Arrays.asList("h1004", "h1006"), Arrays.asList("h1007"));
    }

    @Test
    public void liveGame3Bets() throws Exception {
        RecyclerView rows = showsTheRangesAndCancelledBets(R.id.rlLiveGame3BetHstory, LiveGame3HistoryActivity.class, "/api/livegame3-bet-history", R.id.tvId,
                Arrays.asList("h1005"), Arrays.asList("h1005", "h1008"), Arrays.asList("h1009"));
        // h1009: 100 at 1.90.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.90", text(row.findViewById(R.id.tvPrice)));
        assertEquals("100", text(row.findViewById(R.id.tvStake)));
    }
}
