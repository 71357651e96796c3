/*
 * Receives the outcome of the phone OTP check: the PhoneOtpVerifyResponse on success, or an
 * ErrorResponse on failure.
 */
package com.velrino.aol.authenticaton.phone.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.phone.model.PhoneOtpVerifyResponse;
import com.velrino.aol.network.view.BaseView;

public interface PhoneOtpVerifyView extends BaseView {
    void onVerifyOtpPhoneSuccess(PhoneOtpVerifyResponse phoneOtpVerifyResponse);
    void onVerifyOtpPhoneFailed(ErrorResponse errorResponse);
}
