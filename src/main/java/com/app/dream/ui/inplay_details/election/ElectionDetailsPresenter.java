/*
 * Drives an election event's detail screen by turning view requests into asynchronous Retrofit
 * calls and handing each parsed body back to the attached view. Six injected service interfaces
 * split the endpoints between them: election details and bet lists, balance and commission, live
 * odds, bets and books, TV links, and the client IP. Two Handlers keep repeating polls alive. One
 * refetches the election details, and the other refetches odds for whatever market ids the view
 * reports at that moment; both are gated on the view's screen flag and Constant.CONTINUE_API.
 * attachView must run before any request, since the callbacks use the view without a null check,
 * and clearHandlerCalls drops the queued polls.
 */
package com.app.dream.ui.inplay_details.election;

import android.os.Handler;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTV;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.inplay_details.RequestTokenModel.RequestTokenModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.book_cal_model.NewBookModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.PLMOModel;
import com.app.dream.ui.inplay_details.detail_bets_model.DetailOtherAllModel;
import com.app.dream.ui.inplay_details.election.election_model.ElectionModel;
import com.app.dream.ui.inplay_details.election.election_odds_model.ElectionDetailOddsModel;
import com.app.dream.ui.inplay_details.tv_model.IpModel;
import com.app.dream.ui.inplay_details.tv_model.TVListModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most signed requests follow one pattern. A fresh key from AppUtilsComman.getRandomKey travels in
 * the body or as a parameter, the value getHashKey derives from it goes in the hash argument, and
 * the user token gets a "Bearer " prefix. A status of 1 counts as success, and where it is
 * checked, a code equal to Constant.AUTH_ERROR_CODE is reported through view.invalidToken.
 */
