/*
 * Sends one delete-song request and reports back through a DeleteSongView. The flow matches the
 * other presenters: show loading, read the stored token, call the API on a new thread and deliver
 * the result on the main thread. An unreadable error becomes a generic ErrorResponse.
 */
package com.velrino.aol.playlist.new_Playlist.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.playlist.new_Playlist.interfaces.DeleteSongView;
import com.velrino.aol.playlist.new_Playlist.model.deleteSong.DeleteSongResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class DeleteSongPlaylistPresenter
{
    private final String TAG = DeleteSongPlaylistPresenter.class.getSimpleName();
    private DeleteSongView deleteSongView;
    private Context mContext;

    public DeleteSongPlaylistPresenter(Context context, DeleteSongView view)
    {
        deleteSongView = view;
        mContext = context;
    }


    /**
     * Both ids go to deleteSongPlaylist after the bearer string, in the order given here. The
     * result comes later through onDeleteSongSuccess or onDeleteSongFailed.
     */
    public void deleteSongUserPlaylist(String user_playlist_id, String user_playlist_category_id)
    {
        deleteSongView.onShowLoadingView();
        // The token is fetched at call time, not at construction, and is prefixed with "Bearer ".
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // Work is subscribed on a new thread and observed on the main thread. The identity map
        // leaves each DeleteSongResponse unchanged.
        BaseRetrofitHandler2.getInstance().apiService.deleteSongPlaylist("Bearer " + token, user_playlist_id ,user_playlist_category_id )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DeleteUserPlaylistResponse -> DeleteUserPlaylistResponse)
                .subscribe(new Observer<DeleteSongResponse>() {
                    // The subscription handle is dropped, so nothing here can stop an in-flight
                    // delete.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteSongResponse userPlaylistResponse) {
                        deleteSongView.onDeleteSongSuccess(userPlaylistResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            // For example, if a dropped connection raises an IOException, that is
                            // not an HttpException, so this cast throws and the view gets the
                            // generic message.
                            String errorString =  ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorString);

                            // A server error body that is not valid JSON makes Gson throw, and
                            // that also falls through to the generic message.
                            ErrorResponse errorResponse = new Gson().fromJson(errorString, ErrorResponse.class);
                            deleteSongView.onDeleteSongFailed(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());

                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            deleteSongView.onDeleteSongFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
