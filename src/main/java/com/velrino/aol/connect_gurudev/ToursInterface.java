/*
 * A screen implements these callbacks to receive either the loaded list of GurudevTours or an
 * ErrorResponse.
 */
package com.velrino.aol.connect_gurudev;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.connect_gurudev.model.GurudevTours;
import com.velrino.aol.network.view.BaseView;

import java.util.List;

public interface ToursInterface extends BaseView {
    void onTourSuccess(List<GurudevTours> gurudevTours);
    void onTourFailure(ErrorResponse errorResponse);
}
