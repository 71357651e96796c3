/*
 * Fetches the recent items for a position and play value from the API and hands the outcome to a
 * RecentMoreView. getRecentData first tells the view to show loading. It then sends the saved
 * token as a Bearer header, runs the request on a new thread and delivers success or an
 * ErrorResponse on the Android main thread. Each call starts its own independent request.
 */
package com.velrino.aol.dashboard.recentMoreData.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.recentMoreData.interfcaes.RecentMoreView;
import com.velrino.aol.dashboard.recentMoreData.model.RecentMoreResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class RecentMorePresenter {

    private final String TAG = RecentMorePresenter.class.getSimpleName();
    private RecentMoreView recentMoreView;
    private Context context;

    public RecentMorePresenter(RecentMoreView recentMoreView,Context context) {
        this.recentMoreView = recentMoreView;
        this.context=context;

    }

    public void getRecentData(int pos , String play) {
        recentMoreView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token","");
        // The position travels as a string, so 3 becomes the parameter "3".
        Observable<RecentMoreResponse> recentMoreObservable = BaseRetrofitHandler2.getInstance().apiService.getRecentMore("Bearer " + token,String.valueOf(pos), play);

        // Each call gets a fresh worker thread for the request, and observeOn moves onNext and
        // onError onto the main thread, where the view callbacks update the UI.
        recentMoreObservable.
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                map(recentMoreResponse -> {
                    return recentMoreResponse;
                }).subscribe(new Observer<RecentMoreResponse>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RecentMoreResponse recentMoreResponse) {
                recentMoreView.onRecentMoreSuccess(recentMoreResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                // Any failure in this block lands in the catch below and becomes a generic
                // message. A non-HTTP error such as a lost connection fails the cast, a missing
                // error body throws on string(), and a body that is not valid ErrorResponse JSON
                // fails in Gson.
                try {
                    String errorBody = ((HttpException) throwable).response().errorBody().string();
                    Tracer.warning(TAG, errorBody);

                    Gson gson = new Gson();
                    ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                    recentMoreView.onRecentMoreFailed(errorResponse);
                } catch (Exception e) {
                    Tracer.warning(TAG, e.getMessage());
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    recentMoreView.onRecentMoreFailed(errorResponse);
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
