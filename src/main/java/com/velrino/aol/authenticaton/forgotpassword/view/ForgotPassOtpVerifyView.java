/*
 * Callbacks through which ForgotPasswordOtpVerifyPresenter returns verify and resend results on
 * the main thread, after showing the loader through the inherited onShowLoadingView.
 */
package com.velrino.aol.authenticaton.forgotpassword.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.verifyotp.model.OTPResponse;
import com.velrino.aol.network.view.BaseView;

public interface ForgotPassOtpVerifyView extends BaseView {

    void onOtpVerifySuccess(OTPResponse mOtpResponse);

    void onOtpFailed(ErrorResponse mErrorResponse);

    void onOtpResendSuccess(OTPResponse resendOtpResponse);

    void onOtpResendFailed(ErrorResponse resendErrorResponse);

}
