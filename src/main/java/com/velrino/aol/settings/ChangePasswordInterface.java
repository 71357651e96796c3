package com.velrino.aol.settings;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.settings.model.ChangePasswordResponse;

/** What the change-password presenter tells its screen: loading, then the server's answer or its error. */
public interface ChangePasswordInterface extends BaseView {
    void OnChangePasswordSuccess(ChangePasswordResponse response);

    void OnChangePasswordFailure(ErrorResponse errorResponse);
}
