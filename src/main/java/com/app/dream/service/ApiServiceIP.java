/*
 * Requests an IpModel from the host root, because the leading slash discards any path on the base
 * URL. Each call sends a format query plus origin and referer headers.
 */
package com.app.dream.service;

import com.app.dream.ui.inplay_details.tv_model.IpModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApiServiceIP {
    @GET("/")
    Call<IpModel> getIp(@Query("format") String format,
                        @Header("origin") String OriginUrl,
                        @Header("referer") String Referer  );

}
