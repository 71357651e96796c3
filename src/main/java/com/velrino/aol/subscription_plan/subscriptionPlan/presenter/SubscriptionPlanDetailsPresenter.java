/*
 * Fetches the details of one subscription plan by id and passes them to a
 * SubscriptionPlanDetailsView. getPlandetails shows loading and sends getPlandetails with the
 * stored bearer token and the id. The response goes to the view's onActivePlanSuccess, and an
 * ErrorResponse goes to onActivePlanFailed. Network work runs on a new thread, and the callbacks
 * run on the main thread.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.SubscriptionPlanDetailsView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanDetailsResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class SubscriptionPlanDetailsPresenter {


    private final String TAG = SubscriptionPlanDetailsPresenter.class.getSimpleName();
    private SubscriptionPlanDetailsView planDetailsView;

    public SubscriptionPlanDetailsPresenter(SubscriptionPlanDetailsView planDetailsView) {
        this.planDetailsView = planDetailsView;
    }



    public void getPlandetails(String id) {

        // Loading is shown before the id is used, so even a bad id produces a loading state first.
        planDetailsView.onShowLoadingView();

        String strToken = SharedPrefsHelper.getInstance().get("token", "");
        // String.valueOf on the String id turns a null id into the text "null" instead of
        // throwing, and that text is then sent as the plan id.
        Observable<SubscriptionPlanDetailsResponse> detailsCall = BaseRetrofitHandler2.getInstance().apiService.getPlandetails("Bearer "+strToken,String.valueOf(id));
        // Subscription triggers the request. The identity map forwards the
        // SubscriptionPlanDetailsResponse unchanged to the observer.
        detailsCall.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<SubscriptionPlanDetailsResponse>() {
                    // No Disposable is retained, so the detail request runs to completion
                    // regardless of the view's lifecycle.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubscriptionPlanDetailsResponse activePlansResponse) {
                        planDetailsView.onActivePlanSuccess(activePlansResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            // The error body is read only when the throwable is an HttpException.
                            // Any other failure, an unreadable body or invalid JSON is caught
                            // below.
                            String errorJson = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorJson);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorJson, ErrorResponse.class);
                            planDetailsView.onActivePlanFailed(errorResponse);
                        } catch (Exception ex) {
                            // The fallback sends a single failure callback with a fixed message,
                            // so the view always receives a non-null ErrorResponse on this path.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            planDetailsView.onActivePlanFailed(errorResponse);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
