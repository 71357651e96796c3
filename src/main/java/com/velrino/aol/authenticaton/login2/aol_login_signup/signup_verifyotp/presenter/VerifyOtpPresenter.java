/*
 * Sends signup OTP verification and OTP resend requests and reports each outcome to a
 * SignupVerifyOtpVIew. Each public method first asks the view to show its loading state. It then
 * issues the call through the shared BaseRetrofitHandler2 api service on a new thread and delivers
 * the result on the Android main thread. A response goes to the view's matching success callback.
 * Any error becomes an ErrorResponse, parsed from the HTTP error body where possible, and goes to
 * the matching failure callback.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.SignupVerifyOtpVIew;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.ResendOtpResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.VerifyOtpPayload;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.VerifyOtpResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class VerifyOtpPresenter {

    private final String TAG = VerifyOtpPresenter.class.getSimpleName();
    private Context mContext;
    private SignupVerifyOtpVIew signupVerifyOtpVIew;

    public VerifyOtpPresenter(Context mContext, SignupVerifyOtpVIew signupVerifyOtpVIew) {
        this.mContext = mContext;
        this.signupVerifyOtpVIew = signupVerifyOtpVIew;
    }

    public void signupVerifyOtp(VerifyOtpPayload model) {
        // Shown before subscribing; every outcome then reaches either the success or the failure
        // callback, so the view gets a chance to clear it.
        signupVerifyOtpVIew.onShowLoadingView();
        BaseRetrofitHandler2.getInstance().apiService
                .verifyOtp(model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> data)
                .subscribe(new Observer<VerifyOtpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VerifyOtpResponse data) {
                        signupVerifyOtpVIew.onVerifyOtpSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HttpException carries a server error body; any other
                            // throwable, such as a connection failure, makes this cast throw
                            // ClassCastException and lands in the catch block, as does a null
                            // error body.
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            // The body must be JSON shaped like ErrorResponse; if Gson cannot
                            // parse it, the exception also ends in the catch block.
                            ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);
                            signupVerifyOtpVIew.onVerifyOtpFailed(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            // The fallback text appends the caught exception's toString, so the
                            // view always receives an error message, whatever the cause of the
                            // failure.
                            errorResponse.setError("Something went wrong, please try later. " + e1);
                            signupVerifyOtpVIew.onVerifyOtpFailed(errorResponse);
                        }
                    }

                    // Nothing happens on completion; the single result was already delivered in
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as signupVerifyOtp, with the same payload type, but it calls the resend endpoint
     * and reports through the resend callbacks.
     */
    public void resendOtp(VerifyOtpPayload model) {
        signupVerifyOtpVIew.onShowLoadingView();
        BaseRetrofitHandler2.getInstance().apiService
                .resendOtp(model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> data)
                .subscribe(new Observer<ResendOtpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResendOtpResponse data) {
                        signupVerifyOtpVIew.onResendOtpSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Same parsing rule as the verify path: non-HTTP errors or an
                            // unreadable body fall through to the generic message below.
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);
                            signupVerifyOtpVIew.onResendOtpFailed(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. " + e1);
                            signupVerifyOtpVIew.onResendOtpFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
