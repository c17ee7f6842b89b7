package com.app.dream.ui.home;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.service.ApiModuleForName;
import com.app.dream.service.ApiModuleForNameTwo;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Steps that the bet job tests take as a user does from the home screen: an event of an Exchange
 * sub-tab, a pause past a bet slip's one-second guard, a stake typed on a slip's keypad, a match
 * odds bet on the event detail, and the message of the latest toast.
 */
public final class HomeSteps {

    /** Exchange sub-tabs (stand-in dashboard). */
    public static final int CRICKET = 1;
    public static final int CRICKET_CASINO = 6;

    private static final int[] KEYS = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};

    private HomeSteps() {
    }

    /** Selects the Exchange sub-tab, taps the event row of the title and starts the screen it asks for. */
    public static <T extends Activity> T openEvent(StandInRun run, HomeActivity home, int tab, String title, Class<T> screen) throws Exception {
        TabLayout[] tabs = new TabLayout[1];
        waitFor(() -> (tabs[0] = HomeJobTest.exchangeTabs(home)) != null && tabs[0].getTabCount() == 8);
        tabs[0].getTabAt(tab).select();
        Fragment[] sport = new Fragment[1];
        waitFor(() -> (sport[0] = HomeJobTest.resumedPage(home)) != null);
        HomeJobTest.row(sport[0].getView().findViewById(R.id.rvInplayEvent), title).performClick();
        return screen.cast(run.next(home, screen));
    }

    /**
     * Lets the main looper's clock pass the one-second guard of a bet slip class whose last tap
     * was at lastClickTime (a static that outlives a test, while the clock starts over).
     */
    public static void pauseAfter(long lastClickTime) {
        long wait = lastClickTime + 1000 - SystemClock.elapsedRealtime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(wait, 0) + 100));
    }

    /** Taps the digits on the keypad of the open slip. */
    public static void type(Dialog slip, String digits) {
        for (char c : digits.toCharArray()) {
            slip.findViewById(KEYS[c - '0']).performClick();
        }
    }

    /** Runs the main looper until the app's calls are answered. */
    public static void settle() throws InterruptedException {
        waitFor(() -> ApiModuleForName.dispatcher.runningCallsCount() == 0
                && ApiModuleForNameTwo.dispatcher.runningCallsCount() == 0);
    }

    /**
     * On the event detail, taps the back price of a match odds runner, types the stake (and the
     * price, unless null) on the slip and places it.
     */
    public static void backBet(StandInRun run, DetailActivity screen, int runner, String stake, String price) throws Exception {
        RecyclerView runners = screen.findViewById(R.id.rvMatchOdds);
        waitFor(() -> runners.getChildCount() > runner);
        int bets = run.backend.count("/api/bet-place");
        pauseAfter(DetailCricketPlaceBet.lastClickTime);
        runners.getChildAt(runner).findViewById(R.id.ll_back).performClick();
        Dialog slip = ShadowDialog.getLatestDialog();
        if (price != null) {
            ((EditText) slip.findViewById(R.id.tvBackCount)).setText(price);
        }
        type(slip, stake);
        pauseAfter(DetailCricketPlaceBet.lastClickTime);
        slip.findViewById(R.id.tvPlaceBet).performClick();
        waitFor(() -> run.backend.count("/api/bet-place") > bets);
        settle();
    }

    /** The text of the latest toast, the app's own layout with its text view. */
    public static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : text(view.findViewById(R.id.text));
    }
}
