/*
 * Declares the two outcomes a set-password screen is told about: a success carrying the server's
 * SetPasswordResponse2, and a failure carrying an ErrorResponse.
 */
package com.velrino.aol.authenticaton.login2.forgot_password.set_password;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.model.SetPasswordResponse2;
import com.velrino.aol.network.view.BaseView;

public interface SetPasswordView2 extends BaseView {

    // success
    void onSetPasswordSuccess(SetPasswordResponse2 setPasswordResponse2);

    void onSetPasswordFailed(ErrorResponse error);
}
