/*
 * Receives the outcome of a request to send an OTP to a phone: the server's response, or an
 * ErrorResponse.
 */
package com.velrino.aol.authenticaton.phone.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.phone.model.SendPhoneOtpResponse;
import com.velrino.aol.network.view.BaseView;

public interface PhoneView extends BaseView {
    void onSendOtpPhoneSuccess(SendPhoneOtpResponse sendPhoneOtpResponse);
    void onSendOtpPhoneFailed(ErrorResponse errorResponse);

}
