/*
 * The callback contract a splash screen implements so SplashPresenter can deliver either the
 * parsed response or an error model.
 */
package com.velrino.aol.dynamic_splash.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dynamic_splash.model.SplashResponse;
import com.velrino.aol.network.view.BaseView;

public interface SplashView extends BaseView {
    void onSplashCallSuccess(SplashResponse res);
    void onSplashCallFailed(ErrorResponse response);
}
