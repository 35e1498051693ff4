package com.welnoria.n2c.retrofit;

import com.welnoria.n2c.utils.URLs;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service for the web API. The base URL is URLs.BASE_URL unless the system
 * property "n2c.base_url" points elsewhere; the service is built again when that setting changes.
 * Gson turns answers into the models and JsonObject; ResponseBody answers stay raw. Retrofit's
 * Android platform delivers callbacks on the main thread.
 */
public class RetrofitBuilder {

    private static final RetrofitBuilder retrofitBuilder = new RetrofitBuilder();

    private String baseUrl;
    private ApiEndpointInterface apiEndpointInterface;

    public static RetrofitBuilder getInstance() {
        return retrofitBuilder;
    }

    private RetrofitBuilder() {
    }

    public synchronized ApiEndpointInterface getRetrofit() {
        String url = System.getProperty("n2c.base_url", URLs.BASE_URL);
        if (apiEndpointInterface == null || !url.equals(baseUrl)) {
            baseUrl = url;
            apiEndpointInterface = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiEndpointInterface.class);
        }
        return apiEndpointInterface;
    }
}
