package com.app.dream.ui;

import static com.app.dream.StandInRun.answered;
import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.account_statement.AccountStatementActivity;
import com.app.dream.ui.bet_history.BetHistoryActivity;
import com.app.dream.ui.casino_bet_history.CasinoBetHistoryActivity;
import com.app.dream.ui.change_password.cp_two.ChangePasswordActivity;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The auth-error branch (code 444) of the presenters behind the drawer's account screens: when the
 * backend no longer accepts the session, each screen shows the session alert, whose only button
 * sends the user to a fresh login.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEndedOnAccountScreensTest {

    @Rule
    public final StandInRun run = new StandInRun();

    /** Logs in, lets the home screen's calls finish, ends the session, opens the drawer row. */
    private Activity openAfterSessionEnded(int row, Class<? extends Activity> screen) throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        // Home's own calls must be answered while the token is still accepted; forgetting it
        // sooner could bring up the alert on home instead of the screen under test.
        waitFor(() -> answered());
        run.backend.state().forgetTokens();
        return run.fromDrawer(home, row, screen);
    }

    private static void sessionAlertLeadsToLogin(Activity screen) throws Exception {
        // Requiring tv_no_button tells the session alert apart from any other dialog that is
        // latest at that moment.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_button) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.session_expires_message), text(dialog.findViewById(R.id.tv_alert_description)));
        dialog.findViewById(R.id.tv_no_button).performClick();
        // getNextStartedActivity also takes the intent off the shadow's queue.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops the existing task, so back cannot return to the screens
        // of the ended session.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void accountStatement() throws Exception {
        sessionAlertLeadsToLogin(openAfterSessionEnded(R.id.rlAccountStatement, AccountStatementActivity.class));
    }

    @Test
    public void betHistory() throws Exception {
        sessionAlertLeadsToLogin(openAfterSessionEnded(R.id.rlBetHistory, BetHistoryActivity.class));
    }

    @Test
    public void casinoBetHistory() throws Exception {
        sessionAlertLeadsToLogin(openAfterSessionEnded(R.id.rlCasinoBetHstory, CasinoBetHistoryActivity.class));
    }

    @Test
    public void passwordChange() throws Exception {
        // The password screen only calls the backend on submit, so unlike the others it shows no
        // alert on opening.
        Activity screen = openAfterSessionEnded(R.id.rlChangePassTwo, ChangePasswordActivity.class);
        ((EditText) screen.findViewById(R.id.edt_old_password)).setText("Demo@123");
        ((EditText) screen.findViewById(R.id.edt_new_password)).setText("Fresh@789");
        ((EditText) screen.findViewById(R.id.edt_conf_password)).setText("Fresh@789");
        // New and confirmed passwords match, so the request goes out and meets the auth error.
        screen.findViewById(R.id.tvChangePassword).performClick();
        sessionAlertLeadsToLogin(screen);
    }
}
