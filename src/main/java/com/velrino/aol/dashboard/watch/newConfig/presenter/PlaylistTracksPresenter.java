/*
 * Requests the tracks of a playlist and reports them to a PlaylistTracksView. The view is shown
 * loading first, then the call runs on a fresh thread with the saved bearer token. Success or a
 * parsed ErrorResponse is delivered back on the main thread. Subscriptions are collected in a
 * CompositeDisposable that onDestroy clears, and this must happen when the view is destroyed to
 * keep results from reaching it afterwards.
 */
package com.velrino.aol.dashboard.watch.newConfig.presenter;

import android.content.Context;
import android.util.Log;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.watch.newConfig.PlaylistTracksView;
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

public class PlaylistTracksPresenter {

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////
    private final String TAG = PlaylistTracksPresenter.class.getSimpleName();
    private PlaylistTracksView playlistTracksView;
    private Context mContext;
    /**
     * Holds every in-flight request. clear() disposes them but, unlike dispose(), lets later calls
     * add new ones.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public PlaylistTracksPresenter(Context _context, PlaylistTracksView _view){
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
        // Reads the token saved under the key "token". If none is stored the value is empty and
        // the header becomes just "Bearer ".
        String token = SharedPrefsHelper.getInstance().get("token", "");
        Log.d("auth_value","playlist "+playlistId);
        // Each call starts its own request without stopping a previous one, so overlapping calls
        // each reach the view.
        BaseRetrofitHandler2.getInstance().apiService.getPlaylistTracks("Bearer " + token, playlistId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response ->  response)
                .subscribe(new Observer<PlaylistTracksResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the Disposable as soon as the subscription starts is what allows
                        // onDestroy to cancel a request still waiting on the network.
                        mDisposables.add(d);
                    }
                    @Override
                    public void onNext(PlaylistTracksResponse response) {
                        playlistTracksView.onGetTracksSuccess(response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HTTP error carries a body here. Other failures make the cast
                            // throw ClassCastException, a null body throws NullPointerException,
                            // and both are caught below.
                            String errorStr = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorStr);
                            Gson gson = new Gson();
                            // Text that is not valid JSON makes fromJson throw, which also ends in
                            // the fallback ErrorResponse.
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
