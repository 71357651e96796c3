/*
 * A screen implements these callbacks to get OTP results: one success method and one failure
 * method each for verification and for resending.
 */
package com.velrino.aol.authenticaton.verifyotp.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.verifyotp.model.OTPResponse;
import com.velrino.aol.network.view.BaseView;

public interface OtpVerifyView extends BaseView {
    void onOtpVerifySuccess(OTPResponse otpResponse);

    void onOtpResendSuccess(OTPResponse otpResponse);

    void onOtpFailed(ErrorResponse errorResponse);

    void onOtpResendFailed(ErrorResponse errorResponse);
}
