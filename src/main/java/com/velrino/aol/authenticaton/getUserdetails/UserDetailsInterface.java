/*
 * Callbacks a presenter uses to report the result of fetching user details, either the parsed
 * response or an error, on top of the shared BaseView contract.
 */
package com.velrino.aol.authenticaton.getUserdetails;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.network.view.BaseView;

/**
 * UserDetails Interface fo view and presenter communication
 */

public interface UserDetailsInterface extends BaseView {

    void onGetDetailsSuccess(UserDetailsResponse userDetailsResponse);

    void onGetDetailsFailed(ErrorResponse signupErrorResponse);
}
