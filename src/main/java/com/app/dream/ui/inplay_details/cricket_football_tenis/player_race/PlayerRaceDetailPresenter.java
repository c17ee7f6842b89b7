/*
 * Runs the player-race screen's network calls and passes each result to the attached view. Every
 * request sends the token with a "Bearer " prefix, a fresh random key (tnp) and a hash derived
 * from that key; the key goes in the body or as a parameter. Loading the race list starts a
 * polling loop: each successful load with data schedules the next one ten seconds later, while the
 * view reports the screen on and Constant.CONTINUE_API is true. A successful bet reloads the list
 * at once, which also restarts that loop. Auth error codes are sent to view.invalidToken, and
 * network failures only hide progress and print a stack trace.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race;

import android.os.Handler;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.inplay_details.RequestTokenModel.RequestTokenModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.book_cal_model.NewBookModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model.PlayerRaceModel;
import com.app.dream.ui.inplay_details.detail_bets_model.DetailOtherAllModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerRaceDetailPresenter implements PlayerRaceDetailMvp.Presenter {
    private PlayerRaceDetailMvp.View view;
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the presenter has to be
     * built on a thread that has one, such as the main thread.
     */
    Handler jackpotListHandler = new Handler();
    Handler getOddsHandler = new Handler();
    /**
     * apiService loads the race list and the balance and bet list, apiService2 the
     * balance-commission data, and apiServiceTwo bets, books and token refresh.
     */
    private ApiService apiService, apiService2;
    ApiServiceTwo apiServiceTwo;

    public PlayerRaceDetailPresenter(ApiService apiService, ApiService apiService2, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiService2 = apiService2;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(PlayerRaceDetailMvp.View view) {
        this.view = view;
    }

    @Override
    public void betCancelMessage(String message) {
        view.betCancelMessage(message);
    }

    @Override
    public void clearHandlerCalls() {
        // Passing null removes every pending runnable and message, including a scheduled poll.
        if (jackpotListHandler != null)
            jackpotListHandler.removeCallbacksAndMessages(null);
        if (getOddsHandler != null)
            getOddsHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void placeBet(String token, String event_slug, JsonObject obb) {
        view.showProgressBets();
        String mAuth = "Bearer " + token;
        String mTnp = AppUtilsComman.getRandomKey();
        String mHash = AppUtilsComman.getHashKey(mTnp);
        // The caller's JsonObject is changed in place; calling again replaces tnp, because
        // addProperty overwrites an existing key.
        obb.addProperty("tnp", mTnp);
        apiServiceTwo.placeBet(mAuth, mHash, obb).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, retrofit2.Response<PlacebetModel> response) {
                view.hideProgressBets();
                // body() is null for non-2xx replies, so those end with progress hidden and no
                // message.
                PlacebetModel mPlacebetModel = response.body();
                if (mPlacebetModel != null) {
                    // Success needs status 1 and a success object; status 1 with a null success
                    // object is handled as a cancellation or an auth error.
                    if (mPlacebetModel.getStatus() == 1 && mPlacebetModel.getSuccess() != null) {
                        view.betSuccessMessage(mPlacebetModel.getMessage(), mPlacebetModel.getSuccess().getBalance());
                        view.playSoundVibrate();
                        // This reload restarts the poll chain; getPRListDataNext removes the
                        // earlier pending poll first, so polls never double up.
                        getPlayerRaceList(token, view.getEventID(), view.getGameID());
                    } else {
                        if (mPlacebetModel.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        } else {
                            if (mPlacebetModel.getSuccess() != null) {
                                view.betCancelMessage(mPlacebetModel.getMessage(), mPlacebetModel.getSuccess().getBalance());
                            } else {
                                view.betCancelMessage(mPlacebetModel.getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable t) {
                view.hideProgressBets();
                // The generic message is shown; the exception thrown below only prints a stack
                // trace.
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
    public void getPlayerRaceList(String token, String eventId, String gameID) {
        try {
            // SHOW_PROGRESS is a shared one-shot flag: the first load shows the spinner and clears
            // it, so the ten-second polls refresh silently until other code sets it true again.
            if (Constant.SHOW_PROGRESS) {
                Constant.SHOW_PROGRESS = false;
                view.showProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mAuth = "Bearer " + token;
        String mTnp = AppUtilsComman.getRandomKey();
        String mHash = AppUtilsComman.getHashKey(mTnp);
        apiService.getRaceMarket(mAuth, mHash, eventId, gameID, mTnp).enqueue(new Callback<PlayerRaceModel>() {
            @Override
            public void onResponse(Call<PlayerRaceModel> call, retrofit2.Response<PlayerRaceModel> response) {
                view.hideProgress();
                PlayerRaceModel mTennisDetailModel = response.body();
                if (mTennisDetailModel != null) {
                    if (mTennisDetailModel.getStatus() == 1) {
                        if (mTennisDetailModel.getData() != null) {
                            // Only this path schedules the next poll; null data, a status other
                            // than 1, a null body or a network failure end polling until
                            // getPlayerRaceList is called again.
                            view.responsePRData(mTennisDetailModel.getData(), "");
                            getPRListDataNext(token, eventId, gameID);
                        } else {
                            view.responsePRData(null, mTennisDetailModel.getMessage());
                        }
                    } else {
                        // Statuses other than 1 that are not auth errors are dropped without
                        // telling the view.
                        if (mTennisDetailModel.getCode() == Constant.AUTH_ERROR_CODE) {
                            view.invalidToken();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlayerRaceModel> call, Throwable t) {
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
     * Scheduling removes any pending poll before posting, so at most one is queued. Example: a
     * poll answers at 0 s and queues one for 10 s; a bet at 4 s reloads, and that reply removes
     * the 10 s poll and queues one about 10 s later, near 14 s.
     */
    private void getPRListDataNext(final String token, final String event_id, final String gameId) {
        if (view != null) {
            view.clearGC();
        }
        if (view != null && view.isScreenOnFlag() && Constant.CONTINUE_API) {
            jackpotListHandler.removeCallbacksAndMessages(null);
            jackpotListHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPlayerRaceList(token, event_id, gameId);
                }
            }, 10000);
        }
    }

    @Override
    public void getBalanceCommData(String token) {
        String mAuth = "Bearer " + token;
        String mTnp = AppUtilsComman.getRandomKey();
        String mHash = AppUtilsComman.getHashKey(mTnp);
        // The body carries only the tnp key.
        JsonObject tnpJ = new JsonObject();
        tnpJ.addProperty("tnp", mTnp);
        apiService2.getBalanceComm(mAuth, mHash, tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, retrofit2.Response<BalanceCommModel> response) {
                BalanceCommModel mBalanceCommModel = response.body();
                if (mBalanceCommModel != null) {
                    // Only status 1 with data reaches the view; any other outcome, including an
                    // auth error, is ignored, and no progress indicator is used.
                    if (mBalanceCommModel.getStatus() == 1) {
                        if (mBalanceCommModel.getData() != null) {
                            view.responseBalanceComm(mBalanceCommModel.getData());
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

    @Override
    public void getBalanceAndBetList(String token, String strId) {
        // The progress indicator is shown on every call here, with no SHOW_PROGRESS check.
        view.showProgress();
        String mAuth = "Bearer " + token;
        String mTnp = AppUtilsComman.getRandomKey();
        String mHash = AppUtilsComman.getHashKey(mTnp);
        apiService.balanceAndBetListBinary(mAuth, mHash, strId, mTnp).enqueue(new Callback<DetailOtherAllModel>() {
            @Override
            public void onResponse(Call<DetailOtherAllModel> call, retrofit2.Response<DetailOtherAllModel> response) {
                view.hideProgress();
                DetailOtherAllModel mDetailModel = response.body();
                if (mDetailModel != null) {
                    // Status 1 forwards the data even when it is null.
                    if (mDetailModel.getStatus() == 1) {
                        view.responseDetailOtherList(mDetailModel.getData());
                    }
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
    public void getBookDataAPI(String token, JsonObject mdataObb, final String mType) {
        view.showProgress();
        String mAuth = "Bearer " + token;
        String mTnp = AppUtilsComman.getRandomKey();
        String mHash = AppUtilsComman.getHashKey(mTnp);
        // As with placeBet, the caller's object gets its tnp overwritten.
        mdataObb.addProperty("tnp", mTnp);
        apiServiceTwo.bookAPIALL(mAuth, mHash, mdataObb).enqueue(new Callback<NewBookModel>() {
            @Override
            public void onResponse(Call<NewBookModel> call, retrofit2.Response<NewBookModel> response) {
                view.hideProgress();
                NewBookModel mNewBookModel = response.body();
                if (mNewBookModel != null) {
                    if (mNewBookModel.getStatus() == 1) {
                        if (mNewBookModel.getData() != null) {
                            // mType is passed back unchanged so the view can tell which book
                            // request this answers.
                            view.responseNewBook(mNewBookModel.getData().getBetList(), mType);
                        } else {
                            view.showErrorMessage("No Data Found!");
                        }
                    } else {
                        if (mNewBookModel.getCode() == Constant.AUTH_ERROR_CODE) {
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
     * The current token authorises the request for a new one; only status 1 delivers it, and
     * everything else, including failures, is ignored.
     */
    @Override
    public void getRequestToken(String oldToken) {
        String mAuth = "Bearer " + oldToken;
        String mTnp = AppUtilsComman.getRandomKey();
        String mHash = AppUtilsComman.getHashKey(mTnp);
        apiServiceTwo.getRequestToken(mAuth, mHash, mTnp).enqueue(new Callback<RequestTokenModel>() {
            @Override
            public void onResponse(Call<RequestTokenModel> call, Response<RequestTokenModel> response) {
                RequestTokenModel mModel = response.body();
                if (mModel != null) {
                    if (mModel.getStatus() == 1) {
                        view.responseRequestToken(mModel.getToken());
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
