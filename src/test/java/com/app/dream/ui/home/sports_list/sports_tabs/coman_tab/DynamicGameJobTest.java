package com.app.dream.ui.home.sports_list.sports_tabs.coman_tab;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dynamic game tab job against the backend stand-in: the home screen's menu tabs come from
 * the dashboard list, and the page of a menu other than exchange and others shows that menu's
 * sports as its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicGameJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    /** Selects the menu tab of the given name on the home page and returns its page. */
    public static DynamicGameFragment openMenu(HomeActivity home, String menu) throws Exception {
        Fragment main = home.getSupportFragmentManager().findFragmentByTag("home");
        TabLayout tabs = main.getView().findViewById(R.id.tabs);
        // The menu tabs come from the dashboard list, so they appear only after its answer.
        waitFor(() -> tabs.getTabCount() > 0);
        // The label must match exactly; there is no break, so the last matching tab is the one
        // selected.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (menu.equals(text(tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTabLbl)))) {
                tabs.getTabAt(i).select();
            }
        }
        DynamicGameFragment[] page = new DynamicGameFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getChildFragmentManager().getFragments()) {
                // Every menu page may be in the fragment manager; only the resumed one belongs to
                // the selected tab.
                if (f instanceof DynamicGameFragment && f.isResumed()) {
                    page[0] = (DynamicGameFragment) f;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void casinoMenuShowsItsSportsAsTabs() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        DynamicGameFragment page = openMenu(home, "Casino");
        TabLayout sub = page.getView().findViewById(R.id.tabsSub);
        waitFor(() -> sub.getTabCount() > 0);
        // dashboard.json: the Casino menu lists Roulette and Baccarat.
        assertEquals(2, sub.getTabCount());
        assertEquals("Roulette", text(sub.getTabAt(0).getCustomView().findViewById(R.id.tvTabLblSub)));
        assertEquals("Baccarat", text(sub.getTabAt(1).getCustomView().findViewById(R.id.tvTabLblSub)));
        // The menu count is read from the home page again, since selecting a menu must not add or
        // drop tabs.
        TabLayout menus = home.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.tabs);
        // The menus are the dashboard's Exchange, Others and Casino.
        assertEquals(3, menus.getTabCount());
    }
}
