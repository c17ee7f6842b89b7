package com.app.dream.ui.rules_all;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules job against the backend stand-in, opened from the home screen's drawer: a tab for
 * each sport the stand-in has rules for, and a sport's rules with their text on its tab.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void tabsOfTheSportsAndTheRulesOfTheChosenOne() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        RulesAllActivity screen = run.fromDrawer(home, R.id.rlRules, RulesAllActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // Tabs are added only after the rules answer arrives, so the count is awaited before it is
        // checked.
        waitFor(() -> tabs.getTabCount() > 0);
        // rules.json: Cricket, Football and Casino.
        assertEquals(3, tabs.getTabCount());
        // Each label is read from the tab's custom view through tvTabLbl.
        assertEquals("Cricket", text(tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTabLbl)));
        assertEquals("Football", text(tabs.getTabAt(1).getCustomView().findViewById(R.id.tvTabLbl)));
        assertEquals("Casino", text(tabs.getTabAt(2).getCustomView().findViewById(R.id.tvTabLbl)));

        tabs.getTabAt(1).select();
        RecyclerView[] rules = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // A fragment counts only when it is resumed and its argument names Football.
                if (f instanceof RulesFragment && f.isResumed() && "Football".equals(f.getArguments().getString("sportsname"))) {
                    rules[0] = f.getView().findViewById(R.id.rvInPlay);
                }
            }
            // getAdapter is called only once a list was found, and the wait holds until that list
            // has rows.
            return rules[0] != null && rules[0].getAdapter().getItemCount() > 0;
        });
        assertEquals(1, rules[0].getAdapter().getItemCount());
        View rule = rules[0].findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Match Odds", text(rule.findViewById(R.id.tvTitle)));
        // The detail text keeps its leading "- ".
        assertEquals("- Settled on the result after 90 minutes plus stoppage time.", text(rule.findViewById(R.id.tvDetail)));
    }
}
