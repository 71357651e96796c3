/*
 * Fetches the list of tours from the server and hands the result to a ToursInterface listener.
 * GetallTours shows the listener's loading view, sends the stored token with a Bearer prefix, runs
 * the request on a new thread and delivers the outcome on the Android main thread. A response's
 * data goes to onTourSuccess. An error becomes an ErrorResponse parsed from the HTTP error body,
 * or one with a generic message when that fails, and goes to onTourFailure.
 */
package com.velrino.aol.connect_gurudev.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.connect_gurudev.QuestionInterface;
import com.velrino.aol.connect_gurudev.ToursInterface;
import com.velrino.aol.connect_gurudev.model.GurudevToursResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class ToursPresenter {
    private final String TAG = ToursPresenter.class.getSimpleName();
    private ToursInterface toursInterface;
    private Context mContext;
    private QuestionInterface questionInterface;

    /**
     * This constructor leaves toursInterface null, and GetallTours uses it at once, so an instance
     * made this way must not call GetallTours.
     */
    public ToursPresenter(Context mContext,QuestionInterface questionInterface)
    {
        this.questionInterface = questionInterface;
        this.mContext = mContext;
    }
    public ToursPresenter(Context mContext,ToursInterface toursInterface) {
        this.toursInterface = toursInterface;
        this.mContext = mContext;
    }

    public void GetallTours() {
        toursInterface.onShowLoadingView();
        String token =  SharedPrefsHelper.getInstance().get("token", "");
        // Same thread setup as QuestionPresenter: a fresh thread for the request and the main
        // thread for the callbacks.
        BaseRetrofitHandler2.getInstance().apiService
                .getAllTours("Bearer " + token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(toursResponse -> toursResponse)
                .subscribe(new Observer<GurudevToursResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GurudevToursResponse toursResponse) {
                        Tracer.info(TAG, String.valueOf(toursResponse.getMessage()));
                        if (toursResponse != null) {
                            // Only getData() reaches the listener; the message is used just for
                            // the log line above.
                            toursInterface.onTourSuccess(toursResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A non-HTTP failure fails the cast and a missing body throws; either
                            // way the catch below sends a generic ErrorResponse to onTourFailure.
                            String errorString = ((HttpException) e).response().errorBody().string();

                            Tracer.warning(TAG, errorString);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                            toursInterface.onTourFailure(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            toursInterface.onTourFailure(errorResponse);

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
