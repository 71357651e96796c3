/*
 * Fetches the tracks of one playlist and hands the outcome to a PlayVideoMiniView2.
 * getVideosPlayList puts the view into its loading state, then sends the request with the stored
 * token on a new background thread. It calls back on the main thread with either the response or
 * an ErrorResponse. Every subscription goes into one CompositeDisposable, so calling onDestroy
 * when the view is torn down stops callbacks that would otherwise arrive late.
 */
package com.velrino.aol.dashboard.watch.newConfig.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.watch.PlayVideoMiniView2;
import com.velrino.aol.dashboard.watch.newConfig.model.PlaylistTracksResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class PlaylistTracksMiniPresenter {

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////
    private final String TAG = PlaylistTracksMiniPresenter.class.getSimpleName();
    private PlayVideoMiniView2 playlistTracksView;
    private Context mContext;
    /**
     * clear() in onDestroy disposes what the container holds but keeps it open, so requests made
     * afterwards are still tracked.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public PlaylistTracksMiniPresenter(Context _context, PlayVideoMiniView2 _view){
        this.mContext = _context;
        this.playlistTracksView = _view;
    }

    /**
     * Cancels any running request so no callback reaches the view afterwards.
     * Call from the view's onDestroy.
     */
    public void onDestroy() {
        mDisposables.clear();
    }

    ///////////////////////////////////////////////////////////////////////////
    // REST Service Call
    ///////////////////////////////////////////////////////////////////////////
    public void getVideosPlayList(String playlistId) {
        playlistTracksView.onShowLoadingView();
        // With no stored token, the default empty string yields a bare "Bearer " header and the
        // request is still sent.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // An earlier request is not cancelled, so two calls run side by side and their results
        // reach the view in the order they finish.
        BaseRetrofitHandler2.getInstance().apiService.getPlaylistTracks("Bearer " + token, playlistId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response ->  response)
                .subscribe(new Observer<PlaylistTracksResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is added at subscription time, before any result arrives,
                        // so onDestroy can cancel the call while it is still in flight.
                        mDisposables.add(d);
                    }
                    @Override
                    public void onNext(PlaylistTracksResponse response) {
                        playlistTracksView.onGetTracksSuccess(response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A network failure is not an HttpException, so the cast throws
                            // ClassCastException. That, a missing body or a failed read all drop
                            // into the catch, which reports the generic message.
                            String errorStr = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorStr);
                            Gson gson = new Gson();
                            ErrorResponse error = gson.fromJson(errorStr, ErrorResponse.class);
                            playlistTracksView.onGetTracksFailed(error);
                        }catch(Exception e2){
                            Tracer.warning(TAG, e2.getMessage());
                            ErrorResponse response = new ErrorResponse();
                            response.setError("Something went wrong, please try later. ");
                            playlistTracksView.onGetTracksFailed(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
