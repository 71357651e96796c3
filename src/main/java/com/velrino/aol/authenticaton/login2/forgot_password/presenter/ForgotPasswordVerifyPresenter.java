/*
 * Drives the code-entry step of password recovery for a ForgotPasswordVerifyView, with one method
 * that checks the entered code and one that asks for a new code. Both show the view's loading
 * state first, run the API call on a new thread and observe on the Android main thread. A response
 * goes to the matching success callback and an error to the matching failure callback. HTTP errors
 * are parsed from the server's JSON body into an ErrorResponse, and any other failure becomes a
 * generic message with the exception text appended. The two methods share only the view and the
 * Retrofit handler, so the code places no order on their calls.
 */
package com.velrino.aol.authenticaton.login2.forgot_password.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.ResendOtpResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.VerifyOtpPayload;
import com.velrino.aol.authenticaton.login2.forgot_password.ForgotPasswordVerifyView;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordVerifyOtpPayload;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordVerifyResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class ForgotPasswordVerifyPresenter {
    /**
     * Log tag used for the Tracer calls in both request methods.
     */
    private final String TAG = ForgotPasswordVerifyPresenter.class.getSimpleName();
    private Context mContext;
    private ForgotPasswordVerifyView forgotPasswordVerifyView;

    public ForgotPasswordVerifyPresenter(Context mContext, ForgotPasswordVerifyView forgotPasswordVerifyView) {
        this.mContext = mContext;
        this.forgotPasswordVerifyView = forgotPasswordVerifyView;
    }


    // Verify OTP
    public void forgotVerifyOtp(ForgotPasswordVerifyOtpPayload forgotPasswordVerifyOtpPayload) {
        forgotPasswordVerifyView.onShowLoadingView();
        // The call runs on a new thread, and its results come back on the main thread so the view
        // can update its widgets.
        BaseRetrofitHandler2.getInstance().apiService.forgotVerifyPassword(forgotPasswordVerifyOtpPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(forgotPasswordVerifyResponse -> {
                    return forgotPasswordVerifyResponse;
                })
                .subscribe(new Observer<ForgotPasswordVerifyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ForgotPasswordVerifyResponse forgotPasswordVerifyResponse) {
                        forgotPasswordVerifyView.onOtpVerifySuccess(forgotPasswordVerifyResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A throwable that isn't an HttpException fails this cast, and a missing
                        // or unreadable body throws while being read. Both cases land in the catch
                        // below.
                        try {
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            Gson gson = new Gson();
                            ErrorResponse error = gson.fromJson(errorBody, ErrorResponse.class);
                            forgotPasswordVerifyView.onOtpVerifyFailed(error);
                        } catch (Exception er) {
                            Tracer.warning(TAG, er.getMessage());
                            ErrorResponse error = new ErrorResponse();
                            // Appending the exception uses its toString, so the user sees the
                            // exception's class name and message after the generic text.
                            error.setError("Something went wrong, please try later. " + er);
                            forgotPasswordVerifyView.onOtpVerifyFailed(error);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    // Resend OTP
    public void resendOtp(VerifyOtpPayload verifyOtpPayload) {
        forgotPasswordVerifyView.onShowLoadingView();
        BaseRetrofitHandler2.getInstance().apiService.resendOtp(verifyOtpPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(resendOtpResponse -> {
                    return resendOtpResponse;
                })
                .subscribe(new Observer<ResendOtpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResendOtpResponse resendOtpResponse) {
                        // String concatenation turns a null message into the text "null" for the
                        // log, so the logger never gets a null argument.
                        Tracer.info(TAG, "" + resendOtpResponse.getMessage());
                        forgotPasswordVerifyView.onResendOtpSuccess(resendOtpResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP errors with a JSON body are parsed for onResendOtpFailed. Anything else
                        // is logged and reported to onResendOtpFailed with a generic message.
                        try {
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            Gson gson = new Gson();
                            ErrorResponse error = gson.fromJson(errorBody, ErrorResponse.class);
                            forgotPasswordVerifyView.onResendOtpFailed(error);
                        } catch (Exception er) {
                            Tracer.warning(TAG, er.getMessage());
                            ErrorResponse error = new ErrorResponse();
                            error.setError("Something went wrong, please try later. " + er);
                            forgotPasswordVerifyView.onResendOtpFailed(error);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
