/*
 * Reports a completed gift Razorpay payment to the backend and passes the outcome to a
 * GiftRazorpayPaymentView. The view's loading state is shown first, then the request runs on a new
 * thread and its result is delivered on the Android main thread. A response goes to
 * onRazorPaymentSuccess. Any error goes to onRazorPaymentFail, carrying either the server's JSON
 * error body parsed into an ErrorResponse or a generic message. The presenter keeps only the view
 * reference, so each call is independent.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.razorpay.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.plans.giftSubscriptionPlans.razorpay.model.GiftRazorPayPaymentResponse;
import com.velrino.aol.plans.giftSubscriptionPlans.razorpay.model.GiftRazorPaymentPayload;
import com.velrino.aol.plans.giftSubscriptionPlans.razorpay.view.GiftRazorpayPaymentView;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class GiftRazorPaySuccessPresenter {

    private final String TAG = GiftRazorPaySuccessPresenter.class.getSimpleName();

    private GiftRazorpayPaymentView razorpayPaymentView;

    public GiftRazorPaySuccessPresenter(GiftRazorpayPaymentView razorpayPaymentView) {
        this.razorpayPaymentView = razorpayPaymentView;
    }

    /**
     * The payload should already hold the order ids and the Razorpay payment id and signature; it
     * is sent exactly as given. The stored token is read from shared preferences under the key
     * "token" and sent in the Authorization header with a "Bearer " prefix.
     */
    public void updategiftRazorPaymentStatus(GiftRazorPaymentPayload razorPaymentPayload) {
        razorpayPaymentView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance().apiService.razorpayPaymentgift("Bearer " + token, razorPaymentPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    return response;
                })
                .subscribe(new Observer<GiftRazorPayPaymentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GiftRazorPayPaymentResponse razorPaymentResponse) {
                        // The view is expected to hide the loading dialog shown at the start of
                        // this call.
                        razorpayPaymentView.onRazorPaymentSuccess(razorPaymentResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A failure that is not an HttpException, such as a dropped
                            // connection, fails this cast and falls into the catch below. An HTTP
                            // error with an empty or non-JSON body also ends up there.
                            String message = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, message);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(message, ErrorResponse.class);
                            razorpayPaymentView.onRazorPaymentFail(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            // The fallback gives the view a non-null ErrorResponse, so its failure
                            // path can always read getError().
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
