/*
 * View callbacks for ProgramCenterPresenter, receiving one fetched page as a ProgramCenterResponse
 * or an ErrorResponse, both on the main thread.
 */
package com.velrino.aol.programmeCenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.programmeCenter.model.ProgramCenterResponse;

public interface ProgramCenterInterface extends BaseView {
    void onProgramCenterSuccess(ProgramCenterResponse response);
    void onProgramCenterFailure(ErrorResponse errorResponse);
}
