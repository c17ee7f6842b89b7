/*
 * Builds a real Retrofit client with the Gson converter against a MockWebServer, enqueues one
 * canned body per test, calls getSportsList synchronously through execute, and checks the parsed
 * SportListModel and, in the success case, the headers the call sent.
 */
package com.app.dream.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.dream.ui.home.sports_list.sports_tabs.SportListDataModel;
import com.app.dream.ui.home.sports_list.sports_tabs.SportListModel;
import com.app.dream.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The dashboard menu reply, parsed by Retrofit's Gson converter into the app's models: status 1
 * carries the nested menu lists, and an auth error is told by the boxed code alone.
 */
public class ResponseParsingTest {

  /**
   * JUnit makes a new instance per test, so each test gets its own server and queue.
   */
  private final MockWebServer server = new MockWebServer();
  private ApiService apiService;

  @Before
  public void setUp() throws Exception {
    server.start();
    // The base URL ends in a slash, which Retrofit requires; the interface's relative paths
    // resolve under "/api/".
    apiService = new Retrofit.Builder()
        .baseUrl(server.url("/api/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService.class);
  }

  @After
  public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test
  public void successCarriesNestedListsAndLeavesTheAbsentCodeNull() throws Exception {
    // The second sport omits is_new, so only the first one's value is checked.
    server.enqueue(new MockResponse().setBody("{\"status\":1,\"data\":[{\"menu_name\":\"Sports\","
        + "\"menu_slug\":\"sports\",\"sport_list\":[{\"sport_id\":\"4\",\"sport_name\":\"Cricket\","
        + "\"is_new\":1},{\"sport_id\":\"1\",\"sport_name\":\"Football\"}]}]}"));

    // The first argument lands in the Authorization header and the second in the hash header, as
    // asserted below.
    SportListModel model = apiService.getSportsList("Bearer t", "h", "k").execute().body();

    assertEquals(1, model.getStatus());
    // No "code" key in the body, so the boxed code stays null instead of becoming 0.
    assertNull(model.getCode());
    List<SportListDataModel> menus = model.getData();
    assertEquals("sports", menus.get(0).getMenu_slug());
    assertEquals("Football", menus.get(0).getSport_list().get(1).getSport_name());
    assertEquals(1, menus.get(0).getSport_list().get(0).getIs_new());
    // execute has already returned, so the request is recorded and takeRequest does not block.
    RecordedRequest request = server.takeRequest();
    assertEquals("Bearer t", request.getHeader("Authorization"));
    assertEquals("h", request.getHeader("hash"));
  }

  @Test
  public void authErrorIsToldByTheCode() throws Exception {
    server.enqueue(new MockResponse().setBody("{\"status\":0,\"code\":444}"));

    SportListModel model = apiService.getSportsList("Bearer old", "h", "k").execute().body();

    assertEquals(0, model.getStatus());
    // The body's 444 must equal AUTH_ERROR_CODE; getCode is boxed, hence intValue.
    assertEquals(Constant.AUTH_ERROR_CODE, model.getCode().intValue());
    // An absent "data" key gives null, not an empty list.
    assertNull(model.getData());
  }
}
