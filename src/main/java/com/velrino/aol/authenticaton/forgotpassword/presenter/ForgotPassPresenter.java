/*
 * Sends a forgot-password request for a view and reports the outcome back to it. ForgotPassword
 * first tells the view to show its loader, then runs the request on a new thread and delivers the
 * result on the Android main thread, so the view callbacks can touch the UI. A success goes to
 * onSendPasswordSuccess. A failure goes to onSendPasswordFailed, carrying either the server's
 * parsed error body or a fixed fallback message.
 */
package com.velrino.aol.authenticaton.forgotpassword.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.forgotpassword.model.ForgotPasswordPayload;
import com.velrino.aol.authenticaton.forgotpassword.model.ForgotPasswordResponse;
import com.velrino.aol.authenticaton.forgotpassword.view.ForgotPassView;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class ForgotPassPresenter {

    private final String TAG = ForgotPassPresenter.class.getSimpleName();

    private Context mContext;
    private ForgotPassView forgotPassView;

    public ForgotPassPresenter(Context context, ForgotPassView viewNew) {

        this.forgotPassView = viewNew;
        this.mContext = context;
    }


    public void ForgotPassword(ForgotPasswordPayload mForgotPasswordPayload) {

        forgotPassView.onShowLoadingView();

        //API call
        BaseRetrofitHandler2.getInstance().apiService
                .requestForgotPassword(mForgotPasswordPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(clientsResponse -> clientsResponse)
                .subscribe(new Observer<ForgotPasswordResponse>() {
                    // The Disposable is dropped, so nothing here cancels the request once it has
                    // started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ForgotPasswordResponse mForgotPasswordResponse) {

                        //Success response
                        Tracer.info(TAG, String.valueOf(mForgotPasswordResponse.getError()));
                        forgotPassView.onSendPasswordSuccess(mForgotPasswordResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // An HTTP error status arrives as an HttpException whose error body is
                        // read once as a string, logged, and then parsed into ErrorResponse with
                        // Gson.
                        try {

                            //Error response
                            String errorResponse = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorResponse);

                            //convert error body to error model
                            Gson gson = new Gson();
                            ErrorResponse mErrorResponse = gson.fromJson(errorResponse, ErrorResponse.class);
                            forgotPassView.onSendPasswordFailed(mErrorResponse);
                        } catch (Exception ex) {

                            // Reached when e is not an HttpException, because for example a
                            // network failure makes the cast throw. It is also reached when the
                            // error body is null or unreadable, or when Gson cannot parse it. The
                            // view then gets a generic message instead.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse mErrorResponse = new ErrorResponse();
                            mErrorResponse.setError("Something went wrong, please try later. ");
                            forgotPassView.onSendPasswordFailed(mErrorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
