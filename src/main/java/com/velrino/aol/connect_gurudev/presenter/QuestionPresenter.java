/*
 * Sends a user's question or botheration to the server and reports the outcome to a
 * QuestionInterface listener. Each public method first tells the listener to show its loading
 * view, reads the saved token, and subscribes to the matching apiService call on a new thread,
 * with results delivered on the Android main thread. A response goes to the listener's success
 * callback. Any error becomes an ErrorResponse, parsed from the HTTP error body when possible and
 * otherwise carrying a generic message, and goes to the failure callback.
 */
package com.velrino.aol.connect_gurudev.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.connect_gurudev.QuestionInterface;
import com.velrino.aol.connect_gurudev.model.QuestionandBotheration;
import com.velrino.aol.connect_gurudev.model.QuestionandBotherationResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class QuestionPresenter {
    private final String TAG = QuestionPresenter.class.getSimpleName();
    /**
     * Receives the loading, success and failure callbacks; it is set in the constructor and called
     * from the main thread.
     */
    private QuestionInterface questionInterface;
    private Context mContext;

    public QuestionPresenter(Context mContext,QuestionInterface questionInterface) {
        this.questionInterface = questionInterface;
        this.mContext = mContext;
    }
    /**
     * The listener learns that the request has ended through onAskQuestionSuccess or
     * onAskQuestionFailure; nothing here hides the loading view shown first.
     */
    public  void    AskQuestion(QuestionandBotheration questionandBotheration){
        questionInterface.onShowLoadingView();
        // The token is saved under the "token" key and is sent with a "Bearer " prefix.
        String token =  SharedPrefsHelper.getInstance().get("token", "");
        // subscribeOn(Schedulers.newThread()) runs each request on a fresh thread, off the UI
        // thread, and observeOn(mainThread) brings every callback back so the listener may update
        // views; the map step passes each response on unchanged.
        BaseRetrofitHandler2.getInstance().apiService
                .askQuestion("Bearer " + token,questionandBotheration)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(questionandBotheration1 -> questionandBotheration1)
                .subscribe(new Observer<QuestionandBotherationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuestionandBotherationResponse questionandBotherationResponse) {
                        // The message is logged first, then the whole response goes to the
                        // listener.
                        Tracer.info(TAG, String.valueOf(questionandBotherationResponse.getMessage()));
                        if (questionandBotherationResponse != null) {
                            questionInterface.onAskQuestionSuccess(questionandBotherationResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The cast throws for failures that are not HTTP errors, such as a
                            // lost connection, and a missing error body throws too; both fall into
                            // the catch below, so the listener still gets a failure.
                            String errorString = ((HttpException) e).response().errorBody().string();

                            Tracer.warning(TAG, errorString);
                            Gson gson = new Gson();
                            // Turns the server's JSON error body into an ErrorResponse; malformed
                            // JSON throws and takes the generic path.
                            ErrorResponse errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                            questionInterface.onAskQuestionFailure(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            // Fallback for any failure above: a new ErrorResponse with a fixed
                            // message for the user.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            questionInterface.onAskQuestionFailure(errorResponse);

                        }
                    }

                    // No work here; the response was already handed over in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Same flow as AskQuestion, but it calls askBotheration and reports through
     * onAskBotherationSuccess and onAskBotherationFailure; a change to either method's handling
     * usually needs copying to the other.
     */
    public void  AskBotheration(QuestionandBotheration questionandBotheration){
        questionInterface.onShowLoadingView();
        String token =  SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance().apiService
                .askBotheration("Bearer " + token,questionandBotheration)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(questionandBotheration1 -> questionandBotheration1)
                .subscribe(new Observer<QuestionandBotherationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuestionandBotherationResponse questionandBotherationResponse) {
                        Tracer.info(TAG, String.valueOf(questionandBotherationResponse.getMessage()));
                        if (questionandBotherationResponse != null) {
                            questionInterface.onAskBotherationSuccess(questionandBotherationResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            String errorString = ((HttpException) e).response().errorBody().string();

                            Tracer.warning(TAG, errorString);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorString, ErrorResponse.class);
                            questionInterface.onAskBotherationFailure(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            questionInterface.onAskBotherationFailure(errorResponse);

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
