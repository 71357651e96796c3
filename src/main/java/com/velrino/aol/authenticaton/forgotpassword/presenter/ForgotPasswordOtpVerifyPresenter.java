/*
 * Drives the two network actions of the forgot-password OTP screen: verifying an entered code and
 * asking for a new one. Each result goes to the matching ForgotPassOtpVerifyView callback. Both
 * methods follow the same path: show the loader on the view, make the call on a new thread,
 * observe on the main thread, then hand back either the success response or an ErrorResponse.
 * Failures carry either the parsed server error body or a fixed fallback text, so the view has a
 * message to display in each case.
 */
package com.velrino.aol.authenticaton.forgotpassword.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.forgotpassword.view.ForgotPassOtpVerifyView;
import com.velrino.aol.authenticaton.verifyotp.model.OTPResponse;
import com.velrino.aol.authenticaton.verifyotp.model.OtpPayload;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class ForgotPasswordOtpVerifyPresenter {
    private final String TAG = ForgotPasswordOtpVerifyPresenter.class.getSimpleName();

    private Context context;
    private ForgotPassOtpVerifyView otpVerifyView;

    public ForgotPasswordOtpVerifyPresenter(Context mContext, ForgotPassOtpVerifyView viewNew) {

        this.context = mContext;
        this.otpVerifyView = viewNew;
    }

    /**
     * Verify results go only to onOtpVerifySuccess or onOtpFailed, never to the resend callbacks.
     * The payload is expected to hold the user id and the entered code, as the activity builds it.
     */
    public void verifyOtp(OtpPayload mOtpPayload) {

        //show Loading view
        otpVerifyView.onShowLoadingView();

        //API call
        BaseRetrofitHandler2.getInstance().apiService
                .verifyForgotPasswordOtp(mOtpPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(clientsResponse -> clientsResponse)
                .subscribe(new Observer<OTPResponse>() {
                    // The Disposable is not kept, so the call cannot be cancelled from this
                    // presenter.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Only the response message is logged before the whole response is passed on.
                    @Override
                    public void onNext(OTPResponse mOtpResponse) {

                        //Success response
                        Tracer.info(TAG, String.valueOf(mOtpResponse.getMessage()));
                        otpVerifyView.onOtpVerifySuccess(mOtpResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HttpException carries a server error body. A failed cast, a null
                        // body or a failed parse throws, and the catch below handles it.
                        try {

                            //Error response
                            String errorResponse = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorResponse);

                            //convert error body to error model
                            Gson gson = new Gson();
                            ErrorResponse mErrorResponse = gson.fromJson(errorResponse, ErrorResponse.class);
                            otpVerifyView.onOtpFailed(mErrorResponse);
                        } catch (Exception ex) {

                            //in case errorbody to class conversion failed

                            Tracer.warning(TAG, ex.getMessage());
                            // The fallback keeps the view's failure path the same as for a server
                            // error, with a fixed text in place of the server's.
                            ErrorResponse mErrorResponse = new ErrorResponse();
                            mErrorResponse.setError("Something went wrong, please try later. ");
                            otpVerifyView.onOtpFailed(mErrorResponse);

                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses the same payload type, but the activity sets only the user id. Success and failure go
     * to the resend callbacks, so the view can tell the two requests apart.
     */
    public void resendOtp(OtpPayload mOtpPayload) {

        //show Loading view
        otpVerifyView.onShowLoadingView();

        //API call
        BaseRetrofitHandler2.getInstance().apiService
                .resendOtp(mOtpPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(clientsResponse -> clientsResponse)
                .subscribe(new Observer<OTPResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OTPResponse mOtpResponse) {

                        //Success response
                        Tracer.info(TAG, String.valueOf(mOtpResponse.getMessage()));
                        otpVerifyView.onOtpResendSuccess(mOtpResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error handling as verifyOtp, except both outcomes are routed to
                        // onOtpResendFailed.
                        try {

                            //Error response
                            String errorResponse = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorResponse);

                            //convert error body to error model
                            Gson gson = new Gson();
                            ErrorResponse mErrorResponse = gson.fromJson(errorResponse, ErrorResponse.class);
                            otpVerifyView.onOtpResendFailed(mErrorResponse);
                        } catch (Exception ex) {

                            //in case errorbody to class conversion failed

                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse mErrorResponse = new ErrorResponse();
                            mErrorResponse.setError("Something went wrong, please try later. ");
                            otpVerifyView.onOtpResendFailed(mErrorResponse);

                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
