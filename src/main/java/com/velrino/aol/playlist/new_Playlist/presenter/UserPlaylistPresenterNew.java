/*
 * Runs the four user-playlist requests (fetch, create, delete and edit) and reports each result to
 * one shared UserPlaylistView. Every method follows the same path: show loading, read the stored
 * token, call the API with a "Bearer " prefix on a new thread, and observe the result on the main
 * thread. Fetch, create and edit results go to the overloaded onUserPlaylistSuccess, and delete
 * has its own success callback. Failures from all four go to onUserPlaylistFailed, carrying either
 * the parsed HTTP error body or a generic message. Several calls can be in flight at once, and
 * nothing here tells their callbacks apart.
 */
package com.velrino.aol.playlist.new_Playlist.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.playlist.new_Playlist.interfaces.UserPlaylistView;
import com.velrino.aol.playlist.new_Playlist.model.createPlaylist.CreateUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.deletePlaylist.DeleteUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistPayloadNew;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class UserPlaylistPresenterNew {

    private final String TAG = UserPlaylistPresenterNew.class.getSimpleName();
    private UserPlaylistView userPlaylistView;
    private Context mContext;

    public UserPlaylistPresenterNew(Context context, UserPlaylistView view) {
        userPlaylistView = view;
        mContext = context;
    }

    /**
     * Fetches the signed-in user's playlists. It takes no arguments because the API call needs
     * only the token.
     */
    public void getUserPlaylist() {
        userPlaylistView.onShowLoadingView();
        // This reads the token on each call, so logging in again between calls takes effect
        // without rebuilding the presenter.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // subscribeOn moves the network call to a new thread, and observeOn brings results back to
        // the main thread for the view. The map step is an identity transform.
        BaseRetrofitHandler2.getInstance().apiService.getUserPlaylist("Bearer " + token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(UserPlaylistResponse -> UserPlaylistResponse)
                .subscribe(new Observer<UserPlaylistResponse>() {
                    // The Disposable is not kept, so this request cannot be cancelled from the
                    // presenter.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserPlaylistResponse userPlaylistResponse) {
                        // The static type UserPlaylistResponse selects the fetch overload of
                        // onUserPlaylistSuccess.
                        userPlaylistView.onUserPlaylistSuccess(userPlaylistResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            // Any non-HTTP Throwable fails this cast, so a timeout or lost
                            // connection lands in the catch with the generic message.
                            String errorString =  ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorString);

                            // If the HTTP error body is malformed JSON, Gson throws here and the
                            // catch block reports the generic message.
                            ErrorResponse errorResponse = new Gson().fromJson(errorString, ErrorResponse.class);
                            userPlaylistView.onUserPlaylistFailed(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());

                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            userPlaylistView.onUserPlaylistFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Creates a playlist from the given payload. Success goes to the CreateUserPlaylistResponse
     * overload of onUserPlaylistSuccess.
     */
    public void createUserPlaylist(UserPlaylistPayloadNew playlistPayload) {
        userPlaylistView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The payload goes after the bearer string. The threading and identity map match
        // getUserPlaylist.
        BaseRetrofitHandler2.getInstance().apiService.createUserPlaylist("Bearer " + token, playlistPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CreateUserPlaylistResponse -> CreateUserPlaylistResponse)
                .subscribe(new Observer<CreateUserPlaylistResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CreateUserPlaylistResponse userPlaylistResponse) {
                        // The same overload also receives edit results, so a view that issues both
                        // cannot tell them apart by callback alone.
                        userPlaylistView.onUserPlaylistSuccess(userPlaylistResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            // The error handling repeats getUserPlaylist: use the parsed body for
                            // HTTP errors, and the generic text for anything else.
                            String errorString =  ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorString);

                            ErrorResponse errorResponse = new Gson().fromJson(errorString, ErrorResponse.class);
                            userPlaylistView.onUserPlaylistFailed(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());

                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            userPlaylistView.onUserPlaylistFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }



    /**
     * Deletes the playlist whose id is passed as a plain String, despite the parameter's name.
     */
    public void deleteUserPlaylist(String playlistPayload) {
        userPlaylistView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The id is forwarded unchanged as the second argument after the bearer string.
        BaseRetrofitHandler2.getInstance().apiService.deleteUserPlaylist("Bearer " + token, playlistPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DeleteUserPlaylistResponse -> DeleteUserPlaylistResponse)
                .subscribe(new Observer<DeleteUserPlaylistResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteUserPlaylistResponse userPlaylistResponse) {
                        // Only delete has a dedicated success callback.
                        userPlaylistView.onDeletePlaylistSuccess(userPlaylistResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            String errorString =  ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorString);

                            ErrorResponse errorResponse = new Gson().fromJson(errorString, ErrorResponse.class);
                            // Delete failures share onUserPlaylistFailed with fetch, create and
                            // edit. A view that needs to know which request failed must track that
                            // itself.
                            userPlaylistView.onUserPlaylistFailed(errorResponse);
                        } catch (Exception ex) {
                            // Reached for non-HTTP errors or an unreadable error body, and it ends
                            // in the same generic message as the other methods.
                            Tracer.warning(TAG, ex.getMessage());

                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            userPlaylistView.onUserPlaylistFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Updates an existing playlist. The new data comes in the payload and the target is given by
     * id.
     */
    public void editUserPlaylist(UserPlaylistPayloadNew playlistPayload, String id) {
        userPlaylistView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The payload comes before the id in this call, the reverse of this method's own parameter
        // order. The threading and identity map match the other methods.
        BaseRetrofitHandler2.getInstance().apiService.editUserPlaylist("Bearer " + token, playlistPayload,id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CreateUserPlaylistResponse -> CreateUserPlaylistResponse)
                .subscribe(new Observer<CreateUserPlaylistResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CreateUserPlaylistResponse userPlaylistResponse) {
                        // Reuses the create overload because the edit call also yields a
                        // CreateUserPlaylistResponse.
                        userPlaylistView.onUserPlaylistSuccess(userPlaylistResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            // As elsewhere, only an HttpException gets past this cast, and
                            // everything else takes the generic path below.
                            String errorString =  ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorString);

                            ErrorResponse errorResponse = new Gson().fromJson(errorString, ErrorResponse.class);
                            userPlaylistView.onUserPlaylistFailed(errorResponse);
                        } catch (Exception ex) {
                            // The cause is logged and the view is given a new ErrorResponse with
                            // the fixed text only.
                            Tracer.warning(TAG, ex.getMessage());

                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            userPlaylistView.onUserPlaylistFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

}
