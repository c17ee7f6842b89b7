/*
 * Runs the network calls for an event detail screen and hands each parsed result to the attached
 * view. Most request methods build a bearer header, create a random key with a hash derived from
 * it, start one asynchronous Retrofit call, and then branch on the body's status (1 means success)
 * or on a code equal to Constant.AUTH_ERROR_CODE, which sends the view to invalidToken. attachView
 * must run before any request, because the callbacks report through view. Some responses start
 * more work: a successful match-odds bet triggers a profit-and-loss refresh, a successful
 * unmatched-bet cancel reloads balance and commission, and every detail-list response may ask the
 * view to clear memory.
 */
package com.app.dream.ui.inplay_details;

import android.os.Handler;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTV;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.inplay_details.RequestTokenModel.RequestTokenModel;
import com.app.dream.ui.inplay_details.book_model.CashoutModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.book_cal_model.NewBookModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.PLMOModel;
import com.app.dream.ui.inplay_details.detail_bets_model.DetailOtherAllModel;
import com.app.dream.ui.inplay_details.detail_data_model.DetailListModel;
import com.app.dream.ui.inplay_details.detail_odds_model.DetailOddsModel;
import com.app.dream.ui.inplay_details.tv_model.IpModel;
import com.app.dream.ui.inplay_details.tv_model.TVListModel;
import com.app.dream.ui.inplay_details.unmatched_list.DeleteUnMathcedModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the detail screen. It keeps one service client per backend it talks to: the bet
 * and balance APIs, the secondary bet API, odds, TV and IP lookup.
 */
public class DetailActivityPresenter implements DetailActivityMvp.Presenter {

    /**
     * Set by attachView. Every response and progress change goes through this reference.
     */
    public DetailActivityMvp.View view;
    private ApiService apiService;
    private ApiServiceTwo apiServiceTwo;
    private ApiServiceOdds apiServiceOdds;
    /**
     * A second ApiService instance, used only by getDetailListData. The other ApiService serves
     * the bet-list and balance-commission calls.
     */
    private ApiService apiServiceDetail;
    ApiServiceTV apiServiceTV;
    ApiServiceIP apiServiceIP;

    List<String> mListMarketIdsArrItem=new ArrayList<>();

