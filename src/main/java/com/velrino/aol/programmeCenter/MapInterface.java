/*
 * View callbacks for MapPresenter's place lookup, delivering a MapModelResponse on success or an
 * ErrorResponse on failure, on the main thread.
 */
package com.velrino.aol.programmeCenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.programmeCenter.model.MapModelResponse;

public interface MapInterface  extends BaseView {
    void onMapSuccess(MapModelResponse response);
    void onMapFailure(ErrorResponse errorResponse);
}
