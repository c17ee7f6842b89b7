/*
 * Runs the cricket casino detail screen by sending authenticated requests through three injected
 * service clients and passing each parsed result to the attached view. Every request builds a
 * "Bearer" header from the token and pairs a freshly generated tnp value with a hash derived from
 * it. The tnp value goes either as a call argument or as a property in the JSON body. attachView
 * has to run first, because the response callbacks call the view without a null check.
 * getLotteryData re-runs itself every ten seconds through jackpotListHandler while polling is
 * allowed, a successful bet forces an extra refresh, and clearHandlerCalls cancels any pending
 * refresh.
 */
package com.app.dream.ui.inplay_details.cric_casino;

import android.os.Handler;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.inplay_details.RequestTokenModel.RequestTokenModel;
import com.app.dream.ui.inplay_details.cric_casino.models.LotteryDetailModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.book_cal_model.NewBookModel;
import com.app.dream.ui.inplay_details.detail_bets_model.DetailOtherAllModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CricCasinoDetailsPresenter implements CricCasinoDetailsMvp.Presenter {
    private CricCasinoDetailsMvp.View view;
    /**
     * Holds the single pending lottery refresh Runnable; built with the no-argument Handler
     * constructor, so it posts to the Looper of the thread that creates the presenter.
     */
    Handler jackpotListHandler = new Handler();
    /**
     * Nothing in this class posts to this handler; it is only emptied in clearHandlerCalls.
     */
    Handler getOddsHandler = new Handler();
    private ApiService apiService;
    /**
     * Used only by getBalanceCommData; casino data and the balance/bet list go through apiService,
     * while bets, books and request tokens go through apiServiceTwo.
     */
    private ApiService apiService2;
    ApiServiceTwo apiServiceTwo;

    /**
     * The view is not set here, so attachView must follow before any request method is called.
     */
    public CricCasinoDetailsPresenter(ApiService mApiService, ApiService apiService2, ApiServiceTwo mApiServiceTwo) {
        apiService = mApiService;
        this.apiService2 = apiService2;
        apiServiceTwo = mApiServiceTwo;
    }

    @Override
    public void attachView(CricCasinoDetailsMvp.View view) {
        // Stored without clearing, so callbacks still in flight after the screen goes away keep
        // calling this view.
        this.view = view;
    }

    /**
     * Forwards a bet cancel message to the view.
     *
     * @param message
     */
    @Override
    public void betCancelMessage(String message) {
        view.betCancelMessage(message);
    }

    /**
     * This is used for  clear the HandlerCalls.
     */
    @Override
    public void clearHandlerCalls() {
        // Passing null to removeCallbacksAndMessages drops every queued Runnable and message,
        // which stops the ten-second lottery polling until getLotteryData is called again.
        if (jackpotListHandler != null) {
            jackpotListHandler.removeCallbacksAndMessages(null);
        }
        if (getOddsHandler != null) {
            getOddsHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * This is used place bet api
     */
    @Override
    public void placeBet(String token, String event_slug, JsonObject outboundJsonObject) {
        // The progress indicator is hidden in both callbacks, including when the body is null and
        // nothing else is shown.
        view.showProgressBets();
        String auth = "Bearer " + token;
        // A new tnp is generated per request and the hash header is derived from that same value,
        // so the two always travel together.
        String tnp = AppUtilsComman.getRandomKey();
        String app_hash_index = AppUtilsComman.getHashKey(tnp);
        // Mutates the caller's JsonObject, so reusing the same object for a second bet overwrites
        // its tnp.
        outboundJsonObject.addProperty("tnp", tnp);

        apiServiceTwo.placeBet(auth, app_hash_index, outboundJsonObject).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {
                view.hideProgressBets();
                // body() is null for non-2xx responses; in that case the user only sees the
                // spinner disappear.
                PlacebetModel response_data = response.body();
                if (response_data != null) {
                    // Success needs both status 1 and a success block, because the new balance is
                    // read from that block.
                    if (response_data.getStatus() == 1 && response_data.getSuccess() != null) {
                        view.betSuccessMessage(response_data.getMessage(), response_data.getSuccess().getBalance());
                        view.playSoundVibrate();
                        // Refreshes lottery data at once using the view's current event id,
                        // instead of waiting for the next ten-second poll.
                        getLotteryData(token, view.getEventID(), false, false);
                    } else if (response_data.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else {
                        // A rejected bet still reports a balance when the server sends one,
                        // otherwise only the message.
                        if (response_data.getSuccess() != null) {
                            view.betCancelMessage(response_data.getMessage(), response_data.getSuccess().getBalance());
                        } else {
                            view.betCancelMessage(response_data.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable t) {
                // On a network failure the error is logged and the user is shown a message.
                view.hideProgressBets();
                view.showErrorMessage("An error occured when communicating with the server.");
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This is used for get lottery data.
     */
    @Override
    public void getLotteryData(String token, String event_id, boolean isRefresh, boolean isSecondTime) {
        try {
            // Constant.SHOW_PROGRESS is a global one-shot flag: the first call clears it and shows
            // the spinner, and later polls stay silent until other code sets it back to true.
            if (Constant.SHOW_PROGRESS) {
                Constant.SHOW_PROGRESS = false;
                view.showProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String auth = "Bearer " + token;
        String tnp = AppUtilsComman.getRandomKey();
        String app_hash_index = AppUtilsComman.getHashKey(tnp);
        // The isRefresh and isSecondTime arguments are not read in this method; placeBet and the
        // poller call it the same way.
        apiService.getCasinoData(auth, app_hash_index, event_id, tnp).enqueue(new Callback<LotteryDetailModel>() {
            @Override
            public void onResponse(Call<LotteryDetailModel> call, Response<LotteryDetailModel> response) {
                view.hideProgress();
                LotteryDetailModel responce_model = response.body();
                if (responce_model != null) {

                    // The updated time is forwarded whatever the status, before the status is
                    // checked.
                    if (responce_model.getUpdatedOn() != null)
                        view.responseUpdatedTime(responce_model.getUpdatedOn());

                    // With status 1 the view always gets one call, either the data with an empty
                    // message or null with the server message, so it can show an empty state.
                    if (responce_model.getStatus() == 1) {
                        if (responce_model.getData() != null) {
                            view.responseLotteryData(responce_model.getData(), "");
                        } else {
                            view.responseLotteryData(null, responce_model.getMessage());
                        }
                    } else {
                        if (responce_model.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        }
                    }
                }
                // Runs after every HTTP response, even a null body or an auth error, so polling
                // continues; onFailure does not call it, so a network failure ends polling.
                getLotteryDataNext(token, event_id);
            }

            @Override
            public void onFailure(Call<LotteryDetailModel> call, Throwable t) {
                // No next poll is scheduled here, so after a network failure data updates stop
                // until getLotteryData is called again.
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
     * Schedules the next lottery data fetch after 10 seconds.
     */
    private void getLotteryDataNext(String token, String event_id) {
        // clearGC is called on every poll cycle before the reschedule decision.
        if (view != null) {
            view.clearGC();
        }
        // Polling continues only while the view is attached, reports the screen on, and the global
        // Constant.CONTINUE_API flag is set.
        if (view != null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
            // Clearing first keeps at most one refresh queued, even when placeBet's extra fetch
            // and a regular poll finish close together.
            jackpotListHandler.removeCallbacksAndMessages(null);
            // The Runnable captures the same token and event id, so polling keeps using them until
            // getLotteryData is called with new ones.
            jackpotListHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLotteryData(token, event_id, false, true);
                }
            }, 10000);
        }
    }

    /**
     * This is Used For Get Balance Comm list
     */
    @Override
    public void getBalanceCommData(String token) {
        String auth = "Bearer " + token;
        String tnp = AppUtilsComman.getRandomKey();
        String app_hash_index = AppUtilsComman.getHashKey(tnp);
        // Unlike the other requests, tnp goes only in a fresh JSON body here, not in a
        // caller-supplied object or call argument.
        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", tnp);
        apiService2.getBalanceComm(auth, app_hash_index, tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel responce_data = response.body();
                if (responce_data != null) {
                    if (responce_data.getStatus() == 1) {
                        if (responce_data.getData() != null) {
                            // Only a status 1 response with data updates the view; other responses
                            // and failures leave it unchanged, and no progress indicator is used.
                            view.responseBalanceComm(responce_data.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This is used for get getBalanceAndBetList data.
     * This is used for update the balances api data
     */
    @Override
    public void getBalanceAndBetList(String token, String event_id) {
        // Shows the spinner on every call, unlike getLotteryData, which shows it only while
        // Constant.SHOW_PROGRESS is set.
        view.showProgress();
        String auth = "Bearer " + token;
        String tnp = AppUtilsComman.getRandomKey();
        String app_hash_index = AppUtilsComman.getHashKey(tnp);
        apiService.balanceAndBetListBinary(auth, app_hash_index, event_id, tnp).enqueue(new Callback<DetailOtherAllModel>() {
            @Override
            public void onResponse(Call<DetailOtherAllModel> call, Response<DetailOtherAllModel> response) {
                view.hideProgress();
                DetailOtherAllModel mDetailOtherAllModel = response.body();
                // Any status other than 1, including an auth error, only hides the spinner.
                if (mDetailOtherAllModel != null && mDetailOtherAllModel.getStatus() == 1) {
                    view.responseDetailOtherList(mDetailOtherAllModel.getData());
                }
            }

            @Override
            public void onFailure(Call<DetailOtherAllModel> call, Throwable t) {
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
     * This is used for get Book Data api Call
     */
    @Override
    public void getBookDataAPI(String token, JsonObject mdataObb, String mType) {
        view.showProgress();
        String auth = "Bearer " + token;
        String tnp = AppUtilsComman.getRandomKey();
        String app_hash_index = AppUtilsComman.getHashKey(tnp);
        // tnp is added to the caller's object; CricCasinoAdapter builds a new JsonObject for each
        // click, so nothing is reused.
        mdataObb.addProperty("tnp", tnp);
        apiServiceTwo.bookAPIALL(auth, app_hash_index, mdataObb).enqueue(new Callback<NewBookModel>() {
            @Override
            public void onResponse(Call<NewBookModel> call, Response<NewBookModel> response) {
                view.hideProgress();
                NewBookModel responce_data = response.body();
                if (responce_data != null) {
                    if (responce_data.getStatus() == 1) {
                        if (responce_data.getData() != null) {
                            // mType is passed back unchanged so the view knows which book list it
                            // got; the adapter sends "casino".
                            view.responseNewBook(responce_data.getData().getBetList(), mType);
                        } else {
                            // Status 1 with no data is shown as "No Data Found!", unlike
                            // getLotteryData, which passes the server message.
                            view.showErrorMessage("No Data Found!");
                        }
                    } else {
                        if (responce_data.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<NewBookModel> call, Throwable t) {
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
     * This is used for get Request Token api Call
     */
    @Override
    public void getRequestToken(String token) {
        String auth = "Bearer " + token;
        String tnp = AppUtilsComman.getRandomKey();
        String app_hash_index = AppUtilsComman.getHashKey(tnp);
        // No progress indicator is shown for this call, and a failure only prints a stack trace.
        apiServiceTwo.getRequestToken(auth, app_hash_index, tnp).enqueue(new Callback<RequestTokenModel>() {
            @Override
            public void onResponse(Call<RequestTokenModel> call, Response<RequestTokenModel> response) {
                RequestTokenModel responce_data = response.body();
                if (responce_data != null) {
                    if (responce_data.getStatus() == 1) {
                        // Only status 1 forwards the token; auth errors are not sent to
                        // invalidToken here.
                        view.responseRequestToken(responce_data.getToken());
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestTokenModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
