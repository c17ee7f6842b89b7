/*
 * Drives the big jackpot detail screen by making authenticated Retrofit calls and pushing the
 * results into the attached view. Every request carries a "Bearer" token, a fresh random key from
 * AppUtilsComman and that key's hash. Jackpot details can poll: each reply or failure schedules
 * the next fetch on a shared Handler, and clearHandlerCalls cancels the pending ones. attachView
 * must run before any other call, because most callbacks use the view without a null check.
 */
package com.app.dream.ui.inplay_details.bigjackpot;

import android.os.Handler;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.inplay_details.RequestTokenModel.RequestTokenModel;
import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.BigJackpotDetails;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BigJackpotDetailsPresenter implements BigJackpotDetailsMvp.Presenter{
    /**
     * Details go through apiService and balance through apiService2; bets and request tokens use
     * apiServiceTwo.
     */
    private ApiService apiService, apiService2;//apiService2 is for balance
    private ApiService apiService3;
    private BigJackpotDetailsMvp.View view;
    ApiServiceTwo apiServiceTwo;

    /**
     * It is built with the no-arg constructor, so it posts to the Looper of the thread that
     * creates the presenter. Every delayed refresh is queued here.
     */
    Handler jackpotListHandler = new Handler();

    public BigJackpotDetailsPresenter(ApiService apiService, ApiService apiService2, ApiService apiService3, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiService2 = apiService2;
        this.apiService3 = apiService3;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(BigJackpotDetailsMvp.View view) {
        this.view = view;
    }

    @Override
    public void betCancelMessage(String message) {
        view.betCancelMessage(message);
    }

    @Override
    public void clearHandlerCalls() {
        // A null token matches everything, so this drops every queued refresh. A call already in
        // flight can still schedule another if its flag allows.
        if (jackpotListHandler != null) {
            jackpotListHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void placeBet(String token, String event_slug,JsonObject obb, String eventId) {
        view.showProgressBets();

        // The random key is written into the caller's JsonObject as "tnp", so the object passed in
        // is changed. Its hash travels with the token as a separate argument.
        String authToken = "Bearer " + token;
        String tnpValue = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(tnpValue);
        obb.addProperty("tnp", tnpValue);

        apiServiceTwo.placeBet(authToken, hash ,obb).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {
                view.hideProgressBets();
                PlacebetModel placeBetResponse = response.body();
                // A null body, which Retrofit gives for non-2xx replies, only hides the spinner
                // and reports nothing.
                if (placeBetResponse != null) {
                    // Success needs both status 1 and a success block. Otherwise an auth error
                    // code goes to invalidToken, and any other code shows the server's message.
                    if (placeBetResponse.getStatus() == 1 && placeBetResponse.getSuccess() != null) {
                        view.betSuccessMessage(placeBetResponse.getMessage(),placeBetResponse.getSuccess().getBalance());
                        view.playSoundVibrate();
                    } else {
                        if (placeBetResponse.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        } else {
                            view.betCancelMessage(placeBetResponse.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable t) {
                view.hideProgressBets();
                // A network failure shows a fixed message; the exception thrown and caught below
                // only prints a stack trace.
                view.betCancelMessage("An error occured when communicating with the server.");
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    @Override
    public void getBigJackpotDetailsData(String token, String eventId, boolean isShow, boolean isNext, String strMarketId, String strGameID) {
        // Polled refreshes pass false here, so only the first load shows the dialog.
        if (isShow)
            view.showProgress();

        // Body example: eventId "12", market "m1" and game "g1" give
        // {"id":"12","market_id":"m1","gameid":"g1","tnp":<random key>}.
        JsonObject jbMarketid = new JsonObject();
        jbMarketid.addProperty("id", eventId);
        jbMarketid.addProperty("market_id", strMarketId);
        jbMarketid.addProperty("gameid", strGameID);
        String authToken = "Bearer " + token;
        String tnpValue = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(tnpValue);
        jbMarketid.addProperty("tnp", tnpValue);

        apiService.getBigJackpotDetailsList(authToken, hash, jbMarketid).enqueue(new Callback<BigJackpotDetails>() {
            @Override
            public void onResponse(Call<BigJackpotDetails> call, Response<BigJackpotDetails> response) {
                view.hideProgress();
                // The next refresh is scheduled before the body is checked, so polling continues
                // even after a null body or an auth error.
                if (isNext)
                    getBigJackpotDetailsDataNext(token, eventId, strMarketId, strGameID);
                BigJackpotDetails bigJackpotDetailsResponse = response.body();
                if (bigJackpotDetailsResponse != null) {
                    // The update time is forwarded whenever a body arrives, even when status is
                    // not 1.
                    view.responseUpdatedTime(bigJackpotDetailsResponse.getUpdatedOn());
                    if (bigJackpotDetailsResponse.getStatus() == 1) {
                        view.responseBigJackpotDetailsData(bigJackpotDetailsResponse.getData());
                    } else {
                        // A non-1 status with any other code is ignored without notice.
                        if (bigJackpotDetailsResponse.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BigJackpotDetails> call, Throwable t) {
                view.hideProgress();
                //for if have some issue in internet connection also call next api
                try {
                    // Failures keep polling, so a brief connection drop does not end the
                    // refreshes, but a cancelled call stops the loop.
                    if (call != null && !call.isCanceled() && isNext)
                        getBigJackpotDetailsDataNext(token, eventId, strMarketId, strGameID);
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Schedules one delayed re-fetch with the dialog off and polling on, so each completed fetch
     * queues at most one more.
     */
    private void getBigJackpotDetailsDataNext(String token, String eventId, String strMarketId, String strGameID) {
        if (view != null)
            view.clearGC();

        // Polling halts when no view is attached, the view reports the screen off, or
        // Constant.CONTINUE_API is false. A later getBigJackpotDetailsData call with isNext true
        // restarts it.
        if (view != null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
            // The delay is Constant.DETAIL_DATA_INTERVAL milliseconds, counted from the end of the
            // previous reply rather than at a fixed rate.
            jackpotListHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBigJackpotDetailsData(token, eventId, false, true, strMarketId, strGameID);
                }
            }, Constant.DETAIL_DATA_INTERVAL); //After some second after response
        }
    }

    @Override
    public void getBalanceCommData(String token) {
        String authToken = "Bearer " + token;
        String tnpValue = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(tnpValue);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tnp", tnpValue);

        apiService2.getBalanceComm(authToken, hash, jsonObject).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel balanceCommModel = response.body();
                // Only a status 1 reply with non-null data reaches the view; any other reply or a
                // failure leaves the view uncalled.
                if (balanceCommModel != null && balanceCommModel.getStatus() == 1
                        && balanceCommModel.getData() != null ) {
                    view.responseBalanceComm(balanceCommModel.getData());
                }
            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    @Override
    public void getRequestToken(String token) {
        String authToken = "Bearer " + token;
        String tnpValue = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(tnpValue);

        // Unlike the other calls, the random key is passed as its own argument instead of inside a
        // JSON body.
        apiServiceTwo.getRequestToken(authToken, hash, tnpValue).enqueue(new Callback<RequestTokenModel>() {
            @Override
            public void onResponse(Call<RequestTokenModel> call, Response<RequestTokenModel> response) {
                RequestTokenModel requestTokenModel = response.body();
                // A null body or a status other than 1 is dropped without notifying the view.
                if (requestTokenModel != null && requestTokenModel.getStatus() == 1) {
                    view.responseRequestToken(requestTokenModel.getToken());
                }
            }

            @Override
            public void onFailure(Call<RequestTokenModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

            }
        });
    }
}
