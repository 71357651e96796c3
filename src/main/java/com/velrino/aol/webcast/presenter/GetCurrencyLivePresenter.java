/*
 * Fetches currency data for one live stream and hands the result to a
 * LivePurchaseCurrencyRewardsView. Each call shows the loading view, builds a bearer header from
 * the token stored in shared preferences, and sends the request on a new background thread. The
 * reply is delivered on the Android main thread to the success callback, while any error is turned
 * into an ErrorResponse and sent to the failure callback.
 */
package com.velrino.aol.webcast.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.webcast.currency.PurchaseLiveStreamCurrencyRewardsResponse;
import com.velrino.aol.webcast.interfaces.LivePurchaseCurrencyRewardsView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class GetCurrencyLivePresenter {

    private final String TAG = GetCurrencyLivePresenter.class.getSimpleName();

    private LivePurchaseCurrencyRewardsView livePurchaseCurrencyRewardsView;
    private Context mContext;

    public GetCurrencyLivePresenter(Context mContext, LivePurchaseCurrencyRewardsView getCurrencyView) {
        this.livePurchaseCurrencyRewardsView = getCurrencyView;
        this.mContext = mContext;
    }

    public void getCurrencyData(String liveID) {
        // Only the show call is made here, so the view must end the loading state in its success
        // or failure callback, since this presenter signals nothing else.
        livePurchaseCurrencyRewardsView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2
                .getInstance()
                .apiService
                .getPurchaseCurrencyLiveStream("Bearer " + token, liveID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(currencyResponse -> currencyResponse)
                .subscribe(new Observer<PurchaseLiveStreamCurrencyRewardsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PurchaseLiveStreamCurrencyRewardsResponse purchaseLiveStreamCurrencyRewardsResponse) {
                        livePurchaseCurrencyRewardsView.onSuccessPurchaseLiveCurrency(purchaseLiveStreamCurrencyRewardsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The cast throws for non-HTTP errors such as a dropped connection,
                            // and a missing body or unparsable JSON also throws; all of these land
                            // in the catch below.
                            String errorReceived = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorReceived);
                            ErrorResponse errorResponse = new Gson().fromJson(errorReceived, ErrorResponse.class);
                            livePurchaseCurrencyRewardsView.onFailedPuchaseLiveCurrency(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            livePurchaseCurrencyRewardsView.onFailedPuchaseLiveCurrency(errorResponse);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
