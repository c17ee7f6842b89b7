/*
 * Runs the network side of a matka detail screen: market list, balance and commission, bet list,
 * request token and bet placement, each sent through Retrofit, with the parsed reply pushed to the
 * attached view. Every request puts "Bearer " before the token, makes a fresh random key with
 * AppUtilsComman and sends that key's hash as the checksum. A list of bets is placed one item at a
 * time: placeBet sends the item at indexB, and a usable reply makes nextMatkaBets post the next
 * index 600 ms later on jackpotListHandler. The last reply refreshes the market list. attachView
 * must run before any request, because the callbacks call view directly.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka;

import android.os.Handler;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.inplay_details.RequestTokenModel.RequestTokenModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model.MatkaModel;
import com.app.dream.ui.inplay_details.detail_bets_model.DetailOtherAllModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatkaDetailPresenter implements MatkaDetailMvp.Presenter {


    /**
     * Set by attachView and read inside every Retrofit callback.
     */
    private MatkaDetailMvp.View view;
    /**
     * apiService serves the market list and the bet list, and apiService2 serves only the balance
     * and commission request.
     */
    private ApiService apiService,apiService2;

    /**
     * Used for bet placement and for the request token.
     */
    ApiServiceTwo apiServiceTwo;
    public MatkaDetailPresenter(ApiService apiService,ApiService apiService2,ApiServiceTwo apiServiceTwo) {
        this.apiService=apiService;
        this.apiService2=apiService2;
        this.apiServiceTwo=apiServiceTwo;
    }
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that builds the presenter. It carries both the 600 ms next-bet posts and the 10 s list
     * refresh, so clearing it cancels both.
     */
    Handler jackpotListHandler=new Handler();
    Handler getOddsHandler=new Handler();

    @Override
    public void attachView(MatkaDetailMvp.View view) {
        this.view = view;
    }

    @Override
    public void betCancelMessage(String message) {
        view.betCancelMessage(message);
    }

    @Override
    public void clearHandlerCalls() {
        // Passing null removes every pending runnable and message, so a bet chain in progress
        // stops before its next item is sent.
        if(jackpotListHandler!=null){
            jackpotListHandler.removeCallbacksAndMessages(null);
        }
        if(getOddsHandler!=null){
            getOddsHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void placeBet(String token, int indexB, List<JsonObject> allBetJO) {
        // The progress view is shown only for the first bet of a chain. Later items run under the
        // same progress view until the chain ends or breaks.
        if(indexB==0){
            view.showProgressBets();
        }
        String authToken = "Bearer " + token;
        // The random key goes into the bet's JSON body as "tnp", and its hash goes in the checksum
        // header. This writes into the caller's JsonObject in allBetJO.
        String tnpVal = AppUtilsComman.getRandomKey();
        String checksum = AppUtilsComman.getHashKey(tnpVal);
        allBetJO.get(indexB).addProperty("tnp", tnpVal);
        apiServiceTwo.placeBetMatka(authToken, checksum, allBetJO.get(indexB)).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {
                PlacebetModel result = response.body();
                // The item is the last one when indexB+1 reaches the list size. For example, with
                // 3 bets, index 2 hides progress and, if the reply is neither null nor an auth
                // error, refreshes the market list and reports "3 Bet place request execute
                // completed."
                if (indexB+1>=allBetJO.size()){
                    view.hideProgressBets();
                    if (result != null && result.getCode() != Constant.AUTH_ERROR_CODE) {
                        getMatkaMarketList(token,view.getEventID());
                        view.showErrorMessage(allBetJO.size()+" Bet place request execute completed.");
                    }
                }
                if (result != null) {
                    // A success needs status 1 and a non-null success block, whose balance is
                    // passed to the view. An auth error code ends in invalidToken. Any other reply
                    // is shown as a cancel, with the balance when the server sent one.
                    if (result.getStatus() == 1 && result.getSuccess() != null) {
                        view.betSuccessMessage(result.getMessage(),result.getSuccess().getBalance());
                        view.playSoundVibrate();
                    } else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else {
                        if (result.getSuccess() != null) {
                            view.betCancelMessage(result.getMessage(),result.getSuccess().getBalance());
                        } else {
                            view.betCancelMessage(result.getMessage());
                        }
                    }
                }

                // The chain moves on only after a non-null reply that is not an auth error.
                // Otherwise progress is hidden and the rest is never sent. For example, with 3
                // bets and an auth error at index 0, items 1 and 2 are skipped.
                if (result != null &&
                        result.getCode() != Constant.AUTH_ERROR_CODE) {
                    if (indexB+1<allBetJO.size()) {
                        nextMatkaBets(token,indexB,allBetJO);
                    }
                } else if (indexB+1<allBetJO.size()) {
                    view.hideProgressBets();
                }
            }

            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable t) {
                // A transport failure ends the chain at any index: progress is hidden and no
                // further bet is scheduled.
                view.hideProgressBets();
                view.betCancelMessage("Something went wrong..");
                // Log error here since request failed
                try {
                    // The exception is thrown and caught at once only to print a fixed-message
                    // stack trace. t itself is not printed here.
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Places the following bet of the list after a short delay
    private void nextMatkaBets(String token, int indexB, List<JsonObject> allBetJO) {
        // indexB is passed unchanged, and the runnable adds one, so the next call sends the
        // following item.
        jackpotListHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                placeBet(token,indexB+1,allBetJO);
            }
        }, 600);
    }

    private void getMatkaListDataNext(String token, String eventId) {
        if (view!=null)view.clearGC();
        // The list is fetched again after 10 s only while a view is attached, its screen flag is
        // on and the global Constant.CONTINUE_API is set.
        if (view!=null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
            jackpotListHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getMatkaMarketList(token, eventId);
                }
            }, 10000);
        }
    }
    @Override
    public void getMatkaMarketList(String token, String eventId) {
        try {
            // Constant.SHOW_PROGRESS is a one-shot global flag. The first call that sees it set
            // clears it and shows progress, so later refreshes load without a spinner. The catch
            // swallows any exception here, such as one from a detached view.
            if (Constant.SHOW_PROGRESS) {
                Constant.SHOW_PROGRESS = false;
                view.showProgress();
            }
        }catch (Exception e){e.printStackTrace();}
        String authToken = "Bearer " + token;
        String tnpVal = AppUtilsComman.getRandomKey();
        String checksum = AppUtilsComman.getHashKey(tnpVal);

        // Here the random key travels as its own parameter instead of inside a JSON body.
        apiService.getMatkaMarket(authToken,checksum,
                eventId,tnpVal).enqueue(new Callback<MatkaModel>() {
            @Override
            public void onResponse(Call<MatkaModel> call, Response<MatkaModel> response) {
                // hideProgress runs on every response, whether or not this call showed progress.
                view.hideProgress();
                MatkaModel inPlayResponseModel = response.body();
                if (inPlayResponseModel != null) {
                    // Status 1 with data passes the data and an empty message. Status 1 without
                    // data passes null and the server's message. An auth error code calls
                    // invalidToken. Any other status, or a null body, reaches the view as nothing.
                    if (inPlayResponseModel.getStatus() == 1) {
                        if (inPlayResponseModel.getData()!=null) {
                            view.responseMatkaData(inPlayResponseModel.getData(),"");
                        }else {
                            view.responseMatkaData(null,inPlayResponseModel.getMessage());
                        }
                    }else if (inPlayResponseModel.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }
            }

            @Override
            public void onFailure(Call<MatkaModel> call, Throwable t) {
                view.hideProgress();
                // Log error here since request failed
                try {
                    throw new InterruptedException("An error occured when communicating with the server." +
                            t.getLocalizedMessage());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public void getBalanceCommData(String authKey){
        String authToken = "Bearer " + authKey;
        String tnpVal = AppUtilsComman.getRandomKey();
        String checksum = AppUtilsComman.getHashKey(tnpVal);
        // Unlike the market list, this request carries its key inside a JSON body as "tnp".
        JsonObject object = new JsonObject();
        object.addProperty("tnp", tnpVal);
        apiService2.getBalanceComm(authToken,checksum,
                object).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel balanceCommModel = response.body();
                // Only status 1 with non-null data reaches the view. Every other reply and every
                // failure leaves the view unchanged.
                if (balanceCommModel != null &&
                        balanceCommModel.getStatus() == 1) {

                    if (balanceCommModel.getData() != null) {
                        view.responseBalanceComm(balanceCommModel.getData());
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
    @Override
    public void getBalanceAndBetList(String token, String strId) {
        // This always shows progress, unlike getMatkaMarketList, which uses the one-shot flag.
        // Both callbacks hide it again.
        view.showProgress();
        String authToken = "Bearer " + token;
        String tnpVal = AppUtilsComman.getRandomKey();
        String checksum = AppUtilsComman.getHashKey(tnpVal);

        apiService.balanceAndBetListBinary(authToken,checksum,
                strId,tnpVal).
                enqueue(new Callback<DetailOtherAllModel>() {
                    @Override
                    public void onResponse(Call<DetailOtherAllModel> call, Response<DetailOtherAllModel> response) {
                        view.hideProgress();
                        DetailOtherAllModel detailOtherAllModel = response.body();
                        // A null body or any status other than 1 is dropped without telling the
                        // view.
                        if (detailOtherAllModel != null &&
                                detailOtherAllModel.getStatus() == 1) {
                            view.responseDetailOtherList(detailOtherAllModel.getData());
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
    @Override
    public void getRequestToken(String authKey) {
        String authToken = "Bearer " + authKey;
        String tnpVal = AppUtilsComman.getRandomKey();
        String checksum = AppUtilsComman.getHashKey(tnpVal);

        apiServiceTwo.getRequestToken(authToken,checksum,
                tnpVal).enqueue(new Callback<RequestTokenModel>() {
            @Override
            public void onResponse(Call<RequestTokenModel> call, Response<RequestTokenModel> response) {
                RequestTokenModel requestTokenModel = response.body();
                // The token is forwarded only on status 1. Other replies and failures produce no
                // view call.
                if (requestTokenModel != null &&
                        requestTokenModel.getStatus() == 1) {
                    view.responseRequestToken(requestTokenModel.getToken());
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
