/*
 * Sends a language update to the server and reports the outcome to a view. callUpdateAppLangugae
 * first tells the view to show loading, then sends the stored token as a bearer header. The
 * request runs off the main thread and its result comes back on the main thread. A response goes
 * to the view's success callback, and every error is turned into an ErrorResponse and passed to
 * its failure callback.
 */
package com.velrino.aol.applanguage.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.applanguage.model.AppLanguageResponse;
import com.velrino.aol.applanguage.model.UpdateAppLanguage;
import com.velrino.aol.applanguage.view.interfaces.AppLangView;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class UpdateAppLangPresenter {

    private final String TAG = UpdateAppLangPresenter.class.getSimpleName();
    private Context mContext;
    private AppLangView appLangView;

    public UpdateAppLangPresenter(Context mContext, AppLangView appLangView) {
        this.mContext = mContext;
        this.appLangView = appLangView;

    }

    public void callUpdateAppLangugae(UpdateAppLanguage updateAppLanguage) {
        appLangView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2
                .getInstance()
                .apiService
                .getUpdateAppLang("Bearer " + token,updateAppLanguage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<AppLanguageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AppLanguageResponse appLanguageResponse) {
                        appLangView.onAppLangUpdateSuccess(appLanguageResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // For an HTTP error status the error body is parsed as JSON into
                            // ErrorResponse. Any other throwable fails this cast, and a body that
                            // cannot be read or parsed also throws; both cases land in the catch.
                            String ErrorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, ErrorBody);
                            ErrorResponse errorResponse = new Gson().fromJson(ErrorBody,
                                    ErrorResponse.class);
                            appLangView.onAppLangUpdateFailure(errorResponse);
                        } catch (Exception e1) {
                            // Falls back to a fixed message, so the view still gets a failure
                            // callback with readable text.
                            Tracer.warning(TAG, e1.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            appLangView.onAppLangUpdateFailure(errorResponse);
                        }
                    }

                    // Success is signalled only through onNext; completion needs no extra action.
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
