/*
 * Callback contract for a dashboard screen: one method receives the loaded home response, the
 * other an error object.
 */
package com.velrino.aol.dashboard.home;

import com.velrino.aol.dashboard.home.model.HomeNewResponse;
import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;

public interface DashBoardView extends BaseView {


    void onDashBoardSuccess(HomeNewResponse dashBoardResponse);

    void onDashBoardFailed(ErrorResponse errorBean);

}
