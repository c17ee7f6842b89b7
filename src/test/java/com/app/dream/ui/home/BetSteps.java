package com.app.dream.ui.home;

import static com.app.dream.StandInRun.text;
import static org.junit.Assert.assertEquals;
import static com.app.dream.StandInRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.event_list.EventListActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragment;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Steps of the bet job tests, taken as a user does: an event of an Exchange sub-tab or of an
 * Others tile, a tap past a bet slip's one-second guard, a stake on the slip's keypad, its place
 * button, and the latest message.
 */
public final class BetSteps {

    private static final int[] KEYS = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};

    private BetSteps() {
    }

    public static View row(ViewGroup list, String title) throws InterruptedException {
        return HomeJobTest.row(list, title);
    }

    /** Selects the Exchange sub-tab, taps the event's row and starts the screen it asks for. */
    public static <T extends Activity> T exchangeEvent(StandInRun run, HomeActivity home, int tab, String title, Class<T> screen) throws Exception {
        HomeJobTest.exchangeTabs(home).getTabAt(tab).select();
        // The lambda may only capture effectively final locals, so the poll writes its find into a
        // one-slot array. The same holds for the grid and found arrays below.
        Fragment[] sport = new Fragment[1];
        waitFor(() -> (sport[0] = resumedSport(home)) != null);
        row(sport[0].getView().findViewById(R.id.rvInplayEvent), title).performClick();
        return screen.cast(run.next(home, screen));
    }

    private static Fragment resumedSport(HomeActivity home) {
        // Returns the first resumed child of an ExchangeFragment under the "home" fragment, or
        // null until one has resumed.
        for (Fragment menu : home.getSupportFragmentManager().findFragmentByTag("home").getChildFragmentManager().getFragments()) {
            if (menu instanceof ExchangeFragment) {
                for (Fragment sport : menu.getChildFragmentManager().getFragments()) {
                    if (sport.isResumed()) {
                        return sport;
                    }
                }
            }
        }
        return null;
    }

    /** Opens the Others tab, taps its tile (0 Election, 1 Binary, 2 Matka), then the event's row. */
    public static <T extends Activity> T othersEvent(StandInRun run, HomeActivity home, int tile, String title, Class<T> screen) throws Exception {
        View page = home.getSupportFragmentManager().findFragmentByTag("home").getView();
        TabLayout tabs = page.findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() > 1);
        // The Others tab is tab 1.
        tabs.getTabAt(1).select();
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(() -> (grid[0] = page.findViewById(R.id.rvGamesList)) != null
                && grid[0].getAdapter() != null && grid[0].getAdapter().getItemCount() > tile);
        RecyclerView tiles = grid[0];
        // Scrolling lays the tile out, so it has a holder to click.
        tiles.scrollToPosition(tile);
        waitFor(() -> tiles.findViewHolderForAdapterPosition(tile) != null);
        tiles.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.rlMainView).performClick();
        Activity list = run.next(home, EventListActivity.class);
        row(list.findViewById(R.id.rvEvent), title).performClick();
        return screen.cast(run.next(list, screen));
    }

    /** Lets the clock pass the one-second guard (lastClickTime of the slip's class), then taps. */
    public static void tap(View view, long lastClickTime) {
        // For example, with lastClickTime 5000 and the clock at 5400, it waits 600 and idles 700
        // ms. At 7000 the wait is below zero, so it idles only 100 ms. The extra 100 ms puts the
        // clock past the guard, not on it.
        long wait = lastClickTime + 1000 - SystemClock.elapsedRealtime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(wait, 0) + 100));
        view.performClick();
    }

    /**
     * Waits for a text in the list and returns the view of the id in the nearest row around it
     * (a runner's back price, a market's yes price).
     */
    public static View near(ViewGroup list, String title, int id) throws InterruptedException {
        return showing(list, title, id, null);
    }

    /**
     * Waits until the view of the id near the text in the list shows the expected text (any with
     * null), scrolling the list row by row as a user looks for it, and returns it.
     */
    public static View showing(ViewGroup list, String title, int id, String expected) throws InterruptedException {
        View[] found = new View[1];
        int[] row = {0};
        waitFor(() -> {
            found[0] = near(list, list, title, id);
            if (found[0] == null && list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null
                    && ((RecyclerView) list).getAdapter().getItemCount() > 0) {
                ((RecyclerView) list).scrollToPosition(row[0]++ % ((RecyclerView) list).getAdapter().getItemCount());
            }
            return found[0] != null && (expected == null || text(found[0]).equals(expected));
        });
        return found[0];
    }

    private static View near(ViewGroup list, View view, String title, int id) {
        // The text must match in full, ignoring case.
        if (view instanceof TextView && text(view).equalsIgnoreCase(title)) {
            // Walking up from the matching text, the smallest view around it that holds the id
            // wins, so a row's own button is found, not another row's. The walk stops at the list.
            for (View around = view; around != list; around = (View) around.getParent()) {
                if (around.findViewById(id) != null) {
                    return around.findViewById(id);
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = near(list, ((ViewGroup) view).getChildAt(i), title, id);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The dialog on show that holds the view of the id (a bet slip: tvPlaceBet). */
    public static Dialog dialogWith(int id) throws InterruptedException {
        // The dialog must be showing and hold the id, so a dismissed or different dialog does not
        // count.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    public static Dialog slip() throws InterruptedException {
        return dialogWith(R.id.tvPlaceBet);
    }

    /** Taps the screen's Matched button and returns the texts of the matched bets it lists. */
    public static List<String> matched(Activity screen) throws InterruptedException {
        screen.findViewById(R.id.tvMatchedUnM).performClick();
        Dialog list = dialogWith(R.id.rvMatchedInPlayList);
        List<String> texts = texts(list.findViewById(R.id.rvMatchedInPlayList));
        // The list is closed so a later dialogWith does not find it again.
        list.findViewById(R.id.ivCloseView).performClick();
        return texts;
    }

    /** Types the stake on the keypad of the slip. */
    public static void type(Dialog slip, String digits) {
        for (char c : digits.toCharArray()) {
            // c - '0' is the key's index, so the stake must be digits only; any other character
            // falls outside the table and throws.
            slip.findViewById(KEYS[c - '0']).performClick();
        }
    }

    /**
     * Types the stake on the slip just opened, places it, and checks the balance that the stand-in
     * keeps and the screen's header shows.
     */
    public static void stakeAndPlace(StandInRun run, Activity screen, String stake, long lastClickTime, String balance) throws InterruptedException {
        Dialog slip = slip();
        type(slip, stake);
        place(run, slip, lastClickTime);
        assertEquals(balance, balance(run));
        header(screen, balance);
    }

    /**
     * Lets the clock run, as a user waits, until the screen's header shows the balance: a refresh
     * asked just before a bet may answer after it, and the next refresh mends the header.
     */
    public static void header(Activity screen, String balance) throws InterruptedException {
        await(() -> balance.equals(text(screen.findViewById(R.id.tvHeaderAmounts))));
    }

    /** Taps the slip's place button and waits until the stand-in took the bet and the app has its answer. */
    public static void place(StandInRun run, Dialog slip, long lastClickTime) throws InterruptedException {
        String before = balance(run);
        tap(slip.findViewById(R.id.tvPlaceBet), lastClickTime);
        // A placed bet is seen only as a change in the backend's balance, so the stake must move
        // it.
        waitFor(() -> !balance(run).equals(before));
        settle();
    }

    /**
     * On an event's detail, taps the back price of the match odds runner, types the stake (and
     * the price, unless null) on the slip and places it.
     */
    public static void backBet(StandInRun run, DetailActivity screen, String runner, String stake, String price) throws InterruptedException {
        // The guard is the lastClickTime of DetailCricketPlaceBet, the class of this slip.
        tap(near(screen.findViewById(R.id.rvMatchOdds), runner, R.id.ll_back), DetailCricketPlaceBet.lastClickTime);
        Dialog slip = slip();
        if (price != null) {
            ((EditText) slip.findViewById(R.id.tvBackCount)).setText(price);
        }
        type(slip, stake);
        place(run, slip, DetailCricketPlaceBet.lastClickTime);
    }

    public static String balance(StandInRun run) {
        return run.backend.state().balance("demo1").get("balance").getAsString();
    }

    /** Lets the clock run, as a user waits, until the app calls the path again and has its answer. */
    public static void awaitCall(StandInRun run, String path) throws InterruptedException {
        int before = run.backend.count(path);
        await(() -> run.backend.count(path) > before);
    }

    /** Lets the clock run, as a user waits, until the condition holds and the app has its answers. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            // Each poll moves the clock 200 ms, so the app's timed refreshes run, which a bare
            // waitFor would not make happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
        settle();
    }

    /** Runs the main looper until the app's calls are answered. */
    public static void settle() throws InterruptedException {
        waitFor(StandInRun::answered);
    }

    /** The texts that the view and the views in it show. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // TextView is checked first, so a text view yields its own text; group children follow
        // depth first, top to bottom.
        if (view instanceof TextView) {
            texts.add(text(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The text of the latest toast (the app's own toast layouts show it in their text view). */
    public static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        // The app's toasts carry a layout with R.id.text. A plain text toast has no view, so its
        // text comes from the shadow.
        return view == null ? ShadowToast.getTextOfLatestToast() : text(view.findViewById(R.id.text));
    }
}
