package com.app.dream.ui.bet_stake;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.CricketFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragment;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bet stake job against the backend stand-in, opened from the home screen's drawer: the
 * stakes the app starts with, one deleted, an empty and a too small stake refused with their
 * messages, one added; the screen opened again shows the same, and a match odds bet slip offers
 * them as its stake buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class BetStakeJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    private BetStakeActivity open(HomeActivity home) throws Exception {
        // Taps the drawer's rlBetStake row and returns the BetStakeActivity that the tap starts.
        return run.fromDrawer(home, R.id.rlBetStake, BetStakeActivity.class);
    }

    /** The texts of a list's rows, top to bottom. */
    private static List<String> texts(RecyclerView rows, int textView) {
        List<String> texts = new ArrayList<>();
        // Every position must have a bound view holder, since a position with none gives null
        // here; the lists read here are short enough to be laid out in full.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            texts.add(text(rows.findViewHolderForAdapterPosition(i).itemView.findViewById(textView)));
        }
        return texts;
    }

    private static String add(BetStakeActivity screen, String amount) {
        ((EditText) screen.findViewById(R.id.etAddStake)).setText(amount);
        screen.findViewById(R.id.btnAddStake).performClick();
        // Runs the posted click work so the toast exists; without this, getLatestToast could still
        // hold an earlier toast or none.
        shadowOf(Looper.getMainLooper()).idle();
        return text(ShadowToast.getLatestToast().getView().findViewById(R.id.text));
    }

    private static <T extends Fragment> T resumed(FragmentManager manager, Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        // A poll adds to found only when a resumed fragment of the type is there, so the first
        // successful poll ends the wait and found.get(0) is the first such fragment in the
        // manager's order.
        waitFor(() -> {
            for (Fragment f : manager.getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    found.add(type.cast(f));
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    @Test
    public void stakesAddedAndDeletedStayAndAreTheBetSlipsButtons() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        BetStakeActivity screen = open(home);
        RecyclerView stakes = screen.findViewById(R.id.rvMyBetAmount);
        // Amounts show as k for thousands and Lac for the largest, so 1000 is 1k and 2500 below
        // becomes 2.5k.
        assertEquals(Arrays.asList("1k", "5k", "10k", "50k", "1Lac"), texts(stakes, R.id.tvStakeAmount));
        stakes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDeleteStake).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("5k", "10k", "50k", "1Lac"), texts(stakes, R.id.tvStakeAmount));

        // An empty field and a stake of 5 are refused with different messages; the count of 4 just
        // after shows that neither was added.
        assertEquals(screen.getString(R.string.enter_amount), add(screen, ""));
        assertEquals(screen.getString(R.string.invalid_amount), add(screen, "5"));
        assertEquals(4, stakes.getAdapter().getItemCount());
        add(screen, "2500");
        // The new 2500 shows as 2.5k, listed first ahead of 5k.
        List<String> saved = Arrays.asList("2.5k", "5k", "10k", "50k", "1Lac");
        assertEquals(saved, texts(stakes, R.id.tvStakeAmount));

        screen.findViewById(R.id.llBack).performClick();
        // A freshly opened screen lists the same five stakes, so the delete and the add were kept,
        // not held in the first screen alone.
        BetStakeActivity again = open(home);
        assertEquals(saved, texts(again.findViewById(R.id.rvMyBetAmount), R.id.tvStakeAmount));

        // Exchange > Cricket > India v Australia > back on the first runner of match odds.
        Fragment main = home.getSupportFragmentManager().findFragmentByTag("home");
        ExchangeFragment exchange = resumed(main.getChildFragmentManager(), ExchangeFragment.class);
        TabLayout sports = exchange.getView().findViewById(R.id.tabsSports);
        // Tab 1 is only read once its custom view exists, since its label lives in tvTabLbl.
        waitFor(() -> sports.getTabCount() > 1 && sports.getTabAt(1).getCustomView() != null);
        assertEquals("Cricket", text(sports.getTabAt(1).getCustomView().findViewById(R.id.tvTabLbl)));
        sports.getTabAt(1).select();
        CricketFragment cricket = resumed(exchange.getChildFragmentManager(), CricketFragment.class);
        RecyclerView events = cricket.getView().findViewById(R.id.rvInplayEvent);
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() > 0);
        events.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlMain).performClick();
        DetailActivity detail = (DetailActivity) run.next(home, DetailActivity.class);
        RecyclerView runners = detail.findViewById(R.id.rvMatchOdds);
        // The back rate must be digits and dots before the tap, so a slip is opened only once the
        // runner has a price.
        waitFor(() -> runners.getAdapter() != null && runners.getAdapter().getItemCount() > 0
                && text(runners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_back_rate)).matches("[0-9.]+"));
        runners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_back).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvMyAmount) != null);
        Dialog slip = ShadowDialog.getLatestDialog();
        RecyclerView buttons = slip.findViewById(R.id.rvMyAmount);
        waitFor(() -> buttons.getAdapter() != null && buttons.getAdapter().getItemCount() > 0);
        // The slip's buttons are the saved stakes in the same order, followed by a CLR button.
        assertEquals(Arrays.asList("2.5k", "5k", "10k", "50k", "1Lac", "CLR"), texts(buttons, R.id.tvAmount));
    }
}
