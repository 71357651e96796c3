/*
 * Sends a new password to the server's forgot-password set-password endpoint and routes the
 * outcome to a SetPasswordView2. setPassword shows the loading view, runs the request on a new
 * thread and delivers the callbacks on the Android main thread. Each subscription is kept in a
 * CompositeDisposable so onDestroy can cancel pending requests. Failures are turned into an
 * ErrorResponse, parsed from the HTTP error body when possible.
 */
package com.velrino.aol.authenticaton.login2.forgot_password.set_password.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.SetPasswordView2;
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.model.SetPasswordPayload2;
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.model.SetPasswordResponse2;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class SetPasswordPresenter2 {

    private SetPasswordView2 setPasswordView;
    private Context context;
    private static final String TAG = SetPasswordPresenter2.class.getSimpleName();
    /**
     * Holds every subscription made by setPassword until onDestroy clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SetPasswordPresenter2(Context context, SetPasswordView2 setPasswordView) {
        this.context = context;
        this.setPasswordView = setPasswordView;
    }

    /**
     * Cancels the running requests so no result reaches the view. Call when the screen is destroyed.
     */
    public void onDestroy() {
        // clear rather than dispose keeps the container usable, so a later setPassword call can
        // still register its subscription and be cancelled.
        disposables.clear();
    }

    public void setPassword(SetPasswordPayload2 forgotPasswordPayload) {
        setPasswordView.onShowLoadingView();

        // The request starts only at subscribe. The network call runs on a new thread and results
        // are observed on the main thread, so the view callbacks can touch the UI directly.
        BaseRetrofitHandler2.getInstance().apiService.forgotSetPassword(forgotPasswordPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<SetPasswordResponse2>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SetPasswordResponse2 setPasswordResponse) {
                        setPasswordView.onSetPasswordSuccess(setPasswordResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A non-HTTP error, such as a lost connection, makes this cast throw,
                            // and the catch below then reports the generic message. For HTTP
                            // errors the server's error body is read as a string and parsed as
                            // ErrorResponse JSON.
                            String responseBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, responseBody);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(responseBody, ErrorResponse.class);
                            setPasswordView.onSetPasswordFailed(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            // Built by hand so the view still gets a failure callback; the message
                            // ends with the exception's toString.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. "
                                    + ex);
                            setPasswordView.onSetPasswordFailed(errorResponse);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
