/*
 * Loads subscription plan categories through getSubscriptionPlanList and delivers them to a
 * SubscriptionPlanCategoryView. getPlanData shows loading, attaches a Bearer header built from the
 * token in shared preferences, and requests the list with false as the second argument. The call
 * runs on a new thread and the callbacks run on the Android main thread. Success passes the
 * SubscriptionPlansCategoryResponse straight to onPlanCategorySuccess, and every error ends in
 * onPlanCategoryFailed.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.SubscriptionPlanCategoryView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlansCategoryResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

//this is for Gift subscription plan category
public class GiftSubscriptionPlanCategoryPresenter {

    private final String TAG = GiftSubscriptionPlanCategoryPresenter.class.getSimpleName();
    /**
     * The view type comes from the subscription_plan package, so any screen implementing that
     * interface can host this presenter.
     */
    private SubscriptionPlanCategoryView subScriptionPlanView;


    public GiftSubscriptionPlanCategoryPresenter(SubscriptionPlanCategoryView subScriptionPlanView) {
        this.subScriptionPlanView = subScriptionPlanView;
    }

    public void getPlanData() {

        subScriptionPlanView.onShowLoadingView();

        String auth_token = "Bearer " + SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance().apiService.getSubscriptionPlanList(auth_token,false)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<SubscriptionPlansCategoryResponse>() {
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
                            // Error handling mirrors the other presenters: an HTTP error body is
                            // logged through Tracer and parsed into an ErrorResponse. If the
                            // Throwable is not an HttpException, the body is missing or the JSON
                            // cannot be read, the catch logs the exception message and substitutes
                            // a fixed try-later message.
                            String response = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, response);
                            ErrorResponse errorResponce = new 
                            Gson().fromJson(response, ErrorResponse.class);

                            subScriptionPlanView.onPlanCategoryFailed(errorResponce);

                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            ErrorResponse errorResponce = new ErrorResponse();
                            errorResponce.setError("Something went wrong, please try later. ");
                            subScriptionPlanView.onPlanCategoryFailed(errorResponce);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
