/*
 * Loads one video's media details from the backend, either on its own or as an entry in a
 * playlist, and reports the outcome to a VideoMediaView. Both requests follow the same path: tell
 * the view to show loading, read the saved token, run the Retrofit call on a new thread, and
 * deliver the result on the Android main thread. A success passes the response to the view's
 * matching success callback. A failure is parsed from the HTTP error body into an ErrorResponse,
 * or replaced by a generic message when that cannot be done.
 */
package com.velrino.aol.dashboard.watch.newConfig.video_media.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.watch.newConfig.video_media.VideoMediaView;
import com.velrino.aol.dashboard.watch.newConfig.video_media.models.VideoMediaResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class VideoMediaPresenter {
    /**
     * Log tag passed to Tracer when an error body or parsing failure is recorded.
     */
    private final String TAG = VideoMediaPresenter.class.getSimpleName();

    private VideoMediaView videoMediaView;
    private Context context;

    public VideoMediaPresenter(VideoMediaView videoMediaView, Context context) {
        this.videoMediaView = videoMediaView;
        this.context = context;
    }


    /**
     * Fetches a single media item by numeric id and reports it through onGetMediaTrackSuccess or
     * onGetMediaTrackFailed.
     */
    public void getVideoMedia(int mediaId) {
        videoMediaView.onShowLoadingView();
        SharedPrefsHelper prefsHelper = SharedPrefsHelper.getInstance();
        // With no saved token this is the empty default, so the header sent is just "Bearer ".
        String token = prefsHelper.get("token", "");

        // The network work runs off the main thread, but results are observed on the main thread
        // so the view callbacks can touch the UI; the id is sent in the path as its decimal
        // string.
        BaseRetrofitHandler2.getInstance().apiService.getVideoMedia("Bearer "+ token, String.valueOf(mediaId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<VideoMediaResponse>() {
                    // The Disposable is not kept, so the request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VideoMediaResponse response) {
                        videoMediaView.onGetMediaTrackSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HttpException carries a server body; any other error, such as a
                        // connectivity failure, fails the cast and falls to the catch block.
                        try {
                            HttpException error = ((HttpException) e);
                            String errorBody = error.response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            // A body that is not valid JSON for ErrorResponse makes Gson throw,
                            // which also lands in the catch block.
                            ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);
                            videoMediaView.onGetMediaTrackFailed(errorResponse);
                        } catch (Exception err) {
                            Tracer.warning(TAG, err.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            videoMediaView.onGetMediaTrackFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as getVideoMedia but for a media item inside a playlist; both ids are passed
     * through as strings, and results go to the InPlaylist view callbacks.
     */
    public void getVideoMediaInPlaylist(String playlistId, String mediaId) {
        videoMediaView.onShowLoadingView();
        SharedPrefsHelper prefsHelper = SharedPrefsHelper.getInstance();
        String token = prefsHelper.get("token", "");

        BaseRetrofitHandler2.getInstance().apiService.getVideoMediaInPlaylist("Bearer " + token, playlistId, mediaId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<VideoMediaResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VideoMediaResponse response) {
                        videoMediaView.onGetMediaTrackInPlaylistSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error handling as getVideoMedia: parse the HTTP error body, else
                        // send the generic message.
                        try {
                            HttpException error = ((HttpException) e);
                            String errorBody = error.response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);
                            videoMediaView.onGetMediaTrackInPlaylistFailed(errorResponse);
                        } catch (Exception err) {
                            Tracer.warning(TAG, err.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            videoMediaView.onGetMediaTrackInPlaylistFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
