/*
 * View contract for loading audio media details: a parsed AudioMediaDetailsResponse on success, an
 * ErrorResponse on failure.
 */
package com.velrino.aol.dashboard.listen;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.listen.model.audioMediaDetails.AudioMediaDetailsResponse;
import com.velrino.aol.network.view.BaseView;

public interface AudioMediaDetails extends BaseView {
    void onAudioMediaSuccess(AudioMediaDetailsResponse audioMediaDetailsResponse);
    void onAudioMediaFailed(ErrorResponse errorResponse);
}
