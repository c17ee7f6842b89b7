/*
 * Sends the change password and balance requests through ApiService and reports each outcome to
 * the attached view. Both requests follow one pattern: a fresh random key goes into the JSON body
 * as "tnp", its hash goes as a separate argument and the token goes as a Bearer credential. Calls
 * are enqueued, so results arrive later in Retrofit's callbacks, which read the view field at that
 * moment.
 */
package com.app.dream.ui.change_password.cp_two;

import com.app.dream.service.ApiService;
import com.app.dream.ui.change_password.ChangePasswordModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the change password screen. The view must be attached before the request, since
 * the callbacks call it directly.
 */
public class ChangePasswordActivityPresenter implements ChangePasswordActivityMvp.Presenter {

    /**
     * Read when each callback runs, not captured at request time, so a view attached later
     * receives the answers to earlier requests.
     */
    public ChangePasswordActivityMvp.View view;
    private ApiService apiService;

    public ChangePasswordActivityPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void attachView(ChangePasswordActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void changePassword(String token, JsonObject myObb) {
        view.showProgress();
        // Plain concatenation, so a null token is sent as the text "Bearer null".
        String auth = "Bearer " + token;
        // The random key goes into the body as "tnp" and its hash into the header.
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        // Written into the caller's own object, which keeps the tnp field afterwards; addProperty
        // replaces any tnp already there.
        myObb.addProperty("tnp", rndKey);
        apiService.changePassword(auth, hash, myObb).enqueue(new Callback<ChangePasswordModel>() {
            @Override
            public void onResponse(Call<ChangePasswordModel> call, Response<ChangePasswordModel> response) {
                // Hidden before any branch, so every answer, with or without a body, closes the
                // progress.
                view.hideProgress();
                ChangePasswordModel result = response.body();
                // Retrofit gives a null body for non-2xx replies and empty bodies; both get the
                // generic message.
                if (result != null) {
                    // Status 1 is success; otherwise the code chooses between token expiry and a
                    // refusal. Example: status 0 with code equal to Constant.AUTH_ERROR_CODE calls
                    // invalidToken and shows no message.
                    if (result.getStatus() == 1) {
                        view.responseChangePassword(result.getMessage());
                    } else if (result.getCode() == Constant.AUTH_ERROR_CODE) {
                        view.invalidToken();
                    } else {
                        // A refusal, such as a wrong current password, shows the server's message.
                        view.showErrorMessage(result.getMessage() != null ? result.getMessage() : "Something went wrong..");
                    }
                } else {
                    view.showErrorMessage("Something went wrong..");
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordModel> call, Throwable t) {
                // Network and conversion failures land here, and the view gets the same generic
                // message as a null body.
                view.hideProgress();
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    view.showErrorMessage("Something went wrong..");
                }
            }
        });
    }

    @Override
    public void getBalanceCommData(String token) {
        // Unlike changePassword, no progress is shown and the body holds only the tnp key.
        String rndKey = AppUtilsComman.getRandomKey();
        JsonObject myObb = new JsonObject();
        myObb.addProperty("tnp", rndKey);
        apiService.getBalanceComm("Bearer " + token, AppUtilsComman.getHashKey(rndKey), myObb).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {
                BalanceCommModel result = response.body();
                // All three checks must pass; any other answer, and any failure, ends without a
                // view call, so the header keeps its previous values.
                if (result != null && result.getStatus() == 1 && result.getData() != null) {
                    view.responseBalanceComm(result.getData());
                }
            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
