/*
 * Callbacks a screen implements to receive the loaded recent-items response or an error; loading
 * hooks such as onShowLoadingView come from BaseView.
 */
package com.velrino.aol.dashboard.recentMoreData.interfcaes;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.recentMoreData.model.RecentMoreResponse;
import com.velrino.aol.network.view.BaseView;

public interface RecentMoreView extends BaseView {

    void onRecentMoreSuccess(RecentMoreResponse recentMoreResponse);
    void onRecentMoreFailed(ErrorResponse errorResponse);
}
