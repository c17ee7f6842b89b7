/*
 * Opens the India v Australia lottery as demo1, picks digit 3 in the first row, stakes 200 and
 * checks the balance, the matched bets and that row's book.
 */
package com.app.dream.ui.inplay_details.cric_casino;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static com.app.dream.ui.home.BetSteps.awaitCall;
import static com.app.dream.ui.home.BetSteps.balance;
import static com.app.dream.ui.home.BetSteps.dialogWith;
import static com.app.dream.ui.home.BetSteps.header;
import static com.app.dream.ui.home.BetSteps.matched;
import static com.app.dream.ui.home.BetSteps.place;
import static com.app.dream.ui.home.BetSteps.slip;
import static com.app.dream.ui.home.BetSteps.tap;
import static com.app.dream.ui.home.BetSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.BetSteps;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.utility.placebet.CasinoPlaceBet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The lottery of the Exchange's Cricket Casino tab against the backend stand-in: a digit bet. */
@RunWith(RobolectricTestRunner.class)
public class LotteryJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void aDigitBetIsRecordedAndListedInItsBetsDialog() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        CricCasinoDetailsActivity lottery = BetSteps.exchangeEvent(run, home, 6, "India v Australia Lottery", CricCasinoDetailsActivity.class);
        RecyclerView rows = lottery.findViewById(R.id.rvCasinoList);
        // Rows are read only once the list has laid out at least one child.
        waitFor(() -> rows.getChildCount() > 0);
        // The lottery is fetched again while the user looks at it.
        awaitCall(run, "/api/event-lottery/40001");
        View first = rows.getChildAt(0);
        // Three taps on the up button must leave the row's digit at 3.
        for (int i = 0; i < 3; i++) {
            first.findViewById(R.id.tvUpNumber).performClick();
        }
        assertEquals("3", text(first.findViewById(R.id.tvNumber)));

        tap(first.findViewById(R.id.tvPlaceBet), CasinoPlaceBet.lastClickTime);
        Dialog slip = slip();
        // The slip's rate field carries the chosen digit, not a price.
        assertEquals("3", text(slip.findViewById(R.id.tv_back_rate)));
        type(slip, "200");
        // The place button shows the win: (9.5 - 1) x 200.
        assertTrue(text(slip.findViewById(R.id.tvPlaceBet)).contains("(\u20B9 1700)"));
        place(run, slip, CasinoPlaceBet.lastClickTime);
        assertEquals("9800.00", balance(run));
        header(lottery, "9800.00");

        List<String> matched = matched(lottery);
        // The matched list holds the market name, the digit, the stake and the win of 1700 written
        // with a thousands separator.
        assertTrue(matched.toString(), matched.containsAll(Arrays.asList("India 6 Over Last Digit", "3", "200", "1,700")));

        // The row with the bet offers its book: digit 3 wins 1700, every other digit loses the 200.
        rows.getChildAt(0).findViewById(R.id.tvBook).performClick();
        RecyclerView book = dialogWith(R.id.rvBookList).findViewById(R.id.rvBookList);
        // Book rows go by digit from 0, so child 3 is the winning digit and child 0 a losing one.
        assertEquals("1700", text(book.getChildAt(3).findViewById(R.id.tvProfit)));
        assertEquals("-200", text(book.getChildAt(0).findViewById(R.id.tvProfit)));
    }
}
