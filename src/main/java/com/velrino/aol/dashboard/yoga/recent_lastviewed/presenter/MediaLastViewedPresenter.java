/*
 * Sends two authenticated requests about a media item, one recording it as last viewed and one
 * marking it completed, and routes each outcome to a MediaLastView. Each public method shows the
 * loading view, reads the saved token, issues the call through the shared Retrofit service on a
 * new background thread and delivers the result on the Android main thread. Failures become an
 * ErrorResponse, parsed from the HTTP error body when possible and otherwise filled with a generic
 * message, so the view gets a failure callback instead of an exception.
 */
package com.velrino.aol.dashboard.yoga.recent_lastviewed.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.yoga.recent_lastviewed.MediaLastView;
import com.velrino.aol.dashboard.yoga.recent_lastviewed.model.MediaLastViewedResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class MediaLastViewedPresenter {
    private final String TAG = MediaLastViewedPresenter.class.getSimpleName();
    /**
     * View that receives every callback; the presenter holds it for its whole lifetime and calls
     * it only from the main thread.
     */
    private MediaLastView mView;
    private Context context;

    public MediaLastViewedPresenter(MediaLastView mediaLikeView, Context mContext) {
        mView = mediaLikeView;
        this.context = mContext;
    }

    /**
     * Posts the payload to the last-viewed endpoint, with results arriving later on the main
     * thread through onMediaLastViewedSuccess or onMediaLastViewedFailed. No hide call is made
     * here, so ending the loading state is left to those callbacks.
     */
    public void setLastViewed(MediaLikePayload mediaLikePayload) {

        mView.onShowLoadingView();
        // The token saved under the "token" key is prefixed with "Bearer " to form the
        // authorization value.
        String token = SharedPrefsHelper.getInstance().get("token", "");

        BaseRetrofitHandler2 retrofitHandler2 = BaseRetrofitHandler2.getInstance();

        // subscribeOn runs the network call on a newly created thread; observeOn moves every later
        // callback to the main thread so the view can touch its widgets.
        retrofitHandler2.apiService.setLastViewed("Bearer " + token, mediaLikePayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<MediaLastViewedResponse, MediaLastViewedResponse>() {
                    @Override
                    public MediaLastViewedResponse apply(MediaLastViewedResponse response) throws Exception {
                        return response;
                    }
                })
                .subscribe(new Observer<MediaLastViewedResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MediaLastViewedResponse response) {
                        mView.onMediaLastViewedSuccess(response);
                    }

                    // Any failure lands here. An HTTP error status arrives as an HttpException
                    // whose body is read and parsed, while a non-HTTP error such as a lost
                    // connection fails the cast and falls to the catch block.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            String errorString = ((HttpException) e).response().errorBody()

                                    .string();
                            Tracer.warning(TAG, errorString);
                            Gson gs = new Gson();
                            // Gson maps the server's JSON error body onto ErrorResponse; malformed
                            // JSON throws and is handled by the generic branch below.
                            ErrorResponse errorResponse = gs.fromJson(errorString, ErrorResponse.class);

                            mView.onMediaLastViewedFailed(errorResponse);
                        } catch (Exception ex) {
                            // Reached on a cast failure, a missing or unreadable error body, or a
                            // parse error; the view still gets a failure callback, carrying a
                            // fixed user-facing message.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            mView.onMediaLastViewedFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same pipeline as setLastViewed but against the completed-media endpoint, reporting through
     * onMediaCompletedSuccess and onMediaCompletedFailed. The two methods differ only in those
     * points, so a change to the threading or error handling of one has to be repeated in the
     * other to keep them alike.
     */
    public void setCompletedMedia(MediaLikePayload mediaLikePayload) {

        mView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");

        BaseRetrofitHandler2 retrofitHandler2 = BaseRetrofitHandler2.getInstance();

        retrofitHandler2.apiService.setMediaCompleted("Bearer " + token, mediaLikePayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<MediaLastViewedResponse, MediaLastViewedResponse>() {
                    @Override
                    public MediaLastViewedResponse apply(MediaLastViewedResponse response) throws Exception {
                        return response;
                    }
                })
                .subscribe(new Observer<MediaLastViewedResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MediaLastViewedResponse response) {
                        mView.onMediaCompletedSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            String errorString = ((HttpException) e).response().errorBody()

                                    .string();
                            Tracer.warning(TAG, errorString);
                            Gson gs = new Gson();
                            ErrorResponse errorResponse = gs.fromJson(errorString, ErrorResponse.class);

                            mView.onMediaCompletedFailed(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            mView.onMediaCompletedFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
