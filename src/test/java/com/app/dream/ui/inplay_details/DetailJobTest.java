package com.app.dream.ui.inplay_details;

import static com.app.dream.StandInRun.answered;
import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static com.app.dream.ui.home.BetSteps.header;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.bet_history.BetHistoryJobTest;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragment;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.Constant;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The event detail jobs against the backend stand-in, from an event row of the home screen's
 * Exchange tabs: bets on every market kind from its row, the unmatched bet and its delete, the
 * book after bets, cash-out and the TV page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DetailJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    /** Opens the event of the given title from the Exchange tab of its sport, once its markets and prices are in. */
    private ActivityController<DetailActivity> open(HomeActivity home, String sport, String title) throws Exception {
        Fragment main = home.getSupportFragmentManager().findFragmentByTag("home");
        TabLayout menus = main.getView().findViewById(R.id.tabs);
        waitFor(() -> menus.getTabCount() > 0);
        for (int i = 0; i < menus.getTabCount(); i++) {
            // Only the Exchange menu is selected; with no match, the wait below runs until it
            // fails.
            if ("Exchange".equals(text(menus.getTabAt(i).getCustomView().findViewById(R.id.tvTabLbl)))) {
                menus.getTabAt(i).select();
            }
        }
        ExchangeFragment[] exchange = new ExchangeFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getChildFragmentManager().getFragments()) {
                if (f instanceof ExchangeFragment && f.isResumed()) {
                    exchange[0] = (ExchangeFragment) f;
                }
            }
            return exchange[0] != null;
        });
        TabLayout tabs = exchange[0].getView().findViewById(R.id.tabsSports);
        waitFor(() -> tabs.getTabCount() > 0);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (sport.equals(text(tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTabLbl)))) {
                tabs.getTabAt(i).select();
            }
        }
        View[] row = new View[1];
        waitFor(() -> {
            for (Fragment f : exchange[0].getChildFragmentManager().getFragments()) {
                // Pages that are not resumed or have no view yet are skipped.
                View list = f.isResumed() && f.getView() != null ? f.getView().findViewById(R.id.rvInplayEvent) : null;
                RecyclerView events = (RecyclerView) list;
                for (int i = 0; events != null && i < events.getChildCount(); i++) {
                    // The event name is matched ignoring case, and the row's rlMain is what gets
                    // tapped.
                    if (title.equalsIgnoreCase(text(events.getChildAt(i).findViewById(R.id.tvEventName)))) {
                        row[0] = events.getChildAt(i);
                    }
                }
            }
            return row[0] != null;
        });
        // Odds requests are counted before the tap, so the wait below passes only for the detail
        // screen's own request.
        int odds = run.backend.count("/odds/get_odds");
        row[0].findViewById(R.id.rlMain).performClick();
        // Peeking leaves the intent queued for the get below.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the intent through a controller, so tests can pause, resume and
        // destroy it.
        ActivityController<DetailActivity> screen = Robolectric.buildActivity(DetailActivity.class, next).setup();
        waitFor(() -> run.backend.count("/odds/get_odds") > odds && answered());
        return screen;
    }

    /** The list's row at the index once a frame has laid it out (a list just shown has none yet). */
    private static View child(RecyclerView list, int index) throws InterruptedException {
        waitFor(() -> {
            // Each check advances the clock 20 ms so a frame can lay the list out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() > index;
        });
        return list.getChildAt(index);
    }

    /** The first row of a market list (inside its header's list for header lists). */
    private static View firstRow(DetailActivity screen, int listId) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        View row = child(list, 0);
        // Plain rows have no inner header list, so the row itself is returned.
        RecyclerView inner = row.findViewById(R.id.rvHeaderBookmaker);
        return inner != null ? child(inner, 0) : row;
    }

    /** Taps a price control of a row and places the slip it opens with the given stake (and price, unless null). */
    private void bet(View control, String stake, String price) throws Exception {
        // Placed bets are counted first, so the wait at the end passes only for this slip's bet.
        int bets = run.backend.count("/api/bet-place");
        later();
        // Answers that came in are handled and a frame lays their rows out before the tap.
        waitFor(StandInRun::answered);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        control.performClick();
        Dialog slip = ShadowDialog.getLatestDialog();
        // With a null price, the slip keeps the price it opened with.
        if (price != null) {
            ((EditText) slip.findViewById(R.id.tvBackCount)).setText(price);
        }
        ((EditText) slip.findViewById(R.id.tvLayCount)).setText(stake);
        // The place tap comes another full wait after the tap that opened the slip, or it would be
        // ignored.
        later();
        slip.findViewById(R.id.tvPlaceBet).performClick();
        waitFor(() -> run.backend.count("/api/bet-place") > bets && answered());
    }

    /**
     * Lets time pass: the slips ignore a tap within a second of the last one, which they keep in
     * a static that, as in one app process, outlives a test, while the test clock starts anew.
     */
    private static void later() {
        // The wait is at least 2000 ms, or more when the stored time is ahead of the new clock:
        // last 50000 at clock 3000 gives 49000.
        long wait = Math.max(2000, DetailCricketPlaceBet.lastClickTime + 2000 - SystemClock.elapsedRealtime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
    }

    /** Taps the matched and unmatched bets control; returns the list dialog. */
    private static Dialog bets(DetailActivity screen) throws Exception {
        screen.findViewById(R.id.tvMatchedUnM).performClick();
        waitFor(StandInRun::answered);
        return ShadowDialog.getLatestDialog();
    }

    /** How many market groups the matched bets list shows. */
    private static int matchedGroups(DetailActivity screen) throws Exception {
        Dialog list = bets(screen);
        int groups = ((RecyclerView) list.findViewById(R.id.rvMatchedInPlayList)).getAdapter().getItemCount();
        // The dialog is dismissed so the next bets() call finds its own new dialog.
        list.dismiss();
        return groups;
    }

    /** Taps a price control of a row, changes nothing but the stake on the slip it opens, and places it. */
    private void bet(View control, String stake) throws Exception {
        bet(control, stake, null);
    }

    @Test
    public void aBetOnEachMarketKindIsRecordedAndListed() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        // markets.json: one market of each kind on the cricket event; fancy-type rows open a no bet
        // from their first control, the others a back bet.
        int[][] kinds = {{R.id.rvWinner, 0}, {R.id.rvSuperOver, 0}, {R.id.rvCompletedMatch, 0}, {R.id.rvTiedMatch, 0},
            {R.id.rvBookmaker2, 0}, {R.id.rvVirtualCricket, 0}, {R.id.rvFancyLive, 0}, {R.id.rvLineMarket, 0},
            {R.id.rvBallByBall, 0}, {R.id.rvFancy3, R.id.tvOtherMarketH}, {R.id.rvOddEven, R.id.tvOddEvenH},
            {R.id.rvKhado, R.id.tvKhadoH}, {R.id.rvMeterMarket, R.id.tvMeterH}};
        ActivityController<DetailActivity> cricket = open(home, "Cricket", "India v Australia");
        // A non-zero header id is tapped first to show that market's list before its first row is
        // read.
        for (int[] kind : kinds) {
            if (kind[1] != 0) {
                cricket.get().findViewById(kind[1]).performClick();
            }
            // The first control of each market row is the one the bet is placed from.
            bet(firstRow(cricket.get(), kind[0]).findViewById(R.id.ll_back), "100");
        }
        // There is one matched group per market kind on the event.
        assertEquals(kinds.length, matchedGroups(cricket.get()));
        cricket.get().findViewById(R.id.llBack).performClick();
        // Leaving by llBack is followed by destroying the controller, so the next open builds a
        // fresh screen.
        cricket.pause().stop().destroy();
        ActivityController<DetailActivity> football = open(home, "Football", "Arsenal v Chelsea");
        bet(firstRow(football.get(), R.id.rvGoal).findViewById(R.id.ll_back), "100");
        // The matched list covers only the open event, so the football screen shows just its own
        // group.
        assertEquals(1, matchedGroups(football.get()));
        football.get().findViewById(R.id.llBack).performClick();
        football.pause().stop().destroy();
        ActivityController<DetailActivity> tennis = open(home, "Tennis", "Alcaraz v Sinner");
        bet(firstRow(tennis.get(), R.id.rvGoal).findViewById(R.id.ll_back), "100");

        JsonArray recorded = BetHistoryJobTest.post("current-bets", new JsonObject()).getAsJsonArray("data");
        StringBuilder kindsRecorded = new StringBuilder();
        // The list is read from the end, so the answer comes newest first and the text follows
        // placement order.
        for (int i = recorded.size() - 1; i >= 0; i--) {
            JsonObject b = recorded.get(i).getAsJsonObject();
            // A bet not matched gets "?" instead of a space, so an unmatched bet breaks the
            // expected text.
            kindsRecorded.append(b.get("mType").getAsString()).append(b.get("is_match").getAsString().equals("1") ? " " : "? ");
        }
        // goals and set_market are the football and tennis bets, placed last.
        assertEquals("winner super_over completed_match tied_match bookmaker2 virtual_cricket fancy line_market ballbyball"
                + " fancy3 oddeven khado meter goals set_market ", kindsRecorded.toString());
        assertEquals(1, matchedGroups(tennis.get()));
    }

    private static View matchOdds(DetailActivity screen, int runner) throws InterruptedException {
        return child(screen.findViewById(R.id.rvMatchOdds), runner);
    }

    @Test
    public void unmatchedBetIsListedAndDeletedWithItsOwnControl() throws Exception {
        DetailActivity screen = open(run.logIn("demo1", "Demo@123"), "Cricket", "India v Australia").get();
        // Asked at 2.5 while India's back price is 1.85: the bet waits unmatched.
        bet(matchOdds(screen, 0).findViewById(R.id.ll_back), "100", "2.5");
        // The balance shows 10000.00 less the 100 stake held by the waiting bet.
        header(screen, "9900.00");
        Dialog list = bets(screen);
        // The unmatched tab must be selected before its list is read.
        list.findViewById(R.id.tvUnMatched).performClick();
        View group = child(list.findViewById(R.id.rvUnMatchedInPlayList), 0);
        View bet = child(group.findViewById(R.id.rvBetList), 0);
        assertEquals("Match Odds", text(group.findViewById(R.id.tvTypeTittle)));
        assertEquals("India", text(bet.findViewById(R.id.tvMarketName)));
        assertEquals("2.5", text(bet.findViewById(R.id.tvOdd)));
        assertEquals(View.VISIBLE, bet.findViewById(R.id.llDelete).getVisibility());
        bet.findViewById(R.id.llDelete).performClick();
        // Exactly one delete request may go out.
        waitFor(() -> run.backend.count("/api/delete") == 1 && answered());
        // The delete returns the 100 stake: the balance is back to 10000.00.
        header(screen, "10000.00");
        assertEquals(0, BetHistoryJobTest.post("current-bets", new JsonObject()).getAsJsonArray("data").size());
    }

    @Test
    public void runnersShowTheBookOfABackBet() throws Exception {
        ActivityController<DetailActivity> screen = open(run.logIn("demo1", "Demo@123"), "Cricket", "India v Australia");
        // 100 on India at 1.85: India winning makes 85, Australia winning loses the 100.
        bet(matchOdds(screen.get(), 0).findViewById(R.id.ll_back), "100");
        // The book request count must reach exactly two, with its answer in, before the runner
        // totals are read.
        waitFor(() -> run.backend.count("/api/profit-loss-matchodd-bookmaker") == 2 && answered());
        assertEquals("India : 85.0", text(screen.get().findViewById(R.id.tvRN1TotalPL)).trim());
        assertEquals("Australia : -100.0", text(screen.get().findViewById(R.id.tvRN2TotalPL)).trim());
        // Back on the screen after leaving it, the runners' rows show the same.
        screen.pause().resume();
        waitFor(StandInRun::answered);
        // The rows show whole numbers: 85.0 in the header appears as 85 here.
        assertEquals("85", text(matchOdds(screen.get(), 0).findViewById(R.id.tvCurrPL)));
        assertEquals("-100", text(matchOdds(screen.get(), 1).findViewById(R.id.tvCurrPL)));
    }

    @Test
    public void fancyBookAfterAYesBet() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        ActivityController<DetailActivity> screen = open(home, "Cricket", "India v Australia");
        // 100 on yes at 73 runs (rate 100) of "10 Over Runs India".
        bet(firstRow(screen.get(), R.id.rvSessionFancy).findViewById(R.id.ll_lay), "100");
        screen.get().findViewById(R.id.llBack).performClick();
        screen.pause().stop().destroy();
        // Opened again, the row offers its book.
        DetailActivity again = open(home, "Cricket", "India v Australia").get();
        firstRow(again, R.id.rvSessionFancy).findViewById(R.id.llOpenBook).performClick();
        // Opening the book asks for the bet list exactly once.
        waitFor(() -> run.backend.count("/api/get-betlist") == 1 && answered());
        RecyclerView book = ShadowDialog.getLatestDialog().findViewById(R.id.rvBookList);
        // Yes at 73 with rate 100 and stake 100 loses 100 at 72 or less and wins 100 × 100 / 100 =
        // 100 at 73 or more.
        assertEquals(2, book.getAdapter().getItemCount());
        assertEquals("72 or less", text(book.getChildAt(0).findViewById(R.id.tvBall)));
        assertEquals("-100", text(book.getChildAt(0).findViewById(R.id.tvProfit)));
        assertEquals("73 or more", text(book.getChildAt(1).findViewById(R.id.tvBall)));
        assertEquals("100", text(book.getChildAt(1).findViewById(R.id.tvProfit)));
    }

    @Test
    public void cashOutOpensTheHedgeSlipWithTheStandInsAmount() throws Exception {
        DetailActivity screen = open(run.logIn("demo1", "Demo@123"), "Cricket", "India v Australia").get();
        bet(matchOdds(screen, 0).findViewById(R.id.ll_back), "100");
        waitFor(() -> run.backend.count("/api/profit-loss-matchodd-bookmaker") == 2 && answered());
        // This waits past the slip's one-second tap guard after the bet.
        later();
        screen.findViewById(R.id.tvCashoutMO).performClick();
        // Exactly one cash-out request goes out, and its answer fills the slip.
        waitFor(() -> run.backend.count("/api/cash-out") == 1 && answered());
        // India +85, Australia -100: laying India at 1.87 for 185 / 1.87 = 99 evens them.
        Dialog slip = ShadowDialog.getLatestDialog();
        assertEquals("India", text(slip.findViewById(R.id.tv_team_one)));
        assertEquals("1.87", text(slip.findViewById(R.id.tvBackCount)));
        assertEquals("99", text(slip.findViewById(R.id.tvLayCount)));
    }

    @Test
    public void tvPageLoads() throws Exception {
        DetailActivity screen = open(run.logIn("demo1", "Demo@123"), "Cricket", "India v Australia").get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivTVButton).getVisibility());
        screen.findViewById(R.id.ivTVButton).performClick();
        if (screen.findViewById(R.id.flTVView).getVisibility() != View.VISIBLE) {
            // The TV frame starts open in the current layout: the first tap closed it.
            screen.findViewById(R.id.ivTVButton).performClick();
        }
        WebView tv = screen.findViewById(R.id.webviewCust);
        String url = shadowOf(tv).getLastLoadedUrl();
        // The TV page URL is built on BASE_URL.
        assertEquals(Constant.BASE_URL + "tv-stream-new/9032001", url);
        // What the web view fetches, with the headers it was given.
        Request.Builder page = new Request.Builder().url(url);
        // The fetch carries the web view's extra headers, so the backend sees the same request the
        // page would make.
        shadowOf(tv).getLastAdditionalHttpHeaders().forEach(page::header);
        try (Response response = new OkHttpClient().newCall(page.build()).execute()) {
            assertEquals(200, response.code());
            // The page must name the opened event.
            assertTrue(response.body().string().contains("Live TV: India v Australia"));
        }
    }
}
