/*
 * Sends a change-password request for the signed-in user and reports the outcome to a
 * ChangePasswordInterface view. changePassword tells the view to show loading, reads the saved
 * token from shared preferences and calls the API with a Bearer header. The request runs on a new
 * thread and its results arrive on the main thread. A response goes to OnChangePasswordSuccess.
 * Any error ends in one OnChangePasswordFailure call, which carries either the server's parsed
 * error body or a generic message.
 */
package com.velrino.aol.settings.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.settings.ChangePasswordInterface;
import com.velrino.aol.settings.model.ChangePasswordPayload;
import com.velrino.aol.settings.model.ChangePasswordResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class ChangePasswordPresenter {

    private final String TAG = ChangePasswordPresenter.class.getSimpleName();
    private ChangePasswordInterface changePasswordView;
    private Context mContext;

    public ChangePasswordPresenter(ChangePasswordInterface changePasswordView, Context context) {
        this.changePasswordView = changePasswordView;
        mContext = context;
    }

    public void changePassword(ChangePasswordPayload changePasswordPayload){
        changePasswordView.onShowLoadingView();
        // When no token is stored, the default "" is used, giving a header of "Bearer " with no
        // token after it.
        String token = SharedPrefsHelper.getInstance().get("token","");
        // subscribeOn runs the network call on a fresh thread; observeOn moves every callback
        // below to the main thread, so the view methods can update the UI.
        BaseRetrofitHandler2.getInstance().apiService.changePassword("Bearer "+token , changePasswordPayload).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(changePasswordResponse -> changePasswordResponse)
                .subscribe(new Observer<ChangePasswordResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ChangePasswordResponse changePasswordResponse) {
                        // String.valueOf logs "null" instead of throwing when the response has no
                        // message.
                        Tracer.info(TAG,String.valueOf(changePasswordResponse.getMessage()));
                        changePasswordView.OnChangePasswordSuccess(changePasswordResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A non-HTTP error, such as a lost connection, makes the cast throw
                        // ClassCastException, and an error body that is missing or is not valid
                        // JSON also throws; each of these drops to the catch below.
                        try {
                            // string() reads the whole error body in one go, and the body cannot
                            // be read a second time.
                            String errorMessage = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG,errorMessage);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                            changePasswordView.OnChangePasswordFailure(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG,e1.getMessage());
                            // Built by hand so the view still gets a failure callback with a
                            // readable message when the server's error could not be read.
                            ErrorResponse errorResponse1 = new ErrorResponse();
                            errorResponse1.setError("Something went wrong, please try later. ");
                            changePasswordView.OnChangePasswordFailure(errorResponse1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
