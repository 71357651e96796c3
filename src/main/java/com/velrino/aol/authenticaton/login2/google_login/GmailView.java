/*
 * Callbacks a Google login flow uses to hand the view either the LoginResponse2 on success or an
 * ErrorResponse on failure.
 */
package com.velrino.aol.authenticaton.login2.google_login;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.LoginResponse2;
import com.velrino.aol.network.view.BaseView;

public interface GmailView extends BaseView {

    void onGmailLoginSuccess(LoginResponse2 loginResponse2);
    void onGmailLoginFailed(ErrorResponse errorResponse);

}
