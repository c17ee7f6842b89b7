package com.app.dream.ui.home.sports_list.sports_tabs.sub_game;

import static com.app.dream.StandInRun.answered;
import static com.app.dream.StandInRun.idleFor;
import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.DynamicGameFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.DynamicGameJobTest;
import com.app.dream.utils.Constant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The Casino tab jobs against the backend stand-in: on the home screen's Casino menu, the Roulette
 * tab lists its games; tapping one asks for its URL, shows the rules, and on agreeing the
 * full-screen view opens with the game's URL loaded. The provider button narrows the list to one
 * provider's games, and a game's star marks it a favourite and takes it back.
 */
@RunWith(RobolectricTestRunner.class)
// A phone's height: on the default 470dp screen the banner and menu tabs leave the game grid none.
@Config(qualifiers = "h800dp")
public class FullscreenGameJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    /**
     * This returns the resumed sub-game tab's list once it holds games; the other tabs' fragments
     * can be in the same manager.
     */
    private static RecyclerView games(DynamicGameFragment page) throws Exception {
        SubGameFragment[] tab = new SubGameFragment[1];
        waitFor(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof SubGameFragment && f.isResumed()) {
                    tab[0] = (SubGameFragment) f;
                }
            }
            return tab[0] != null;
        });
        RecyclerView list = tab[0].getView().findViewById(R.id.rvGamesList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps the game of the given position on the Casino menu's Roulette tab and agrees to the rules. */
    private FullscreenWebViewActivity openGame(int position, String name) throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        RecyclerView list = games(DynamicGameJobTest.openMenu(home, "Casino"));
        // casino.json: the Roulette tab of the casino menu holds two games.
        assertEquals(2, list.getAdapter().getItemCount());
        // The view holder is found by adapter position, which works only for a laid-out row, hence
        // the taller screen.
        View game = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, text(game.findViewById(R.id.tvTitle)));
        game.findViewById(R.id.rlMainView).performClick();
        // Another dialog can be the latest first, so this waits until the latest one is showing
        // and has the agree control.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null);
        Dialog rules = ShadowDialog.getLatestDialog();
        rules.findViewById(R.id.tv_agree).performClick();
        // The full-screen view is started from home, where the rules dialog was shown.
        return (FullscreenWebViewActivity) run.next(home, FullscreenWebViewActivity.class);
    }

    private static String toast() {
        // The toast is read from its view's text, so it fails if the toast carries no view.
        return text(ShadowToast.getLatestToast().getView().findViewById(R.id.text));
    }

    /** Runs a tap that reloads the game list, until the reloaded list is in. */
    private void reloadBy(Runnable tap) throws Exception {
        // Requests are counted before the tap, so the wait passes only for the reload this tap
        // causes.
        int sent = run.backend.count("/api/casino/game-list-new");
        tap.run();
        waitFor(() -> run.backend.count("/api/casino/game-list-new") > sent && answered());
        // After the answer, this time lets the list rebind with the reloaded games before rows are
        // read.
        idleFor(100);
    }

    private static int star(RecyclerView list) {
        ImageView star = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFavIcon);
        // The star's state shows only in which drawable resource it was created from.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void providerFilterAndFavouriteMarkedAndTakenBack() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        DynamicGameFragment page = DynamicGameJobTest.openMenu(home, "Casino");
        RecyclerView list = games(page);
        assertEquals(2, list.getAdapter().getItemCount());
        page.getView().findViewById(R.id.ivProviders).performClick();
        PopupMenu providers = ShadowPopupMenu.getLatestPopupMenu();
        // casino.json: the Roulette tab's games come from Evolution and Ezugi.
        assertEquals(3, providers.getMenu().size());
        assertEquals("All", providers.getMenu().getItem(0).getTitle().toString());
        MenuItem ezugi = providers.getMenu().getItem(2);
        assertEquals("Ezugi", ezugi.getTitle().toString());
        // The listener is called directly with the Ezugi item, as a tap on it would do.
        reloadBy(() -> shadowOf(providers).getOnMenuItemClickListener().onMenuItemClick(ezugi));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Speed Roulette", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)));
        // ic_fav_add means the game is not a favourite yet.
        assertEquals(R.drawable.ic_fav_add, star(list));

        reloadBy(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFavIcon).performClick());
        assertEquals("Added to favourites.", toast());
        // The reload after marking keeps the provider filter, so the list still holds only the one
        // Ezugi game.
        assertEquals(R.drawable.ic_fav_normal, star(list));
        assertEquals(1, list.getAdapter().getItemCount());

        reloadBy(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFavIcon).performClick());
        assertEquals("Removed from favourites.", toast());
        assertEquals(R.drawable.ic_fav_add, star(list));
    }

    @Test
    public void tappedGameOpensFullScreenWithItsUrl() throws Exception {
        FullscreenWebViewActivity screen = openGame(0, "European Roulette");
        // The expected URL is built from BASE_URL by swapping "/api/", so it follows whatever host
        // the build points to.
        String game = Constant.BASE_URL.replace("/api/", "/game/casino-game-url?game_id=c101&user=demo1");
        assertEquals(game, shadowOf((WebView) screen.findViewById(R.id.webCasinoFS)).getLastLoadedUrl());
        // European Roulette plays in the full-screen web view, and the plain one stays hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webCasinoFS).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.webViewNew).getVisibility());
    }

    @Test
    public void ezugiGamePlaysInThePlainWebView() throws Exception {
        // Speed Roulette is the Ezugi game, and it must load in the plain web view instead.
        FullscreenWebViewActivity screen = openGame(1, "Speed Roulette");
        String game = Constant.BASE_URL.replace("/api/", "/game/casino-game-url?game_id=c102&user=demo1");
        assertEquals(game, shadowOf((WebView) screen.findViewById(R.id.webViewNew)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webViewNew).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.webCasinoFS).getVisibility());
    }
}
