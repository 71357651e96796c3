/*
 * Submits a currency purchase for a live stream and reports the result to a
 * PurchaseDataCurrencyLive view. The caller's PurchaseLiveDataPayload is passed to the API call
 * with the stored token as a Bearer header. The call runs on a new thread, the reply comes back on
 * the main thread to onSuccessPurchaseDataCurrencyLive, and every error ends in
 * onFailedPurchaseDataCurrencyLive with a parsed or generic ErrorResponse.
 */
package com.velrino.aol.webcast.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.webcast.currency.PurchaseDataLiveStream;
import com.velrino.aol.webcast.currency.PurchaseLiveDataPayload;
import com.velrino.aol.webcast.interfaces.PurchaseDataCurrencyLive;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class PurchaseDataCurrencyLivePresenter {

    private final String TAG = PurchaseDataCurrencyLivePresenter.class.getSimpleName();

    private PurchaseDataCurrencyLive purchaseDataView;
    private Context mContext;

    public PurchaseDataCurrencyLivePresenter(Context mContext,PurchaseDataCurrencyLive validateDataView){
        this.purchaseDataView = validateDataView;
        this.mContext = mContext;
    }
    /**
     * The payload is passed to the API as given, and nothing here checks its fields.
     */
    public void getapplyLiveCurrencyData(PurchaseLiveDataPayload purchaseLiveDataPayload){
        purchaseDataView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The Retrofit service comes from the shared BaseRetrofitHandler2 instance, and the token
        // is read fresh from shared preferences on every call.
        BaseRetrofitHandler2
                .getInstance()
                .apiService
                .getPurChaseLiveCurrency("Bearer " + token,purchaseLiveDataPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(itemCurrencyLive -> itemCurrencyLive)
                .subscribe(new Observer<PurchaseDataLiveStream>() {
                    // onSubscribe and onComplete do nothing, so the purchase outcome is carried
                    // only by onNext and onError.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PurchaseDataLiveStream validateResponse) {
                        purchaseDataView.onSuccessPurchaseDataCurrencyLive(validateResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HttpException carries a server error body; other throwables
                            // fail this cast and take the generic path.
                            String errorReceived = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorReceived);
                            ErrorResponse errorResponse = new Gson().fromJson(errorReceived, ErrorResponse.class);
                            purchaseDataView.onFailedPurchaseDataCurrencyLive(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            // Fixed fallback text used when the server's error can't be read,
                            // which keeps the failure callback's argument non-null.
                            errorResponse.setError("Something went wrong, please try later. ");
                            purchaseDataView.onFailedPurchaseDataCurrencyLive(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
