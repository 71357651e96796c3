/*
 * Looks up whether the current user has liked a media item and reports the result to an
 * IsLikeView. getIsLike shows the loading state, calls the is-like endpoint with the stored bearer
 * token, the media id and the content type, and runs the request on a new thread while delivering
 * callbacks on the Android main thread. A success passes the IsLikeResponse straight to the view;
 * each error path ends in onIsLikeFailed.
 */
package com.velrino.aol.dashboard.read.isLike.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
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

public class IsLikePresenter {
    private final String TAG = IsLikePresenter.class.getSimpleName();
    private IsLikeView isLikeView;
    private Context context;

    public IsLikePresenter(IsLikeView isLikeView, Context context) {
        this.isLikeView = isLikeView;
        this.context = context;
    }

    public void getIsLike(int mediaId, String contentType) {

        isLikeView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The id goes out as text, so mediaId 42 is sent as "42"; contentType passes through
        // unchanged, and the identity map leaves each response as it is.
        BaseRetrofitHandler2.getInstance().apiService.getIsLikeDetails("Bearer " + token, String.valueOf(mediaId), contentType).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(response -> response).subscribe(new Observer<IsLikeResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IsLikeResponse isLikeResponse) {
                isLikeView.onIsLikeSuccess(isLikeResponse);
            }

            @Override
            public void onError(Throwable e) {


                try {
                    // Only HTTP error responses carry a body to parse; other failures, a null body
                    // or invalid JSON throw here and land in the generic-message branch.
                    HttpException httpException = (HttpException) e;
                    Response<?> response = httpException.response();
                    String error = response.errorBody().string();

                    Tracer.warning(TAG, error);
                    Gson gson = new Gson();
                    ErrorResponse errorResponse = gson.fromJson(error, ErrorResponse.class);


                    isLikeView.onIsLikeFailed(errorResponse);

                } catch (Exception e1) {
                    Tracer.warning(TAG, e1.getMessage());

                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    isLikeView.onIsLikeFailed(errorResponse);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
