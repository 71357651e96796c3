/*
 * Fetches one playlist's details for a view. getAudioMedia shows the loading view, reads the saved
 * token, calls the playlist details endpoint on a background thread and delivers the outcome on
 * the Android main thread. A reply goes to onAudioDeatilsListSuccess, and an error ends in
 * onAudioDeatilsListFailed with an ErrorResponse; the view given to the constructor receives every
 * callback.
 */
package com.velrino.aol.dashboard.listen.audioDetailsList;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class AudioDetailsListPresenter {

    private final String TAG = AudioDetailsListPresenter.class.getSimpleName();
    private Context context;
    private AudioDetailsListView list;

    public AudioDetailsListPresenter(Context context, AudioDetailsListView audioDetailsListView) {
        this.context = context;
        this.list = audioDetailsListView;
    }

    /**
     * Only the first optional flag counts: getAudioMedia(42) sends pid "42" with "false",
     * getAudioMedia(42, true) sends "true", and any further flags are ignored.
     */
    public void getAudioMedia(int pid, Boolean... showMoreList) {

        String showMoreListData = "false";

        if (showMoreList.length >= 1) {
            if (showMoreList[0]) {
                showMoreListData = "true";
            }
        }


        list.onShowLoadingView();

        String authorization = SharedPrefsHelper.getInstance().get("token", "");

        // The stored token goes out as a Bearer header; subscribeOn starts the request on a new
        // thread for each call, and observeOn moves the callbacks to the main thread so the view
        // can update its widgets.
        BaseRetrofitHandler2.getInstance().apiService.getPlaylistDetails(
                "Bearer " + authorization, String.valueOf(pid),
                showMoreListData).
                subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(audioPlaylistResponse -> audioPlaylistResponse)
                .subscribe(new Observer<AudioDetailsListResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AudioDetailsListResponse audioDetailsListResponse) {
                        list.onAudioDeatilsListSuccess(audioDetailsListResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only an HttpException carries a server body, which is logged and parsed
                        // as an ErrorResponse. Any other throwable fails the cast, and a missing
                        // body or unreadable JSON also throws, so all of these fall to the catch,
                        // which sends a fixed generic message instead.
                        try {
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);
                            list.onAudioDeatilsListFailed(errorResponse);
                        } catch (Exception exception) {
                            Tracer.warning(TAG, exception.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            list.onAudioDeatilsListFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

}
