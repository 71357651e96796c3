/*
 * Sends the logout request for the stored session token and reports the outcome to a LogoutView.
 * Logout first shows the view's loading state, then reads the value saved under "token" in
 * SharedPrefsHelper and calls the API with a Bearer authorization header. The response goes to
 * onLogoutSuccess. Any error becomes an ErrorResponse, parsed from the HTTP error body when
 * possible and otherwise filled with a generic message, and goes to onLogoutFailed.
 */
package com.velrino.aol.dashboard.logout.presenter;

import android.content.Context;

import com.velrino.aol.dashboard.logout.LogoutView;
import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.logout.model.LogoutResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class LogoutPresenter {
    private final String TAG = LogoutPresenter.class.getSimpleName();
    private LogoutView logoutView;
    private Context mContext;

    public LogoutPresenter(Context mContext, LogoutView view) {
        this.logoutView = view;
        this.mContext = mContext;
    }

    public void Logout() {
        logoutView.onShowLoadingView();

        // The empty string is passed as the fallback argument, so the header is built even when
        // nothing is stored under "token".
        String authToken = SharedPrefsHelper.getInstance().get("token", "");

        // The request runs on a fresh thread and results are switched to the Android main thread,
        // so every view callback below runs on the UI thread.
        BaseRetrofitHandler2.getInstance().apiService.logoutUser("Bearer " + authToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> data)
                .subscribe(new Observer<LogoutResponse>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(LogoutResponse otpResponse) {
                                   Tracer.info(TAG, String.valueOf(otpResponse.getMessage()));
                                   logoutView.onLogoutSuccess(otpResponse);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   try {
                                       // The cast works only for HTTP errors; other throwables
                                       // such as connection failures throw ClassCastException
                                       // here. A missing error body or unparsable JSON also
                                       // throws, and all of these fall to the catch below.
                                       String body = ((HttpException) e).response().errorBody().string();
                                       Tracer.warning(TAG, body);
                                       ErrorResponse errorResponse = new Gson().fromJson(body, ErrorResponse.class);
                                       logoutView.onLogoutFailed(errorResponse);
                                   } catch (Exception ex) {
                                       Tracer.warning(TAG, ex.getMessage());
                                       ErrorResponse errorResponse = new ErrorResponse();
                                       errorResponse.setError("Something went wrong, please try later. ");
                                       logoutView.onLogoutFailed(errorResponse);
                                   }
                               }

                               @Override
                               public void onComplete() {

                               }
                           }

                );
    }


}
