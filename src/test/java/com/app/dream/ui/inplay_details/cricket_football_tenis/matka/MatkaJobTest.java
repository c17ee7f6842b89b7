/*
 * Opens the Kalyan Matka event as demo1 and fills in single-digit amounts; submitting sends one
 * bet request per digit that has an amount, and the test checks the toast, the balance and the
 * matched wins.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka;

import static com.app.dream.StandInRun.text;
import static com.app.dream.ui.home.BetSteps.await;
import static com.app.dream.ui.home.BetSteps.balance;
import static com.app.dream.ui.home.BetSteps.header;
import static com.app.dream.ui.home.BetSteps.matched;
import static com.app.dream.ui.home.BetSteps.near;
import static com.app.dream.ui.home.BetSteps.tap;
import static com.app.dream.ui.home.BetSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.BetSteps;
import com.app.dream.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** A matka event (Others tab) against the backend stand-in: single digit bets sent together. */
@RunWith(RobolectricTestRunner.class)
public class MatkaJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void submitSingleSendsTheAmountOfEachDigit() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        MatkaDetailActivity matka = BetSteps.othersEvent(run, home, 2, "Kalyan Matka", MatkaDetailActivity.class);
        ViewGroup single = matka.findViewById(R.id.rvListSingle);
        EditText three = (EditText) near(single, "3", R.id.etMNumber);
        tap(matka.findViewById(R.id.tvSubmitSingle), MatkaDetailActivity.lastClickTime);
        // Submitting with no amount typed shows the enter-amount toast.
        assertEquals(matka.getString(R.string.enter_amount), toast());

        three.setText("50");
        ((EditText) near(single, "7", R.id.etMNumber)).setText("20");
        tap(matka.findViewById(R.id.tvSubmitSingle), MatkaDetailActivity.lastClickTime);
        // Amounts on digits 3 and 7 must yield exactly two calls to the matka bet endpoint.
        await(() -> run.backend.count("/api/bet-place-matka") == 2);
        assertEquals("2 Bet place request execute completed.", toast());
        // The stakes of 50 and 20 together take 70 off the balance.
        assertEquals("9930.00", balance(run));
        header(matka, "9930.00");
        // A digit at 9 wins (9 - 1) x its stake.
        List<String> matched = matched(matka);
        // Digit 3 at 50 wins 8 x 50 = 400, and digit 7 at 20 wins 8 x 20 = 160.
        assertTrue(matched.toString(), matched.containsAll(Arrays.asList("400", "160")));
    }
}
