/*
 * Callbacks the presenter runs on the main thread: one success and one failure method for the list
 * fetch and for the update, plus the loading hook from BaseView.
 */
package com.velrino.aol.language.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.language.model.LanguageResponse;
import com.velrino.aol.language.model.UpdateLanguageResponse;
import com.velrino.aol.network.view.BaseView;

public interface LanguageView extends BaseView {
    void onLanguageSuccess(LanguageResponse responseHandler);

    void onLanuageFailed(ErrorResponse errorMessage);

    void onUpdateLanguageSuccess(UpdateLanguageResponse responseHandler);

    void onUpdateLanuageFailed(ErrorResponse errorMessage);
}
