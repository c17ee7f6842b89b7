package com.app.dream.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.app.dream.ui.login.LoginActivity;
import com.app.dream.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app starts as Android starts it: MyApplication from the manifest, then the manifest's
 * launcher activity, which reaches its presenter through the component and asks the backend its
 * first questions.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  /**
   * JUnit makes a new instance for each test, so each test gets a fresh server.
   */
  private final MockWebServer server = new MockWebServer();

  @After
  public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test
  public void launcherAsksTheBackendItsFirstQuestions() throws Exception {
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        // Every path gets the same body; status 1 is all the three first calls need.
        return new MockResponse().setBody("{\"status\":1}");
      }
    });
    server.start();
    // Set before the activity is built, so its first calls go to this server.
    Constant.BASE_URL = server.url("/api/").toString();

    Application application = RuntimeEnvironment.getApplication();
    assertTrue(application instanceof MyApplication);
    Intent launch = application.getPackageManager()
        .getLaunchIntentForPackage(application.getPackageName());
    assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

    Activity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    // The calls go out on okhttp's threads, so each takeRequest waits up to ten seconds.
    shadowOf(Looper.getMainLooper()).idle();

    // The update check, the site mode and the captcha go out together; the update check is the
    // first the screen asks.
    List<String> paths = new ArrayList<>();
    // Exactly three requests are taken; they may arrive in any order, so they are compared as a
    // set.
    for (int i = 0; i < 3; i++) {
      RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
      assertNotNull("no request reached the backend", request);
      // Drops the query string, so "/api/get-captcha?x=1" becomes "/api/get-captcha".
      paths.add(request.getPath().replaceAll("\\?.*", ""));
    }
    assertTrue(paths.toString(), paths.containsAll(
        Arrays.asList("/api/android-version", "/api/site-mode", "/api/get-captcha")));
    assertNotNull(activity);
  }
}
