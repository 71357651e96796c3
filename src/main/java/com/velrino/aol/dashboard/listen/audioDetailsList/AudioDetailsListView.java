/*
 * Callbacks the presenter invokes on the main thread with the parsed reply or an error; the
 * loading callback comes from BaseView.
 */
package com.velrino.aol.dashboard.listen.audioDetailsList;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;

public interface AudioDetailsListView extends BaseView {

    void onAudioDeatilsListSuccess(AudioDetailsListResponse audioDetailsListResponse);

    void onAudioDeatilsListFailed(ErrorResponse errorResponse);
}
