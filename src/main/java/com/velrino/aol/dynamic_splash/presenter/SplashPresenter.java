/*
 * Fetches the app's splash data from the API and reports the result to a SplashView. The presenter
 * first shows the loading view and then sends the saved token as a bearer header. The request runs
 * off the main thread, and the view gets either the parsed SplashResponse or an ErrorResponse.
 */
package com.velrino.aol.dynamic_splash.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dynamic_splash.model.SplashResponse;
import com.velrino.aol.dynamic_splash.view.SplashView;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class SplashPresenter {

    private final String TAG = SplashPresenter.class.getSimpleName();

    private SplashView splashView;

    public SplashPresenter(SplashView splashView) {
        this.splashView = splashView;
    }

    public void updateAppSplash() {
        splashView.onShowLoadingView();
        // With no saved token, the empty default is used and the header becomes just "Bearer ".
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance().apiService.updateAppSplash("Bearer " + token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).map(splashResponse -> {
            return splashResponse;
        }).subscribe(new Observer<SplashResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SplashResponse res) {
                splashView.onSplashCallSuccess(res);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // Only an HTTP error has a body to parse. Any other Throwable fails this cast,
                    // and a failed cast or a missing body lands in the catch, which sends a fixed
                    // message.
                    String json = ((HttpException) e).response().errorBody().string();
                    Tracer.warning(TAG, json);
                    Gson gson = new Gson();
                    ErrorResponse errorResponse = gson.fromJson(json, ErrorResponse.class);
                    splashView.onSplashCallFailed(errorResponse);
                } catch (Exception er) {
                    Tracer.warning(TAG, er.getMessage());
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    splashView.onSplashCallFailed(errorResponse);
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
