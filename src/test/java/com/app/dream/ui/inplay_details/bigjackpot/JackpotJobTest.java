package com.app.dream.ui.inplay_details.bigjackpot;

import static com.app.dream.StandInRun.text;
import static com.app.dream.ui.home.BetSteps.awaitCall;
import static com.app.dream.ui.home.BetSteps.dialogWith;
import static com.app.dream.ui.home.BetSteps.header;
import static com.app.dream.ui.home.BetSteps.matched;
import static com.app.dream.ui.home.BetSteps.near;
import static com.app.dream.ui.home.BetSteps.place;
import static com.app.dream.ui.home.BetSteps.showing;
import static com.app.dream.ui.home.BetSteps.row;
import static com.app.dream.ui.home.BetSteps.slip;
import static com.app.dream.ui.home.BetSteps.stakeAndPlace;
import static com.app.dream.ui.home.BetSteps.tap;
import static com.app.dream.ui.home.BetSteps.texts;
import static com.app.dream.ui.home.BetSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.BetSteps;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.JackpotDashActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.MultiJackpotActivity;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivity;
import com.app.dream.utility.placebet.JackpotPlaceBet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Jackpot sub-tab's event against the backend stand-in: its dashboard tiles and their bets. */
@RunWith(RobolectricTestRunner.class)
public class JackpotJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void runsJackpotBandBetIsRecordedAndListedInItsBets() throws Exception {
        JackpotDashActivity dash = dashboard();
        row(dash.findViewById(R.id.rvJackpotAllList), "Runs Jackpot").performClick();
        Activity multi = run.next(dash, MultiJackpotActivity.class);
        row(multi.findViewById(R.id.rvJackpotList), "Opening Pair Runs").performClick();
        BigJackpotDetailsActivity jackpot = (BigJackpotDetailsActivity) run.next(multi, BigJackpotDetailsActivity.class);
        ViewGroup bands = jackpot.findViewById(R.id.rvBigJackpotDetails);
        // The band is found by the text 12 in the bands list, and its value cell is tapped to open
        // the bet slip.
        tap(near(bands, "12", R.id.llValue), JackpotPlaceBet.lastClickTime);
        stakeAndPlace(run, jackpot, "100", JackpotPlaceBet.lastClickTime, "9900.00");

        // The bands' profit and loss are read only once the jackpot detail has been requested
        // again after the bet.
        awaitCall(run, "/api/event-jackpot-detail");
        // 100 on the band at 12 wins (12 - 1) x 100 if it comes and loses the 100 if the other one does.
        showing(bands, "12", R.id.tvJackpotPL, "1100");
        showing(bands, "15", R.id.tvJackpotPL, "-100");
        jackpot.findViewById(R.id.tvBets).performClick();
        View bets = dialogWith(R.id.rvJackpotBets).findViewById(R.id.rvJackpotBets);
        List<String> listed = texts(bets);
        // The dialog's texts must hold the stake, the band, the win and a line ending in the
        // jackpot's India/Australia label.
        assertTrue(listed.toString(), listed.contains("100") && listed.contains("12") && listed.contains("1100")
                && listed.stream().anyMatch(t -> t.endsWith("(India-0-20 / Australia-0-20)")));
    }

    @Test
    public void fancyAndKhadoTilesBetsAreRecordedAndListedAsMatched() throws Exception {
        JackpotDashActivity dash = dashboard();
        row(dash.findViewById(R.id.rvJackpotAllList), "Fancy").performClick();
        FancyJackpotDetailsActivity fancy = (FancyJackpotDetailsActivity) run.next(dash, FancyJackpotDetailsActivity.class);
        ViewGroup fancyList = fancy.findViewById(R.id.rvFancyJackpot);
        // The lay price is checked before the lay column of the same row is tapped.
        showing(fancyList, "India 20 Over Runs", R.id.tv_lay_rate, "167");
        tap(near(fancyList, "India 20 Over Runs", R.id.ll_lay), JackpotPlaceBet.lastClickTime);
        Dialog fancySlip = slip();
        type(fancySlip, "100");
        place(run, fancySlip, JackpotPlaceBet.lastClickTime);
        header(fancy, "9900.00");
        List<String> fancyBets = matched(fancy);
        assertTrue(fancyBets.toString(), fancyBets.contains("India 20 Over Runs"));
        // Back returns to the dashboard still held in dash, and the balance carries over, so the
        // khado stake of 100 takes it from 9900.00 to 9800.00.
        fancy.findViewById(R.id.llBack).performClick();

        row(dash.findViewById(R.id.rvJackpotAllList), "Khado").performClick();
        FancyJackpotDetailsActivity khado = (FancyJackpotDetailsActivity) run.next(dash, FancyJackpotDetailsActivity.class);
        ViewGroup khadoList = khado.findViewById(R.id.rvKhado);
        tap(near(khadoList, "Kohli Runs", R.id.ll_back), JackpotPlaceBet.lastClickTime);
        stakeAndPlace(run, khado, "100", JackpotPlaceBet.lastClickTime, "9800.00");

        List<String> khadoBets = matched(khado);
        // Only the start of the khado runner's text is matched.
        assertTrue(khadoBets.toString(), khadoBets.contains("Khado") && khadoBets.stream().anyMatch(t -> t.startsWith("Kohli Runs")));
    }

    private JackpotDashActivity dashboard() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        return BetSteps.exchangeEvent(run, home, 7, "India v Australia Jackpot", JackpotDashActivity.class);
    }
}
