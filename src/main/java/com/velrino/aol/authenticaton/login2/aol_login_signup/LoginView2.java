/*
 * Callbacks a view implements to receive the email login result: either the parsed reply or an
 * ErrorResponse. They come on top of the BaseView members.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.LoginResponse2;
import com.velrino.aol.network.view.BaseView;

public interface LoginView2 extends BaseView {
    void onLoginSucess(LoginResponse2 loginResponse);

    void onLoginFailed(ErrorResponse errorResponse);
}
