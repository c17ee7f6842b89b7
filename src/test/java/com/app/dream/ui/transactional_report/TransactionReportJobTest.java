package com.app.dream.ui.transactional_report;

import static com.app.dream.StandInRun.idleFor;
import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The transaction report job against the backend stand-in, opened from the home screen's drawer:
 * the deposits and withdrawals of the first range (yesterday and today), then of a range picked in
 * the calendars.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionReportJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void pickedRangeListsItsDepositsAndWithdrawals() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        TransactionalRActivity screen = run.fromDrawer(home, R.id.rlTransactionR, TransactionalRActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rvAccountStatement);
        // history.json: of yesterday's and today's entries only today's deposit has no market.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("s9007", text(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvVoucherIdValue)));

        // From two days ago (the "to" calendar keeps today).
        Calendar twoDaysAgo = Calendar.getInstance();
        // Two days before today in the default time zone. The picker is set from this day's year,
        // month and day.
        twoDaysAgo.add(Calendar.DATE, -2);
        for (int field : new int[]{R.id.tvAccStatFromDate, R.id.tvAccStatToDate}) {
            screen.findViewById(field).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Only the from date is changed. The to dialog is still opened and confirmed.
            if (field == R.id.tvAccStatFromDate) {
                picker.updateDate(twoDaysAgo.get(Calendar.YEAR), twoDaysAgo.get(Calendar.MONTH), twoDaysAgo.get(Calendar.DAY_OF_MONTH));
            }
            // DatePickerDialog passes the chosen date to its listener only on the positive button.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the date listener's work run before the next field is clicked and the next
            // dialog opened.
            idleFor(100);
        }
        screen.findViewById(R.id.btnAccStatGetStatement).performClick();
        // Two rows: today's s9007 and s9001 from two days ago.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("s9007", text(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvVoucherIdValue)));
        assertEquals("s9001", text(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvVoucherIdValue)));
        // The credit is shown with two decimals.
        assertEquals("9302.00", text(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAccStatCreditValue)));
    }
}
