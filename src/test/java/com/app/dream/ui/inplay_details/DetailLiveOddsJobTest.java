package com.app.dream.ui.inplay_details;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.standin.BackendStandIn;
import com.app.dream.ui.bet_history.BetHistoryJobTest;
import com.app.dream.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The live updates of the detail screen against the backend stand-in's socket: the open screen's
 * rows follow its markets as they move, and a notice that the user's bets changed makes it load
 * its data again.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailLiveOddsJobTest {

    /**
     * Detail endpoint of the event opened by open(); the reload test counts requests to this path.
     */
    private static final String DETAIL = "/api/dashboard-detail/32001";

    @Rule
    public final StandInRun run = new StandInRun();

    /** Taps the cricket event India v Australia on the home screen. */
    private DetailActivity open() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        // A one-element array, because the lambda cannot assign a local; it holds the title once
        // it shows.
        View[] title = new View[1];
        waitFor(() -> (title[0] = shown(home.getWindow().getDecorView(), "India V Australia")) != null);
        View row = title[0];
        // Climbs from the title text to the row with id rlMain, the view that takes the click;
        // with no such ancestor the cast fails at the window root.
        while (row.getId() != R.id.rlMain) {
            row = (View) row.getParent();
        }
        row.performClick();
        DetailActivity screen = (DetailActivity) run.next(home, DetailActivity.class);
        // Waits until the first match-odds row is bound, so the detail data has arrived before the
        // socket is awaited.
        waitFor(() -> cell(screen, R.id.rvMatchOdds, 0, R.id.tv_back_rate) != null);
        // demo1's uid (users.json): the socket subscribes the user's room after the markets'.
        joined(run, "5001");
        return screen;
    }

    /**
     * Depth-first; returns the first visible TextView whose text is exactly this, or null. isShown
     * skips hidden views that carry the same text.
     */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(text(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screens connect their socket 250 ms after the data came; then it subscribes its rooms. */
    public static void joined(StandInRun run, String room) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitFor(() -> run.backend.socket().subscribers(room) > 0);
    }

    /** The text of the view of the given id in a row of a list, or null before the list shows it. */
    public static String cell(View parent, int list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out yet.
        RecyclerView.ViewHolder row = ((RecyclerView) parent.findViewById(list)).findViewHolderForAdapterPosition(position);
        return row == null ? null : text(row.itemView.findViewById(id));
    }

    private static String cell(DetailActivity screen, int list, int position, int id) {
        return cell(screen.getWindow().getDecorView(), list, position, id);
    }

    @Test
    public void rowsFollowTheirMarketsAsTheyMove() throws Exception {
        DetailActivity screen = open();
        // odds.json: India's back prices; a fancy line's back column shows its "no" line.
        assertEquals("1.85", cell(screen, R.id.rvMatchOdds, 0, R.id.tv_back_rate));
        // Each bookmaker row holds its own inner list, read through the first row's item view.
        View bookmaker = ((RecyclerView) screen.findViewById(R.id.rvBookmaker)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("84", cell(bookmaker, R.id.rvHeaderBookmaker, 0, R.id.tv_back_rate));
        assertEquals("71", cell(screen, R.id.rvSessionFancy, 0, R.id.tv_back_rate));

        // Moves are in each market's own step: 1.85 + 2 x 0.01 = 1.87, 84 + 3 = 87, 71 - 1 = 70.
        BackendStandIn.moveMarket(run.backend, "1.32001", 2);
        BackendStandIn.moveMarket(run.backend, "bm.32001-BM", 3);
        BackendStandIn.moveMarket(run.backend, "f2.32001.1-F", -1);
        // The three updates arrive separately, so the test waits until all of them are shown.
        waitFor(() -> "1.87".equals(cell(screen, R.id.rvMatchOdds, 0, R.id.tv_back_rate))
                && "87".equals(cell(bookmaker, R.id.rvHeaderBookmaker, 0, R.id.tv_back_rate))
                && "70".equals(cell(screen, R.id.rvSessionFancy, 0, R.id.tv_back_rate)));
        assertEquals("2.18", cell(screen, R.id.rvMatchOdds, 1, R.id.tv_lay_rate));
        assertEquals("121", cell(bookmaker, R.id.rvHeaderBookmaker, 1, R.id.tv_lay_rate));
        assertEquals("72", cell(screen, R.id.rvSessionFancy, 0, R.id.tv_lay_rate));
        // The other fancy line did not move.
        assertEquals("32", cell(screen, R.id.rvSessionFancy, 1, R.id.tv_back_rate));
    }

    @Test
    public void betOfTheUserMakesTheScreenLoadItsDataAgain() throws Exception {
        open();
        // Baseline count, taken after the loads that open() caused.
        int loads = run.backend.count(DETAIL);
        // Without a notice the screen does not load its data again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        StandInRun.idleFor(300);
        assertEquals(loads, run.backend.count(DETAIL));

        BetHistoryJobTest.backIndia("1.85", "1.85", "100");
        // The notice schedules the load the event-detail interval (site.json: 2000 ms) and 500 ms later.
        long end = System.currentTimeMillis() + 10000;
        while (run.backend.count(DETAIL) == loads) {
            assertTrue("no new load of the detail", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
    }
}
