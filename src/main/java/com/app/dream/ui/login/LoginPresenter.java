/*
 * Login presenter that sends the view's requests to ApiService with Retrofit's asynchronous
 * enqueue and reports results back through the attached view. attachView must be called first,
 * since the callbacks read the view field, and doLogin and isUpadateAvailable return early when it
 * is null. Login, theme and update requests each carry a new random key and a hash derived from
 * it. Status 1 marks success for every request, and the login call also treats status 5 as an
 * app-update prompt.
 */
package com.app.dream.ui.login;

import android.app.Activity;
import android.content.Context;

import com.app.dream.R;
import com.app.dream.service.ApiService;
import com.app.dream.ui.login.captcha.CaptchaModel;
import com.app.dream.ui.login.theme_models.ThemeIDModel;
import com.app.dream.ui.login.update_model.UpdateModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.ThemeConstant;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements LoginActivityMvp.Presenter {
    public LoginActivityMvp.View view;
    private ApiService myService;

    public LoginPresenter(ApiService apiService) {
        this.myService = apiService;
    }

    @Override
    public void attachView(LoginActivityMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }


    @Override
    public void doLogin(String email, String password, final String device_token, String appVersion, final String plateform, String strCcode, String gCapToken, final Context mContext) {
        view.showProgress();
        // A new random key for each call; the hash below is computed from this same key, so both
        // describe one request.
        String rndKey = AppUtilsComman.getRandomKey();
        JsonObject userName = new JsonObject();
        userName.addProperty(mContext.getString(R.string.lgnUserName), email);
        userName.addProperty(mContext.getString(R.string.lgnPassword), password);
        userName.addProperty(mContext.getString(R.string.lgnVersionName), appVersion);
        userName.addProperty(mContext.getString(R.string.lgnPlatform), plateform);
        // Integer.valueOf makes the operator id a JSON number rather than a string.
        userName.addProperty(mContext.getString(R.string.lgnSystemId), Integer.valueOf(ThemeConstant.THEME_OPERATOR_ID));
        userName.addProperty(mContext.getString(R.string.lgnTnp), rndKey);
        userName.addProperty(mContext.getString(R.string.lgnRecaptcha), strCcode);
        userName.addProperty(mContext.getString(R.string.lgnfbn), mContext.getString(R.string.fab_num_val));
        userName.addProperty(mContext.getString(R.string.lgnGcaptcha), gCapToken);

        String hash = AppUtilsComman.getHashKey(rndKey);

        Call<LoginModel> userNameCall = myService.getLoginData(hash, userName);

        userNameCall.enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                LoginModel result = response.body();
                if (result != null) {
                    // Status 1 with data is the only success; status 1 without data is handled
                    // like an error message.
                    if (result.getStatus() == 1) {

                        if (result.getData() != null) {
                            LoginModelData resultData = result.getData();
                            view.setLoginResposne(resultData);
                        } else {
                            view.betCancelMessage(result.getMessage());
                            view.refreshCaptcha();
                        }

                    } else if (result.getStatus() == 5) {
                        // Status 5 asks the user to update the app, using the server message as
                        // the text.
                        view.updateAppMethod(result.getMessage());
                        view.refreshCaptcha();
                    } else {
                        // Falls back to a fixed text when the server returns a non-success status
                        // without a message.
                        if (result.getMessage() != null) {
                            view.betCancelMessage(result.getMessage());
                            view.refreshCaptcha();
                        } else {
                            view.betCancelMessage("Something went wrong..");
                            view.refreshCaptcha();
                        }
                    }


                } else {
                    // A null body, which Retrofit gives for a non-2xx HTTP status, shows the
                    // generic error.
                    view.showErrorMessage("Something went wrong..");
                    view.refreshCaptcha();
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                if (view == null) {
                    return;
                }
                // Network or parse failures hide the progress, request a new captcha and show the
                // generic message, and the exception is only logged.
                view.hideProgress();
                view.refreshCaptcha();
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
    public void getThemeID() {
        // Same key-and-hash pairing as login, with the operator and system ids taken from
        // ThemeConstant. Only status 1 reaches the view; other statuses are dropped, and failures
        // are just logged.
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);
        myService.getOperatorID(hash, rndKey, ThemeConstant.THEME_OPERATOR_ID, ThemeConstant.THEME_SYSTEM_ID).enqueue(new Callback<ThemeIDModel>() {
            @Override
            public void onResponse(Call<ThemeIDModel> call, Response<ThemeIDModel> response) {
                ThemeIDModel result = response.body();
                if (result != null) {
                    if (result.getStatus() == 1) {
                        view.responseTheme(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<ThemeIDModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void googleCaptchaEnterprise(Activity mact) {


    }


    @Override
    public void getCaptchaData() {
        // Sent without the random key and hash used by the other requests. The view receives the
        // captcha data only on status 1, and failures are only logged.
        myService.getCaptchCode().enqueue(new Callback<CaptchaModel>() {
            @Override
            public void onResponse(Call<CaptchaModel> call, Response<CaptchaModel> response) {
                CaptchaModel result = response.body();
                if (result != null) {
                    if (result.getStatus() == 1) {
                        view.responseCaptcha(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<CaptchaModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void isUpadateAvailable() {
        // Checks for a newer app version. When a view is attached, the progress indicator is
        // hidden for any response, and the view gets the update details only on status 1 with
        // non-null data.
        String rndKey = AppUtilsComman.getRandomKey();
        String hash = AppUtilsComman.getHashKey(rndKey);

        myService.isUpdateAvailable(ThemeConstant.THEME_OPERATOR_ID, hash, rndKey).enqueue(new Callback<UpdateModel>() {
            @Override
            public void onResponse(Call<UpdateModel> call, Response<UpdateModel> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                UpdateModel result = response.body();
                if (result != null) {
                    if (result.getStatus() == 1) {
                        if (result.getData() != null) {
                            view.responseUpdate(result.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateModel> call, Throwable t) {
                if (view == null) {
                    return;
                }
                try {
                    // Retry once when the first request was cancelled
                    if (call != null && call.isCanceled()) {
                        // The first-attempt flag lives on the view and is cleared before retrying,
                        // so a second cancelled call does not retry again; the retry builds a new
                        // key and hash.
                        if (view != null && view.isFirst()) {
                            view.isFirst(false);
                            isUpadateAvailable();
                        }
                    }
                    // Reached on every failure, including right after a retry is started, so each
                    // failure is logged.
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
