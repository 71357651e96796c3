/*
 * Fetches the details of one audio item by id and hands them to an AudioMediaDetails view.
 * getAudioMedia first shows the view's loading state, then sends the stored token and id to the
 * details endpoint. The request runs on a new thread and the result is delivered on the main
 * thread. Success reaches the view through onAudioMediaSuccess, while failures are only logged and
 * the view is not told.
 */
package com.velrino.aol.dashboard.listen.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.listen.AudioMediaDetails;
import com.velrino.aol.dashboard.listen.model.audioMediaDetails.AudioMediaDetailsResponse;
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

public class AudioMediaPresenterDetails {

    private final String TAG = AudioMediaPresenterDetails.class.getSimpleName();
    private Context context;
    /**
     * View that receives the loading call and the successful response.
     */
    private AudioMediaDetails audioMedia;

    public AudioMediaPresenterDetails(Context context, AudioMediaDetails audioMedia) {
        this.context = context;
        this.audioMedia = audioMedia;
    }

    public void getAudioMedia(int audioId) {
        audioMedia.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The token saved under "token" is sent as a bearer value, and the id as its decimal
        // string, so 42 becomes "42".
        Observable<AudioMediaDetailsResponse> observable = BaseRetrofitHandler2.getInstance().apiService.getAudioMediadetails("Bearer " + token, String.valueOf(audioId));
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<AudioMediaDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AudioMediaDetailsResponse response) {
                        // Passes the whole response on unchanged; this presenter keeps no state
                        // from it.
                        audioMedia.onAudioMediaSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HttpException carries an error body; any other throwable
                            // fails the cast, and the catch logs its message.
                            String error = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, error);
                            Gson gson = new Gson();
                            // The body is parsed into ErrorResponse only so it can be logged;
                            // malformed JSON also ends in the catch.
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
