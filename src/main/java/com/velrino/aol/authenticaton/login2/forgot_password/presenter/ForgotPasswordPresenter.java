/*
 * Sends a forgot-password request and reports the outcome to a ForgotPasswordView. forgotPassword
 * first tells the view to show its loading state. It then subscribes to the API call on a new
 * background thread and delivers results on the Android main thread, so the view callbacks can
 * change widgets. A response goes to onForgotPasswordSuccess, and an error is turned into an
 * ErrorResponse and goes to onForgotPasswordFailed.
 */
package com.velrino.aol.authenticaton.login2.forgot_password.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.forgot_password.ForgotPasswordView;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordPayload2;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordResponse2;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class ForgotPasswordPresenter {

    /**
     * Tag passed to Tracer for the warnings logged in onError.
     */
    private final String TAG = ForgotPasswordPresenter.class.getSimpleName();
    private Context mContext;
    private ForgotPasswordView forgotPasswordView;


    public ForgotPasswordPresenter(Context mContext, ForgotPasswordView forgotPasswordView) {
        this.mContext = mContext;
        this.forgotPasswordView = forgotPasswordView;
    }

    /**
     * Each call opens a new subscription, so repeated calls run side by side and all report to the
     * same view.
     */
    public void forgotPassword(ForgotPasswordPayload2 forgotPasswordPayload2) {
        forgotPasswordView.onShowLoadingView();
        // subscribeOn puts the network call on a fresh thread, and observeOn moves every Observer
        // callback below onto the main thread.
        BaseRetrofitHandler2.getInstance().apiService.forgotPassword(forgotPasswordPayload2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(forgotPasswordResponse2 -> {
                    return forgotPasswordResponse2;
                })
                .subscribe(new Observer<ForgotPasswordResponse2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ForgotPasswordResponse2 forgotPasswordResponse2) {
                        forgotPasswordView.onForgotPasswordSuccess(forgotPasswordResponse2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HttpException has a server error body. Any other throwable fails
                        // the cast and is logged, as is a null or unreadable body or JSON
                        // that Gson rejects. In those cases onForgotPasswordFailed is called with
                        // a generic message.
                        try {
                            // The body stream can be read only once, so its text is kept here and
                            // used for both the log line and the Gson parse.
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            Gson gson = new Gson();
                            ErrorResponse error = gson.fromJson(errorBody, ErrorResponse.class);
                            forgotPasswordView.onForgotPasswordFailed(error);
                        } catch (Exception er) {
                            Tracer.warning(TAG, er.getMessage());
                            ErrorResponse error = new ErrorResponse();
                            // On this path the view gets an ErrorResponse built here with fixed
                            // text, and the exception detail goes only to the log.
                            error.setError("Something went wrong, please try later. ");
                            forgotPasswordView.onForgotPasswordFailed(error);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
