package com.app.dream.ui.result;

import static com.app.dream.StandInRun.idleFor;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.service.ApiModuleForName;
import com.app.dream.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The results screen against the backend stand-in, opened from the home screen's drawer: its date
 * fields start empty, so "Get Statement" before any date is picked asks for both dates and sends
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void getStatementWithNoDatesPickedAsksForBothAndSendsNothing() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        home.findViewById(R.id.llMenu).performClick();
        home.findViewById(R.id.rlResults).performClick();
        ResultActivity screen = (ResultActivity) run.next(home, ResultActivity.class);
        // The first range (yesterday to today) is asked for once on opening.
        waitFor(() -> run.backend.count("/api/market-result") == 1
                && ApiModuleForName.dispatcher.runningCallsCount() == 0);
        screen.findViewById(R.id.btnResultGetStatement).performClick();
        idleFor(300);
        assertEquals("Please select both date!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, run.backend.count("/api/market-result"));
    }
}
