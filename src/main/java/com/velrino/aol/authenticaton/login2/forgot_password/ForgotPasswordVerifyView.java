/*
 * Callbacks for the forgot-password OTP screen: one success and failure pair for verifying the
 * code and one for resending it. The resend pair reuses the signup flow's ResendOtpResponse, and
 * both failures carry an ErrorResponse.
 */
package com.velrino.aol.authenticaton.login2.forgot_password;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.ResendOtpResponse;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordVerifyResponse;
import com.velrino.aol.network.view.BaseView;

public interface ForgotPasswordVerifyView extends BaseView {

    void onOtpVerifySuccess(ForgotPasswordVerifyResponse forgotPasswordVerifyResponse);

    void onOtpVerifyFailed(ErrorResponse errorResponse);

    void onResendOtpSuccess(ResendOtpResponse resendOtpResponse);

    void onResendOtpFailed(ErrorResponse errorResponse);
}
