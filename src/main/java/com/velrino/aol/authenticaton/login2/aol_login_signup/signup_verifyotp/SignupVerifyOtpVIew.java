/*
 * Callbacks that a signup OTP screen implements to receive results. There is one success method
 * and one failure method for verifying an entered OTP, and the same pair for a resend request;
 * both failure methods carry an ErrorResponse.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.ResendOtpResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.VerifyOtpResponse;
import com.velrino.aol.network.view.BaseView;

public interface SignupVerifyOtpVIew extends BaseView {

    void onVerifyOtpSuccess(VerifyOtpResponse verifyOtpResponse);

    void onVerifyOtpFailed(ErrorResponse errorResponse);

    void onResendOtpSuccess(ResendOtpResponse resendOtpResponse);

    void onResendOtpFailed(ErrorResponse errorResponse);
}