    public DetailActivityPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo, ApiServiceOdds apiServiceOdds, ApiService apiServiceDetail, ApiServiceTV apiServiceTV, ApiServiceIP apiServiceIP) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
         this.apiServiceOdds = apiServiceOdds;
        this.apiServiceDetail = apiServiceDetail;
        this.apiServiceTV = apiServiceTV;
        this.apiServiceIP=apiServiceIP;
    }

    @Override
    public void attachView(DetailActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void betCancelMessage(String message) {
        view.betCancelMessage(message);
    }


    /**
     * Both Handlers are built with the no-argument constructor, so they bind to the Looper of the
     * thread that creates the presenter. clearHandlerCalls empties them.
     */
    Handler getDetailListHandler = new Handler();
    Handler getOddsHandler = new Handler();

    @Override
    public void clearHandlerCalls() {
        if (getDetailListHandler != null) {
            // A null token makes removeCallbacksAndMessages drop every pending runnable and
            // message on this Handler, not just those with one tag.
            getDetailListHandler.removeCallbacksAndMessages(null);
        }
        if (getOddsHandler != null) {
            getOddsHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void placeBet(String token, String event_slug, JsonObject obb) {
        view.showProgressBets();
        // For example, token "abc" becomes the header value "Bearer abc". The same pattern is used
        // by every authenticated call here.
        String auth = "Bearer " + token;

        // A new random key is made for each request. The hash derived from it goes out as a
        // separate argument, and the key itself is written into the caller's JsonObject as "tnp".
        // This means the passed object is changed and now carries that field.
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        obb.addProperty("tnp", rndKey);

        apiServiceTwo.placeBet(auth, hash, obb).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {
                view.hideProgressBets();
                // Retrofit returns a null body for non-2xx or empty responses. In that case only
                // the progress indicator is hidden, and the view gets no message.
                PlacebetModel result = response.body();

                if (result != null) {
                    //these means we get success and proper json from the server
                    if (result.getStatus() == 1 && result.getSuccess() != null) {
                        // Success needs both status 1 and a non-null success block, because the
                        // new balance is read from that block. After the message the view plays
                        // feedback and reloads the book list.
                        view.betSuccessMessage(result.getMessage(), result.getSuccess().getBalance());

                        view.playSoundVibrate();
                        view.updateBookList();
                    }
                    else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                    else {
                        // Every other outcome is reported as a cancellation. The balance-carrying
                        // variant is used only when the server still sent a success block, so the
                        // view can update the balance even on a rejected bet.
                        if (result.getSuccess() != null) {
                            view.betCancelMessage(result.getMessage(), result.getSuccess().getBalance());
                        } else {
                            view.betCancelMessage(result.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable t) {
                view.hideProgressBets();
                view.showErrorMessage("An error occured when communicating with the server.");
                // The exception is created and caught on the spot, so its only effect is a printed
                // stack trace. The user-facing text was already shown on the line above.
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same request and branching as placeBet. The only difference is that after a success it
     * refreshes the match-odds/bookmaker profit and loss for the current event, where placeBet
     * reloads the book list.
     */
    @Override
    public void placeBetMatchOdd(String token, String event_slug, JsonObject obb) {
        view.showProgressBets();
        String auth = "Bearer " + token;
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        obb.addProperty("tnp", rndKey);

        apiServiceTwo.placeBet(auth, hash, obb).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {
                view.hideProgressBets();

                PlacebetModel result = response.body();
                if (result != null) {
                    if (result.getStatus() == 1 && result.getSuccess() != null) {
                        view.betSuccessMessage(result.getMessage(), result.getSuccess().getBalance());
                        view.playSoundVibrate();

                        // refresh match odds / bookmaker profit and loss for this event
                        try {
                            // A fresh object is needed because profitLossMatchOddBookmaker adds
                            // "tnp" to whatever it receives. Any exception here, for example from
                            // getEventID, is caught so a failed refresh cannot undo the success
                            // already shown.
                            JsonObject mmoobb=new JsonObject();
                            mmoobb.addProperty("event_id",view.getEventID());
                            profitLossMatchOddBookmaker(token,mmoobb);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else {
                        if (result.getSuccess() != null) {
                            view.betCancelMessage(result.getMessage(), result.getSuccess().getBalance());
                        } else {
                            view.betCancelMessage(result.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable t) {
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
     * When isBookList is true the call runs silently with no spinner. The same flag is passed back
     * to the view, so it can tell a book refresh apart from a normal load.
     */
    @Override
    public void getMatchedUnmathedBetList(String token, String strId, boolean isBookList) {
        if (!isBookList) {
            view.showProgress();
        }
        String auth = "Bearer "+token;

        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);

        // The id and the random key go as separate call arguments rather than in a JSON body.
        apiService.balanceAndBetListBinary(auth, hash, strId, rndKey).enqueue(new Callback<DetailOtherAllModel>() {
            @Override
            public void onResponse(Call<DetailOtherAllModel> call, Response<DetailOtherAllModel> response) {

                if (!isBookList) {
                    view.hideProgress();
                }

                DetailOtherAllModel result = response.body();
                if (result !=null){
                    //these means we get success and proper json from the server
                    if (result.getStatus() == 1)  {
                        // Any status other than 1 is ignored, and the view keeps its previous
                        // lists.
                        view.responseDetailOtherList(result.getData(), isBookList);
                    }
                }
            }

            @Override
            public void onFailure(Call<DetailOtherAllModel> call, Throwable t) {
                if (!isBookList) {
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
    @Override
    public void getBalanceCommData(String token) {
        // Sends a body holding only the "tnp" key. Results reach the view only when the status is
        // 1 and data is present, and failures print a stack trace without informing the user.
        String auth = "Bearer "+token;
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);

        JsonObject tnpJ=new JsonObject();
        tnpJ.addProperty("tnp",rndKey);
        apiService.getBalanceComm(auth,hash,tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel result = response.body();
                if (result!=null) {
                    if (result.getStatus() == 1) {
                        if (result.getData()!=null) {
                            view.responseBalanceComm(result.getData());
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
     * Cancels unmatched bets described by obb. As in placeBet, obb gains the "tnp" property before
     * it is sent.
     */
    @Override
    public void deleteUnMatchedData(String token, JsonObject obb, String strEventID) {
        view.showProgress();
        String auth = "Bearer " + token;

        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        obb.addProperty("tnp", rndKey);

        apiServiceTwo.deleteUnMatchedData(auth, hash, obb).enqueue(new Callback<DeleteUnMathcedModel>() {
            @Override
            public void onResponse(Call<DeleteUnMathcedModel> call, Response<DeleteUnMathcedModel> response) {
                view.hideProgress();
                DeleteUnMathcedModel result = response.body();
                if (result !=null) {
                    //these means we get success and proper json from the server
                    if (result.getStatus() == 1) {
                        // The server's success text is displayed through showErrorMessage. Balance
                        // and commission are then reloaded through getBalanceCommData with the
                        // same token.
                        view.showErrorMessage(result.getSuccess().getMessage());
                        if (view!=null) {
                            getBalanceCommData(token);
                        }
                    }
                    else if (result.getError() != null && result.getError().getHttpStatus() != null && result.getError().getHttpStatus() == 503) {
                        // Here an expired session is recognised by an error httpStatus of 503. The
                        // other methods compare getCode with AUTH_ERROR_CODE instead.
                        view.invalidToken();
                    }
                    else if (result.getError() != null && result.getError().getMessage() != null) {
                        view.showErrorMessage(result.getError().getMessage());
                    }
                }
            }
            @Override
            public void onFailure(Call<DeleteUnMathcedModel> call, Throwable t) {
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
    public void getDetailListData(String token, String strId) {
        try {
            // SHOW_PROGRESS is a shared static flag that is used up once. The first call that
            // finds it true shows the spinner and clears it, and later calls load silently until
            // other code sets it again.
            if (Constant.SHOW_PROGRESS) {
                Constant.SHOW_PROGRESS = false;
                view.showProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String auth = "Bearer " + token;

        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);

        // Uses apiServiceDetail. The id and random key are sent as call arguments.
        apiServiceDetail.getDetailListData(auth, hash, strId, rndKey).enqueue(new Callback<DetailListModel>() {
            @Override
            public void onResponse(Call<DetailListModel> call, Response<DetailListModel> response) {

                view.hideProgress();
                DetailListModel result = response.body();
                if (result != null) {
                    //these means we get success and proper json from the server
                    if (result.getStatus() == 1) {
                        // The server's update time goes to the view before the data, on every
                        // status-1 response.
                        view.responseUpdatedTime(result.getUpdatedOn());
                        if (result.getData() != null) {
                            // An empty message goes with real data. When data is null, the
                            // server's msg is passed instead, so the view can explain why the list
                            // is empty.
                            view.responseDetailListData(result.getData(), "");
                        }
                        else {
                            view.responseDetailListData(null, result.getMsg());
                        }
                    } else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }
                // Runs after every response, including null bodies and non-1 statuses. This lets
                // getDetailListDataNext decide on its own whether to act.
                getDetailListDataNext(token, strId);
            }

            @Override
            public void onFailure(Call<DetailListModel> call, Throwable t) {
                view.hideProgress();
                // Passing null for both data and message tells the view the request itself failed,
                // as opposed to succeeding with no data.
                view.responseDetailListData(null, null);
                try {
                    // A cancelled call skips the follow-up step, so a cancellation does not start
                    // the next action.
                    if (call!=null && !call.isCanceled()) {
                        getDetailListDataNext(token, strId);
                    }
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getDetailListDataNext(String token, String strId) {
                    // All three conditions must hold: a view is attached, the view reports its
                    // screen-on flag, and the global CONTINUE_API switch is on. Only then is the
                    // view asked to clear memory.
                    if (view != null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
                        view.clearGC();
                    }
    }




    /**
     * Unlike most calls here, this one sends no hash or random key. The list of ids goes to the
     * odds service as is, with only the bearer header.
     */
    @Override
    public void getDetailsOddsData(final String token, List<String> jsonArray) {

        String auth = "Bearer " + token;

        apiServiceOdds.getDetailsOdds(auth, jsonArray).enqueue(new Callback<DetailOddsModel>() {
            @Override
            public void onResponse(Call<DetailOddsModel> call, Response<DetailOddsModel> response) {
                // The follow-up hook runs before the body is inspected, so it fires even when the
                // body is null or the status is not 1.
                getDetailsOddsDataNext(token);
                DetailOddsModel result = response.body();
                if (result != null) {
                    //these means we get success and proper json from the server
                    if (result.getStatus() == 1) {
                        if (result.getData() != null) {
                            // The view gets the item list, or null when the data block is missing.
                            // A non-1 status produces no view callback at all.
                            view.responseDetailsOddsData(result.getData().getItems());
                        } else {
                            view.responseDetailsOddsData(null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DetailOddsModel> call, Throwable t) {
                try {
                    if (call!=null && !call.isCanceled()) {
                        getDetailsOddsDataNext(token);
                    }
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void getDetailsOddsDataNext(final String strToken) {
                    if (view != null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
                    }
    }
    /**
     * Adds "tnp" to the caller's object, so an object built for this call should not be reused for
     * another request.
     */
    @Override
    public void profitLossMatchOddBookmaker(String token, JsonObject mdataObb) {
        String auth = "Bearer " + token;

        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);

        mdataObb.addProperty("tnp", rndKey);

        apiServiceTwo.profitLossMobm(auth,hash, mdataObb).enqueue(new Callback<PLMOModel>() {
            @Override
            public void onResponse(Call<PLMOModel> call, Response<PLMOModel> response) {

                PLMOModel result = response.body();
                if (result != null) {
                    //these means we get success and proper json from the server
                    if (result.getStatus() == 1) {
                        if (result.getData()!=null) {
                            // Only a status-1 response with data updates the view. An auth code
                            // ends the session, and anything else is dropped.
                            view.responsePLMo(result.getData());
                        }
                    }
                    else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    }
                }
            }
            @Override
            public void onFailure(Call<PLMOModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void getBookDataAPI(String token, JsonObject mdataObb, String mType) {

        view.showProgress();
        String auth = "Bearer " + token;

        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        mdataObb.addProperty("tnp", rndKey);

        apiServiceTwo.bookAPIALL(auth, hash,mdataObb).enqueue(new Callback<NewBookModel>() {
            @Override
            public void onResponse(Call<NewBookModel> call, Response<NewBookModel> response) {
                view.hideProgress();
                NewBookModel result = response.body();
                if (result != null) {
                    //these means we get success and proper json from the server
                    if (result.getStatus() == 1) {
                        if (result.getData() != null) {
                            view.responseNewBook(result.getData().getBetList(), mType);
                        } else {
                            // A success with no data is shown as a message rather than an empty
                            // list.
                            view.showErrorMessage("No Data Found!");
                        }
                    }
                    else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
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
    @Override
    public void getRequestToken(String token) {
        String auth = "Bearer "+token;
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);

        // The random key is passed as a call argument here, not in a body.
        apiServiceTwo.getRequestToken(auth, hash,rndKey).enqueue(new Callback<RequestTokenModel>() {
            @Override
            public void onResponse(Call<RequestTokenModel> call, Response<RequestTokenModel> response) {
                RequestTokenModel result = response.body();
                if (result !=null) {
                    //these means we get success and proper json from the server
                    if (result.getStatus() == 1) {
                        // Only the token string from a status-1 response reaches the view.
                        // Anything else is ignored.
                        view.responseRequestToken(result.getToken());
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

    @Override
    public void getTVList(String tvtoken, String strIP, String strChannel) {
        String auth = "Bearer " + tvtoken;
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        // The body carries the channel, the IPv4 address and the "tnp" key.
        // Constant.ORIGIN_ALL_COM fills two header arguments of getTVLink.
        JsonObject tnpJ=new JsonObject();
        tnpJ.addProperty("channel",strChannel);
        tnpJ.addProperty("ipv4",strIP);
        tnpJ.addProperty("tnp",rndKey);
        apiServiceTV.getTVLink(auth, hash,Constant.ORIGIN_ALL_COM,Constant.ORIGIN_ALL_COM, tnpJ).enqueue(new Callback<TVListModel>() {
            @Override
            public void onResponse(Call<TVListModel> call, Response<TVListModel> response) {
                TVListModel result = response.body();
                //these means we get success and proper json from the server
                if (result != null && result.getStatus() == 1) {
                    view.responseTVList(result.getData());
                } else {
                    // A null body or a non-1 status gives the view null, so it can handle the
                    // missing stream. A network failure gives the view no callback.
                    view.responseTVList(null);
                }
            }

            @Override
            public void onFailure(Call<TVListModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getIp() {
        // Needs no token or hash. It passes the "json" format argument and the same origin
        // constant twice.
        apiServiceIP.getIp("json",Constant.ORIGIN_ALL_COM,Constant.ORIGIN_ALL_COM).enqueue(new Callback<IpModel>() {
            @Override
            public void onResponse(Call<IpModel> call, Response<IpModel> response) {
                IpModel result = response.body();
                // Any non-null body is passed on, because this service returns no status field to
                // check.
                if (result != null) {
                    //these means we get success and proper json from the server
                    view.responseIp(result.getIp());
                }
            }


            @Override
            public void onFailure(Call<IpModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getCashoutData(String token, JsonArray mdataObb, String mType) {

        view.showProgress();
        String auth = "Bearer " + token;

        JsonObject curobb=new JsonObject();
        curobb.add("data",mdataObb);

        apiServiceTwo.cashoutAPI(auth, curobb).enqueue(new Callback<CashoutModel>() {
            @Override
            public void onResponse(Call<CashoutModel> call, Response<CashoutModel> response) {
                view.hideProgress();
                CashoutModel result = response.body();
                if (result != null) {
                    //these means we get success and proper json from the server
                    if (result.getStatus() == 1) {
                        if (result.getData()!=null) {
                            view.responseCashout(result.getData(), mType);
                        } else {
                            view.showErrorMessage("Book not available!");
                        }
                    }
                    else if (result.getCode()!=null && result.getCode() == Constant.AUTH_ERROR_CODE) {
                        // getCode can be null on this model, so it is checked before the
                        // comparison to avoid an unboxing failure.
                        view.invalidToken();
                    }
                else {
                        view.showErrorMessage("Book not available!");
                    }
                }
                else {
                    // A null body gets its own message, which is different from the "Book not
                    // available!" text used for a non-1 status or missing data.
                    view.showErrorMessage("Cashout not applicable for now!");
                }
            }
            @Override
            public void onFailure(Call<CashoutModel> call, Throwable t) {
                view.hideProgress();
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
