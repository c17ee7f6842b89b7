/*
 * Sets Constant.BASE_URL to a MockWebServer before building ApiModuleForName, so the presenter's
 * Retrofit services call that local server. RecordingView stands in for the screen and records
 * results, progress, the thread that hideProgress runs on, and any invalidToken call. awaitAnswer
 * polls at most 200 times every 25 ms, about 5 seconds, and idles the main looper each round so
 * callbacks posted there run. Two answers are tested: a result list, and a status 0 body with code
 * 444.
 */
package com.app.dream.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.dream.service.ApiModuleForName;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.result.model.ResultData;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A presenter's request through ApiModuleForName's Retrofit: the answer reaches the view on the
 * main thread, parsed, and the auth-error code turns into invalidToken.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityPresenterTest {

  private final MockWebServer server = new MockWebServer();
  private final RecordingView view = new RecordingView();
  private ResultActivityPresenter presenter;

  @Before
  public void setUp() throws Exception {
    server.start();
    // The URL is set before the module builds its services, and each test gets its own server
    // started in this method.
    Constant.BASE_URL = server.url("/api/").toString();
    ApiModuleForName module = new ApiModuleForName();
    // The same module provides both service arguments of the presenter.
    presenter = new ResultActivityPresenter(module.provideApiService(), module.provideApiService());
    presenter.attachView(view);
  }

  @After
  public void tearDown() throws Exception {
    server.shutdown();
  }

  private void awaitAnswer() throws InterruptedException {
    // The loop stops as soon as hideProgress sets answered, or after 200 rounds.
    for (int i = 0; i < 200 && !view.answered; i++) {
      Thread.sleep(25);
      // Robolectric's main looper does not run posted tasks on its own, so without this idle the
      // view callbacks would never arrive.
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void resultsReachTheViewOnTheMainThread() throws Exception {
    server.enqueue(new MockResponse().setBody(
        "{\"status\":1,\"data\":[{\"eventId\":\"31\",\"description\":\"India v Australia\"}]}"));

    presenter.getResultData("tok", new JsonObject());
    awaitAnswer();

    // takeRequest waits up to 5 seconds for the request the presenter sent.
    RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
    assertEquals("Bearer tok", request.getHeader("Authorization"));
    // The presenter was given an empty JsonObject, yet the body sent carries a "tnp" key.
    assertTrue(request.getBody().readUtf8().contains("\"tnp\""));
    assertTrue(view.onMainThread);
    assertEquals("India v Australia", view.results.get(0).getDescription());
    // progressShown is false only if hideProgress ran after any showProgress.
    assertFalse(view.progressShown);
  }

  @Test
  public void authErrorCodeAsksForLoginAgain() throws Exception {
    server.enqueue(new MockResponse().setBody("{\"status\":0,\"code\":444}"));

    presenter.getResultData("expired", new JsonObject());
    awaitAnswer();

    assertTrue(view.invalidToken);
    // Code 444 reaches invalidToken, and no results are passed to the view.
    assertEquals(0, view.results.size());
  }

  private static class RecordingView implements ResultActivityMvp.View {
    final List<ResultData> results = new ArrayList<>();
    boolean answered;
    boolean onMainThread;
    boolean progressShown;
    boolean invalidToken;

    @Override
    public void responseResultData(List<ResultData> mResultModel) {
      results.addAll(mResultModel);
    }

    @Override
    public void showErrorMessage(String msg) {
    }

    @Override
    public void showProgress() {
      progressShown = true;
    }

    @Override
    public void hideProgress() {
      progressShown = false;
      // answered is set only here, so awaitAnswer ends on hideProgress in both the success and the
      // auth-error test.
      answered = true;
      // Comparing the current looper with the main one records whether the callback ran on the
      // main thread.
      onMainThread = Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void invalidToken() {
      invalidToken = true;
    }

    @Override
    public void responseBalanceComm(Data data) {
    }

    @Override
    public void setErrorMessage(String msg) {
    }
  }
}
