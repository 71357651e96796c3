/*
 * Cancels a subscription through the API and reports the result to a SubscriptionCancelView.
 * cancelSubscription shows the loading view, reads the access token, runs the request on a new
 * thread and observes it on the Android main thread, so every view callback is made on the UI
 * thread. A response goes to onPlanPaymentCancelOrderSuccess. Any failure is turned into an
 * ErrorResponse and passed to onPlanPaymentCancelOrderFailure.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.SubscriptionCancelPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.SubscriptionCancelResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.view.SubscriptionCancelView;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class SubscriptionCancelPresenter {

    /**
     * Held for the presenter's lifetime and called back from the observer below.
     */
    private SubscriptionCancelView subsCancelView;
    private final String TAG = (SubscriptionCancelPresenter.class.getSimpleName());

    public SubscriptionCancelPresenter(SubscriptionCancelView subsCancelView) {
        this.subsCancelView = subsCancelView;
    }

    public void cancelSubscription(SubscriptionCancelPayload subscriptionCancelPayload) {
        subsCancelView.onShowLoadingView();
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance();
        // The empty string is the default when no token is stored. The cast fails synchronously if
        // the stored value is not a String.
        String accessToken = (String) sharedPrefsHelper.get("token", "");

        // The token goes out with a Bearer prefix, along with the payload naming the
        // subscriptionid to cancel.
        BaseRetrofitHandler2.getInstance().apiService.cancelSubscription("Bearer " + accessToken, subscriptionCancelPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).map(response -> response).subscribe(new Observer<SubscriptionCancelResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SubscriptionCancelResponse subscribePlanResponse) {
                // Passes the parsed SubscriptionCancelResponse straight to the view, already on
                // the main thread.
                subsCancelView.onPlanPaymentCancelOrderSuccess(subscribePlanResponse);

            }

            @Override
            public void onError(Throwable e) {
                // Kept at 0 unless the HTTP status is read, so the generic fallback reports 0 for
                // errors that are not HTTP responses.
                int errorCode = 0;
                try {
                    // Non-HTTP errors make this cast throw ClassCastException. If the body cannot
                    // be read, the code is still unset when control reaches the catch.
                    String errorBody = ((HttpException) e).response().errorBody().string();
                    errorCode = ((HttpException) e).code();
                    Tracer.warning(TAG, errorBody);
                    Gson gson = new Gson();
                    // Gson throws on malformed JSON and returns null for an empty body, which
                    // makes setStatusCode throw. Both cases fall through to the generic error
                    // while keeping the status code. For example, a 503 with a text body yields
                    // the fallback with code 503.
                    ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                    errorResponse.setStatusCode(errorCode);
                    subsCancelView.onPlanPaymentCancelOrderFailure(errorResponse);
                } catch (Exception e1) {
                    Tracer.warning(TAG, e1.getMessage());
                    // A fresh error carrying the code captured so far and a fixed user-facing
                    // message.
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setStatusCode(errorCode);
                    errorResponse.setError("Something went wrong, please try later. ");
                    subsCancelView.onPlanPaymentCancelOrderFailure(errorResponse);
                }
            }

            @Override
            public void onComplete() {
            }
        });

    }
}
