/*
 * Sends one reorder request and reports back through a ReorderSongView. The caller builds a
 * ReOderSongPayload, this presenter attaches the stored bearer token and runs the call off the
 * main thread. The response, or an ErrorResponse built from the HTTP error body or a generic
 * message, goes back to the view on the main thread.
 */
package com.velrino.aol.playlist.new_Playlist.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.playlist.new_Playlist.interfaces.ReorderSongView;
import com.velrino.aol.playlist.new_Playlist.model.reorderSong.ReOderSongPayload;
import com.velrino.aol.playlist.new_Playlist.model.reorderSong.ReOrderSongResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class ReOrderSongPlaylistPresenter
{
    private final String TAG = ReOrderSongPlaylistPresenter.class.getSimpleName();
    private ReorderSongView reorderSongView;
    private Context mContext;

    public ReOrderSongPlaylistPresenter(Context context, ReorderSongView view)
    {
        reorderSongView = view;
        mContext = context;
    }


    /**
     * The payload is forwarded as given, with no check of its list or ids. The outcome arrives
     * through onReorderSongSuccess or onReorderSongFailed.
     */
    public void reOrderSongUserPlaylist(ReOderSongPayload reOderSongPayload)
    {
        // The loading view is shown before the request starts. This presenter calls no other
        // BaseView method, so hiding it is left to the view's callbacks.
        reorderSongView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // A new thread performs the request and the main thread receives it. map returns its
        // input, so the observer sees the raw ReOrderSongResponse.
        BaseRetrofitHandler2.getInstance().apiService.reOrderSongPlaylist("Bearer " + token, reOderSongPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ReOrderSongResponse -> ReOrderSongResponse)
                .subscribe(new Observer<ReOrderSongResponse>() {
                    // The Disposable is ignored, so a response can still reach the view after the
                    // screen has moved on.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReOrderSongResponse userPlaylistResponse) {
                        reorderSongView.onReorderSongSuccess(userPlaylistResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            // Reading the error body needs an HttpException with a response. Any
                            // other error type throws here and is caught below.
                            String errorString =  ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorString);

                            ErrorResponse errorResponse = new Gson().fromJson(errorString, ErrorResponse.class);
                            reorderSongView.onReorderSongFailed(errorResponse);
                        } catch (Exception ex) {
                            // The exception message is logged, then the view gets a new
                            // ErrorResponse carrying only the fixed text.
                            Tracer.warning(TAG, ex.getMessage());

                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            reorderSongView.onReorderSongFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
