/*
 * Callbacks through which a login flow reports a LoginResponse2 on success or an ErrorResponse on
 * failure, on top of BaseView.
 */
package com.velrino.aol.authenticaton.login2.fb_login;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.LoginResponse2;
import com.velrino.aol.network.view.BaseView;

public interface FbView extends BaseView {
    void onFBLoginSuccess(LoginResponse2 loginResponse2);

    void onFBLoginFailed(ErrorResponse errorResponse);
}
