/*
 * Reports a view of one live stream to the server, sending the stored token as a Bearer header
 * with the stream id. There is no view to call back: the reply is ignored, and on error the
 * server's message or the exception text is only written to the log through Tracer.
 */
package com.velrino.aol.webcast.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.webcast.viewCount.UpdateLiveStreamResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class UpdateLiveViewCountPresenter {

    private final String TAG = UpdateLiveViewCountPresenter.class.getSimpleName();

    private Context mContext;

    public UpdateLiveViewCountPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Fire and forget: the method returns as soon as the request is scheduled on a new thread,
     * before the server answers.
     */
    public void updateLiveViewCount(String liveID) {

        // No loading view is shown, unlike the other presenters, since this class holds no view.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2
                .getInstance()
                .apiService
                .updateLiveStreamView("Bearer " + token, liveID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(currencyResponse -> currencyResponse)
                .subscribe(new Observer<UpdateLiveStreamResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The response is received but not read, so success has no visible effect.
                    @Override
                    public void onNext(UpdateLiveStreamResponse purchaseLiveStreamCurrencyRewardsResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Non-HTTP errors fail this cast and are logged by the catch with the
                            // exception message instead of a server body.
                            String errorReceived = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorReceived);
                            ErrorResponse errorResponse = new Gson().fromJson(errorReceived, ErrorResponse.class);

                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
