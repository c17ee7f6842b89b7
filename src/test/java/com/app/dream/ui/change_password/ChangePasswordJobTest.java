package com.app.dream.ui.change_password;

import static com.app.dream.StandInRun.answered;
import static com.app.dream.StandInRun.idleFor;
import static com.app.dream.StandInRun.submit;
import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.change_password.cp_two.ChangePasswordActivity;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The password change jobs against the backend stand-in: both password screens opened from the
 * home screen's drawer, and the main one opened by a first login. A good change ends the session
 * and only the new password logs in; a field that fails its check sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJobTest {

    /**
     * Each test gets its own run and so starts at the login.
     */
    @Rule
    public final StandInRun run = new StandInRun();

    private Activity openFromDrawer(int row, Class<? extends Activity> screen) throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        return run.fromDrawer(home, row, screen);
    }

    /**
     * The click is the last step, so the checks see all three fields already set.
     */
    private static void fill(Activity screen, String old, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.edt_old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.edt_new_password)).setText(fresh);
        ((EditText) screen.findViewById(R.id.edt_conf_password)).setText(confirm);
        screen.findViewById(R.id.tvChangePassword).performClick();
    }

    /** The login screen the changed password sent the user to, with its captcha in. */
    private LoginActivity loginAfterChange(Activity screen) throws Exception {
        // The count is taken before the login screen opens, so the wait below needs that screen's
        // own captcha call, not one made earlier.
        int captchas = run.backend.count("/api/get-captcha");
        LoginActivity login = (LoginActivity) run.next(screen, LoginActivity.class);
        waitFor(() -> run.backend.count("/api/get-captcha") > captchas && answered());
        return login;
    }

    /** The old password is refused (and a new captcha fetched); the new one opens home. */
    private void onlyTheNewPasswordLogsIn(LoginActivity login, String user, String old, String fresh) throws Exception {
        // A refused login fetches a new captcha, so the wait needs both the error and a count
        // above this one; otherwise the new password could be sent with a used captcha.
        int captchas = run.backend.count("/api/get-captcha");
        submit(login, user, old);
        waitFor(() -> login.findViewById(R.id.tvErrorLogin).getVisibility() == View.VISIBLE
                && run.backend.count("/api/get-captcha") > captchas && answered());
        assertEquals("Invalid username or password.", text(login.findViewById(R.id.tvErrorLogin)));
        // Passes only if HomeActivity is the next screen started, which proves the new password
        // works.
        submit(login, user, fresh);
        run.next(login, HomeActivity.class);
    }

    @Test
    public void goodChangeFromTheDrawerMakesOnlyTheNewPasswordLogIn() throws Exception {
        Activity screen = openFromDrawer(R.id.rlChangePassword, ChangePasswordMainActivity.class);
        fill(screen, "Demo@123", "Fresh@789", "Fresh@789");
        onlyTheNewPasswordLogsIn(loginAfterChange(screen), "demo1", "Demo@123", "Fresh@789");
    }

    @Test
    public void firstLoginAsksForANewPasswordThenTheNewOneOpensHome() throws Exception {
        // demo2 is the account whose login opens the change screen first rather than home.
        LoginActivity login = run.launch();
        submit(login, "demo2", "Demo@456");
        Activity screen = run.next(login, ChangePasswordMainActivity.class);
        fill(screen, "Demo@456", "Fresh@789", "Fresh@789");
        onlyTheNewPasswordLogsIn(loginAfterChange(screen), "demo2", "Demo@456", "Fresh@789");
    }

    @Test
    public void goodChangeOnTheSecondPasswordScreenMakesOnlyTheNewPasswordLogIn() throws Exception {
        Activity screen = openFromDrawer(R.id.rlChangePassTwo, ChangePasswordActivity.class);
        String balance = run.backend.state().balance("demo1").get("balance").getAsString();
        // The header shows the account's balance (it waits for it, failing if it never comes).
        waitFor(() -> balance.equals(text(screen.findViewById(R.id.tvHeaderAmounts))));
        fill(screen, "Demo@123", "Fresh@789", "Fresh@789");
        onlyTheNewPasswordLogsIn(loginAfterChange(screen), "demo1", "Demo@123", "Fresh@789");
    }

    @Test
    public void mismatchedConfirmationShowsTheErrorAndSendsNothing() throws Exception {
        Activity screen = openFromDrawer(R.id.rlChangePassword, ChangePasswordMainActivity.class);
        fill(screen, "Demo@123", "Fresh@789", "Fresh@780");
        // With nothing expected to happen, the test idles for a fixed time; a request sent
        // meanwhile would show in the count below.
        idleFor(300);
        String message = screen.getString(R.string.password_not_match);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvErrorCP).getVisibility());
        assertEquals(message, text(screen.findViewById(R.id.tvErrorCP)));
        assertEquals(message, ((EditText) screen.findViewById(R.id.edt_conf_password)).getError().toString());
        // The mismatch is shown both in tvErrorCP and as the confirm field's error, and no
        // change-password call is made.
        assertEquals(0, run.backend.count("/api/change-password"));
    }

    @Test
    public void emptyCurrentPasswordShowsItsFieldErrorAndSendsNothing() throws Exception {
        Activity screen = openFromDrawer(R.id.rlChangePassword, ChangePasswordMainActivity.class);
        fill(screen, "", "Fresh@789", "Fresh@789");
        idleFor(300);
        assertEquals(screen.getString(R.string.enter_password),
                ((EditText) screen.findViewById(R.id.edt_old_password)).getError().toString());
        // An empty current password is flagged on its own field only, so tvErrorCP stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tvErrorCP).getVisibility());
        assertEquals(0, run.backend.count("/api/change-password"));
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersMessageAndKeepsTheSession() throws Exception {
        Activity screen = openFromDrawer(R.id.rlChangePassword, ChangePasswordMainActivity.class);
        fill(screen, "Wrong@123", "Fresh@789", "Fresh@789");
        // The server's refusal appears in tvErrorCP.
        waitFor(() -> screen.findViewById(R.id.tvErrorCP).getVisibility() == View.VISIBLE);
        assertEquals("Old password is incorrect.", text(screen.findViewById(R.id.tvErrorCP)));
        // Because no activity was started, the user stays on the screen and is not sent to the
        // login.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
