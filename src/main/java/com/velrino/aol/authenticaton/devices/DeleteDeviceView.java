/*
 * Callbacks a screen implements to hear how a device deletion request ended and which device the
 * user picked for deletion.
 */
package com.velrino.aol.authenticaton.devices;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.devices.model.DeleteDeviceResponse;
import com.velrino.aol.network.view.BaseView;

public interface DeleteDeviceView extends BaseView {
    void onDeleteDeviceSuccess(DeleteDeviceResponse successResponse);
    void onDeleteDeviceFailed(ErrorResponse errorResponse);

    void onDeleteDeviceSelect(String id);
}
