/*
 * Drives the phone-number login flow: requesting an OTP, verifying it, and fetching the user
 * record for a number. Each method shows the loading view on the PhoneView given to the
 * constructor, runs one Retrofit call on a new thread and delivers the result on the main thread.
 * Verify and user-ID lookup report to the view passed into that call rather than to the
 * constructor's view. Failures are logged to Firebase Crashlytics and turned into an
 * ErrorResponse, parsed from the HTTP error body where possible and otherwise built with a generic
 * message. Subscriptions are not kept, so nothing here cancels a request.
 */
package com.velrino.aol.authenticaton.phone.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.forgotpassword.presenter.ForgotPassPresenter;
import com.velrino.aol.authenticaton.login2.aol_login_signup.LoginView2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.LoginResponse2;
import com.velrino.aol.authenticaton.phone.model.PhoneOtpVerifyResponse;
import com.velrino.aol.authenticaton.phone.model.PhonePayload;
import com.velrino.aol.authenticaton.phone.model.SendPhoneOtpResponse;
import com.velrino.aol.authenticaton.phone.view.PhoneOtpVerifyView;
import com.velrino.aol.authenticaton.phone.view.PhoneView;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.Tracer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class PhonePresenter {
    private PhoneView phoneView;
    /**
     * Log lines from this presenter are tagged with ForgotPassPresenter's simple name, not
     * PhonePresenter's.
     */
    private final String TAG = ForgotPassPresenter.class.getSimpleName();

    public PhonePresenter(PhoneView phoneView) {
        this.phoneView = phoneView;
    }

    /**
     * Asks the server to send an OTP for the number in the payload. The token is sent as a Bearer
     * authorization value, so token abc becomes Bearer abc.
     */
    public void sendOtpPhone(String authToken, PhonePayload loginPayload) {
        phoneView.onShowLoadingView();

        BaseRetrofitHandler2.getInstance().apiService.sendPhoneOtp("Bearer " + authToken,loginPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<SendPhoneOtpResponse>() {

                    // The Disposable is dropped, so the callbacks below fire whenever the response
                    // arrives, regardless of the screen's state.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SendPhoneOtpResponse sendPhoneOtpResponse) {
                        phoneView.onSendOtpPhoneSuccess(sendPhoneOtpResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The original error is recorded before any parsing, so it reaches
                        // Crashlytics even when the catch path runs as well.
                        FirebaseCrashlytics.getInstance().recordException(e);

                        ErrorResponse errorResponse;
                        try {
                            // Only an HttpException carries a server error body. Any other error
                            // makes the cast throw and falls to the catch, which reports a generic
                            // message ending in the exception's toString.
                            String responseBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, responseBody);
                            Gson gson = new Gson();
                            errorResponse = gson.fromJson(responseBody, ErrorResponse.class);
                            phoneView.onSendOtpPhoneFailed(errorResponse);

                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);

                            Tracer.warning(TAG, ex.getMessage());
                            errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. " + ex);
                            phoneView.onSendOtpPhoneFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the OTP in the payload. Loading is shown on the constructor's PhoneView, but success
     * and failure go only to phoneOtpView.
     */
    public void verifyOtpPhone(String authToken, PhonePayload otpPayload, PhoneOtpVerifyView phoneOtpView) {
        phoneView.onShowLoadingView();

        BaseRetrofitHandler2.getInstance().apiService.phoneVerifyOtp("Bearer " + authToken, otpPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<PhoneOtpVerifyResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhoneOtpVerifyResponse phoneOtpVerifyResponse) {
                        phoneOtpView.onVerifyOtpPhoneSuccess(phoneOtpVerifyResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            String responseBody = ((HttpException) e).response().errorBody().string();
                            // The raw error body is also added to the Crashlytics log, so it
                            // accompanies the recorded exception.
                            FirebaseCrashlytics.getInstance().log(responseBody);
                            Tracer.warning(TAG, responseBody);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(responseBody, ErrorResponse.class);
                            phoneOtpView.onVerifyOtpPhoneFailed(errorResponse);

                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            // Breadcrumb for a failure inside the error handling itself, joined
                            // with the exception message, which may be null.
                            String s = getClass().getSimpleName() + " Line 117" + ex.getMessage();
                            FirebaseCrashlytics.getInstance().log(s);
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. " + ex);
                            phoneOtpView.onVerifyOtpPhoneFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //get the user id for the mobile number
    public void getPhoneOtpUserId(PhonePayload otpPayload , LoginView2 loginView) {
        // Unlike the two OTP calls, this request carries no Bearer token. The result is a
        // LoginResponse2 handed to loginView's login callbacks, while loading still shows on the
        // constructor's PhoneView.
        phoneView.onShowLoadingView();

        BaseRetrofitHandler2.getInstance().apiService.getUserIDForPhone(otpPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<LoginResponse2>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginResponse2 loginResponse) {
                        loginView.onLoginSucess(loginResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            ErrorResponse errorResponse;
                            // Here non-HTTP errors are checked for instead of cast directly, so a
                            // network failure yields an ErrorResponse holding its own message
                            // rather than the generic text.
                            if (e instanceof HttpException) {
                                String responseBody = ((HttpException) e).response().errorBody().string();
                                FirebaseCrashlytics.getInstance().log(responseBody);
                                Tracer.warning(TAG, responseBody);
                                Gson gson = new Gson();
                                errorResponse = gson.fromJson(responseBody, ErrorResponse.class);
                            } else {
                                errorResponse = new ErrorResponse();
                                errorResponse.setError(e.getMessage());
                            }
                            // One failure callback covers both branches. It is skipped only if
                            // reading or parsing the body throws, in which case the catch sends
                            // its own.
                            loginView.onLoginFailed(errorResponse);

                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().log(getClass().getSimpleName() + " Line 168" + ex.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. " + ex);
                            loginView.onLoginFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
