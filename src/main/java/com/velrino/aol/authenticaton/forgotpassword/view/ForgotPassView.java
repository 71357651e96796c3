/*
 * Callbacks for the forgot-password request: ForgotPassPresenter calls the inherited loader method
 * first, then these, on the main thread.
 */
package com.velrino.aol.authenticaton.forgotpassword.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.forgotpassword.model.ForgotPasswordResponse;
import com.velrino.aol.network.view.BaseView;

public interface ForgotPassView extends BaseView {

    //Success case
    void onSendPasswordSuccess(ForgotPasswordResponse mForgotPasswordResponse);

    //failed case
    void onSendPasswordFailed(ErrorResponse mErrorResponse);
}
