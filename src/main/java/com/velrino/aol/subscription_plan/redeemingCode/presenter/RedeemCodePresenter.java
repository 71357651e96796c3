/*
 * Redeems a gift code for the signed-in user and reports the result to a RedeemCodeView.
 * getRedeemCodeData shows loading, sends the payload with the stored token as a Bearer header on a
 * new thread, and delivers the outcome on the main thread. Each request's Disposable is kept in a
 * CompositeDisposable, so onDestroy can stop results from reaching a screen that is gone. Errors
 * become onRedeemCodeFailed with either the server's parsed error or a generic message.
 */
package com.velrino.aol.subscription_plan.redeemingCode.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.subscription_plan.redeemingCode.model.RedeemCodePayload;
import com.velrino.aol.subscription_plan.redeemingCode.model.RedeemCodeResponse;
import com.velrino.aol.subscription_plan.redeemingCode.view.RedeemCodeView;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class RedeemCodePresenter {

    private final String TAG = RedeemCodePresenter.class.getSimpleName();
    private RedeemCodeView redeemCodeView;
    /**
     * Holds the subscription of each redemption request. clear() disposes all of them but leaves
     * the container usable, so requests made after it can still be added.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RedeemCodePresenter(RedeemCodeView redeemCodeView) {
        this.redeemCodeView = redeemCodeView;
    }

    /**
     * Cancels the running redemption so no result reaches the view. Call when the screen is destroyed.
     */
    public void onDestroy() {
        disposables.clear();
    }

    public void getRedeemCodeData(RedeemCodePayload redeemCodePayload) {
        redeemCodeView.onShowLoadingView();
        // A missing token falls back to "", so the header becomes "Bearer " with nothing after it.
        String token = SharedPrefsHelper.getInstance().get("token","");
        BaseRetrofitHandler2.getInstance().apiService.giftRedeem("Bearer "+token,redeemCodePayload).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(redeemCodeResponse -> redeemCodeResponse)
                .subscribe(new Observer<RedeemCodeResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the Disposable is what lets onDestroy cancel this request;
                        // otherwise the callbacks below could still run against a destroyed view.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull RedeemCodeResponse redeemCodeResponse) {
                        // Only reached while the subscription is active; once onDestroy clears it,
                        // neither this callback nor onError runs.
                        redeemCodeView.onRedeemCodeSuccess(redeemCodeResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Casting to HttpException and reading the body throw for network
                        // failures, a null body or invalid JSON, and those cases fall into the
                        // catch.
                        try {
                            String errorMessage = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG,errorMessage);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                            redeemCodeView.onRedeemCodeFailed(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG,e1.getMessage());
                            ErrorResponse errorResponse1 = new ErrorResponse();
                            // Generic text so the view always has something to show under the code
                            // field when the server's error cannot be read.
                            errorResponse1.setError("Something went wrong, please try later. ");
                            redeemCodeView.onRedeemCodeFailed(errorResponse1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
