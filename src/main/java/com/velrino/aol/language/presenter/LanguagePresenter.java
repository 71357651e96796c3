/*
 * Runs the two language network calls and reports their outcome to a LanguageView. Each call first
 * asks the view to show its loading state, reads the stored token and sends it as a Bearer header.
 * The request runs on a new background thread, and its result is delivered on the Android main
 * thread so the view may touch the UI. A success passes the parsed response through unchanged. A
 * failure is turned into an ErrorResponse, either parsed from the HTTP error body or built with a
 * generic message, so every failure reaches the view as one type.
 */
package com.velrino.aol.language.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.language.model.LanguageResponse;
import com.velrino.aol.language.model.UpdateLanguagePayload;
import com.velrino.aol.language.model.UpdateLanguageResponse;
import com.velrino.aol.language.view.LanguageView;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class LanguagePresenter {

    private final String TAG=LanguagePresenter.class.getSimpleName();
    private Context context;
    private LanguageView languageView;

    public LanguagePresenter(Context context, LanguageView languageView) {
        this.context = context;
        this.languageView = languageView;
    }

    public void getAllLanguages() {

        languageView.onShowLoadingView();
        // With no stored token the default is empty, so the header becomes just "Bearer " and the
        // server decides the outcome.
        String token = SharedPrefsHelper.getInstance().get("token", "");

        // subscribeOn moves the request off the main thread; observeOn brings every callback back
        // to it, which the view's UI work needs.
        BaseRetrofitHandler2.getInstance().apiService.getAllLanguages("Bearer " + token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<LanguageResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(LanguageResponse responseHandler) {
                        languageView.onLanguageSuccess(responseHandler);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure inside this block lands in the catch: a non-HTTP error (such
                        // as a network failure) fails the cast, a missing error body fails on
                        // string(), and a body that is not JSON fails in Gson.
                        try {

                            // The error body can be read only once, so it is stored before being
                            // logged and parsed.
                            String error = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, error);
                            ErrorResponse reason = new Gson().fromJson(error, ErrorResponse.class);
                            languageView.onLanuageFailed(reason);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            ErrorResponse reason = new ErrorResponse();
                            reason.setError("Something went wrong, please try later. ");
                            languageView.onLanuageFailed(reason);

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Same flow as getAllLanguages, but sends the payload as the request body and reports through
     * the update callbacks.
     */
    public void updateLanguages(UpdateLanguagePayload language) {

        languageView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance().apiService.updateContentLanguages("Bearer " + token, language)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<UpdateLanguageResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(UpdateLanguageResponse responseHandler) {
                        languageView.onUpdateLanguageSuccess(responseHandler);

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {

                            // The same failure handling as the fetch: any failure in this block
                            // falls back to the generic message.
                            String error = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, error);
                            ErrorResponse reason = new Gson().fromJson(error, ErrorResponse.class);
                            languageView.onUpdateLanuageFailed(reason);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            ErrorResponse reason = new ErrorResponse();
                            reason.setError("Something went wrong, please try later. ");
                            languageView.onUpdateLanuageFailed(reason);

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
