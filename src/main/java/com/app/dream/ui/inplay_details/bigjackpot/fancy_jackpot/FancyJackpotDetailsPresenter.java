/*
 * Drives the jackpot details screen by sending requests through four API clients and passing the
 * parsed replies to the attached view. Every request sends a Bearer token, and all but the odds
 * request also send a random tnp key and a hash derived from it. Fancy and khado lists poll
 * themselves: each reply, or each failure not caused by cancelling, schedules the next request on
 * a shared handler while the view's screen flag and Constant.CONTINUE_API stay true. Odds poll the
 * same way on a second handler and read market ids from the view on each tick. clearHandlerCalls
 * drops the pending polls on both handlers.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot;

import android.os.Handler;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.inplay_details.RequestTokenModel.RequestTokenModel;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.fancy_odds_model.FancyJackotOddsModel;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.khado_model.KhadoJackotModel;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.models.FancyJackpotModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.book_cal_model.NewBookModel;
import com.app.dream.ui.inplay_details.detail_bets_model.DetailOtherAllModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FancyJackpotDetailsPresenter implements FancyJackpotDetailsMvp.Presenter {
    private FancyJackpotDetailsMvp.View view;
    /**
     * Used for the fancy and khado lists and for the balance-with-bet-list call.
     */
    private ApiService apiService;
    /**
     * Used only for the balance and commission call.
     */
    private ApiService apiService2;
    /**
     * Used only for the jackpot odds request.
     */
    private ApiServiceOdds apiService3;

    /**
     * Used for placing bets, for book data and for the request token.
     */
    ApiServiceTwo apiServiceTwo;

    /**
     * Replaced by whatever list the view returns on each odds tick, and read only inside that
     * tick.
     */
    List<String> mListMarketIdsArrItem = new ArrayList<>();
    /**
     * Shared by the fancy and khado polls, so clearing it stops both; the no-argument constructor
     * binds it to the looper of the thread that builds the presenter.
     */
    Handler jackpotListHandler = new Handler();
    /**
     * Carries only the odds poll, timed by Constant.ODD_INTERVAL.
     */
    Handler getOddsHandler = new Handler();

    public FancyJackpotDetailsPresenter(ApiService apiService, ApiService apiService2,
                                        ApiServiceOdds apiService3, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiService2 = apiService2;
        this.apiService3 = apiService3;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(FancyJackpotDetailsMvp.View view) {
        this.view = view;
    }

    @Override
    public void betCancelMessage(String msg) {
        view.betCancelMessage(msg);
    }
    @Override
    public void clearHandlerCalls() {
        // Only posts that are still waiting are removed; a request already in flight still runs
        // its callback, which can post the next poll if the view's checks pass.
        if (jackpotListHandler != null) {
            jackpotListHandler.removeCallbacksAndMessages(null);
        }
        if(getOddsHandler != null){
            getOddsHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void placeBet(final String tokenNext, String event_slug, final JsonObject mJsonBody) {
        // Every outcome of the call below hides this indicator again.
        view.showProgressBets();
        String strAuth = "Bearer " + tokenNext;
        String strTnp = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(strTnp);
        // Writes the tnp into the caller's object, replacing any earlier tnp, so the body carries
        // the same key the hash was made from.
        mJsonBody.addProperty("tnp", strTnp);
        apiServiceTwo.placeBet(strAuth, hashKey, mJsonBody).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {
                view.hideProgressBets();
                PlacebetModel model = response.body();
                // A reply with no parsed body only hides the progress indicator.
                if (model != null) {
                    // Success needs both status 1 and a success block. Status 1 with a null
                    // success block and a non-auth code falls through to
                    // betCancelMessage(message).
                    if (model.getStatus() == 1 && model.getSuccess() != null) {
                        view.betSuccessMessage(model.getMessage(), model.getSuccess().getBalance());
                        view.playSoundVibrate();
                        view.updateBookList();
                    } else {
                        // The auth error code takes precedence over the message branches, so the
                        // view gets invalidToken and no cancel message.
                        if (model.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        } else {
                            // The balance is passed along only when the rejected reply still
                            // carries a success block.
                            if (model.getSuccess() != null) {
                                view.betCancelMessage(model.getMessage(), model.getSuccess().getBalance());
                            } else {
                                view.betCancelMessage(model.getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable t) {
                view.hideProgressBets();
                // A network failure shows this fixed message, with no balance.
                view.betCancelMessage("An error occured when communicating with the server.");
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        });
    }

    @Override
    public void getJackpotFancy(final String tokenNext, final String strEventId, final boolean isTryNext, final boolean isApiCall) {
        try {
        // Constant.SHOW_PROGRESS is a shared static flag that is cleared here. Only the first
        // fancy or khado request after it is set shows the indicator; later polls show none until
        // something sets it again.
        if (Constant.SHOW_PROGRESS) {
            Constant.SHOW_PROGRESS = false;
            view.showProgress();
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
        String strAuth = "Bearer " + tokenNext;
        String strTnp = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(strTnp);
        apiService.getMultiJackpotFancyList(strAuth, hashKey, strEventId, strTnp).enqueue(new Callback<FancyJackpotModel>() {
            @Override
            public void onResponse(Call<FancyJackpotModel> call, Response<FancyJackpotModel> response) {
                // Hidden on every reply, even when this call did not show it.
                view.hideProgress();
                // The next poll is queued before the body is checked, so a null body or an error
                // status still keeps the loop going.
                if (isApiCall) {
                    getElectionDetailsDataNext(tokenNext, strEventId);
                }
                FancyJackpotModel model = response.body();
                if (model != null) {
                    if (model.getUpdatedOn() != null) {
                        view.responseUpdatedTime(model.getUpdatedOn());
                    }
                    // Status 1 with no data still reaches the view, as null data with the server
                    // message; other statuses only react to the auth error code.
                    if (model.getStatus() == 1) {
                        if (model.getData() != null) {
                            view.responseFancyData(model.getData(), "");
                        } else {
                            view.responseFancyData(null, model.getMessage());
                        }
                    } else {
                        if (model.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FancyJackpotModel> call, Throwable t) {
                view.hideProgress();
                try {
                    // A cancelled call does not reschedule, so cancelling ends the loop; other
                    // failures retry after the usual interval.
                    if (call != null && !call.isCanceled() && isApiCall) {
                        getElectionDetailsDataNext(tokenNext, strEventId);
                    }
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        });
    }

    /**
     * Runs clearGC on the view every cycle, then posts the next fancy request after
     * Constant.DETAIL_DATA_INTERVAL only while a view is attached, its screen flag is true and
     * Constant.CONTINUE_API is set.
     */
    private void getElectionDetailsDataNext(final String tokenNext, final String eventID) {
        if (view != null) {
            view.clearGC();
        }
        if (view != null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
            jackpotListHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isApiCall is passed as true, so the next reply schedules another round.
                    getJackpotFancy(tokenNext, eventID, false, true);
                }
            }, Constant.DETAIL_DATA_INTERVAL);
        }
    }

    @Override
    public void getJackpotKhadoData(final String tokenNext, final String strEventId, final boolean isTryNext, final boolean isApiCall) {
        try {
        if (Constant.SHOW_PROGRESS) {
            Constant.SHOW_PROGRESS = false;
            view.showProgress();
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
        String strAuth = "Bearer " + tokenNext;
        String strTnp = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(strTnp);
        apiService.getMultiJackpotkhadoList(strAuth, hashKey, strEventId, strTnp).enqueue(new Callback<KhadoJackotModel>() {
            @Override
            public void onResponse(Call<KhadoJackotModel> call, Response<KhadoJackotModel> response) {
                view.hideProgress();
                // Uses the same early rescheduling as the fancy list: the next khado poll is
                // queued before the body is inspected.
                if (isApiCall) {
                    getKhadoListNext(tokenNext, strEventId);
                }
                KhadoJackotModel model = response.body();
                if (model != null) {
                    if (model.getUpdatedOn() != null) {
                        view.responseUpdatedTime(model.getUpdatedOn());
                    }
                    if (model.getStatus() == 1) {
                        if (model.getData() != null) {
                            view.responseKhadoData(model.getData(), "");
                        } else {
                            view.responseKhadoData(null, model.getMessage());
                        }
                    } else {
                        if (model.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<KhadoJackotModel> call, Throwable t) {
                view.hideProgress();
                try {
                    // As with fancy, only failures that were not cancelled reschedule.
                    if (call != null && !call.isCanceled() && isApiCall) {
                        getKhadoListNext(tokenNext, strEventId);
                    }
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        });
    }

    /**
     * Uses the same checks, handler and interval constant as the fancy loop, so one
     * clearHandlerCalls stops both lists.
     */
    private void getKhadoListNext(final String tokenNext, final String strEventId) {
        if (view != null) {
            view.clearGC();
        }
        if (view != null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
            jackpotListHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getJackpotKhadoData(tokenNext, strEventId, false, true);
                }
            }, Constant.DETAIL_DATA_INTERVAL);
        }
    }

    @Override
    public void getDetailsOddsData(final String tokenNext, List<String> mListMarketIds) {
        // This request sends no tnp or hash, and every reply reschedules the next tick with no
        // isApiCall switch.
        String strAuth = "Bearer " + tokenNext;
        apiService3.getJackpotFancyOdds(strAuth, mListMarketIds).enqueue(new Callback<FancyJackotOddsModel>() {
            @Override
            public void onResponse(Call<FancyJackotOddsModel> call, Response<FancyJackotOddsModel> response) {
                getElectionDetailsOddsDataNext(tokenNext);
                FancyJackotOddsModel model = response.body();
                // Null bodies and statuses other than 1 are ignored, with no auth handling; status
                // 1 with no data passes null items to the view.
                if (model != null && model.getStatus() == 1) {
                    if (model.getData() != null) {
                        view.responseDetailsOddsData(model.getData().getItems());
                    } else {
                        view.responseDetailsOddsData(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<FancyJackotOddsModel> call, Throwable t) {
                try {
                    if (call != null && !call.isCanceled()) {
                        getElectionDetailsOddsDataNext(tokenNext);
                    }
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        });
    }



    @Override
    public void getElectionDetailsOddsDataNext(final String strToken) {
        // The checks apply when a tick is posted; the runnable itself then reads the view's market
        // list directly.
        if (view != null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
            getOddsHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListMarketIdsArrItem = view.getMarketList();
                    // An empty market list posts another tick instead of a request, so with no
                    // markets the loop only asks the view again after each ODD_INTERVAL without
                    // calling the server.
                    if (!mListMarketIdsArrItem.isEmpty()) {
                        getDetailsOddsData(strToken, mListMarketIdsArrItem);
                    } else {
                        getElectionDetailsOddsDataNext(strToken);
                    }
                }
            }, Constant.ODD_INTERVAL);
        }
    }

    @Override
    public void getBalanceCommData(String tokenNext) {
        String strAuth = "Bearer " + tokenNext;
        String strTnp = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(strTnp);
        // Here the tnp goes into a new JSON body rather than a caller's object.
        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", strTnp);
        apiService2.getBalanceComm(strAuth, hashKey, tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel model = response.body();
                // Only status 1 with data reaches the view; every other reply, and every failure,
                // is dropped silently.
                if (model != null && model.getStatus() == 1) {
                    if (model.getData() != null) {
                        view.responseBalanceComm(model.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        });
    }

    @Override
    public void getBalanceAndBetList(String tokenNext, String eventId, final boolean isBookHit) {
        // With isBookHit true no progress indicator is shown or hidden, and the flag is passed
        // back to the view together with the data.
        if (!isBookHit) {
            view.showProgress();
        }
        String strAuth = "Bearer " + tokenNext;
        String strTnp = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(strTnp);
        apiService.balanceAndBetListBinary(strAuth, hashKey, eventId, strTnp).enqueue(new Callback<DetailOtherAllModel>() {
            @Override
            public void onResponse(Call<DetailOtherAllModel> call, Response<DetailOtherAllModel> response) {
                if (!isBookHit) {
                    view.hideProgress();
                }
                DetailOtherAllModel model = response.body();
                // Only status 1 replies reach the view, and their data may still be null.
                if (model != null && model.getStatus() == 1) {
                    view.responseDetailOtherList(model.getData(), isBookHit);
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
                    return;
                }
            }
        });
    }

    @Override
    public void getBookDataAPI(String tokenNext, JsonObject mJsonBody, final String mType) {
        view.showProgress();
        String strAuth = "Bearer " + tokenNext;
        String strTnp = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(strTnp);
        // As in placeBet, the tnp is written into the caller's body.
        mJsonBody.addProperty("tnp", strTnp);
        apiServiceTwo.bookAPIALL(strAuth, hashKey, mJsonBody).enqueue(new Callback<NewBookModel>() {
            @Override
            public void onResponse(Call<NewBookModel> call, Response<NewBookModel> response) {
                view.hideProgress();
                NewBookModel model = response.body();
                if (model != null) {
                    // Status 1 without data shows a fixed error message; mType goes back to the
                    // view unchanged with the bet list.
                    if (model.getStatus() == 1) {
                        if (model.getData() != null) {
                            view.responseNewBook(model.getData().getBetList(), mType);
                        } else {
                            view.showErrorMessage("No Data Found!");
                        }
                    } else {
                        if (model.getCode() == Constant.AUTH_ERROR_CODE) {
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
                    return;
                }
            }
        });
    }


    @Override
    public void getRequestToken(String token) {
        String strAuth = "Bearer " + token;
        String strTnp = AppUtilsComman.getRandomKey();
        String hashKey = AppUtilsComman.getHashKey(strTnp);

        apiServiceTwo.getRequestToken(strAuth,hashKey,strTnp).enqueue(new Callback<RequestTokenModel>() {
            @Override
            public void onResponse(Call<RequestTokenModel> call, Response<RequestTokenModel> response) {
                // The token reaches the view only on status 1; other statuses and failures produce
                // no callback at all.
                RequestTokenModel model = response.body();
                if (model != null) {
                    if (model.getStatus() == 1) {
                        view.responseRequestToken(model.getToken());
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestTokenModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        });
    }
}
