/*
 * Fetches one audio item's details from the server and passes its last-content-accessed string to
 * a callback on the Android main thread. getAudioMedia reads the saved token and sends the request
 * through RxJava. On success it keeps the parsed details in a field, then calls the listener.
 * Failures are only logged, so the listener is not called on error.
 */
package com.velrino.aol.audio_section.recentAudio.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.audio_section.recentAudio.model.RecentAudioDataDetails;
import com.velrino.aol.audio_section.recentAudio.model.RecentAudioResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class AudioRecentMediaPresenter {

    private final String TAG = AudioRecentMediaPresenter.class.getSimpleName();
    private Context context;
    /**
     * Receives the lastContentAccessed string from a successful response. It can be null when the
     * server omits that key.
     */
    public interface OnGetRecentData {
        void onDataCall(String s);
    }

    public AudioRecentMediaPresenter(Context context) {
        this.context = context;
    }

    /**
     * Replaced on each successful response with the latest details. Earlier values are not merged
     * or kept.
     */
    private RecentAudioDataDetails list;

    public void getAudioMedia(int mediaId, final OnGetRecentData onRecentData) {
        // The token is read from shared preferences on every call rather than cached, so a newly
        // saved token is used on the next request.
        String fetchedToken = SharedPrefsHelper.getInstance().get("token", "");
        // Each call runs the request on a new thread and delivers results on the main thread, so
        // onNext and the callback may touch views. mediaId is sent as its decimal string; for
        // example, 42 becomes "42".
        BaseRetrofitHandler2.getInstance().apiService.getRecentAudioMedia("Bearer " + fetchedToken,String.valueOf(mediaId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<RecentAudioResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecentAudioResponse wrapper) {
                        // The details are stored before the callback runs, so the listener sees
                        // the field already updated.
                        list = wrapper.getData().getDetails();
                       String s = wrapper.getData().getDetails().getData().getLastContentAccessed();
                       onRecentData.onDataCall(s);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failure that is not an HTTP error, such as a network error, makes this
                        // cast throw ClassCastException, which the catch below logs by its
                        // message. For an HTTP error, the raw body is logged, then parsed as
                        // ErrorResponse and logged again.
                        try {
                            HttpException error = (HttpException) e;
                            String errorBody = error.response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            Gson gsonBuilder = new Gson();
                            ErrorResponse response = gsonBuilder.fromJson(errorBody, ErrorResponse.class);
                            Tracer.warning(TAG,response.toString());
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
