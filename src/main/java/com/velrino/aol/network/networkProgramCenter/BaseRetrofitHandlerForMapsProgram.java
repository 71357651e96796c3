package com.velrino.aol.network.networkProgramCenter;

import com.velrino.aol.network.ApiService2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service for the map service that turns a place name into coordinates,
 * which lives on its own host; the calls are those of ApiService2.
 */
public class BaseRetrofitHandlerForMapsProgram {
    private static final String BASE_URL = "https://api.mapbox.com/";
    private static BaseRetrofitHandlerForMapsProgram instance;
    public final ApiService2 apiService;

    private BaseRetrofitHandlerForMapsProgram() {
        apiService = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASE_URL)
                .build()
                .create(ApiService2.class);
    }

    public static synchronized BaseRetrofitHandlerForMapsProgram getInstance() {
        if (instance == null) {
            instance = new BaseRetrofitHandlerForMapsProgram();
        }
        return instance;
    }
}
