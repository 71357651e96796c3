/*
 * Fetches the user's active subscription plans and passes the result to a
 * SubscriptionActivePlansView. getActivePlan takes no input. It shows loading, sends
 * getActivePlanList with the stored bearer token, and subscribes on a new thread, receiving
 * results on the main thread. A response goes to onActivePlanSuccess. Any error goes to
 * onActivePlanFailed, either parsed from the HTTP error body or replaced with a generic message.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.SubscriptionActivePlansView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionActivePlansResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class SubscriptionActivePlanPresenter {


    private final String TAG = SubscriptionActivePlanPresenter.class.getSimpleName();
    private SubscriptionActivePlansView activePlansView;

    public SubscriptionActivePlanPresenter(SubscriptionActivePlansView activePlansView) {
        this.activePlansView = activePlansView;
    }

    public void getActivePlan() {


        activePlansView.onShowLoadingView();

        // The token is read on each call; the "Bearer " prefix is added here rather than stored
        // with the token.
        String strToken = SharedPrefsHelper.getInstance().get("token", "");
        Observable<SubscriptionActivePlansResponse> activePlansCall = BaseRetrofitHandler2.getInstance().apiService.getActivePlanList("Bearer " + strToken);
        // Work happens on a fresh thread, while onNext and onError run on the main thread where
        // the view lives.
        activePlansCall.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<SubscriptionActivePlansResponse>() {
                    // Nothing is kept from onSubscribe, so the call cannot be disposed when the
                    // screen closes.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubscriptionActivePlansResponse activePlansResponse) {
                        activePlansView.onActivePlanSuccess(activePlansResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Server error bodies are expected to be JSON shaped like
                            // ErrorResponse. If the throwable is not an HttpException, or the body
                            // cannot be read or parsed, control moves to the catch block.
                            String errorJson = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorJson);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorJson, ErrorResponse.class);
                            activePlansView.onActivePlanFailed(errorResponse);
                        } catch (Exception ex) {
                            // Whatever caused the failure, the view receives one failure callback
                            // with the same fixed message, so it never has to handle a null
                            // ErrorResponse from this path.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            activePlansView.onActivePlanFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
