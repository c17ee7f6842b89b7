/*
 * Presenter that fetches the user's balance data and the launch URL for three kinds of casino
 * games, then pushes each result into the attached view. attachView must run before any request,
 * because the callbacks read the view field and the game methods use it even before sending.
 * Balance polling is a self-rescheduling chain: with isNext true, each reply or uncancelled
 * failure posts a delayed rerun on balanceListHandler, and clearHandlerCalls drops whatever is
 * still queued. The three game methods share one shape and differ only in the ApiServiceTwo
 * endpoint they call.
 */
package com.app.dream.ui.event_list.casino_game;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.event_list.casino_model.CasinoGameModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CasinoGameActivityPresenter implements CasinoGameActivityMvp.Presenter {

    private ApiService apiService;
    private ApiServiceTwo apiServiceTwo;
    public CasinoGameActivityMvp.View view;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the presenter; every polling rerun is queued here.
     */
    Handler balanceListHandler = new Handler();

    public CasinoGameActivityPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(CasinoGameActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    /**
     * Passing null removes every pending runnable and message on this handler, which stops the
     * next scheduled balance request. A request already in flight is not touched, and its callback
     * can still post a new rerun if isNext was true.
     */
    @Override
    public void clearHandlerCalls() {
        if (balanceListHandler != null) {
            balanceListHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Builds its own tnp body and hash for each request: the key from AppUtilsComman.getRandomKey
     * goes into the JSON as "tnp", and the hash is derived from that same key, so every poll sends
     * a fresh pair. Each call with isNext true starts its own chain, so two such calls poll twice
     * per interval.
     */
    @Override
    public void getBalanceCommData(String token, final boolean isNext) {
        String auth = "Bearer " + token;
        String strTnp = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(strTnp);

        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", strTnp);

        apiService.getBalanceComm(auth, hash, tnpJ)
                .enqueue(new Callback<BalanceCommModel>() {
                    @Override
                    public void onResponse(@NonNull Call<BalanceCommModel> call, @NonNull Response<BalanceCommModel> response) {
                        // Rescheduling happens before the body is inspected, so a reply with a
                        // null body or an error status still keeps the polling going.
                        if (isNext) {
                            getBalanceCommDataNext(token);
                        }
                        BalanceCommModel result = response.body();
                        // Status 1 with non-null data updates the view, and a code equal to
                        // Constant.AUTH_ERROR_CODE sends the view to invalidToken. Any other reply
                        // changes nothing on screen.
                        if (result != null && result.getStatus() == 1) {
                            if (result.getData() != null)
                                view.responseBalanceComm(result.getData());
                        } else if (result != null && result.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BalanceCommModel> call, Throwable t) {
                        try {
                            // A cancelled call is not rescheduled. Any other failure keeps the
                            // chain alive just as a reply does, and the failure itself ends only
                            // as a printed stack trace.
                            if (call != null) {
                                if (!call.isCanceled()) {
                                    if (isNext) {
                                        getBalanceCommDataNext(token);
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

    private void getBalanceCommDataNext(final String token) {
        // Three conditions must all hold when the rerun is scheduled: a view is attached, the view
        // reports its screen flag as on, and Constant.CONTINUE_API is true. If any one is false
        // the chain ends, and only a new getBalanceCommData call with isNext true restarts it.
        if (view != null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
            balanceListHandler.postDelayed(new Runnable() {
                public void run() {
                    getBalanceCommData(token, true);
                }
            }, Constant.DETAIL_DATA_INTERVAL);
        }
    }

    /**
     * Unlike the balance request, the hash and tnp body come from the caller. The spinner appears
     * only while the view's getShowD is true, and setShowDialog turns that flag off. The flag is
     * shared by all three game methods, so only the first game request on a view shows progress.
     */
    @Override
    public void getCasinoGameList(String token, String hash, JsonObject tnpJ) {
        if (view.getShowD()) {
            view.showProgress();
            view.setShowDialog();
        }
        String auth = "Bearer " + token;
        apiServiceTwo.getCasinoGameUrl(auth, hash, tnpJ)
                .enqueue(new Callback<CasinoGameModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CasinoGameModel> call, @NonNull Response<CasinoGameModel> response) {
                        view.hideProgress();
                        CasinoGameModel result = response.body();
                        // Status 1 passes the game URL and status 0 passes null. A null body or
                        // any other status only hides the progress, and the view gets no result.
                        if (result != null && result.getStatus() == 1) {
                            view.responseCasinoGame(result.getGameUrl());
                        } else if (result != null && result.getStatus() == 0) {
                            view.responseCasinoGame(null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CasinoGameModel> call, Throwable t) {
                        try {
                            // A network failure is reported like status 0: the progress is hidden
                            // first, then the view receives null.
                            view.hideProgress();
                            view.responseCasinoGame(null);
                            throw new InterruptedException("An error occured when communicating with the server.");
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as getCasinoGameList, against the getPokerGameUrl endpoint.
     */
    @Override
    public void getPokerGameList(String token, String hash, JsonObject tnpJ) {
        if (view.getShowD()) {
            view.showProgress();
            view.setShowDialog();
        }
        String auth = "Bearer " + token;
        apiServiceTwo.getPokerGameUrl(auth, hash, tnpJ)
                .enqueue(new Callback<CasinoGameModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CasinoGameModel> call, @NonNull Response<CasinoGameModel> response) {
                        view.hideProgress();
                        CasinoGameModel result = response.body();
                        if (result != null && result.getStatus() == 1) {
                            view.responseCasinoGame(result.getGameUrl());
                        } else if (result != null && result.getStatus() == 0) {
                            view.responseCasinoGame(null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CasinoGameModel> call, Throwable t) {
                        try {
                            view.hideProgress();
                            view.responseCasinoGame(null);
                            throw new InterruptedException("An error occured when communicating with the server.");
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow again, against ApiServiceTwo.getLiveGame3Url.
     */
    @Override
    public void getVkingGameList(String token, String hash, JsonObject tnpJ) {
        if (view.getShowD()) {
            view.showProgress();
            view.setShowDialog();
        }
        String auth = "Bearer " + token;
        apiServiceTwo.getLiveGame3Url(auth, hash, tnpJ)
                .enqueue(new Callback<CasinoGameModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CasinoGameModel> call, @NonNull Response<CasinoGameModel> response) {
                        view.hideProgress();
                        CasinoGameModel result = response.body();
                        if (result != null && result.getStatus() == 1) {
                            view.responseCasinoGame(result.getGameUrl());
                        } else if (result != null && result.getStatus() == 0) {
                            view.responseCasinoGame(null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CasinoGameModel> call, Throwable t) {
                        try {
                            view.hideProgress();
                            view.responseCasinoGame(null);
                            throw new InterruptedException("An error occured when communicating with the server.");
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
