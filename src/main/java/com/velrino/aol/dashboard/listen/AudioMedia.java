/*
 * View callback receiving a successful AudioMediaResponse, plus the BaseView callbacks.
 */
package com.velrino.aol.dashboard.listen;

import com.velrino.aol.network.view.BaseView;

public interface AudioMedia extends BaseView {
    void onAudioMediaSuccess(AudioMediaResponse audioMediaResponse);
}
