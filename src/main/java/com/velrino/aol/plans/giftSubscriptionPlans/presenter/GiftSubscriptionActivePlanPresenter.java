/*
 * Fetches the active gift plans list and hands the result to a GiftSubscriptionActivePlansView.
 * getActivePlan shows the loading view, turns the saved token from shared preferences into a
 * Bearer header, and subscribes to the list request on a new thread while delivering results on
 * the Android main thread. A successful response goes unchanged to onActivePlanSuccess, and any
 * error goes to onActivePlanFailed.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.plans.giftSubscriptionPlans.interfaces.GiftSubscriptionActivePlansView;
import com.velrino.aol.plans.giftSubscriptionPlans.model.GiftSubscriptionActivePlansResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class GiftSubscriptionActivePlanPresenter {

    private final String TAG = GiftSubscriptionActivePlanPresenter.class.getSimpleName();
    /**
     * Set once in the constructor; every callback from getActivePlan reports to this view.
     */
    private GiftSubscriptionActivePlansView  activePlansView;


    public GiftSubscriptionActivePlanPresenter(GiftSubscriptionActivePlansView activePlansView) {
        this.activePlansView = activePlansView;
    }

    public void getActivePlan() {

        activePlansView.onShowLoadingView();

        String auth_token = "Bearer " + SharedPrefsHelper.getInstance().get("token", "");
        // Schedulers.newThread starts a new thread for each subscription, so each call to
        // getActivePlan issues its own request.
        BaseRetrofitHandler2.getInstance().apiService.getActiveGiftPlanList(auth_token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<GiftSubscriptionActivePlansResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GiftSubscriptionActivePlansResponse activePlansResponse) {
                        activePlansView.onActivePlanSuccess(activePlansResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // For an HTTP error status, the error body is parsed as an
                            // ErrorResponse. A non-HTTP Throwable fails the cast and, like a
                            // missing or malformed body, lands in the catch, which sends a fixed
                            // try-later message instead.
                            String response = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, response);
                            ErrorResponse errorResponce = new 
                            Gson().fromJson(response, ErrorResponse.class);

                            activePlansView.onActivePlanFailed(errorResponce);

                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            ErrorResponse errorResponce = new ErrorResponse();
                            errorResponce.setError("Something went wrong, please try later. ");
                            activePlansView.onActivePlanFailed(errorResponce);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
