/*
 * Asks tv-stream for a TVListModel, sending Authorization and hash along with caller-supplied
 * origin and referer headers and a JsonObject body. Retrofit leaves out any of these headers whose
 * value is null.
 */
package com.app.dream.service;

import com.app.dream.ui.inplay_details.tv_model.TVListModel;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiServiceTV {
    @POST("tv-stream")
    Call<TVListModel> getTVLink(@Header("Authorization") String Authorization,
                                @Header("hash") String hash,
                                @Header("origin") String OriginUrl,
                                @Header("referer") String Referer,
                                @Body JsonObject jsonObject);

}
