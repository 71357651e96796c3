/*
 * Callbacks for a profile image upload, giving the parsed response on success and an ErrorResponse
 * on failure.
 */
package com.velrino.aol.profile.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.profile.model.ProfileImageUploadResponse;

public interface ProfileImageUploadView extends BaseView {

    void onImageUploadSuccess(ProfileImageUploadResponse response);

    void onImageUploadFailed(ErrorResponse errorResponse);
}
