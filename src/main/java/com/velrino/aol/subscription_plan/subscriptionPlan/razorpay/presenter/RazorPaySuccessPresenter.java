/*
 * Sends a Razorpay payment payload to the backend and reports the outcome to a
 * RazorpayPaymentView. The request carries a bearer token read from shared preferences, runs off
 * the main thread, and delivers its results on the Android main thread so the view can touch its
 * UI. A success goes to onRazorPaymentSuccess, while an HTTP error body is parsed into an
 * ErrorResponse; if that parsing fails, a generic message is sent instead, and both paths end in
 * onRazorPaymentFail.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.model.RazorPayPaymentResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.model.RazorPaymentPayload1;
import com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.view.RazorpayPaymentView;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class RazorPaySuccessPresenter {

    private final String TAG = RazorPaySuccessPresenter.class.getSimpleName();
    private RazorpayPaymentView razorpayPaymentView;

    public RazorPaySuccessPresenter(RazorpayPaymentView razorpayPaymentView) {
        this.razorpayPaymentView = razorpayPaymentView;
    }

    public void updateRazorPaymentStatus(RazorPaymentPayload1 razorPaymentPayload) {

        razorpayPaymentView.onShowLoadingView();

        // With no stored token the default is the empty string, so the header becomes just "Bearer
        // " and the request is still sent.
        final String token = "Bearer " + SharedPrefsHelper.getInstance().get("token", "");

        // subscribeOn puts the network call on a new thread, and observeOn moves the map step and
        // every observer callback onto the main thread, which the view callbacks rely on.
        BaseRetrofitHandler2.getInstance().apiService.razorpayPayment(token, razorPaymentPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<RazorPayPaymentResponse, RazorPayPaymentResponse>() {
                    @Override
                    public RazorPayPaymentResponse apply(RazorPayPaymentResponse razorPayPaymentResponse) throws Exception {
                        return razorPayPaymentResponse;
                    }
                }).subscribe(new Observer<RazorPayPaymentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RazorPayPaymentResponse razorPaymentResponse) {

                razorpayPaymentView.onRazorPaymentSuccess(razorPaymentResponse);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // If the failure is not an HttpException, such as a connection error, the cast
                    // throws ClassCastException. A missing error body also throws here, and the
                    // catch below turns either case into the generic message.
                    String errorResult = ((HttpException) e).response().errorBody().string();
                    Tracer.warning(TAG, errorResult);

                    ErrorResponse errorResponse = new Gson().fromJson(errorResult, ErrorResponse.class);
                    razorpayPaymentView.onRazorPaymentFail(errorResponse);
                } catch (Exception e2) {
                    Tracer.warning(TAG, e2.getMessage());
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    razorpayPaymentView.onRazorPaymentFail(errorResponse);
                }
            }

            @Override
            public void onComplete() {

            }
        });


    }

}
