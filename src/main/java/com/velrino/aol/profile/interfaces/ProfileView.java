/*
 * Callbacks for a profile upload, split into a success method with ProfileResponse and a failure
 * method with ErrorResponse.
 */
package com.velrino.aol.profile.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.profile.model.ProfileResponse;

public interface ProfileView extends BaseView {

    void onProfileUploadSuccess(ProfileResponse response);

    void onProfileUploadFailed(ErrorResponse errorResponse);
}
