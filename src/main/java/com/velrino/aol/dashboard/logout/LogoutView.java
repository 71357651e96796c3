/*
 * Callback contract through which the logout presenter reports a completed logout, a logout error,
 * or a general failure to the screen.
 */
package com.velrino.aol.dashboard.logout;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.logout.model.LogoutResponse;
import com.velrino.aol.network.view.BaseView;

public interface LogoutView extends BaseView {

    void onLogoutSuccess(LogoutResponse response);

    void onLogoutFailed(ErrorResponse message);

    void onFailed(ErrorResponse errorResponse);
}
