/*
 * Robolectric tests that log in through the `StandInRun` rule, drive the home activity by clicking
 * its views, and check which screen is started next, what the shared preferences hold and what the
 * backend was asked. Lists are searched with `row`, which polls through `waitFor` until `shows`
 * finds a child whose subtree displays the title and `clickable` picks the innermost view with a
 * click listener that shows it. `exchangeTabs` and `resumedPage` locate the Exchange page's sport
 * tabs and its current sport page through the fragment managers. `assertStarted` and the shadow's
 * `getNextStartedActivity` consume started intents, so each check sees only the start caused by
 * the tap before it.
 */
package com.app.dream.ui.home;

import static com.app.dream.StandInRun.answered;
import static com.app.dream.StandInRun.idleFor;
import static com.app.dream.StandInRun.submit;
import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.JackpotDashActivity;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsActivity;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailActivity;
import com.app.dream.ui.login.LoginActivity;
import com.app.dream.ui.my_profile.MyProfileActivity;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen's jobs against the backend stand-in: the In-Play page and its Today and
 * Tomorrow tabs, the Exchange sub-tabs (also after a second login), the site commentary, the
 * search and the drawer's way to the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own rule, which supplies
     * `logIn`, `next`, `fromDrawer` and the backend's per-path request counts.
     */
    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void inPlayPageListsItsThreeTabsAndARowOpensTheEvent() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        home.findViewById(R.id.nav_in_play).performClick();
        View page = home.getSupportFragmentManager().findFragmentByTag("in_play").getView();
        // The in-play row is kept in a local and only clicked after the Today and Tomorrow tabs
        // have been checked, so the final tap goes to the view found on the first list.
        View inPlay = row(page.findViewById(R.id.rvInPlayList), "India v Australia");
        assertNotNull(row(page.findViewById(R.id.rvInPlayList), "Arsenal v Chelsea"));
        page.findViewById(R.id.tvToday).performClick();
        assertNotNull(row(page.findViewById(R.id.rvTodayList), "England v New Zealand"));
        page.findViewById(R.id.tvTomorrow).performClick();
        assertNotNull(row(page.findViewById(R.id.rvTomorrow), "Alcaraz v Sinner"));
        inPlay.performClick();
        assertStarted(home, DetailActivity.class);
        // The tapped event's id must be left in the shared preferences for the detail screen.
        assertEquals("32001", SharedPreferenceManager.getEventIdDetail());
    }

    @Test
    public void secondLoginShowsEveryExchangeSubTab() throws Exception {
        HomeActivity first = run.logIn("demo1", "Demo@123");
        exchangeTabs(first);
        first.findViewById(R.id.llMenu).performClick();
        first.findViewById(R.id.llLogout).performClick();
        idleFor(200);
        // The captcha count is read before logout is confirmed, so the wait below only passes once
        // the login screen has sent a new captcha request and its answer is handled.
        int captchas = run.backend.count("/api/get-captcha");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes_button).performClick();
        LoginActivity login = (LoginActivity) run.next(first, LoginActivity.class);
        waitFor(() -> run.backend.count("/api/get-captcha") > captchas && answered());
        submit(login, "demo1", "Demo@123");
        HomeActivity second = (HomeActivity) run.next(login, HomeActivity.class);
        TabLayout tabs = exchangeTabs(second);
        // Tabs 0 and 7 are the ends of the eight tabs that `exchangeTabs` waits for.
        assertEquals("Inplay", text(tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTabLbl)));
        assertEquals("Jackpot", text(tabs.getTabAt(7).getCustomView().findViewById(R.id.tvTabLbl)));
    }

    @Test
    public void tickerShowsTheSitesCommentary() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        TextView ticker = home.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.tvSupport);
        // The ticker is polled until its text matches, ignoring case.
        waitFor(() -> text(ticker).equalsIgnoreCase("Welcome to Dream Exchange. Play responsibly."));
    }

    @Test
    public void drawerLogoOpensTheProfile() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        Activity profile = run.fromDrawer(home, R.id.ivDrawerLogo, MyProfileActivity.class);
        waitFor(() -> text(profile.findViewById(R.id.tvPersonalName)).equals("Name : Demo One"));
        assertEquals("balance : 10000.00", text(profile.findViewById(R.id.tvProfileBalance)));
        // The expected joining date is built with the app's own formatter, so the assertion does
        // not fix the output pattern.
        assertEquals("Date of joining : " + AppUtilsComman.getDateTimeString24Format("2026-01-15 10:30:00"),
                text(profile.findViewById(R.id.tvPersonalDate)));
    }

    @Test
    public void eachExchangeSubTabListsItsSportAndARowOpensItsScreen() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        TabLayout tabs = exchangeTabs(home);
        // Each entry is a tab index as text, a row title and the class name of the screen the row
        // must start; tab 0 is checked by the second-login test instead.
        String[][] pages = {
                {"1", "India v Australia", DetailActivity.class.getName()},
                {"2", "Arsenal v Chelsea", DetailActivity.class.getName()},
                {"3", "Alcaraz v Sinner", DetailActivity.class.getName()},
                {"4", "Patna Pirates v Jaipur Pink Panthers", DetailActivity.class.getName()},
                {"5", "R1 1m Handicap", HorseRacingDetailActivity.class.getName()},
                {"6", "India v Australia Lottery", CricCasinoDetailsActivity.class.getName()},
                {"7", "India v Australia Jackpot", JackpotDashActivity.class.getName()}};
        for (String[] page : pages) {
            tabs.getTabAt(Integer.parseInt(page[0])).select();
            // A one-element array lets the lambda store the page it found, since a lambda may only
            // capture effectively final locals.
            Fragment[] sport = new Fragment[1];
            waitFor(() -> (sport[0] = resumedPage(home)) != null);
            ViewGroup list = sport[0].getView().findViewById(R.id.rvInplayEvent);
            row(list, page[1]).performClick();
            // Taking the intent removes it, so the next tab's check cannot see this tab's start;
            // the row title serves as the failure message.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull(page[1], next);
            assertEquals(page[1], page[2], next.getComponent().getClassName());
        }
    }

    @Test
    public void searchListsEventsFromThreeLettersAndATapOpensOne() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        View page = home.getSupportFragmentManager().findFragmentByTag("home").getView();
        // The event list must have been requested and answered before typing, or the search would
        // have nothing to match.
        waitFor(() -> run.backend.count("/api/event-app-list") > 0 && answered());
        EditText search = page.findViewById(R.id.etSeachData);
        page.findViewById(R.id.ivSeachIcon).performClick();
        assertTrue("the first tap shows the search field", search.isShown());
        // Neither two letters nor three that match no event may leave a popup showing; "Ars" then
        // must show one holding the Arsenal row.
        search.setText("Ar");
        search.setText("xyz");
        assertFalse(popupShowing());
        search.setText("Ars");
        assertTrue(popupShowing());
        View popupRow = row((ViewGroup) popup().getContentView(), "Arsenal v Chelsea");
        popupRow.performClick();
        assertStarted(home, DetailActivity.class);
        // A row tapped in the search popup stores its own event id, as the in-play list does.
        assertEquals("33001", SharedPreferenceManager.getEventIdDetail());
    }

    private static PopupWindow popup() {
        // Robolectric's application shadow keeps the most recent popup window, which is null until
        // one is made.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static boolean popupShowing() {
        return popup() != null && popup().isShowing();
    }

    /** The Exchange page's sport page on show (the pager resumes only the current one). */
    private static Fragment resumedPage(HomeActivity home) {
        // Menu pages live in the "home" fragment's child manager and sport pages in the
        // `ExchangeFragment`'s own; the first resumed sport page is returned, and null makes the
        // caller's `waitFor` poll again.
        Fragment main = home.getSupportFragmentManager().findFragmentByTag("home");
        for (Fragment menu : main.getChildFragmentManager().getFragments()) {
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

    /** The Exchange page's sport tabs, once the page is in and they are all there. */
    static TabLayout exchangeTabs(HomeActivity home) throws InterruptedException {
        TabLayout[] tabs = new TabLayout[1];
        // The layout is looked up afresh on each poll; the null check short-circuits before
        // `getTabCount`, and fewer than eight tabs means the sport list is not in yet.
        waitFor(() -> (tabs[0] = home.getSupportFragmentManager().findFragmentByTag("home").getView()
                .findViewById(R.id.tabsSports)) != null && tabs[0].getTabCount() == 8);
        return tabs[0];
    }

    private static void assertStarted(Activity from, Class<? extends Activity> screen) {
        // The intent is consumed; a missing start fails with a message before class names are
        // compared.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /**
     * Waits for a row of the list that shows the title and returns the innermost view with a
     * click listener that shows it (a nested list's row where the row holds one).
     */
    static View row(ViewGroup list, String title) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> {
            // The scan stops at the first child whose subtree shows the title; if `clickable`
            // finds no listener there, later children are tried and `waitFor` keeps polling.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (shows(list.getChildAt(i), title)) {
                    found[0] = clickable(list.getChildAt(i), title);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Depth first, children before the view itself: when a row with a listener holds a nested list
     * row with its own listener that shows the title, the nested row is returned.
     */
    private static View clickable(View view, String title) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = clickable(((ViewGroup) view).getChildAt(i), title);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return view.hasOnClickListeners() && shows(view, title) ? view : null;
    }

    private static boolean shows(View view, String title) {
        if (view instanceof TextView) {
            // The text is compared ignoring case, so a row showing "India V Australia" matches the
            // title "India v Australia".
            return text(view).equalsIgnoreCase(title);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), title)) {
                    return true;
                }
            }
        }
        return false;
    }
}
