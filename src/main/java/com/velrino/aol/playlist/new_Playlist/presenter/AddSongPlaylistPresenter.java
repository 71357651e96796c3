/*
 * Sends one add-song request and reports back through an AddSongView. addSongUserPlaylist shows
 * the loading view, reads the saved token and calls the API on a new thread. It then hands either
 * the response or an ErrorResponse to the view on the main thread.
 */
package com.velrino.aol.playlist.new_Playlist.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.playlist.new_Playlist.interfaces.AddSongView;
import com.velrino.aol.playlist.new_Playlist.model.addSong.AddMediaResponse;
import com.velrino.aol.playlist.new_Playlist.model.addSong.AddSongPayload;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class AddSongPlaylistPresenter {

    private final String TAG = AddSongPlaylistPresenter.class.getSimpleName();
    private AddSongView addSongView;
    private Context mContext;

    public AddSongPlaylistPresenter(Context context, AddSongView view) {
        addSongView = view;
        mContext = context;
    }


    /**
     * Returns at once; the outcome arrives later through onAddSongSuccess or onAddSongFailed.
     */
    public void addSongUserPlaylist(AddSongPayload payload) {
        addSongView.onShowLoadingView();
        // The token is read again on each call, so a token saved after this presenter was built is
        // still picked up.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The request runs on a new thread and is observed on the Android main thread, so the view
        // callbacks can touch the UI. The map step passes each response through unchanged.
        BaseRetrofitHandler2.getInstance().apiService.addSongPlaylist("Bearer " + token, payload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AddMediaResponse -> AddMediaResponse)
                .subscribe(new Observer<AddMediaResponse>() {
                    // The Disposable is not stored, so this presenter cannot cancel a request once
                    // it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddMediaResponse userPlaylistResponse) {
                        addSongView.onAddSongSuccess(userPlaylistResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            // The cast only succeeds for HTTP error responses. Any other Throwable
                            // makes it throw ClassCastException, which the catch below handles.
                            String errorString =  ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorString);

                            ErrorResponse errorResponse = new Gson().fromJson(errorString, ErrorResponse.class);
                            addSongView.onAddSongFailed(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());

                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            addSongView.onAddSongFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
