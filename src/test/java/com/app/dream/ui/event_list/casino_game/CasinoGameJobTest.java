package com.app.dream.ui.event_list.casino_game;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.utils.Constant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The casino game job against the backend stand-in. No screen a user reaches opens this one: its
 * only starter, LiveCasinoListAdapter, belongs to fragments that are never created (README, "Parts
 * that nothing reaches"). So after logging in the test does what that adapter's tile does: it puts
 * the game id in Constant.CASINO_ID and hands the screen's intent to HomeActivity.rulesForLiveGames,
 * whose rules dialog opens it on agreeing.
 */
@RunWith(RobolectricTestRunner.class)
public class CasinoGameJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    private CasinoGameActivity open(String gameId, String name) throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        // As the adapter's tile does, the game id goes in the static field before the screen is
        // started.
        Constant.CASINO_ID = gameId;
        Intent itn = new Intent(home, CasinoGameActivity.class);
        itn.putExtra("cg_title", name);
        home.rulesForLiveGames(itn, "livecasino", "", "lc1");
        // The latest dialog is the rules dialog just shown; agreeing starts the intent passed in.
        Dialog rules = ShadowDialog.getLatestDialog();
        rules.findViewById(R.id.tv_agree).performClick();
        return (CasinoGameActivity) run.next(home, CasinoGameActivity.class);
    }

    @Test
    public void asksForTheGameAndLoadsItsUrl() throws Exception {
        CasinoGameActivity screen = open("lc3", "Lightning Roulette");
        WebView web = screen.findViewById(R.id.webCasino);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // Every "/api/" in BASE_URL is replaced. For example, with BASE_URL ending in "/api/",
        // that ending becomes "/game/casino-game-url?game_id=lc3&user=demo1".
        String game = Constant.BASE_URL.replace("/api/", "/game/casino-game-url?game_id=lc3&user=demo1");
        assertEquals(game, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.viewNoData).getVisibility());
        assertEquals("Lightning Roulette", text(screen.findViewById(R.id.tvTtile)));
        // Exactly one game-url call: the screen asks once per opening.
        assertEquals(1, run.backend.count("/api/casino/game-url"));
    }

    @Test
    public void gameTheServerDoesNotKnowShowsNoDataInsteadOfAPage() throws Exception {
        CasinoGameActivity screen = open("zz9", "Gone Game");
        // The web view is hidden once the answer for the unknown id arrives, and no URL is ever
        // loaded.
        waitFor(() -> screen.findViewById(R.id.webCasino).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.viewNoData).getVisibility());
        assertEquals(null, shadowOf((WebView) screen.findViewById(R.id.webCasino)).getLastLoadedUrl());
    }
}
