/*
 * Submits a CreateOrderPayload through the API service's couponValidate call and passes the result
 * to a CreateOrderView. getCreateOrder shows loading, attaches the bearer token stored under
 * "token", runs the request on a new thread and delivers callbacks on the main thread. A
 * CreateOrderResponse goes to onCreateOrderSuccess. Every failure goes to onCreateOrderFailure,
 * either parsed from the server's error body or replaced with a generic message.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.CreateOrderView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model.CreateOrderPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model.CreateOrderResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class CreateOrderPaymentPresenter {


    private final String TAG = CreateOrderPaymentPresenter.class.getSimpleName();
    private CreateOrderView createOrderView;

    public CreateOrderPaymentPresenter(CreateOrderView createOrderView) {
        this.createOrderView = createOrderView;
    }


    public void getCreateOrder(CreateOrderPayload createOrderPayload) {


        // Called before the request is built, so the loading state always comes ahead of any
        // success or failure callback.
        createOrderView.onShowLoadingView();

        String strToken = SharedPrefsHelper.getInstance().get("token", "");
        // The service method is couponValidate, and the order payload is passed to it unchanged as
        // the body.
        Observable<CreateOrderResponse> createOrderCall = BaseRetrofitHandler2.getInstance().apiService.couponValidate("Bearer " + strToken, createOrderPayload);
        // Subscribing here is what starts the request, because the Retrofit observable does
        // nothing until it is subscribed.
        createOrderCall.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<CreateOrderResponse>() {
                    // The subscription handle is discarded, so an in-flight request keeps running
                    // even after the view has gone.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CreateOrderResponse createOrderResponse) {
                        createOrderView.onCreateOrderSuccess(createOrderResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            // A non-HTTP throwable fails this cast with ClassCastException. That
                            // exception, like a null body or malformed JSON, is handled by the
                            // catch below.
                            String errorJson = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorJson);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorJson, ErrorResponse.class);
                            createOrderView.onCreateOrderFailure(errorResponse);
                        } catch (Exception ex) {
                            // ex.getMessage() may be null for some exceptions, but the fallback
                            // ErrorResponse is built whether or not the log call succeeds.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            createOrderView.onCreateOrderFailure(errorResponse);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

}
