/*
 * Drives the my-market screen over Retrofit: each public request method builds a bearer header,
 * usually adds a fresh random key with its hash, enqueues an asynchronous call and routes the
 * parsed body to the attached view. Responses with status 1 carry data, the auth-error code leads
 * to invalidToken, and each method decides separately what a null body or network failure shows. A
 * successful placeBetMatchOddNew chains into profitLossMatchOddBookmaker using event lists read
 * from the view, and the cricket and odds callbacks call follow-up methods that consult view
 * flags. The stored view is shared by all of these paths, so attachView must come first.
 */
package com.app.dream.ui.my_market;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.inplay_details.RequestTokenModel.RequestTokenModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.book_cal_model.NewBookModel;
import com.app.dream.ui.my_market.cricket_model.CricketMarketModel;
import com.app.dream.ui.my_market.cricket_model.MyMarketPLModel;
import com.app.dream.ui.my_market.odds_model.OddsModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyMarketPresenter implements MyMarketMvp.Presenter {
    /**
     * Set only by attachView and left in place by detachView; the request methods and most
     * callbacks use it without a null check, so calling them before attachView throws a
     * NullPointerException.
     */
    private MyMarketMvp.View view;
    ApiServiceTwo apiServiceTwo;
    private ApiService apiServiceCricket;
    ApiServiceOdds apiServiceOdds;
    /**
     * Both handlers use the no-argument constructor, which binds them to the looper of the
     * constructing thread, so the presenter has to be built on a thread that has a looper, such as
     * the main thread.
     */
    Handler eventdetail = new Handler();
    Handler oddsHandler = new Handler();
    List<String> mListMarketIdsArrItem = new ArrayList<>();

    public MyMarketPresenter(ApiServiceTwo apiServiceTwo, ApiService apiServiceCricket, ApiServiceOdds apiServiceOdds) {
        this.apiServiceTwo = apiServiceTwo;
        this.apiServiceCricket = apiServiceCricket;
        this.apiServiceOdds = apiServiceOdds;
    }

    @Override
    public void attachView(MyMarketMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    @Override
    public ApiService getAPIService() {
        return apiServiceCricket;
    }

    @Override
    public void betCancelMessage(String message) {
        view.betCancelMessage(message);
    }

    @Override
    public void clearHandlerCalls() {
        // Passing null to removeCallbacksAndMessages removes every pending callback and message on
        // that handler, so nothing queued on either one runs after this call.
        if(eventdetail!=null) {
            eventdetail.removeCallbacksAndMessages(null);
        }
        if(oddsHandler!=null) {
            oddsHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void getCricketMarket(String strToken) {

        // Static flag shared beyond this presenter: the spinner appears only on a call that finds
        // it true, and clearing it here means later refreshes update quietly until other code sets
        // it back to true.
        if (Constant.SHOW_PROGRESS) {
            view.showProgress();
            Constant.SHOW_PROGRESS = false;
        }

        // Example: token abc gives the header value "Bearer abc". A new random key is drawn per
        // call and sent together with the hash computed from it.
        String strTokenKey = "Bearer " + strToken;
        String strRandomKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strRandomKey);

        Call<CricketMarketModel> call;

        call = apiServiceCricket.getCricketMyMarketData(strTokenKey,strHashKey,strRandomKey);
        call.enqueue(new Callback<CricketMarketModel>() {
            @Override
            public void onResponse(@NonNull Call<CricketMarketModel> call, @NonNull Response<CricketMarketModel> response) {
                // Called on every response even when showProgress was skipped above.
                view.hideProgress();
                CricketMarketModel apiResponse = response.body();

                // Retrofit returns a null body for non-2xx responses and for empty bodies; both
                // are treated like missing data and clear the view's list.
                if (apiResponse != null) {
                    if (apiResponse.getStatus() == 1) {
                        view.responseUpdatedTime(apiResponse.getUpdatedOn());

                        if (apiResponse.getData()!=null) {
                            view.responseCricketMarket(apiResponse.getData().getItems());
                            // Market ids are only delivered when data is present; with null data
                            // the view gets a null item list and no ids.
                            view.responseOddArray(apiResponse.getData().getMarketIdsArr());
                        } else {
                            view.responseCricketMarket(null);
                        }
                    } else if (apiResponse.getCode()==Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }else{
                    view.responseCricketMarket(null);
                }
                // Reached on every response outcome, including null bodies and auth errors.
                getCricketMarketNext(strToken);
            }

            @Override
            public void onFailure(@NonNull Call<CricketMarketModel> call, @NonNull Throwable t) {
                view.hideProgress();
                view.responseCricketMarket(null);
                try {
                    // A cancelled call skips the follow-up while any other failure runs it; both
                    // branches end by creating and catching an InterruptedException, whose only
                    // effect is a printed stack trace.
                    if(call==null || call.isCanceled()){
                        throw  new InterruptedException("An error occured when communicating with the server.");
                        }else{
                        getCricketMarketNext(strToken);
                        throw new InterruptedException("An error occured when communicating with the server.");
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * @param strToken Follow-up after a cricket market response; no further request is made.
     */
    private void getCricketMarketNext(String strToken) {
        if (view == null) return;
        if (view.isScreenOnFlag() && Constant.CONTINUE_API) {
        }
    }


    @Override
    public void placeBetMatchOdd(String strToken,String event_slug, JsonObject obbParam) {
        view.showProgressBets();
        String strTokenKey = "Bearer " + strToken;
        String strRandomKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strRandomKey);
        // The same random key is hashed into the header and written into the body as tnp; this
        // changes the caller's JsonObject, and reusing that object replaces tnp on the next call.
        obbParam.addProperty("tnp",strRandomKey);
        apiServiceTwo.placeBet(strTokenKey,strHashKey,obbParam).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(@NonNull Call<PlacebetModel> call, @NonNull Response<PlacebetModel> response) {
                view.hideProgressBets();
                PlacebetModel apiResponse = response.body();
                // A null body only hides the bet progress; no message reaches the view.
                if (apiResponse != null) {
                    // Success needs both status 1 and a success block, because the balance comes
                    // from that block; status 1 without it falls to the auth check and otherwise
                    // shows as a cancellation without balance.
                    if (apiResponse.getStatus() == 1 && apiResponse.getSuccess()!=null) {
                        view.betSuccessMessage(apiResponse.getMessage(),apiResponse.getSuccess().getBalance());
                        view.playSoundVibrate();

                    } else if (apiResponse.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else {
                        if (apiResponse.getSuccess()!=null) {
                            view.betCancelMessage(apiResponse.getMessage(), apiResponse.getSuccess().getBalance());
                        }else {
                            view.betCancelMessage(apiResponse.getMessage());
                        }
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<PlacebetModel> call, @NonNull Throwable t) {
                view.hideProgressBets();
                // Any network failure shows the same generic message, whatever the cause in t.
                view.showErrorMessage("An error occured when communicating with the server.");
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void placeBetMatchOddNew(String strToken,String event_slug, JsonObject obbParam) {
        view.showProgressBets();
        String strTokenKey = "Bearer " + strToken;
        String strRandomKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strRandomKey);
        obbParam.addProperty("tnp",strRandomKey);
        apiServiceTwo.placeBet(strTokenKey,strHashKey,obbParam).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(@NonNull Call<PlacebetModel> call, @NonNull Response<PlacebetModel> response) {
                view.hideProgressBets();
                PlacebetModel apiResponse = response.body();
                if (apiResponse != null) {
                    if (apiResponse.getStatus() == 1 && apiResponse.getSuccess()!=null) {
                        view.betSuccessMessage(apiResponse.getMessage(),apiResponse.getSuccess().getBalance());
                        view.playSoundVibrate();
                        // Wrapped so that an error while building the follow-up request, such as a
                        // null event list from the view, is only logged and does not disturb the
                        // success message already shown. Example: match-odds events [e1, e2] and
                        // no bookmaker events give {"match_odd":["e1","e2"],"bookmaker":[]}, to
                        // which profitLossMatchOddBookmaker then adds tnp.
                        try{
                            JsonArray mArrMO = new JsonArray();
                            ArrayList<String>  mList =view.getMOEvents();
                            for(int i=0; i<mList.size(); i++){
                                mArrMO.add(mList.get(i));
                            }
                            JsonArray mArrBM = new JsonArray();
                            ArrayList<String>  mListBM =view.getBMEvents();
                            for(int i=0; i<mListBM.size(); i++){
                                mArrBM.add(mListBM.get(i));
                            }
                            JsonObject mmoobb = new JsonObject();
                            mmoobb.add("match_odd",mArrMO);
                            mmoobb.add("bookmaker",mArrBM);
                            profitLossMatchOddBookmaker(strToken,mmoobb);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (apiResponse.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else {
                        if (apiResponse.getSuccess()!=null) {
                            view.betCancelMessage(apiResponse.getMessage(), apiResponse.getSuccess().getBalance());
                        }else {
                            view.betCancelMessage(apiResponse.getMessage());
                        }
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<PlacebetModel> call, @NonNull Throwable t) {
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


    @Override
    public void getMyMarketOdds(String strToken, List<String> mArrItems) {
        String strTokenKey = "Bearer " + strToken;
        // Unlike the other requests, this one sends only the bearer header and the market id list,
        // with no random key or hash.
        apiServiceOdds.getDetailsOddsMyMarket(strTokenKey, mArrItems).enqueue(new Callback<OddsModel>() {
            @Override
            public void onResponse(@NonNull Call<OddsModel> call, @NonNull Response<OddsModel> response) {

                // The follow-up runs before the body is examined, so it happens for null bodies
                // and failed statuses too; a status other than 1 gives the view nothing, and there
                // is no auth-error branch here.
                getMyMarketOddsNext(strToken);
                OddsModel apiResponse = response.body();
                if (apiResponse != null) {
                    if (apiResponse.getStatus() == 1) {
                        if (apiResponse.getData()!=null) {
                            view.responseMyMarketOdds(apiResponse.getData().getItems());
                        } else {
                            view.responseMyMarketOdds(null);
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OddsModel> call, @NonNull Throwable t) {
                try {
                    // A cancelled call skips the follow-up; any other failure runs it and then
                    // only prints a stack trace.
                    if(call==null || call.isCanceled()){
                        throw  new InterruptedException("An error occured when communicating with the server.");
                    }else{
                        getMyMarketOddsNext(strToken);
                        throw new InterruptedException("An error occured when communicating with the server.");
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public void getMyMarketOddsNext(String strToken) {
        // Guarded against a missing view because it runs from network callbacks. With the screen
        // on, the skip flag false and CONTINUE_API set, it only switches the view's skip flag to
        // true, so later odds responses pass through without effect until the view clears the flag
        // again.
        if (view == null) return;
        if (view.isScreenOnFlag() && !view.isSkipRefreshBalanceMethod()) {
            if(Constant.CONTINUE_API){
                view.isSkipRefreshBalanceMethod(true);
            }
        }
    }

    /* Fetches book data and passes the bet list to the view */
    @Override
    public void getBookDataAPI(String strToken,JsonObject obbParam, String event_system_name) {
        view.showProgress();
        String strTokenKey = "Bearer " + strToken;
        String strRandomKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strRandomKey);
        // Changes the caller's JsonObject in place, as in the bet methods.
        obbParam.addProperty("tnp",strRandomKey);
        apiServiceTwo.bookAPIALL(strTokenKey,strHashKey,obbParam).enqueue(new Callback<NewBookModel>() {
            @Override
            public void onResponse(@NonNull Call<NewBookModel> call, @NonNull Response<NewBookModel> response) {
                view.hideProgress();
                NewBookModel apiResponse = response.body();
                if (apiResponse != null) {
                    if (apiResponse.getStatus() == 1) {
                        // Status 1 without data is reported as an error message rather than an
                        // empty list; event_system_name is handed back unchanged alongside the bet
                        // list.
                        if (apiResponse.getData()!=null) {
                            view.responseNewBook(apiResponse.getData().getBetList(),event_system_name);
                        } else {
                            view.showErrorMessage("No Data Found!");
                        }

                    } else if (apiResponse.getCode()==Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<NewBookModel> call, @NonNull Throwable t) {
                // A failure only hides the spinner; no error message is shown.
                view.hideProgress();
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /* This Will be get request token */
    @Override
    public void getRequestToken(String strToken) {
        String strTokenKey = "Bearer " + strToken;
        String strRandomKey = AppUtilsComman.getRandomKey();
        // Here the random key is sent as its own argument next to its hash instead of inside a
        // JSON body.
        String strHashKey = AppUtilsComman.getHashKey(strRandomKey);
        apiServiceTwo.getRequestToken(strTokenKey,strHashKey,strRandomKey).enqueue(new Callback<RequestTokenModel>() {
            @Override
            public void onResponse(@NonNull Call<RequestTokenModel> call, @NonNull Response<RequestTokenModel> response) {
                RequestTokenModel apiResponse = response.body();
                if (apiResponse != null) {
                    // Only status 1 reaches the view; other statuses, auth errors included, and
                    // network failures produce no view call.
                    if (apiResponse.getStatus() == 1) {
                       view.responseRequestToken(apiResponse.getToken());
                    }

                }
            }
            @Override
            public void onFailure(@NonNull Call<RequestTokenModel> call, @NonNull Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /* This Will be get pl mo  */
    @Override
    public void profitLossMatchOddBookmaker(String strToken,JsonObject obbParam) {
        String strTokenKey = "Bearer " + strToken;
        String strRandomKey = AppUtilsComman.getRandomKey();
        String strHashKey = AppUtilsComman.getHashKey(strRandomKey);
        // In the chain from placeBetMatchOddNew the object is built fresh, so adding tnp there
        // touches no caller-held data.
        obbParam.addProperty("tnp",strRandomKey);
        apiServiceTwo.profitLossMobmMymarket(strTokenKey,strHashKey,obbParam).enqueue(new Callback<MyMarketPLModel>() {
            @Override
            public void onResponse(@NonNull Call<MyMarketPLModel> call, @NonNull Response<MyMarketPLModel> response) {
                MyMarketPLModel apiResponse = response.body();
                if (apiResponse != null) {
                    if (apiResponse.getStatus() == 1) {
                        // Status 1 with null data reaches no view method, so the profit and loss
                        // display keeps its previous content.
                        if (apiResponse.getData()!=null) {
                            view.responsePLMo(apiResponse.getData());
                        }
                    }  else if (apiResponse.getCode()==Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<MyMarketPLModel> call, @NonNull Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
