/*
 * A Robolectric test that logs in, selects the second home menu tab after checking that it is
 * labelled Others, and waits for the resumed `OtherGameFragment`. For each of the three tiles, it
 * clicks the tile, expects an `EventListActivity` titled with the sport that lists exactly one
 * event with the expected name, and clicks that row. It then expects the sport's detail screen and
 * waits for it to show the event title. The `sports` and `details` arrays are parallel, matched by
 * index.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.other_game;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.event_list.EventListActivity;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.inplay_details.binary.BinaryDetailsActivity;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.MatkaDetailActivity;
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Others tab job against the backend stand-in: the home screen's Others menu shows a tile for
 * each of its sports; a tile opens that sport's event list, and an event row its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
// A phone's height: on the default 470dp screen the banner and menu tabs leave the grid none.
@Config(qualifiers = "h800dp")
public class OthersTabJobTest {

    /**
     * Supplies `logIn`, `next` and the polling helpers for this test.
     */
    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void eachTileOpensItsEventsAndARowItsDetail() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        Fragment main = home.getSupportFragmentManager().findFragmentByTag("home");
        TabLayout menus = main.getView().findViewById(R.id.tabs);
        // More than one tab is needed because tab index 1 is read and selected next.
        waitFor(() -> menus.getTabCount() > 1);
        assertEquals("Others", text(menus.getTabAt(1).getCustomView().findViewById(R.id.tvTabLbl)));
        menus.getTabAt(1).select();
        OtherGameFragment[] page = new OtherGameFragment[1];
        // The array lets the lambda keep the page; until a resumed `OtherGameFragment` is found,
        // the poll returns false and waits.
        waitFor(() -> {
            for (Fragment f : main.getChildFragmentManager().getFragments()) {
                if (f instanceof OtherGameFragment && f.isResumed()) {
                    page[0] = (OtherGameFragment) f;
                }
            }
            return page[0] != null;
        });
        RecyclerView tiles = page[0].getView().findViewById(R.id.rvGamesList);
        // The wait passes only once an adapter is set and holds at least one tile, since the count
        // is read right after.
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        // dashboard.json: the Others menu holds Election, Binary and Matka; events.json one event each.
        assertEquals(3, tiles.getAdapter().getItemCount());
        String[][] sports = {{"Election", "State Assembly Election 2026"}, {"Binary", "Nifty 50"}, {"Matka", "Kalyan Matka"}};
        // Entry i of `details` is the screen the event row of tile i must start.
        Class<?>[] details = {ElectionDetailsActivity.class, BinaryDetailsActivity.class, MatkaDetailActivity.class};
        for (int i = 0; i < sports.length; i++) {
            // `findViewHolderForAdapterPosition` gives null for a tile that is not laid out, so
            // all three tiles must be on screen.
            tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rlMainView).performClick();
            // Each tile starts the list from the home activity, so `next` is asked from home every
            // time.
            EventListActivity list = (EventListActivity) run.next(home, EventListActivity.class);
            assertEquals(sports[i][0], text(list.findViewById(R.id.tvEventTitle)));
            RecyclerView events = list.findViewById(R.id.rvEvent);
            waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() > 0);
            assertEquals(1, events.getAdapter().getItemCount());
            View row = events.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(sports[i][1], text(row.findViewById(R.id.tvEventName)));
            row.findViewById(R.id.rlMain).performClick();
            // `details` is a `Class<?>` array, so `asSubclass` narrows each entry to an `Activity`
            // class for `next`.
            Activity detail = run.next(list, details[i].asSubclass(Activity.class));
            // The title is copied to an effectively final local so the lambda can use it.
            String title = sports[i][1];
            waitFor(() -> title.equals(text(detail.findViewById(R.id.tvEventTitle))));
        }
    }
}
