/*
 * Callback pair reporting the outcome of a read-book request, either its ReadBookResponse or an
 * ErrorResponse.
 */
package com.velrino.aol.dashboard.read.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.model.ReadBookResponse;
import com.velrino.aol.network.view.BaseView;

public interface ReadView extends BaseView {
    void onReadSuccess(ReadBookResponse readBookResponse);
    void onReadFailed(ErrorResponse errorResponse);

}
