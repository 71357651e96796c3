/*
 * Sends a Paytm payment payload to the backend and reports the outcome to a
 * SubscriptionPaytmPaymentView. PaytmPaymentStatus tells the view to show loading, builds the call
 * with a bearer token from shared preferences, and subscribes once. The view then receives either
 * the parsed response or an ErrorResponse, on the main thread. Each call starts its own request,
 * and the only state kept between calls is the view reference.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.paytm.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.subscription_plan.subscriptionPlan.paytm.model.SubscriptionPaytmPaymentPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.paytm.model.SubscriptionPaytmPaymentResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paytm.view.SubscriptionPaytmPaymentView;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class SubscriptionPaytmSuccessPresenter {

    private final String TAG = SubscriptionPaytmSuccessPresenter.class.getSimpleName();
    private SubscriptionPaytmPaymentView subscriptionPaytmPaymentView;

    public SubscriptionPaytmSuccessPresenter(SubscriptionPaytmPaymentView subscriptionPaytmPaymentView) {
        this.subscriptionPaytmPaymentView = subscriptionPaytmPaymentView;
    }

    public void PaytmPaymentStatus(SubscriptionPaytmPaymentPayload subscriptionPaytmPaymentPayload) {


        // This runs on the caller's thread before any network work, so loading is shown even if
        // building the call fails.
        subscriptionPaytmPaymentView.onShowLoadingView();

        // The token is looked up on every call, so a token stored after this presenter was created
        // is still picked up.
        String strToken = SharedPrefsHelper.getInstance().get("token", "");
        Observable<SubscriptionPaytmPaymentResponse> statusCallUpdated = BaseRetrofitHandler2.getInstance().apiService.paytmPayment("Bearer " + strToken, subscriptionPaytmPaymentPayload);
        // newThread gives each request its own thread. observeOn returns results to the Android
        // main thread so the view can update UI. The identity map passes the response through
        // unchanged.
        statusCallUpdated.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<SubscriptionPaytmPaymentResponse>() {
                    // The Disposable is not stored, so this presenter has no way to cancel the
                    // request once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubscriptionPaytmPaymentResponse subscriptionPaytmPaymentResponse) {
                        subscriptionPaytmPaymentView.onPaytmPaymentSuccess(subscriptionPaytmPaymentResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HttpException has a server error body. Any other failure,
                            // such as a connection error, fails this cast and drops into the catch
                            // block, as do a missing body and non-JSON text.
                            String errorJson = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorJson);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorJson, ErrorResponse.class);
                            subscriptionPaytmPaymentView.onPaytmPaymentFailure(errorResponse);
                        } catch (Exception ex) {
                            // Whatever went wrong while reading the error, the view still gets
                            // exactly one failure callback, carrying a fixed generic message.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            subscriptionPaytmPaymentView.onPaytmPaymentFailure(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
