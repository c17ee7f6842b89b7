/*
 * Presenter for the sub-game screen. Each method shows progress on the attached view, sends one
 * asynchronous Retrofit call through ApiServiceTwo with a Bearer-prefixed token, and routes the
 * parsed body back to a view callback. attachView must run before any request, because every
 * method and callback dereferences view. A status of 1 counts as success. getLiveGame3 and
 * addFavGame also check the body's code against the shared auth error code and call invalidToken
 * on a match.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.sub_game;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.event_list.casino_model.CasinoGameModel;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.mode_tab.DynamicTabModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubGameFragmentPresenter implements SubGameFragmentMvp.Presenter {

    private ApiService apiService;
    /**
     * Set only by attachView. Callbacks run later and use whichever view is attached at that
     * moment.
     */
    private SubGameFragmentMvp.View view;

    ApiServiceTwo apiServiceTwo;

    public SubGameFragmentPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }


    @Override
    public void attachView(SubGameFragmentMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }
    @Override
    public void getLiveGame3(String auth, String tnp, JsonObject jsonObject) {
        view.showProgress();
        // The endpoint takes the raw token behind a Bearer prefix, so an auth of "abc" is sent as
        // "Bearer abc".
        String tokenVal = "Bearer "+auth;
        apiServiceTwo.getLiveGame3Url(tokenVal, tnp, jsonObject).enqueue(new Callback<CasinoGameModel>() {
            @Override
            public void onResponse(Call<CasinoGameModel> call, Response<CasinoGameModel> response) {
                view.hideProgress();
                CasinoGameModel model = response.body();
                // Status 1 is checked first, so the code is only compared for other statuses. The
                // null check on getCode keeps the comparison from unboxing a null code.
                if (model != null && model.getStatus() == 1) {
                    view.responseLiveGame3(model.getGameUrl(),model.getMessage());
                } else if (model != null && model.getCode() != null && model.getCode() == Constant.AUTH_ERROR_CODE) {
                    view.invalidToken();
                }else {
                    // Any other outcome, including an empty body, reports a null URL, passing
                    // along the server message when one exists.
                    view.responseLiveGame3(null, model != null ? model.getMessage() : null);
                }
            }

            @Override
            public void onFailure(Call<CasinoGameModel> call, Throwable t) {
                try {
                    view.hideProgress();
                    // A transport failure reports the same null URL as an empty body, but with no
                    // message.
                    view.responseLiveGame3(null,null);
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void addFavGame(String token, String marketId, JsonObject jsonObject) {
        view.showProgress();
        String tokenVal = "Bearer "+token;
        // marketId goes to the endpoint unchanged. The adapter passes the hash of its random tnp
        // here.
        apiServiceTwo.addFavGame(tokenVal, marketId, jsonObject).enqueue(new Callback<FavModel>() {
            @Override
            public void onResponse(Call<FavModel> call, Response<FavModel> response) {
                view.hideProgress();
                FavModel model = response.body();
                if (model != null && model.getStatus() == 1) {
                    view.responseFav(model.getMessage());
                } else if (model != null && model.getCode() != null && model.getCode() == Constant.AUTH_ERROR_CODE) {
                    view.invalidToken();
                }else {
                    // Falls back to a fixed text when there is no body or no message, so
                    // showErrorMessage never receives null.
                    view.showErrorMessage(model == null || model.getMessage() == null ? "Something went wrong!" : model.getMessage());
                }
            }

            @Override
            public void onFailure(Call<FavModel> call, Throwable t) {
                try {
                    view.hideProgress();
                    view.showErrorMessage("Something went wrong!");
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public void getGameTab(String token, String slug, String tab, String product, int page, int loadMore) {
        // A loadMore of 2 skips the progress indicator and any other value shows it. hideProgress
        // still runs on every response and failure either way.
        if(loadMore != 2) {
            view.showProgress();
        }
        String tokenVal = "Bearer " + token;
        // A fresh random key is made for each request and sent both raw and through getHashKey, so
        // every call carries a matching key and hash.
        String tnp = AppUtilsComman.getRandomKey();
        String md5 = com.app.dream.utils.AppUtilsComman.getHashKey(tnp);

        apiServiceTwo.getGameTabList(tokenVal, md5, slug, tab, product, page, tnp).enqueue(new Callback<DynamicTabModel>() {
            @Override
            public void onResponse(Call<DynamicTabModel> call, Response<DynamicTabModel> response) {
                view.hideProgress();
                DynamicTabModel model = response.body();
                if (model != null && model.getStatus() == 1) {
                    // Passes the server's load-more flag together with the caller's loadMore
                    // value, then hands the provider list to the view separately.
                    view.responseSubGameData(model.getData(), model.getLoadMore(), loadMore);
                    view.responseProviders(model.getProductArr());
                } else if (model != null && model.getMessage() != null) {
                    view.showErrorMessage(model.getMessage());
                } else {
                    view.showErrorMessage("Something went wrong!");
                }

            }

            @Override
            public void onFailure(Call<DynamicTabModel> call, Throwable t) {
                try {
                    // On failure the view only has its progress hidden and receives no data or
                    // message callback.
                    view.hideProgress();
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getVkingGameList(String token, String tnp, JsonObject jsonObject) {
        view.showProgress();
        String tokenVal = "Bearer "+token;
        // Uses the same endpoint as getLiveGame3 but reports only the game URL, through
        // responseCasinoGame.
        apiServiceTwo.getLiveGame3Url(tokenVal, tnp, jsonObject).enqueue(new Callback<CasinoGameModel>() {
            @Override
            public void onResponse(Call<CasinoGameModel> call, Response<CasinoGameModel> response) {
                view.hideProgress();
                CasinoGameModel model = response.body();
                // Only statuses 1 and 0 reach responseCasinoGame. A null body or any other status
                // just hides the progress.
                if (model != null && model.getStatus() == 1) {
                    view.responseCasinoGame(model.getGameUrl());
                }else if (model != null && model.getStatus() == 0) {
                    view.responseCasinoGame(null);
                }
            }

            @Override
            public void onFailure(Call<CasinoGameModel> call, Throwable t) {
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

    @Override
    public void getCasinoGameList(String token, String tnp, JsonObject jsonObject) {
        view.showProgress();
        String tokenVal = "Bearer "+token;
        // Same flow as getVkingGameList, sent to the casino URL endpoint instead.
        apiServiceTwo.getCasinoGameUrl(tokenVal, tnp, jsonObject).enqueue(new Callback<CasinoGameModel>() {
            @Override
            public void onResponse(Call<CasinoGameModel> call, Response<CasinoGameModel> response) {
                view.hideProgress();
                CasinoGameModel model = response.body();
                if (model != null && model.getStatus() == 1) {
                    view.responseCasinoGame(model.getGameUrl());
                }else if (model != null && model.getStatus() == 0) {
                    view.responseCasinoGame(null);
                }
            }

            @Override
            public void onFailure(Call<CasinoGameModel> call, Throwable t) {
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
