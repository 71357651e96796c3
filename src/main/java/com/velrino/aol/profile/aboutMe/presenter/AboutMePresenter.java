/*
 * Sends an about-me profile update to the server and passes the outcome to an AboutMeView.
 * updateProfile reads the saved token and runs the API call on a new thread. Results are delivered
 * on the Android main thread, where the observer forwards either the response or an error object
 * to the view. Every subscription is kept in one CompositeDisposable, so onDestroy must be called
 * to stop results from reaching a view that has gone.
 */
package com.velrino.aol.profile.aboutMe.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.profile.aboutMe.AboutMeView;
import com.velrino.aol.profile.aboutMe.model.AboutMePayload;
import com.velrino.aol.profile.aboutMe.model.AboutMeResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class AboutMePresenter {

    private Context context;
    private AboutMeView aboutMeView;
    /**
     * Holds each request's Disposable. clear() cancels them but keeps the container usable for
     * later updates.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AboutMePresenter(Context context, AboutMeView aboutMeView) {
        this.context = context;
        this.aboutMeView = aboutMeView;
    }

    /**
     * Cancels the running update so no result reaches the view. Call when the screen is destroyed.
     */
    public void onDestroy() {
        disposables.clear();
    }

    public void updateProfile(AboutMePayload aboutMePayload) {
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance()
                .apiService
                .updateProfile("Bearer " + token, aboutMePayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(val -> {
                    return val;
                })
                .subscribe(new Observer<AboutMeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets onDestroy cancel a
                        // request that is still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AboutMeResponse aboutMeResponse) {
                        aboutMeView.onPayloadSuccess(aboutMeResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMessage = null;
                        try {
                            // The cast throws for failures that are not HTTP errors, such as
                            // network faults. A null errorBody() or a failed read also throws.
                            // Each of these cases lands in the catch below and produces the
                            // generic message.
                            errorMessage = ((HttpException) e).response().errorBody().string();
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                            // Gson returns null for an empty body, so this throw sends that case
                            // to the same generic fallback.
                            if (errorResponse == null) throw new IllegalStateException("Empty error body");
                            aboutMeView.onPayoadFailed(errorResponse);
                        } catch (Exception error3) {
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            aboutMeView.onPayoadFailed(errorResponse);

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
