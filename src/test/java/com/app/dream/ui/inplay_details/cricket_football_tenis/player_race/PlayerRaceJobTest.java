package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.bet_history.BetHistoryJobTest;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.HomeJobTest;
import com.app.dream.ui.home.HomeSteps;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.utility.placebet.PlayerRacePlaceBet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The player race job from the cricket event's detail against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRaceJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void aRunBetIsRecordedAndNoRunValueShowsItsMessage() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        DetailActivity detail = HomeSteps.openEvent(run, home, HomeSteps.CRICKET, "India v Australia", DetailActivity.class);
        HomeJobTest.row(detail.findViewById(R.id.rvPlayerRace), "Top Batsman").performClick();
        PlayerRaceDetailActivity race = (PlayerRaceDetailActivity) run.next(detail, PlayerRaceDetailActivity.class);
        HomeSteps.pauseAfter(PlayerRacePlaceBet.lastClickTime);
        HomeJobTest.row(race.findViewById(R.id.rvCasinoList), "Virat Kohli").performClick();
        Dialog slip = ShadowDialog.getLatestDialog();
        ((EditText) slip.findViewById(R.id.etDiff)).setText("10");
        HomeSteps.pauseAfter(PlayerRacePlaceBet.lastClickTime);
        slip.findViewById(R.id.tvPlaceBet).performClick();
        assertEquals(race.getString(R.string.error_run_value), HomeSteps.toast());
        assertEquals(0, run.backend.count("/api/bet-place"));

        ((EditText) slip.findViewById(R.id.etRun)).setText("45");
        assertEquals("450", text(slip.findViewById(R.id.tvPLpr)));
        HomeSteps.pauseAfter(PlayerRacePlaceBet.lastClickTime);
        slip.findViewById(R.id.tvPlaceBet).performClick();
        waitFor(() -> run.backend.count("/api/bet-place") == 1);
        HomeSteps.settle();
        JsonArray bets = BetHistoryJobTest.post("current-bets", new JsonObject()).getAsJsonArray("data");
        assertEquals(1, bets.size());
        JsonObject bet = bets.get(0).getAsJsonObject();
        assertEquals("Top Batsman / Kohli v Smith runs / Virat Kohli", bet.get("description").getAsString());
        assertEquals("45", bet.get("price").getAsString());
        assertEquals("10.00", bet.get("size").getAsString());
        assertEquals(run.backend.state().balance("demo1").get("balance").getAsString(), text(race.findViewById(R.id.tvHeaderAmounts)));
    }
}
