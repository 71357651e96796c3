/*
 * Sends a gift Paytm payment payload to the backend and reports the outcome to a
 * GiftPaytmPaymentView. giftPaytmPayment first tells the view to show loading, then builds a
 * bearer header from the token saved in shared preferences and subscribes to the Retrofit call.
 * The request runs on a new thread and its results are observed on the Android main thread, so the
 * view callbacks run on the UI thread. Every failure path ends in onPaytmPaymentFailure, carrying
 * either the server's parsed error body or a fixed fallback message.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.paytm.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.plans.giftSubscriptionPlans.paytm.model.GiftPaytmPaymentPayload;
import com.velrino.aol.plans.giftSubscriptionPlans.paytm.model.GiftPaytmPaymentResponse;
import com.velrino.aol.plans.giftSubscriptionPlans.paytm.view.GiftPaytmPaymentView;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class GiftPaytmSuccessPresenter {

    private final String TAG = GiftPaytmSuccessPresenter.class.getSimpleName();
    private GiftPaytmPaymentView giftPaytmPaymentView;


    public GiftPaytmSuccessPresenter(GiftPaytmPaymentView giftPaytmPaymentView) {
        this.giftPaytmPaymentView = giftPaytmPaymentView;
    }

    public void giftPaytmPayment(GiftPaytmPaymentPayload giftPaymentPayload) {

        giftPaytmPaymentView.onShowLoadingView();

        // The stored token is read and prefixed with the Bearer scheme on every call, so a token
        // replaced in preferences is used by the next request.
        String auth_token = "Bearer " + SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance().apiService.giftpaytmPayment(auth_token, giftPaymentPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<GiftPaytmPaymentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GiftPaytmPaymentResponse loginResponse) {
                        giftPaytmPaymentView.onPaytmPaymentSuccess(loginResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cast assumes an HTTP error. A network failure or any other Throwable
                        // makes the cast throw, and the catch turns that into the generic message,
                        // as it also does for a missing body or unreadable JSON.
                        try {
                            String response = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, response);
                            ErrorResponse errorResponce = new 
                            Gson().fromJson(response, ErrorResponse.class);

                            giftPaytmPaymentView.onPaytmPaymentFailure(errorResponce);

                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            ErrorResponse errorResponce = new ErrorResponse();
                            errorResponce.setError("Something went wrong, please try later. ");
                            giftPaytmPaymentView.onPaytmPaymentFailure(errorResponce);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
