/*
 * Submits user feedback and passes the result to a FeedbackInterface view. feedback first asks the
 * view to show loading, then sends the payload with the stored token as a Bearer header. The call
 * runs on a new thread and its callbacks run on the main thread. Success goes to
 * OnFeedbackSuccess. Every error becomes one OnFeedbackFailure call, with either the server's JSON
 * error or a generic message.
 */
package com.velrino.aol.settings.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.settings.FeedbackInterface;
import com.velrino.aol.settings.model.FeedbackPayload;
import com.velrino.aol.settings.model.FeedbackResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class FeedbackPresenter {

    private final String TAG = FeedbackPresenter.class.getSimpleName();
    private FeedbackInterface feedbackView;
    private Context mContext;

    public FeedbackPresenter(FeedbackInterface feedbackView, Context context) {
        this.feedbackView = feedbackView;
        mContext = context;
    }

    public void feedback(FeedbackPayload feedbackPayload){
        feedbackView.onShowLoadingView();
        // With no saved token, the "" default still builds a "Bearer " header and the request is
        // sent anyway.
        String token = SharedPrefsHelper.getInstance().get("token","");
        // Callbacks are switched to the main thread by observeOn, so the view can change widgets
        // directly inside them.
        BaseRetrofitHandler2.getInstance().apiService.sendFeedback("Bearer "+token , feedbackPayload).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(feedbackResponse -> feedbackResponse)
                .subscribe(new Observer<FeedbackResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull FeedbackResponse feedbackResponse) {
                        // Wrapping the message in String.valueOf keeps the log call from failing
                        // on a null message.
                        Tracer.info(TAG,String.valueOf(feedbackResponse.getMessage()));
                        feedbackView.OnFeedbackSuccess(feedbackResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The cast succeeds only for HTTP error responses. Other throwables, a
                        // null error body or text Gson cannot parse all throw and are handled by
                        // the catch.
                        try {
                            String errorMessage = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG,errorMessage);
                            // Gson maps the error JSON onto ErrorResponse by field name.
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                            feedbackView.OnFeedbackFailure(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG,e1.getMessage());
                            // A fallback so that a failed submission always ends in a failure
                            // callback carrying a message the user can read.
                            ErrorResponse errorResponse1 = new ErrorResponse();
                            errorResponse1.setError("Something went wrong, please try later. ");
                            feedbackView.OnFeedbackFailure(errorResponse1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
