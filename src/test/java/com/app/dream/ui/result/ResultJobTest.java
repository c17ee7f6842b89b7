package com.app.dream.ui.result;

import static com.app.dream.StandInRun.answered;
import static com.app.dream.StandInRun.idleFor;
import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * The results job against the backend stand-in, opened from the home screen's drawer: every
 * result of the first range, a type with a range from the filter, and a range with none; with no
 * dates picked, "Get Statement" asks for both and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void typeAndRangeListTheirResultsAndAnEmptyRangeShowsNoData() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        ResultActivity screen = run.fromDrawer(home, R.id.rlResults, ResultActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rvResult);
        // results.json: four results, of yesterday and today.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);

        ((Spinner) screen.findViewById(R.id.spinnerResultEventFilter)).setSelection(1);
        // Idles between the two spinners, so the event filter's answer is in before the type
        // changes.
        idleFor(100);
        ((Spinner) screen.findViewById(R.id.spinnerResultFilter)).setSelection(1);
        // The spinner may report the choice more than once; every answer must be in first.
        waitFor(() -> run.backend.count("/api/market-result") > 1 && answered());
        // The type and range chosen leave a single result.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("41000", text(row.findViewById(R.id.tvEventID)));
        assertEquals("India V Pakistan Jackpot / Opening Pair Runs", text(row.findViewById(R.id.tvResultDesc)));
        assertEquals("India 21-40 / Pakistan 0-20", text(row.findViewById(R.id.tvResultsWinner)));
        assertEquals(View.GONE, screen.findViewById(R.id.viewNoData).getVisibility());

        // Two days ago lies outside results.json's yesterday and today, so this range holds none.
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DATE, -2);
        for (int field : new int[]{R.id.tvResultFromDate, R.id.tvResultToDate}) {
            screen.findViewById(field).performClick();
            // The latest dialog is the date picker opened by the click just above.
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(twoDaysAgo.get(Calendar.YEAR), twoDaysAgo.get(Calendar.MONTH), twoDaysAgo.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the picked date apply before the next field opens its picker.
            idleFor(100);
        }
        screen.findViewById(R.id.btnResultGetStatement).performClick();
        waitFor(() -> screen.findViewById(R.id.viewNoData).getVisibility() == View.VISIBLE);
        // The list is emptied, not left holding the previous row.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void getStatementWithNoDatesPickedAsksForBothAndSendsNothing() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        ResultActivity screen = run.fromDrawer(home, R.id.rlResults, ResultActivity.class);
        // The first range (yesterday to today) is asked for once on opening.
        waitFor(() -> run.backend.count("/api/market-result") == 1
                && answered());
        screen.findViewById(R.id.btnResultGetStatement).performClick();
        // Gives any request time to be counted.
        idleFor(300);
        assertEquals("Please select both date!", ShadowToast.getTextOfLatestToast());
        // The count is still 1, so the button sent nothing.
        assertEquals(1, run.backend.count("/api/market-result"));
    }
}
