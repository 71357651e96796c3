/*
 * Callbacks a view implements to receive the email signup result: either the parsed reply or an
 * ErrorResponse. They come on top of the BaseView members.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.SignupResponse2;
import com.velrino.aol.network.view.BaseView;

public interface SignupView2 extends BaseView {
    void onSignupSucess(SignupResponse2 signupResponse2);

    void onSignupFailed(ErrorResponse errorResponse);
}
