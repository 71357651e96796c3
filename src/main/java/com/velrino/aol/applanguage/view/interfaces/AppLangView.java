/*
 * Callback contract for a view that is told whether an app language update succeeded, with either
 * the AppLanguageResponse or an ErrorResponse.
 */
package com.velrino.aol.applanguage.view.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.applanguage.model.AppLanguageResponse;
import com.velrino.aol.network.view.BaseView;

public interface AppLangView extends BaseView {

    void onAppLangUpdateSuccess(AppLanguageResponse appLanguageResponse);

    void onAppLangUpdateFailure(ErrorResponse errorResponse);
}
