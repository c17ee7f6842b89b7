package com.app.dream.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.app.dream.StandInRun.idleFor;
import static com.app.dream.StandInRun.submit;
import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login jobs against the backend stand-in, from the manifest's launcher activity on: log in,
 * a wrong password, an empty user field, a session the backend dropped, logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void rightPasswordLandsOnHomeWithBalanceAndExposure() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        JsonObject balance = run.backend.state().balance("demo1");
        waitFor(() -> balance.get("balance").getAsString().equals(text(home.findViewById(R.id.tvHeaderAmounts))));
        assertEquals(balance.get("expose").getAsString(), text(home.findViewById(R.id.tvExpose)));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndANewCaptcha() throws Exception {
        LoginActivity login = run.launch();
        // The shown captcha and the captcha request count are saved before submitting. This lets
        // the wait below tell a new captcha from the old one.
        String firstCaptcha = login.strCaptcha;
        int captchas = run.backend.count("/api/get-captcha");
        submit(login, "demo1", "Wrong@123");
        // All three must hold at once: the error is visible, another captcha request was made, and
        // the captcha string changed.
        waitFor(() -> login.findViewById(R.id.tvErrorLogin).getVisibility() == View.VISIBLE
                && run.backend.count("/api/get-captcha") > captchas && !login.strCaptcha.equals(firstCaptcha));
        assertEquals("Invalid username or password.", text(login.findViewById(R.id.tvErrorLogin)));
    }

    @Test
    public void emptyUserShowsItsFieldErrorAndSendsNothing() throws Exception {
        LoginActivity login = run.launch();
        submit(login, "", "Demo@123");
        // A fixed idle is used instead of a wait because nothing is expected to happen; the login
        // count must still be 0 afterwards.
        idleFor(500);
        assertEquals(View.VISIBLE, login.findViewById(R.id.tvErrorUser).getVisibility());
        assertEquals(login.getString(R.string.enter_email), text(login.findViewById(R.id.tvErrorUser)));
        assertEquals(0, run.backend.count("/api/login"));
    }

    @Test
    public void tokenTheBackendNoLongerAcceptsSendsTheUserBackToLogin() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        run.backend.state().forgetTokens();
        home.getBalanceAPIHome();
        // The wait needs a showing dialog that has a no button, so an earlier dialog without one
        // is not taken.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_button) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.session_expires_message), text(dialog.findViewById(R.id.tv_alert_description)));
        dialog.findViewById(R.id.tv_no_button).performClick();
        assertStartedLogin(home);
    }

    @Test
    public void logoutFromTheDrawerReturnsToLogin() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        home.findViewById(R.id.llMenu).performClick();
        home.findViewById(R.id.llLogout).performClick();
        // After a short idle, the logout confirmation is picked up as the latest dialog.
        idleFor(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_yes_button).performClick();
        assertStartedLogin(home);
    }

    private static void assertStartedLogin(Activity from) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // next start made from this activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set on the intent that opens login.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
