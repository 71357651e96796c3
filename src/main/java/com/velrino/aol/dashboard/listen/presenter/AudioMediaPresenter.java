/*
 * Loads one audio item by id from the API and starts playing it. getAudioMedia shows the view's
 * loading state, sends the stored token with the id, and runs the request on a new thread with
 * results delivered on the main thread. A successful response goes first to the AudioMedia view,
 * then its details are kept in list and passed to PlayAudioUtils for playback. Failures are only
 * logged, by reading and parsing the HTTP error body, and the view gets no failure callback.
 */
package com.velrino.aol.dashboard.listen.presenter;

import android.content.Context;
import android.util.Log;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.audio_section.PlayAudioUtils;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.listen.AudioMedia;
import com.velrino.aol.dashboard.listen.AudioMediaResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class AudioMediaPresenter {

    private final String TAG = AudioMediaPresenter.class.getSimpleName();
    private Context context;
    private AudioMedia audioMedia;
    /**
     * Details from the latest successful response, written only in onNext just before playback
     * starts.
     */
    private CategoryItemsList list;

    public AudioMediaPresenter(Context context, AudioMedia audioMedia) {
        this.context = context;
        this.audioMedia = audioMedia;
    }

    public void getAudioMedia(int id) {

        audioMedia.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        Log.e("MYTAG", "this is new tag");
        // The token saved under "token" is sent as a bearer value, and the id is sent as its
        // decimal string.
        Observable<AudioMediaResponse> observable = BaseRetrofitHandler2.getInstance().apiService.getAudioMedia("Bearer " + token, String.valueOf(id));
        // Work runs on a fresh thread and callbacks run on the main thread, so onNext can touch
        // the view; the map passes each response through unchanged.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<AudioMediaResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AudioMediaResponse response) {
                        Log.i("MYTAG", "Received Audio bytes " + response.getData().getDetails().getTitle());
                        // The view is updated before playback is started with this response's
                        // details.
                        audioMedia.onAudioMediaSuccess(response);
                        list = response.getData().getDetails();
                        PlayAudioUtils.playSingleAudio(list, context);


                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A failure that is not an HttpException fails this cast, and the
                            // catch below logs that exception's message instead.
                            String error = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, error);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(error, ErrorResponse.class);
                            Tracer.warning(TAG, errorResponse.toString());
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