public class ElectionDetailsPresenter
        implements ElectionDetailsMvp.Presenter {
    /**
     * Set only by attachView. Every callback dereferences it, while only the two polling methods
     * check it for null before rescheduling.
     */
    private ElectionDetailsMvp.View view;
    private ApiService apiService;
    private ApiService apiService2;
    private ApiServiceOdds apiService3;
    /**
     * Holds the market ids last read from the view; each odds tick replaces it with
     * view.getMarketList() rather than adding to it.
     */
    List<String> mListMarketIdsArrItem = new ArrayList();
    /**
     * Both Handlers are created with no Looper argument, so they bind to the thread that builds
     * the presenter, which must have a Looper, typically the main thread. This one queues the
     * election detail refreshes.
     */
    Handler jackpotListHandler = new Handler();
    /**
     * Queues the odds refreshes, kept apart from the detail loop so clearHandlerCalls can drop
     * both.
     */
    Handler getOddsHandler = new Handler();
    ApiServiceTwo apiServiceTwo;
    ApiServiceTV apiServiceTV;
    ApiServiceIP apiServiceIP;

    /**
     * apiService serves the election details and the balance-and-bet list, and apiService2 the
     * balance and commission. apiService3 serves the odds, and apiServiceTwo bets, profit and
     * loss, books and the request token. apiServiceTV serves the TV link and apiServiceIP the IP
     * lookup.
     */
    public ElectionDetailsPresenter(ApiService apiService, ApiService apiService2, ApiServiceOdds apiService3, ApiServiceTwo apiServiceTwo, ApiServiceTV apiServiceTV, ApiServiceIP apiServiceIP) {
        this.apiService = apiService;
        this.apiService2 = apiService2;
        this.apiService3 = apiService3;
        this.apiServiceTwo = apiServiceTwo;
        this.apiServiceTV = apiServiceTV;
        this.apiServiceIP = apiServiceIP;
    }

    /**
     * The field is replaced, not stacked, so a later call sends every pending callback to the new
     * view, because callbacks read the field only when they run.
     */
    @Override
    public void attachView(ElectionDetailsMvp.View view) {
        this.view = view;
    }

    /**
     * Forwards a cancel message straight to the view with no network call.
     */
    @Override
    public void betCancelMessage(String s) {
        view.betCancelMessage(s);
    }

    /**
     * Passing null to removeCallbacksAndMessages removes every pending post on each Handler, which
     * stops both polls. A request already in flight is not cancelled. If its response arrives
     * later while a view is attached, its screen flag is on and Constant.CONTINUE_API is true, the
     * poll is scheduled again.
     */
    @Override
    public void clearHandlerCalls() {
        if (jackpotListHandler != null) {
            jackpotListHandler.removeCallbacksAndMessages(null);
        }
        if (getOddsHandler != null) {
            getOddsHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Sends a bet and, on success, shows the new balance, plays the sound and vibration, and asks
     * the view to refresh its book list.
     */
    @Override
    public void placeBet(String strToken, String strID, JsonObject jObj) {
        view.showProgressBets();
        // For a token abc the value sent becomes "Bearer abc".
        String strTokenNew = "Bearer " + strToken;
        String strSendDataKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strSendDataKey);
        // addProperty writes into the caller's JsonObject and replaces any earlier "tnp", so the
        // caller's object is changed by this call.
        jObj.addProperty("tnp", strSendDataKey);
        apiServiceTwo.placeBet(strTokenNew, strHashKey, jObj).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {
                view.hideProgressBets();
                PlacebetModel model = response.body();
                // A response with no body, as Retrofit gives for a non-2xx reply, hides the
                // progress but shows nothing else.
                if (model != null) {
                    // Success needs both status 1 and a success block, because the balance shown
                    // comes from getSuccess(). Status 1 without a success block falls through to
                    // the checks below.
                    if (model.getStatus() == 1 && model.getSuccess() != null) {
                        view.betSuccessMessage(model.getMessage(), model.getSuccess().getBalance());
                        view.playSoundVibrate();
                        view.updateBookList();
                    } else if (model.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else {
                        // A rejected bet still carries a balance when the server sends a success
                        // block, so the view can update it alongside the message; otherwise only
                        // the message is shown.
                        if (model.getSuccess() != null) {
                            view.betCancelMessage(model.getMessage(), model.getSuccess().getBalance());
                        } else {
                            view.betCancelMessage(model.getMessage());
                        }
                    }
                }
            }

            // On a network failure the view hides its progress and shows an error message, and
            // the stack trace is printed.
            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable throwable) {
                view.hideProgressBets();
                view.showErrorMessage("Could not reach the server. Please check your bets before trying again.");
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the same request as placeBet and differs only on success. It builds a body holding
     * just the view's event id and calls profitLossBookmaker, so the bookmaker profit and loss is
     * refreshed rather than the book list.
     */
    @Override
    public void placeBetMatchOdd(String strToken, String strID, JsonObject jObj) {
        view.showProgressBets();
        String strTokenNew = "Bearer " + strToken;
        String strSendDataKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strSendDataKey);
        jObj.addProperty("tnp", strSendDataKey);
        apiServiceTwo.placeBet(strTokenNew, strHashKey, jObj).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {
                view.hideProgressBets();
                PlacebetModel model = response.body();
                if (model != null) {
                    if (model.getStatus() == 1 && model.getSuccess() != null) {
                        view.betSuccessMessage(model.getMessage(), model.getSuccess().getBalance());
                        view.playSoundVibrate();
                        JsonObject mobb = new JsonObject();
                        mobb.addProperty("event_id", view.getEventID());
                        // Passes the raw token, since profitLossBookmaker adds its own "Bearer "
                        // prefix; passing strTokenNew would prefix it twice.
                        profitLossBookmaker(strToken, mobb);
                    } else if (model.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else {
                        if (model.getSuccess() != null) {
                            view.betCancelMessage(model.getMessage(), model.getSuccess().getBalance());
                        } else {
                            view.betCancelMessage(model.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable throwable) {
                view.hideProgressBets();
                view.showErrorMessage("Could not reach the server. Please check your bets before trying again.");
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the election details for strID. When isRepeat is true, it schedules the next fetch
     * as soon as a response or a non-cancelled failure arrives, before the body is read, so an
     * empty or error body does not end the polling. Each scheduled call passes isRepeat true
     * again, which keeps the loop going.
     */
    @Override
    public void getElectionDetailsData(String strToken, String strID, boolean isProgress, boolean isRepeat) {
        try {
            // Constant.SHOW_PROGRESS is shared static state: the first call that finds it true
            // clears it and shows the spinner, so later polls stay silent until it is set true
            // again.
            if (Constant.SHOW_PROGRESS) {
                Constant.SHOW_PROGRESS = false;
                view.showProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String strTokenNew = "Bearer " + strToken;
        String strSendDataKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strSendDataKey);
        apiService.getElectionDetailsList(strTokenNew, strHashKey, strID, strSendDataKey).enqueue(new Callback<ElectionModel>() {
            @Override
            public void onResponse(Call<ElectionModel> call, Response<ElectionModel> response) {
                view.hideProgress();
                if (isRepeat) {
                    getElectionDetailsDataNext(strToken, strID);
                }
                ElectionModel commonModel = response.body();
                if (commonModel != null) {
                    // The update time is forwarded before the status is checked, so it reaches the
                    // view even when the rest of the response is rejected.
                    if (commonModel.getUpdatedOn() != null) {
                        view.responseUpdatedTime(commonModel.getUpdatedOn());
                    }
                    if (commonModel.getStatus().intValue() == 1) {
                        if (commonModel.getData() != null) {
                            // With data present the message argument is empty; a null data list is
                            // sent together with the server's message instead.
                            view.responseElectionDetailsData(commonModel.getData(), "");
                        } else {
                            view.responseElectionDetailsData(null, commonModel.getMessage());
                        }
                    } else if (commonModel.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else if (commonModel.getMessage() != null) {
                        view.showErrorMessage(commonModel.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ElectionModel> call, Throwable throwable) {
                view.hideProgress();
                try {
                    // A cancelled call is not rescheduled; any other failure keeps the loop
                    // running when isRepeat is true.
                    if (call != null && !call.isCanceled() && isRepeat) {
                        getElectionDetailsDataNext(strToken, strID);
                    }
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the next detail fetch after Constant.DETAIL_DATA_INTERVAL, but only while a view is
     * attached, its screen flag is on and Constant.CONTINUE_API is true. If any check fails, the
     * loop stops until getElectionDetailsData is called with isRepeat true again.
     */
    private void getElectionDetailsDataNext(String strToken, String strID) {
        if (view != null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
            view.clearGC();
            jackpotListHandler.postDelayed(() -> getElectionDetailsData(strToken, strID, false, true), Constant.DETAIL_DATA_INTERVAL);
        }
    }

    /**
     * Requests odds for the given market ids using only the bearer token, with no random key or
     * hash. Every response schedules the next tick first, whatever its status. A status other than
     * 1, or no body, leaves the view's odds untouched, while status 1 with no data sends null.
     */
    @Override
    public void getDetailsOddsData(String strToken, List<String> jsonArray) {
        String strTokenNew = "Bearer " + strToken;
        apiService3.getElectionDetailsOdds(strTokenNew, jsonArray).enqueue(new Callback<ElectionDetailOddsModel>() {
            @Override
            public void onResponse(Call<ElectionDetailOddsModel> call, Response<ElectionDetailOddsModel> response) {
                getElectionDetailsOddsDataNext(strToken);
                ElectionDetailOddsModel detailsOddsDataModel = response.body();
                if (detailsOddsDataModel != null && detailsOddsDataModel.getStatus().intValue() == 1) {
                    if (detailsOddsDataModel.getData() != null) {
                        view.responseDetailsOddsData(detailsOddsDataModel.getData().getItems());
                    } else {
                        view.responseDetailsOddsData(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ElectionDetailOddsModel> call, Throwable throwable) {
                try {
                    if (call != null && !call.isCanceled()) {
                        getElectionDetailsOddsDataNext(strToken);
                    }
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Waits Constant.ODD_INTERVAL and then reads the market ids the view holds at that moment, so
     * markets added or removed in between are picked up.
     */
    @Override
    public void getElectionDetailsOddsDataNext(String strToken) {
        if (view != null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
            getOddsHandler.postDelayed(() -> {
                mListMarketIdsArrItem = view.getMarketList();
                // With an empty list no request is made and the method checks again after another
                // interval; for example, while the view keeps returning an empty list the loop
                // ticks every ODD_INTERVAL with no network call until at least one id appears.
                if (!mListMarketIdsArrItem.isEmpty()) {
                    getDetailsOddsData(strToken, mListMarketIdsArrItem);
                } else {
                    getElectionDetailsOddsDataNext(strToken);
                }
            }, Constant.ODD_INTERVAL);
        }
    }

    /**
     * Requests the balance and commission. Only a status 1 response with data reaches the view,
     * and a failure only prints a stack trace.
     */
    @Override
    public void getBalanceCommData(String strToken) {
        String strTokenNew = "Bearer " + strToken;
        String strSendDataKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strSendDataKey);
        // The key travels inside a new JSON body here, since the call takes only the token, the
        // hash and this object.
        JsonObject objTNP = new JsonObject();
        objTNP.addProperty("tnp", strSendDataKey);
        apiService2.getBalanceComm(strTokenNew, strHashKey, objTNP).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel model = response.body();
                if (model != null && model.getStatus() == 1) {
                    if (model.getData() != null) {
                        view.responseBalanceComm(model.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable throwable) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the balance and bet list for strToID. isRepeat false shows a spinner and hides it
     * around the call, while true skips the spinner. The flag is passed on to
     * responseDetailOtherList so the view can tell the two cases apart. Status 1 data is forwarded
     * even when it is null.
     */
    @Override
    public void getBalanceAndBetList(String strToken, String strToID, boolean isRepeat) {
        if (!isRepeat) {
            view.showProgress();
        }
        String strTokenNew = "Bearer " + strToken;
        String strSendDataKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strSendDataKey);
        apiService.balanceAndBetListBinary(strTokenNew, strHashKey, strToID, strSendDataKey).enqueue(new Callback<DetailOtherAllModel>() {
            @Override
            public void onResponse(Call<DetailOtherAllModel> call, Response<DetailOtherAllModel> response) {
                if (!isRepeat) {
                    view.hideProgress();
                }
                DetailOtherAllModel model = response.body();
                if (model != null && model.getStatus() == 1) {
                    view.responseDetailOtherList(model.getData(), isRepeat);
                }
            }

            @Override
            public void onFailure(Call<DetailOtherAllModel> call, Throwable throwable) {
                if (!isRepeat) {
                    view.hideProgress();
                }
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Refreshes the bookmaker profit and loss for the event in mdataObb, adding "tnp" to that
     * object. Status 1 with data goes to responsePLBM, status 1 without data is ignored, and an
     * auth error code triggers invalidToken. Other statuses and failures put nothing on screen.
     */
    @Override
    public void profitLossBookmaker(String strToken, JsonObject mdataObb) {
        String strTokenNew = "Bearer " + strToken;
        String strSendDataKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strSendDataKey);
        mdataObb.addProperty("tnp", strSendDataKey);
        apiServiceTwo.profitLossMobm(strTokenNew, strHashKey, mdataObb).enqueue(new Callback<PLMOModel>() {
            @Override
            public void onResponse(Call<PLMOModel> call, Response<PLMOModel> response) {
                PLMOModel model = response.body();
                if (model != null) {
                    if (model.getStatus() == 1) {
                        if (model.getData() != null) {
                            view.responsePLBM(model.getData());
                        }
                    } else if (model.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }
            }

            @Override
            public void onFailure(Call<PLMOModel> call, Throwable throwable) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a spinner, posts mdataObb with an added "tnp" to the book endpoint, and hands the bet
     * list to the view together with mType. mType is not sent to the server, so the caller's label
     * comes back with the result.
     */
    @Override
    public void getBookDataAPI(String strToken, JsonObject mdataObb, String mType) {
        view.showProgress();
        String strTokenNew = "Bearer " + strToken;
        String strSendDataKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strSendDataKey);
        mdataObb.addProperty("tnp", strSendDataKey);
        apiServiceTwo.bookAPIALL(strTokenNew, strHashKey, mdataObb).enqueue(new Callback<NewBookModel>() {
            @Override
            public void onResponse(Call<NewBookModel> call, Response<NewBookModel> response) {
                view.hideProgress();
                NewBookModel newBookModel = response.body();
                if (newBookModel != null) {
                    if (newBookModel.getStatus() == 1) {
                        if (newBookModel.getData() != null) {
                            view.responseNewBook(newBookModel.getData().getBetList(), mType);
                        } else {
                            // Status 1 without data shows this message; other non-auth statuses
                            // hide the spinner without any message.
                            view.showErrorMessage("No Data Found!");
                        }
                    } else if (newBookModel.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }
            }

            @Override
            public void onFailure(Call<NewBookModel> call, Throwable throwable) {
                view.hideProgress();
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches a request token, passing the key as a parameter rather than in a body. Only a status
     * 1 response reaches the view; anything else, including a failure, is dropped.
     */
    @Override
    public void getRequestToken(String strToken) {
        String strTokenNew = "Bearer " + strToken;
        String strSendDataKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strSendDataKey);
        apiServiceTwo.getRequestToken(strTokenNew, strHashKey, strSendDataKey).enqueue(new Callback<RequestTokenModel>() {
            @Override
            public void onResponse(Call<RequestTokenModel> call, Response<RequestTokenModel> response) {
                RequestTokenModel requestTokenModel = response.body();
                if (requestTokenModel != null && requestTokenModel.getStatus() == 1) {
                    view.responseRequestToken(requestTokenModel.getToken());
                }
            }

            @Override
            public void onFailure(Call<RequestTokenModel> call, Throwable throwable) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests a TV link for mChannel, sending the channel, the caller's IPv4 address mIp and the
     * key in one body, with Constant.ORIGIN_ALL_COM passed in two argument positions.
     */
    @Override
    public void getTVList(String token, String mIp, String mChannel) {
        String strTokenNew = "Bearer " + token;
        String strSendDataKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strSendDataKey);
        JsonObject objData = new JsonObject();
        objData.addProperty("channel", mChannel);
        objData.addProperty("ipv4", mIp);
        objData.addProperty("tnp", strSendDataKey);
        apiServiceTV.getTVLink(strTokenNew, strHashKey, Constant.ORIGIN_ALL_COM, Constant.ORIGIN_ALL_COM, objData).enqueue(new Callback<TVListModel>() {
            @Override
            public void onResponse(Call<TVListModel> call, Response<TVListModel> response) {
                TVListModel tvListModel = response.body();
                if (tvListModel != null && tvListModel.getStatus() == 1) {
                    view.responseTVList(tvListModel.getData());
                } else {
                    // Any response that is not status 1, including one with no body, gives the
                    // view null, while a network failure calls nothing on the view.
                    view.responseTVList(null);
                }
            }

            @Override
            public void onFailure(Call<TVListModel> call, Throwable throwable) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up the client IP with "json" as the first argument and Constant.ORIGIN_ALL_COM twice,
     * with no token or key. The ip of any non-null body goes to responseIp, and nothing reaches
     * the view on failure.
     */
    @Override
    public void getIp() {
        apiServiceIP.getIp("json", Constant.ORIGIN_ALL_COM, Constant.ORIGIN_ALL_COM).enqueue(new Callback<IpModel>() {
            @Override
            public void onResponse(Call<IpModel> call, Response<IpModel> response) {
                IpModel model = response.body();
                if (model != null) {
                    view.responseIp(model.getIp());
                }
            }

            @Override
            public void onFailure(Call<IpModel> call, Throwable throwable) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
