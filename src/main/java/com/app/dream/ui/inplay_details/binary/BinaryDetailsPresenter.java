/*
 * Drives the binary market detail screen by issuing Retrofit calls through four injected API
 * services and relaying parsed results to the attached view. Each request sends a "Bearer " token,
 * and most also send a random key from AppUtilsComman with its hash, the key passed as an argument
 * or added to the JSON body under "tnp". Two self-rescheduling loops run on Handlers: one
 * refetches the binary list every DETAIL_DATA_INTERVAL, the other refetches odds for the view's
 * market IDs every ODD_INTERVAL. Each loop continues only while the view reports the screen on and
 * Constant.CONTINUE_API is true. Responses use status 1 for success and AUTH_ERROR_CODE to trigger
 * invalidToken.
 */
package com.app.dream.ui.inplay_details.binary;

import android.os.Handler;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.inplay_details.RequestTokenModel.RequestTokenModel;
import com.app.dream.ui.inplay_details.binary.models.BinaryDetailModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.book_cal_model.NewBookModel;
import com.app.dream.ui.inplay_details.detail_bets_model.DetailOtherAllModel;
import com.app.dream.ui.inplay_details.detail_odds_model.DetailOddsModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BinaryDetailsPresenter implements BinaryDetailsMvp.Presenter {

    /**
     * Used for the binary list and the balance-and-bet-list requests.
     */
    private ApiService apiService;
    /**
     * Used only for the balance and commission request.
     */
    private ApiService apiService2;
    /**
     * Used only for the odds request.
     */
    private ApiServiceOdds apiService3;
    /**
     * Must be attached before any request method is called, as progress calls and callbacks use it
     * directly.
     */
    private BinaryDetailsMvp.View view;
    /**
     * Used for bet placement, book data and request-token calls.
     */
    ApiServiceTwo apiServiceTwo;

    /**
     * Stores the services only; no view is attached yet.
     */
    public BinaryDetailsPresenter(ApiService apiService, ApiService apiService2, ApiServiceOdds apiService3,
                                  ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiService2 = apiService2;
        this.apiService3 = apiService3;
        this.apiServiceTwo = apiServiceTwo;
    }

    /**
     * Callbacks of requests already in flight read this field when they complete, so replacing the
     * view redirects their results to the new one.
     */
    @Override
    public void attachView(BinaryDetailsMvp.View view) {
        this.view = view;
    }

    /**
     * Forwards straight to the view without any network request.
     */
    @Override
    public void betCancelMessage(String message) {
        view.betCancelMessage(message);
    }

    /**
     * Replaced with the view's market list on each odds polling tick, so it holds the IDs used by
     * the latest odds request.
     */
    List<String> mListMarketIdsArrItem = new ArrayList<>();
    /**
     * Holds the pending binary-list refresh posted by getElectionBinaryDetailsDataNext; created
     * with the looper of the thread that constructs the presenter.
     */
    Handler binaryListHandler = new Handler();
    /**
     * Holds the pending odds refresh posted by getBinaryDetailsOddsDataNext.
     */
    Handler getOddsHandler = new Handler();

    /**
     * Removes pending polling callbacks from both handlers
     */
    public void clearHandlerCalls() {
        if (binaryListHandler != null) {
            // Passing null removes every callback and message on the handler, not just one
            // runnable.
            binaryListHandler.removeCallbacksAndMessages(null);
        }
        if (getOddsHandler != null) {
            getOddsHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Bet Place API
     */
    @Override
    public void placeBet(String tokenStr, String event_slug, JsonObject obb) {
        // Shows the bet progress indicator; both onResponse and onFailure hide it again.
        view.showProgressBets();
        String final_token = "Bearer " + tokenStr;

        String random_key = AppUtilsComman.getRandomKey();
        String hash_key = AppUtilsComman.getHashKey(random_key);
        // The body gets the raw key under "tnp" while its hash goes as a separate argument, so
        // both come from the same getRandomKey result.
        obb.addProperty("tnp", random_key);
        // obb is modified in place by addProperty, so the caller's JsonObject keeps the added
        // "tnp" property.
        Call<PlacebetModel> placebetModelCall = apiServiceTwo.placeBet(final_token, hash_key, obb);
        placebetModelCall.enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {

                view.hideProgressBets();
                // Retrofit gives a null body for non-2xx responses, in which case only the
                // progress indicator is hidden.
                PlacebetModel results = response.body();
                if (results != null) {
                    // Success needs both status 1 and a non-null success object, since the balance
                    // is read from it; status 1 with a null success object falls through to the
                    // auth and cancel branches.
                    if ((results.getStatus() == 1) && (results.getSuccess() != null)) {

                        view.betSuccessMessage(results.getMessage(), results.getSuccess().getBalance());
                        view.playSoundVibrate();
                        // A successful bet here also asks the view to refresh its book list.
                        view.updateBookList();
                    } else if (results.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else {
                        // The cancel overload carrying a balance is chosen whenever the rejection
                        // still includes a success object.
                        if (results.getSuccess() != null) {
                            view.betCancelMessage(results.getMessage(), results.getSuccess().getBalance());
                        } else {
                            view.betCancelMessage(results.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable t) {
                view.hideProgressBets();
                view.showErrorMessage("An error occured when communicating with the server.");
                try {
                    // The exception is thrown and caught on the spot, so it only prints a stack
                    // trace and never propagates.
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Bet Place API
     */
    @Override
    public void placeBetMatchOdd(String tokenStr, String event_slug, JsonObject obb) {
        // Same request and response handling as placeBet, using the same placeBet endpoint, except
        // that a success does not call updateBookList.
        view.showProgressBets();
        String final_token = "Bearer " + tokenStr;

        String random_key = AppUtilsComman.getRandomKey();
        String hash_key = AppUtilsComman.getHashKey(random_key);
        obb.addProperty("tnp", random_key);
        Call<PlacebetModel> placebetModelCall = apiServiceTwo.placeBet(final_token, hash_key, obb);
        placebetModelCall.enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {

                view.hideProgressBets();
                PlacebetModel results = response.body();
                if (results != null) {
                    if ((results.getStatus() == 1) && (results.getSuccess() != null)) {

                        view.betSuccessMessage(results.getMessage(), results.getSuccess().getBalance());
                        view.playSoundVibrate();
                    } else if (results.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else {
                        if (results.getSuccess() != null) {
                            view.betCancelMessage(results.getMessage(), results.getSuccess().getBalance());
                        } else {
                            view.betCancelMessage(results.getMessage());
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

    /*
     * Get Binary List
     * */
    @Override
    public void getBinaryDetailsData(String tokenStr, String eventID, boolean isBetRefresh, boolean isNext) {

        try {
            // SHOW_PROGRESS is a shared static flag consumed here, so only the first call after it
            // is set shows the spinner and later polling refreshes run without one.
            if (Constant.SHOW_PROGRESS) {
                Constant.SHOW_PROGRESS = false;
                view.showProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String final_token = "Bearer " + tokenStr;

        String random_key = AppUtilsComman.getRandomKey();
        String hash_key = AppUtilsComman.getHashKey(random_key);

        Call<BinaryDetailModel> call = apiService.getBinaryList(final_token, hash_key, eventID, random_key);
        call.enqueue(new Callback<BinaryDetailModel>() {
            @Override
            public void onResponse(Call<BinaryDetailModel> call, Response<BinaryDetailModel> response) {

                // hideProgress runs on every response, even when this call did not show the
                // spinner.
                view.hideProgress();
                // The next poll is scheduled before the body is parsed, so polling continues after
                // error statuses and null bodies too.
                if (isNext) {
                    getElectionBinaryDetailsDataNext(tokenStr, eventID);
                }
                BinaryDetailModel results = response.body();
                if (results != null) {
                    if (results.getUpdatedOn() != null) {
                        view.responseUpdatedTime(results.getUpdatedOn());
                    }
                    // Example: status 1 with data gives responseBinaryDetailsData(data, "");
                    // status 1 without data gives responseBinaryDetailsData(null, message).
                    if (results.getStatus() == 1) {
                        if (results.getData() != null) {
                            view.responseBinaryDetailsData(results.getData(), "");
                        } else {
                            view.responseBinaryDetailsData(null, results.getMessage());
                        }
                    } else if (results.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else {
                        // Other statuses show an error only when the server supplied a message.
                        if (results.getMessage() != null) {
                            view.showErrorMessage(results.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BinaryDetailModel> call, Throwable t) {
                view.hideProgress();

                try {
                    if (call != null) {
                        // A cancelled call does not reschedule, so cancelling ends the loop; any
                        // other failure keeps polling just as a response does.
                        if (!call.isCanceled()) {
                            if (isNext) {
                                getElectionBinaryDetailsDataNext(tokenStr, eventID);
                            }
                        }
                    }
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /* Get Next Binary List here*/
    private void getElectionBinaryDetailsDataNext(String tokenStr, String eventID) {
        // All three checks are made when scheduling; the delayed run re-enters
        // getBinaryDetailsData with isNext true, whose callback lands back here, forming the loop.
        if (view != null) {
            if (view.isScreenOnFlag()) {
                if (Constant.CONTINUE_API) {
                    // The view's clearGC is called before each scheduled refresh.
                    view.clearGC();
                    binaryListHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getBinaryDetailsData(tokenStr, eventID, false,
                                    true);
                        }
                    }, Constant.DETAIL_DATA_INTERVAL);
                }
            }
        }
    }

    /*
     * Get Current Odds for the Market Id's List
     * */
    @Override
    public void getDetailsOddsData(String tokenStr, List<String> market_list) {
        // Unlike the other requests, this one sends no random key or hash.
        final String final_token = "Bearer " + tokenStr;

        Call<DetailOddsModel> call = apiService3.getDetailsOdds(final_token, market_list);
        call.enqueue(new Callback<DetailOddsModel>() {
            @Override
            public void onResponse(Call<DetailOddsModel> call, Response<DetailOddsModel> response) {

                // The next odds poll is scheduled first and without any isNext gate, so every call
                // to this method continues the odds loop regardless of the response status.
                getBinaryDetailsOddsDataNext(tokenStr);

                DetailOddsModel detailOddsModel = response.body();
                if (detailOddsModel != null) {
                    // Statuses other than 1, including auth errors, reach the view as nothing at
                    // all.
                    if (detailOddsModel.getStatus() == 1) {
                        if (detailOddsModel.getData() != null) {
                            view.responseDetailsOddsData(detailOddsModel.getData().getItems());
                        } else {
                            // Status 1 without data sends null items to the view.
                            view.responseDetailsOddsData(null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DetailOddsModel> call, Throwable t) {

                try {
                    if (call != null) {
                        // Same cancellation rule as the binary loop: only a non-cancelled failure
                        // reschedules.
                        if (!call.isCanceled()) {
                            getBinaryDetailsOddsDataNext(tokenStr);
                        }
                    }
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /* Schedule the next odds request here*/
    @Override
    public void getBinaryDetailsOddsDataNext(String strToken) {
        // Declared in the Presenter interface, so it can start the odds loop directly; it is also
        // re-entered from the odds callbacks.
        if (view != null) {
            if (view.isScreenOnFlag()) {
                if (Constant.CONTINUE_API) {
                    getOddsHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The market list is read from the view at run time, so markets added
                            // between ticks are used by the next request; a null list here would
                            // throw on isEmpty.
                            mListMarketIdsArrItem = view.getMarketList();
                            // With an empty list no request is sent and the method reschedules
                            // itself, so the loop idles every ODD_INTERVAL until markets appear.
                            if (!mListMarketIdsArrItem.isEmpty()) {
                                getDetailsOddsData(strToken, mListMarketIdsArrItem);
                            } else {
                                getBinaryDetailsOddsDataNext(strToken);
                            }
                        }
                    }, Constant.ODD_INTERVAL);
                }
            }
        }
    }

    /*
     * Get Commission & Balance List
     * */
    @Override
    public void getBalanceCommData(String tokenStr, boolean isBookHit) {

        final String final_token = "Bearer " + tokenStr;
        String random_key = AppUtilsComman.getRandomKey();
        String hash_key = AppUtilsComman.getHashKey(random_key);

        JsonObject obj = new JsonObject();
        // The random key travels only in this new body object, alongside its hash in the separate
        // argument.
        obj.addProperty("tnp", random_key);

        Call<BalanceCommModel> call = apiService2.getBalanceComm(final_token, hash_key, obj);
        call.enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {

                // Only status 1 with data reaches the view; other statuses and failures report
                // nothing.
                BalanceCommModel balCommModel = response.body();
                if (balCommModel != null) {
                    if (balCommModel.getStatus() == 1) {
                        if (balCommModel.getData() != null) {
                            view.responseBalanceComm(balCommModel.getData());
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
     * Balance and Current Bet List API
     */
    @Override
    public void getBalanceAndBetList(String tokenStr, String strId, boolean isBookHit) {

        // The spinner is shown and hidden only when isBookHit is false; with true the refresh runs
        // without it.
        if (!isBookHit) {
            view.showProgress();
        }

        final String final_token = "Bearer " + tokenStr;

        String random_key = AppUtilsComman.getRandomKey();
        String hash_key = AppUtilsComman.getHashKey(random_key);

        Call<DetailOtherAllModel> call = apiService.balanceAndBetListBinary(final_token, hash_key, strId, random_key);
        call.enqueue(new Callback<DetailOtherAllModel>() {
            @Override
            public void onResponse(Call<DetailOtherAllModel> call, Response<DetailOtherAllModel> response) {
                if (!isBookHit) {
                    view.hideProgress();
                }
                DetailOtherAllModel betsListModel = response.body();
                if (betsListModel != null) {
                    if (betsListModel.getStatus() == 1) {
                        // The data is passed as returned, so the view may receive null when status
                        // is 1 but data is absent.
                        view.responseDetailOtherList(betsListModel.getData(), isBookHit);
                    }
                }
            }

            @Override
            public void onFailure(Call<DetailOtherAllModel> call, Throwable t) {
                if (!isBookHit) {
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
    public void getBookDataAPI(String tokenStr, JsonObject mdataObb, String mType) {
        // Shows the spinner on every call; both callbacks hide it.
        view.showProgress();

        final String final_token = "Bearer " + tokenStr;

        String random_key = AppUtilsComman.getRandomKey();
        String hash_key = AppUtilsComman.getHashKey(random_key);
        // mdataObb is modified in place, so the caller's object keeps the added "tnp" property.
        mdataObb.addProperty("tnp", random_key);

        Call<NewBookModel> call = apiServiceTwo.bookAPIALL(final_token, hash_key, mdataObb);

        call.enqueue(new Callback<NewBookModel>() {
            @Override
            public void onResponse(Call<NewBookModel> call, Response<NewBookModel> response) {
                view.hideProgress();

                NewBookModel newBookModel = response.body();
                if (newBookModel != null) {
                    if (newBookModel.getStatus() == 1) {
                        if (newBookModel.getData() != null) {
                            // mType is not sent with the request; it is only handed back to the
                            // view with the bet list.
                            view.responseNewBook(newBookModel.getData().getBetList(), mType);
                        } else {
                            // Status 1 without data shows "No Data Found!", while statuses other
                            // than 1 and the auth code get no message.
                            view.showErrorMessage("No Data Found!");
                        }
                    } else if (newBookModel.getCode() == Constant.AUTH_ERROR_CODE) {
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

        String final_token = "Bearer " + token;

        String random_key = AppUtilsComman.getRandomKey();
        String hash_key = AppUtilsComman.getHashKey(random_key);

        // The random key goes as an argument alongside its hash, with no JSON body.
        Call<RequestTokenModel> call = apiServiceTwo.getRequestToken(final_token, hash_key, random_key);

        call.enqueue(new Callback<RequestTokenModel>() {
            @Override
            public void onResponse(Call<RequestTokenModel> call, Response<RequestTokenModel> response) {
                RequestTokenModel results = response.body();
                if (results != null) {
                    // Only a status 1 response passes its token to the view; other statuses, auth
                    // errors and failures are not reported.
                    if (results.getStatus() == 1) {
                        view.responseRequestToken(results.getToken());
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
