package com.velrino.aol.network.networkProgramCenter;

import com.velrino.aol.network.ApiService2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service for the programme-centre and course directory (centres by city, courses near a place),
 * which lives on its own host; the calls are those of ApiService2.
 */
public class BaseRetrofitHandlerForCenter {
    private static final String BASE_URL = "https://centers.example/";
    private static BaseRetrofitHandlerForCenter instance;
    public final ApiService2 apiService;

    private BaseRetrofitHandlerForCenter() {
        apiService = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASE_URL)
                .build()
                .create(ApiService2.class);
    }

    public static synchronized BaseRetrofitHandlerForCenter getInstance() {
        if (instance == null) {
            instance = new BaseRetrofitHandlerForCenter();
        }
        return instance;
    }
}
