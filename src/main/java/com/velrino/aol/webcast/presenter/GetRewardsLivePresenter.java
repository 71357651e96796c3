/*
 * Requests the rewards data for one live stream and reports the outcome to a
 * LivePurchaseCurrencyRewardsView, through the same steps as the currency presenter but with a
 * different API call and callback pair. The view's loading hook fires first, then the stored token
 * is sent as a Bearer header with the stream id. The request runs on a new thread and its result
 * is observed on the main thread.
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

public class GetRewardsLivePresenter {

    private final String TAG = GetRewardsLivePresenter.class.getSimpleName();

    private LivePurchaseCurrencyRewardsView livePurchaseCurrencyRewardsView;
    private Context mContext;

    public GetRewardsLivePresenter(Context mContext,LivePurchaseCurrencyRewardsView getCurrencyView){
        this.livePurchaseCurrencyRewardsView = getCurrencyView;
        this.mContext = mContext;
    }

    public void getRewardsData(String liveID){
        livePurchaseCurrencyRewardsView.onShowLoadingView();
        // Read on each call, so a token saved after this presenter was built is still used.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.
                getInstance().
                apiService.
                getPurchaseRewardsLiveStream("Bearer " + token, liveID).
                subscribeOn(
                        Schedulers.newThread()
                ).
                observeOn(
                        AndroidSchedulers.mainThread()
                ).
                map(rewardsResponse -> rewardsResponse)
                .subscribe(new Observer<PurchaseLiveStreamCurrencyRewardsResponse>() {
                    // Both onSubscribe and onComplete are empty, so the outcome reaches the view
                    // only through onNext or onError.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PurchaseLiveStreamCurrencyRewardsResponse purchaseLiveStreamCurrencyRewardsResponse) {
                        livePurchaseCurrencyRewardsView.onSuccessPurchaseLiveRewards(purchaseLiveStreamCurrencyRewardsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The error body can be read only once, so it is kept in a string that
                            // is both logged and parsed into an ErrorResponse.
                            String errorReceived = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorReceived);
                            ErrorResponse errorResponse = new Gson().fromJson(errorReceived, ErrorResponse.class);
                            livePurchaseCurrencyRewardsView.onFailedPuchaseLiveRewards(errorResponse);
                        } catch (Exception ex) {
                            // Any failure while unwrapping or parsing falls back to a generic
                            // message, so on this path the view always gets a non-null
                            // ErrorResponse.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            livePurchaseCurrencyRewardsView.onFailedPuchaseLiveRewards(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
