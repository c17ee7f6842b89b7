package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race;

import static com.app.dream.StandInRun.text;
import static com.app.dream.ui.home.BetSteps.awaitCall;
import static com.app.dream.ui.home.BetSteps.balance;
import static com.app.dream.ui.home.BetSteps.header;
import static com.app.dream.ui.home.BetSteps.matched;
import static com.app.dream.ui.home.BetSteps.place;
import static com.app.dream.ui.home.BetSteps.row;
import static com.app.dream.ui.home.BetSteps.slip;
import static com.app.dream.ui.home.BetSteps.tap;
import static com.app.dream.ui.home.BetSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.bet_history.BetHistoryJobTest;
import com.app.dream.ui.home.BetSteps;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.utility.placebet.PlayerRacePlaceBet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player race of the cricket event's detail against the backend stand-in: a run bet. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRaceJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void aRunBetIsRecordedAndNoRunValueShowsItsMessage() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        DetailActivity detail = BetSteps.exchangeEvent(run, home, 1, "India v Australia", DetailActivity.class);
        row(detail.findViewById(R.id.rvPlayerRace), "Top Batsman").performClick();
        // The row click starts the race screen, and run.next returns it so the later view lookups
        // run on that screen.
        PlayerRaceDetailActivity race = (PlayerRaceDetailActivity) run.next(detail, PlayerRaceDetailActivity.class);
        // The markets are fetched again while the user looks at them.
        awaitCall(run, "/api/player-game/32001/pr.32001");
        tap(row(race.findViewById(R.id.rvCasinoList), "Virat Kohli"), PlayerRacePlaceBet.lastClickTime);
        Dialog slip = slip();
        ((EditText) slip.findViewById(R.id.etDiff)).setText("10");
        // etRun is still empty, so placing must stop in the app: the toast carries error_run_value
        // and /api/bet-place is never called.
        tap(slip.findViewById(R.id.tvPlaceBet), PlayerRacePlaceBet.lastClickTime);
        assertEquals(race.getString(R.string.error_run_value), toast());
        assertEquals(0, run.backend.count("/api/bet-place"));

        ((EditText) slip.findViewById(R.id.etRun)).setText("45");
        // The preview is run value times diff: 45 x 10 = 450, and it is shown before anything is
        // placed.
        assertEquals("450", text(slip.findViewById(R.id.tvPLpr)));
        place(run, slip, PlayerRacePlaceBet.lastClickTime);
        // Only the stake of 10 comes off the balance, which leaves 9990.00; the race screen's
        // header must show the same figure.
        assertEquals("9990.00", balance(run));
        header(race, "9990.00");
        // current-bets is posted with an empty body. Exactly one bet in its data array shows that
        // the failed first attempt recorded nothing.
        JsonArray bets = BetHistoryJobTest.post("current-bets", new JsonObject()).getAsJsonArray("data");
        assertEquals(1, bets.size());
        JsonObject bet = bets.get(0).getAsJsonObject();
        // The description joins market, run market and runner with " / ". Price holds the run
        // value 45 and size holds the 10 typed as diff.
        assertEquals("Top Batsman / Kohli v Smith runs / Virat Kohli", bet.get("description").getAsString());
        assertEquals("45", bet.get("price").getAsString());
        assertEquals("10.00", bet.get("size").getAsString());
        // The win is what the slip showed: run value x diff.
        assertTrue(matched(race).contains("450"));
    }
}
