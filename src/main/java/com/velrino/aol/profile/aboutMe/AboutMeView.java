/*
 * Callback contract through which the about-me profile update hands the screen either the server
 * response or an error.
 */
package com.velrino.aol.profile.aboutMe;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.profile.aboutMe.model.AboutMeResponse;

public interface AboutMeView extends BaseView {
    void onPayloadSuccess(AboutMeResponse aboutMeResponse);
    void onPayoadFailed(ErrorResponse errorResponse);
}
