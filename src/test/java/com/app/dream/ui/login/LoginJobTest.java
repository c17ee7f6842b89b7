package com.app.dream.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.app.dream.R;
import com.app.dream.standin.BackendStandIn;
import com.app.dream.standin.StandInDispatcher;
import com.app.dream.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The login jobs against the backend stand-in, from the manifest's launcher activity on: log in,
 * a wrong password, an empty user field, a session the backend dropped, logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private MockWebServer server;
    private StandInDispatcher backend;

    @Before
    public void setUp() throws Exception {
        server = BackendStandIn.start();
        BackendStandIn.pointAppAt(server);
        backend = BackendStandIn.dispatcher(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void rightPasswordLandsOnHomeWithBalanceAndExposure() throws Exception {
        HomeActivity home = logIn("demo1", "Demo@123");
        JsonObject balance = backend.state().balance("demo1");
        waitFor(() -> balance.get("balance").getAsString().equals(text(home, R.id.tvHeaderAmounts)));
        assertEquals(balance.get("balance").getAsString(), text(home, R.id.tvHeaderAmounts));
        assertEquals(balance.get("expose").getAsString(), text(home, R.id.tvExpose));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndANewCaptcha() throws Exception {
        LoginActivity login = launch();
        String firstCaptcha = login.strCaptcha;
        int captchas = backend.count("/api/get-captcha");
        submit(login, "demo1", "Wrong@123");
        waitFor(() -> login.findViewById(R.id.tvErrorLogin).getVisibility() == View.VISIBLE
                && backend.count("/api/get-captcha") > captchas && !login.strCaptcha.equals(firstCaptcha));
        assertEquals("Invalid username or password.", text(login, R.id.tvErrorLogin));
        assertNotEquals(firstCaptcha, login.strCaptcha);
    }

    @Test
    public void emptyUserShowsItsFieldErrorAndSendsNothing() throws Exception {
        LoginActivity login = launch();
        submit(login, "", "Demo@123");
        idleFor(500);
        assertEquals(View.VISIBLE, login.findViewById(R.id.tvErrorUser).getVisibility());
        assertEquals(login.getString(R.string.enter_email), text(login, R.id.tvErrorUser));
        assertEquals(0, backend.count("/api/login"));
    }

    @Test
    public void tokenTheBackendNoLongerAcceptsSendsTheUserBackToLogin() throws Exception {
        HomeActivity home = logIn("demo1", "Demo@123");
        backend.state().forgetTokens();
        home.getBalanceAPIHome();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_button) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.session_expires_message), text(dialog.findViewById(R.id.tv_alert_description)));
        dialog.findViewById(R.id.tv_no_button).performClick();
        assertStartedLogin(home);
    }

    @Test
    public void logoutFromTheDrawerReturnsToLogin() throws Exception {
        HomeActivity home = logIn("demo1", "Demo@123");
        home.findViewById(R.id.llMenu).performClick();
        home.findViewById(R.id.llLogout).performClick();
        idleFor(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_yes_button).performClick();
        assertStartedLogin(home);
    }

    /** The manifest's launcher activity, with the first answers (captcha) in. */
    private LoginActivity launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        LoginActivity login = (LoginActivity) activity;
        waitFor(() -> !login.strCaptcha.isEmpty());
        return login;
    }

    private static void submit(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.edt_email_address)).setText(user);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
    }

    /** Logs in on the launcher and starts the screen it opens, which must be the home screen. */
    private HomeActivity logIn(String user, String password) throws Exception {
        LoginActivity login = launch();
        submit(login, user, password);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    private static void assertStartedLogin(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /** Runs the main looper, where the answers' callbacks arrive, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
