package com.app.dream.ui.account_statement;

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
import com.app.dream.ui.account_statement.bets_account.BetsAccountActivity;
import com.app.dream.ui.bet_history.BetHistoryJobTest;
import com.app.dream.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The account statement jobs against the backend stand-in, opened from the home screen's drawer:
 * the statement of the first range (yesterday to today), a wider range picked in the filter, a
 * range picked in the calendars, the bets behind a line, and a statement longer than one page.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountStatementJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    private AccountStatementActivity open() throws Exception {
        return open(run.logIn("demo1", "Demo@123"));
    }

    private AccountStatementActivity open(HomeActivity home) throws Exception {
        return run.fromDrawer(home, R.id.rlAccountStatement, AccountStatementActivity.class);
    }

    private static RecyclerView rows(AccountStatementActivity screen) {
        return screen.findViewById(R.id.rvAccountStatement);
    }

    @Test
    public void opensOnTheStatementOfYesterdayAndTodayNewestFirst() throws Exception {
        AccountStatementActivity screen = open();
        // Waits for any rows, then requires exactly six.
        waitFor(() -> rows(screen).getAdapter().getItemCount() > 0);
        // history.json: six entries from yesterday on; the deposit of two days ago is outside.
        assertEquals(6, rows(screen).getAdapter().getItemCount());
        View first = rows(screen).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("s9007", text(first.findViewById(R.id.tvVoucherIdValue)));
        assertEquals("350.00", text(first.findViewById(R.id.tvAccStatCreditValue)));
        assertEquals("0.00", text(first.findViewById(R.id.tvAccStatDebitValue)));
        assertEquals("10000.00", text(first.findViewById(R.id.tvAccStatBalanceValue)));
        // The balance comes in its own answer, which may come after the statement's.
        waitFor(() -> "10000.00".equals(text(screen.findViewById(R.id.tvHeaderAmounts))));
    }

    @Test
    public void lastSevenDaysInTheFilterSendsThatRangeAndShowsTheOlderDeposit() throws Exception {
        AccountStatementActivity screen = open();
        // The first statement must be in before the filter changes, or its late answer could
        // replace the wider one.
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 6);
        ((Spinner) screen.findViewById(R.id.spinnerAccStatFilter)).setSelection(1);
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 7);
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DATE, -7);
        assertEquals(day.format(weekAgo.getTime()), text(screen.findViewById(R.id.tvAccStatFromDate)));
        assertEquals(day.format(Calendar.getInstance().getTime()), text(screen.findViewById(R.id.tvAccStatToDate)));
    }

    @Test
    public void dayPickedInBothCalendarsShowsOnlyThatDaysEntries() throws Exception {
        AccountStatementActivity screen = open();
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 6);
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DATE, -2);
        // The same day is set as both start and end of the range.
        for (int field : new int[]{R.id.tvAccStatFromDate, R.id.tvAccStatToDate}) {
            screen.findViewById(field).performClick();
            // The latest dialog is the picker this click just opened.
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(twoDaysAgo.get(Calendar.YEAR), twoDaysAgo.get(Calendar.MONTH), twoDaysAgo.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Gives the date callback time to write the field.
            idleFor(100);
        }
        String day = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(twoDaysAgo.getTime());
        assertEquals(day, text(screen.findViewById(R.id.tvAccStatFromDate)));
        assertEquals(day, text(screen.findViewById(R.id.tvAccStatToDate)));
        // The new range is sent only when this button is tapped.
        screen.findViewById(R.id.btnAccStatGetStatement).performClick();
        // history.json: only the first deposit is two days old.
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 1);
        assertEquals("s9001", text(rows(screen).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvVoucherIdValue)));
    }

    @Test
    public void detailsOfABetLineOpenTheBetsOfItsMarket() throws Exception {
        AccountStatementActivity screen = open();
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 6);
        // Newest first: the 01:30 deposit, then the 01:05 settlement of market 1.33000.
        rows(screen).scrollToPosition(1);
        // Lets the scroll lay the row out; findViewHolderForAdapterPosition returns null for a row
        // not laid out.
        idleFor(100);
        View line = rows(screen).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("s9003", text(line.findViewById(R.id.tvVoucherIdValue)));
        line.findViewById(R.id.llAccStatVoucherID).performClick();
        line.findViewById(R.id.llDetailsView).performClick();
        BetsAccountActivity bets = (BetsAccountActivity) run.next(screen, BetsAccountActivity.class);
        assertEquals("s9003", text(bets.findViewById(R.id.tvEventTitle)));
        RecyclerView betRows = bets.findViewById(R.id.rvStatement);
        waitFor(() -> betRows.getAdapter() != null && betRows.getAdapter().getItemCount() > 0);
        // history.json: the one bet on that market.
        assertEquals(1, betRows.getAdapter().getItemCount());
        assertEquals("h1002", text(betRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvID)));
    }

    @Test
    // Tall enough for one whole statement row, which asks for the next page once fully shown.
    @Config(qualifiers = "h1200dp")
    public void statementLongerThanAPageGetsItsNextPageAppendedOnce() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        // Twenty bets placed before opening make the statement 26 entries: 20 bets plus
        // history.json's six.
        for (int i = 0; i < 20; i++) {
            BetHistoryJobTest.backIndia("1.90", "1.90", "10");
        }
        AccountStatementActivity screen = open(home);
        // 20 bet entries and history.json's six: a page of 20; showing its last row fully asks
        // for the last six; showing theirs asks for a third page, which is empty and ends paging.
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 20);
        // Row 19 is the last row of the first page; showing it asks for the second.
        rows(screen).scrollToPosition(19);
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 26);
        rows(screen).scrollToPosition(25);
        // Three calls: two full pages and the empty third that ends paging.
        waitFor(() -> run.backend.count("/api/transaction-account-statement") == 3
                && answered());
        // Gives any late extra page request time to arrive before the counts are checked.
        idleFor(200);
        // The oldest entry, yesterday's, comes last.
        assertEquals("s9002", text(rows(screen).findViewHolderForAdapterPosition(25).itemView.findViewById(R.id.tvVoucherIdValue)));
        // Scrolls away and back so the last row shows again; an ended paging must not ask again,
        // so 26 rows and 3 calls remain.
        rows(screen).scrollBy(0, -50);
        rows(screen).scrollToPosition(25);
        idleFor(500);
        assertEquals(26, rows(screen).getAdapter().getItemCount());
        assertEquals(3, run.backend.count("/api/transaction-account-statement"));
    }
}
