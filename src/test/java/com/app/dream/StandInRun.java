package com.app.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.dream.service.ApiModuleForName;
import com.app.dream.service.ApiModuleForNameTwo;
import com.app.dream.service.SocketManager;
import com.app.dream.standin.BackendStandIn;
import com.app.dream.standin.StandInDispatcher;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.login.LoginActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;

/**
 * A test rule that runs the app against the backend stand-in: it starts the stand-in and points
 * the app at it, starts screens as Android would, and runs the main looper, where the answers'
 * callbacks arrive, until a condition holds.
 */
public class StandInRun extends ExternalResource {

  public MockWebServer server;
  public StandInDispatcher backend;

  /**
   * The clock as the last test left it. App statics outlive a test, as in one app process, and the
   * bet slips' tap guards keep SystemClock times in statics; in one process the clock never goes
   * back, so each test starts its clock past the last one's.
   */
  private static long clock;

  @Override
  protected void before() throws Exception {
    if (clock > SystemClock.uptimeMillis()) {
      ShadowSystemClock.advanceBy(Duration.ofMillis(clock - SystemClock.uptimeMillis() + 1000));
    }
    server = BackendStandIn.start();
    BackendStandIn.pointAppAt(server);
    backend = BackendStandIn.dispatcher(server);
  }

  /** Turns the app's live socket off first, so that no test leaves one behind. */
  @Override
  protected void after() {
    clock = SystemClock.uptimeMillis();
    SocketManager socket = SocketManager.getInstance(null);
    socket.getSocket().off();
    socket.disconnect();
    socket.destroySocket();
    try {
      server.shutdown();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** The manifest's launcher activity, with the first answers (captcha) in. */
  public LoginActivity launch() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    Intent intent = application.getPackageManager()
        .getLaunchIntentForPackage(application.getPackageName());
    LoginActivity login = (LoginActivity) start(intent);
    waitFor(() -> backend.count("/api/get-captcha") > 0 && answered());
    return login;
  }

  public static void submit(LoginActivity login, String user, String password) {
    ((EditText) login.findViewById(R.id.edt_email_address)).setText(user);
    ((EditText) login.findViewById(R.id.edt_password)).setText(password);
    login.findViewById(R.id.tv_login).performClick();
  }

  /** Logs in on the launcher and starts the screen it opens, which must be the home screen. */
  public HomeActivity logIn(String user, String password) throws Exception {
    LoginActivity login = launch();
    submit(login, user, password);
    return (HomeActivity) next(login, HomeActivity.class);
  }

  /** Starts the screen that the given one asked for, which must be of the given class. */
  public Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
    waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(expected.getName(), next.getComponent().getClassName());
    return start(next);
  }

  /** Opens home's drawer and taps its row, which starts the given screen. */
  public <T extends Activity> T fromDrawer(HomeActivity home, int row, Class<T> screen) throws Exception {
    home.findViewById(R.id.llMenu).performClick();
    home.findViewById(row).performClick();
    return screen.cast(next(home, screen));
  }

  public static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  public static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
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

  /**
   * True once the app's calls are answered: none running or queued, and no answer still waiting on
   * the main looper (a call counts as ended once its answer is posted there).
   */
  public static boolean answered() {
    for (Dispatcher queue : new Dispatcher[] {ApiModuleForName.dispatcher, ApiModuleForNameTwo.dispatcher}) {
      if (queue.runningCallsCount() + queue.queuedCallsCount() > 0) {
        return false;
      }
    }
    return shadowOf(Looper.getMainLooper()).isIdle();
  }

  public static void idleFor(long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }
}
