/*
 * Callbacks for a password reset request: success delivers a ForgotPasswordResponse2 and failure
 * delivers an ErrorResponse.
 */
package com.velrino.aol.authenticaton.login2.forgot_password;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordResponse2;
import com.velrino.aol.network.view.BaseView;

public interface ForgotPasswordView extends BaseView {

    void onForgotPasswordSuccess(ForgotPasswordResponse2 forgotPasswordResponse2);

    void onForgotPasswordFailed(ErrorResponse errorResponse);
}
