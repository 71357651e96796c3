/*
 * Fetches the list of centers, either all of them or only those in one city, and reports the
 * outcome to a CenterInterface view. Each public method first asks the view to show its loading
 * state, then starts a request on a new background thread and delivers the result on the Android
 * main thread, so the view callbacks may touch the UI. A response reaches onCenterSuccess. Any
 * failure reaches onCenterFailure, carrying either the server's parsed error or a fallback built
 * here. The two methods differ only in the endpoint, the city argument and the fallback text.
 */
package com.velrino.aol.programmeCenter.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.networkProgramCenter.BaseRetrofitHandlerForCenter;
import com.velrino.aol.programmeCenter.CenterInterface;
import com.velrino.aol.programmeCenter.model.CentersModelResponse;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class CenterPresenter {
    private final String TAG = ProgramCenterPresenter.class.getSimpleName();

    /**
     * View that receives the loading call and every success or failure callback; it is set once,
     * in the constructor.
     */
    private CenterInterface centerInterface;
    private Context mContext;

    public CenterPresenter(Context context, CenterInterface centerInterface) {
        this.centerInterface = centerInterface;
        this.mContext = context;
    }

    /**
     * onShowLoadingView runs on the calling thread before the request starts, while the result
     * callbacks arrive later on the main thread.
     */
    public void getAllCenters() {
        centerInterface.onShowLoadingView();
        // The map step returns its input unchanged, so the observer receives exactly the object
        // the API service emits.
        BaseRetrofitHandlerForCenter.getInstance().apiService.getAllCenters("YOUR_CENTER_API_KEY").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(response -> response).subscribe(new Observer<CentersModelResponse>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CentersModelResponse centerResponse) {
                Tracer.info(TAG, String.valueOf(centerResponse.getResponseMessage()));
                if (centerResponse != null) {
                    centerInterface.onCenterSuccess(centerResponse);
                }

            }

            @Override
            public void onError(Throwable e) {
                try {
                    // Only an HttpException carries a server error body. Any other throwable, such
                    // as an I/O failure while connecting, fails this cast and drops into the
                    // catch, and so does a response with no error body.
                    String error = ((HttpException) e).response().errorBody().string();
                    Tracer.warning(TAG, error);
                    // The error body is parsed as ErrorResponse JSON. An empty body or one that
                    // is not valid JSON also ends in the catch.
                    ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                    if (errorResponse == null) {
                        throw new IllegalStateException("Empty error body");
                    }
                    centerInterface.onCenterFailure(errorResponse);

                } catch (Exception ex) {
                    Tracer.warning(TAG, ex.getMessage());
                    // Fallback error with only its error text set. For example, a timeout reaches
                    // the view as an ErrorResponse whose error is "Something went wrong on
                    // server!".
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong on server!");
                    centerInterface.onCenterFailure(errorResponse);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as getAllCenters, except that the city string is forwarded unchanged as the second
     * argument after the key.
     */
    public void getAllCentersByCity(String city) {
        centerInterface.onShowLoadingView();
        BaseRetrofitHandlerForCenter.getInstance().apiService.getAllCentersByCity("YOUR_CENTER_API_KEY",city).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(response -> response).subscribe(new Observer<CentersModelResponse>() {


            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CentersModelResponse value) {
                Tracer.info(TAG, String.valueOf(value.getResponseMessage()));
                if (value != null) {
                    centerInterface.onCenterSuccess(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // As in getAllCenters, a non-HTTP throwable or a missing error body ends in
                    // the catch below.
                    String error = ((HttpException) e).response().errorBody().string();
                    Tracer.warning(TAG, error);
                    ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                    // A null parse result is redirected into the catch, so onCenterFailure here
                    // always receives a non-null ErrorResponse.
                    if (errorResponse == null) {
                        throw new IllegalStateException("Empty error body");
                    }
                    centerInterface.onCenterFailure(errorResponse);

                } catch (Exception ex) {
                    Tracer.warning(TAG, ex.getMessage());
                    ErrorResponse errorResponse = new ErrorResponse();
                    // This fallback text differs from the one in getAllCenters, so the two
                    // requests can be told apart by their messages.
                    errorResponse.setError("Something went wrong, please try later. ");
                    centerInterface.onCenterFailure(errorResponse);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
