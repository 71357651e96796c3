/*
 * Loads the list of subscription plan categories and reports it to a SubscriptionPlanCategoryView.
 * getPlanData shows loading and calls getSubscriptionPlanList with the stored bearer token and a
 * fixed flag of true. It then delivers the response to onPlanCategorySuccess, or an ErrorResponse
 * to onPlanCategoryFailed. The request runs on a new thread, and the view callbacks run on the
 * Android main thread.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.SubscriptionPlanCategoryView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlansCategoryResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class SubscriptionPlanCategoryPresenter {

    private final String TAG = SubscriptionPlanCategoryPresenter.class.getSimpleName();
    private SubscriptionPlanCategoryView subScriptionPlanView;

    public SubscriptionPlanCategoryPresenter(SubscriptionPlanCategoryView subScriptionPlanView) {
        this.subScriptionPlanView = subScriptionPlanView;
    }


    public void getPlanData() {


        // The loading callback fires synchronously, before the token lookup and the request.
        subScriptionPlanView.onShowLoadingView();

        String strToken = SharedPrefsHelper.getInstance().get("token", "");
        // The boolean argument is always true here, so this presenter cannot request the list with
        // that flag off.
        Observable<SubscriptionPlansCategoryResponse> planCategoryCall = BaseRetrofitHandler2.getInstance().apiService.getSubscriptionPlanList("Bearer " + strToken, true);
        // Each call to getPlanData starts a separate request. Calling it twice quickly produces
        // two independent responses, each delivered to the view.
        planCategoryCall.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<SubscriptionPlansCategoryResponse>() {
                    // The Disposable is ignored, so there is no cancellation path from this
                    // presenter.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubscriptionPlansCategoryResponse subscriptionPlanResponse) {
                        subScriptionPlanView.onPlanCategorySuccess(subscriptionPlanResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only HTTP error responses are parsed. Network failures are not
                            // HttpException instances, so the cast throws and the catch block
                            // supplies the generic error.
                            String errorJson = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorJson);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorJson, ErrorResponse.class);
                            subScriptionPlanView.onPlanCategoryFailed(errorResponse);
                        } catch (Exception ex) {
                            // The fallback keeps the contract that every error ends in exactly one
                            // onPlanCategoryFailed call.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            subScriptionPlanView.onPlanCategoryFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
