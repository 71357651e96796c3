/*
 * Posts a MediaLikePayload to the API with the stored bearer token and routes the outcome back to
 * a MediaLikeView. getMediaLike first shows the view's loading state, then subscribes to the
 * request on a new thread and delivers results on the Android main thread, so the view callbacks
 * may update the UI directly. A success hands the response straight through; any error ends in
 * onMediaLikeFailed, with either the server's parsed error body or a fixed generic message.
 */
package com.velrino.aol.dashboard.read.isLike.mediaLike.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class MediaLikePresenter {
    private final String TAG = MediaLikePresenter.class.getSimpleName();
    private MediaLikeView mediaLikeView;
    private Context context;

    public MediaLikePresenter(MediaLikeView mediaLikeView, Context context) {
        this.mediaLikeView = mediaLikeView;
        this.context = context;
    }

    public void getMediaLike(MediaLikePayload payload) {

        mediaLikeView.onShowLoadingView();
        // The token is read again on each call, so a token saved after this presenter was built is
        // still used.
        String token = SharedPrefsHelper.getInstance().get("token", "");

        BaseRetrofitHandler2.getInstance().apiService.getMediaLike("Bearer " + token,payload).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(response -> response).subscribe(new Observer<MediaLikeResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MediaLikeResponse isLikeResponse) {
                mediaLikeView.onMediaLikeSuccess(isLikeResponse);
            }

            @Override
            public void onError(Throwable e) {


                try {
                    // A non-HTTP error such as a network failure fails this cast, and a missing or
                    // unparseable error body also throws; all of these fall to the catch below.
                    HttpException httpException = (HttpException) e;
                    Response<?> response = httpException.response();
                    String error = response.errorBody().string();

                    Tracer.warning(TAG, error);
                    Gson gson = new Gson();
                    ErrorResponse errorResponse = gson.fromJson(error, ErrorResponse.class);


                    mediaLikeView.onMediaLikeFailed(errorResponse);

                } catch (Exception e1) {
                    Tracer.warning(TAG, e1.getMessage());

                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    mediaLikeView.onMediaLikeFailed(errorResponse);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
