/*
 * Loads the available intents and saves the user's chosen intents through the API service from
 * BaseRetrofitHandler2, then reports each outcome to an AppIntentView. Each call first asks the
 * view to show its loader and reads the stored token, sending it as a Bearer header. The request
 * runs on a new thread and results are delivered on the Android main thread. An HTTP error body is
 * parsed into an ErrorResponse with Gson, and any other failure falls back to a generic message.
 * The presenter never hides the loader; the view does that in each callback.
 */
package com.velrino.aol.appusageIntention.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.appusageIntention.AppIntentView;
import com.velrino.aol.appusageIntention.model.IntentResponse;
import com.velrino.aol.appusageIntention.model.payload.IntentUsagePayload;
import com.velrino.aol.appusageIntention.model.payload.IntentUsagePayloadResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class AppIntentPresenter {

    public final static String TAG = "AppIntentPresenter";
    private Context context;
    private AppIntentView appIntentView;

    public AppIntentPresenter(Context context, AppIntentView appIntentView) {
        this.context = context;
        this.appIntentView = appIntentView;
    }

    public void getIntents() {
        appIntentView.onShowLoadingView();
        // The token is read on every call, so a token saved after this presenter was built is
        // still used.
        String token = SharedPrefsHelper.getInstance().get("token", "");

        BaseRetrofitHandler2.getInstance().apiService.
                getIntents("Bearer " + token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map((s) -> s)
                .subscribe(new Observer<IntentResponse>() {
                    // The Disposable is not stored, so nothing in this class cancels the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(IntentResponse response) {
                        appIntentView.onGetAppIntentsSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A failure that is not an HttpException, such as a network error,
                            // makes this cast throw, and so does a missing error body. Both cases
                            // land in the catch below.
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            Gson gson = new Gson();
                            // A body that is not valid JSON makes Gson throw, which also leads to
                            // the generic fallback.
                            ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                            appIntentView.onGetAppIntentsFailed(errorResponse);

                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            // Fallback error that carries only a message, with the other fields
                            // left at their defaults.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            appIntentView.onGetAppIntentsFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Same flow as getIntents, but it sends the payload in the request and reports to the update
     * callbacks.
     */
    public void updateIntent(IntentUsagePayload payload) {
        appIntentView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance().apiService.
                updateIntents("Bearer " + token, payload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map((s) -> s)
                .subscribe(new Observer<IntentUsagePayloadResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(IntentUsagePayloadResponse response) {
                        appIntentView.onUpdateIntentsSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                            appIntentView.onUpdateIntentsFailed(errorResponse);

                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            appIntentView.onUpdateIntentsFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
