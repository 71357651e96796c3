/*
 * Sends a like request for a playlist to the backend and reports the outcome to a
 * PlaylistLikeView. getPlaylistLike shows the view's loading state, then calls the API with a
 * bearer token read from shared preferences, the playlist id and the payload. The call runs on a
 * new background thread and its results are delivered on the Android main thread. A response goes
 * to the view's success callback, and any error goes to its failure callback as an ErrorResponse.
 */
package com.velrino.aol.dashboard.watch.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.watch.PlaylistLikeView;
import com.velrino.aol.dashboard.watch.model.PlaylistLikePayload;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class PlaylistLikePresenter {

    private final String TAG = PlaylistLikePresenter.class.getSimpleName();
    private PlaylistLikeView playlistLikeView;
    private Context context;

    public PlaylistLikePresenter(PlaylistLikeView playlistLikeView, Context context) {

        this.playlistLikeView = playlistLikeView;
        this.context = context;

    }


    public void getPlaylistLike(PlaylistLikePayload playlistLikePayload, String playlistId) {

        playlistLikeView.onShowLoadingView();
        // If no token is stored, the default empty string leaves the header as just "Bearer ".
        String token = SharedPrefsHelper.getInstance().get("token","");
        BaseRetrofitHandler2.getInstance().apiService.getPlaylistLike("Bearer " + token, playlistId, playlistLikePayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<MediaLikeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MediaLikeResponse isLikeResponse) {
                        playlistLikeView.onPlaylistLikeSuccess(isLikeResponse);


                    }

                    @Override
                    public void onError(Throwable e) {


                        try {
                            // Non-HTTP errors such as a dropped connection fail this cast, and a
                            // missing error body fails here too; both cases fall to the catch
                            // block below.
                            String responseBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, responseBody);

                            // An error body that is not valid JSON makes Gson throw, which also
                            // falls to the catch block.
                            ErrorResponse data = new Gson().fromJson(responseBody, ErrorResponse.class);


                            playlistLikeView.onPlaylistLikeFailed(data);

                        } catch (Exception ignored) {

                            Tracer.warning(TAG, ignored.getMessage());

                            // The fallback sends a fixed generic message, so the view is still
                            // told of the failure.
                            ErrorResponse data = new ErrorResponse();

                            data.setError("Something went wrong, please try later. ");

                            playlistLikeView.onPlaylistLikeFailed(data);
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
