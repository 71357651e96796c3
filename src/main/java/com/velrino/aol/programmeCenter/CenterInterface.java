/*
 * View callbacks driven by CenterPresenter, which calls onShowLoadingView from BaseView first and
 * later onCenterSuccess or onCenterFailure on the main thread.
 */
package com.velrino.aol.programmeCenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.programmeCenter.model.CentersModelResponse;

public interface CenterInterface extends BaseView {
    void onCenterSuccess(CentersModelResponse response);

    void onCenterFailure(ErrorResponse errorResponse);
}
