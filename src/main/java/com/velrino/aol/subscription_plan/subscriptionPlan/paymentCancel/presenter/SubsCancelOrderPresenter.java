/*
 * Sends a cancel-order request using the stored access token and reports the outcome to a
 * SubsCancelOrderView. cancelOrder shows the loading view, runs the API call on a new thread and
 * delivers results on the Android main thread, so the view callbacks can touch the UI. A
 * successful response goes to onPlanPaymentCancelOrderSuccess. Any error becomes an ErrorResponse
 * with a status code and goes to onPlanPaymentCancelOrderFailure.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.PaymentCancelPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.PaymentCancelResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.view.SubsCancelOrderView;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class SubsCancelOrderPresenter {

    /**
     * Set once by the constructor and called back from the request's observer.
     */
    private SubsCancelOrderView subsCancelOrderView;
    private final String TAG = (SubsCancelOrderPresenter.class.getSimpleName());

    public SubsCancelOrderPresenter(SubsCancelOrderView subsCancelOrderView) {
        this.subsCancelOrderView = subsCancelOrderView;
    }

    public void cancelOrder(PaymentCancelPayload paymentCancelPayload) {
        subsCancelOrderView.onShowLoadingView();
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance();
        // Reads the token with an empty default. The cast throws before any request is made if
        // something other than a String was stored under this key.
        String accessToken = (String) sharedPrefsHelper.get("token", "");

        // The token is sent with a Bearer prefix, and the payload is passed through unchanged.
        BaseRetrofitHandler2.getInstance().apiService.cancelOrder("Bearer " + accessToken, paymentCancelPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).map(response -> response).subscribe(new Observer<PaymentCancelResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PaymentCancelResponse subscribePlanResponse) {
                // Hands the parsed response straight to the view on the main thread.
                subsCancelOrderView.onPlanPaymentCancelOrderSuccess(subscribePlanResponse);

            }

            @Override
            public void onError(Throwable e) {
                // Stays 0 unless the error is an HttpException whose body was read, so the
                // fallback below can still carry the real HTTP code.
                int errorCode = 0;
                try {
                    // For non-HTTP errors, such as a failed connection, the cast throws
                    // ClassCastException, and that lands in the catch below.
                    String errorBody = ((HttpException) e).response().errorBody().string();
                    errorCode = ((HttpException) e).code();
                    Tracer.warning(TAG, errorBody);
                    Gson gson = new Gson();
                    // Malformed JSON throws here, and an empty body makes Gson return null, so the
                    // next line throws. Either way the catch sends the generic error. For example,
                    // a 500 with an HTML body reaches the catch with errorCode 500.
                    ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                    errorResponse.setStatusCode(errorCode);
                    subsCancelOrderView.onPlanPaymentCancelOrderFailure(errorResponse);
                } catch (Exception e1) {
                    Tracer.warning(TAG, e1.getMessage());
                    // The fallback error keeps whatever code was read: 0 for a timeout, or 401 for
                    // a 401 whose body is not JSON.
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setStatusCode(errorCode);
                    errorResponse.setError("Something went wrong, please try later. ");
                    subsCancelOrderView.onPlanPaymentCancelOrderFailure(errorResponse);
                }
            }

            @Override
            public void onComplete() {
            }
        });

    }
}
