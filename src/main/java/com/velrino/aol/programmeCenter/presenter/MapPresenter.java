/*
 * Looks up a place by name and hands the matching map data to a MapInterface view. It shows the
 * loading state, runs the request on a new thread, and calls onMapSuccess or onMapFailure on the
 * Android main thread. Unlike the other presenters, it logs nothing on success.
 */
package com.velrino.aol.programmeCenter.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.networkProgramCenter.BaseRetrofitHandlerForMapsProgram;
import com.velrino.aol.programmeCenter.MapInterface;
import com.velrino.aol.programmeCenter.model.MapModelResponse;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class MapPresenter {

    private final String TAG = MapPresenter.class.getSimpleName();

    private MapInterface mapInterface;
    private Context mContext;

    public MapPresenter(Context context, MapInterface mapInterface) {
        this.mapInterface = mapInterface;
        this.mContext = context;
    }

    /**
     * The name must not already end in ".json", because the suffix is appended here.
     */
    public void getLocation(String locationName) {
        mapInterface.onShowLoadingView();
        // The place name becomes the first argument with ".json" appended, so "Pune" is requested
        // as "Pune.json". An access token string and the number 1 follow it.
        BaseRetrofitHandlerForMapsProgram.getInstance().apiService.getLocation(locationName + ".json", "YOUR_MAPBOX_ACCESS_TOKEN", 1).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(response -> response).subscribe(new Observer<MapModelResponse>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MapModelResponse payLoad) {
                if (payLoad != null) {
                    mapInterface.onMapSuccess(payLoad);
                }

            }

            @Override
            public void onError(Throwable e) {
                try {
                    // A non-HTTP throwable fails this cast, and a null error body fails the read;
                    // either way the catch reports the generic message.
                    String error = ((HttpException) e).response().errorBody().string();
                    Tracer.warning(TAG, error);
                    ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                    mapInterface.onMapFailure(errorResponse);

                } catch (Exception ex) {
                    Tracer.warning(TAG, ex.getMessage());
                    // Fallback error with only its error text set, used whenever the server's
                    // error body cannot be obtained or parsed.
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    mapInterface.onMapFailure(errorResponse);

                }

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
