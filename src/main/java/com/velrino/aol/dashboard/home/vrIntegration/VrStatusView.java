/*
 * Receives the VR status request outcome: the parsed response body on success, an ErrorResponse on
 * failure.
 */
package com.velrino.aol.dashboard.home.vrIntegration;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.home.vrIntegration.model.VrResponseBody;
import com.velrino.aol.network.view.BaseView;

public interface VrStatusView extends BaseView {
    void onStatusSuccess(VrResponseBody vrResponse);
    void onStatusFailled(ErrorResponse errorResponse);
}
