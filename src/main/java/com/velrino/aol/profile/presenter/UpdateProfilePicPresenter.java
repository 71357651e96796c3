/*
 * Uploads a picture file as the user's profile image and reports the outcome to a
 * ProfileImageUploadView. updateProfilePic shows the loading view, wraps the file in a multipart
 * part and sends it with the stored token as a bearer header. The request runs on a new thread,
 * and the result comes back on the main thread. Success goes to onImageUploadSuccess, and each
 * failure becomes an ErrorResponse passed to onImageUploadFailed.
 */
package com.velrino.aol.profile.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.profile.interfaces.ProfileImageUploadView;
import com.velrino.aol.profile.model.ProfileImageUploadResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class UpdateProfilePicPresenter {
    private final String TAG = UpdateProfilePicPresenter.class.getSimpleName();
    private Context context;
    private ProfileImageUploadView profileImageUploadView;

    public UpdateProfilePicPresenter(Context context, ProfileImageUploadView profileImageUploadView) {
        this.context = context;
        this.profileImageUploadView = profileImageUploadView;
    }

    public void updateProfilePic(File filepath) {
        profileImageUploadView.onShowLoadingView();

        // OkHttp reads the file's bytes only when the request body is written, so the file must
        // still exist when the request actually goes out.
        RequestBody image = RequestBody.create(MediaType.parse("image/png"), filepath);
        // The server receives the file under form field "image", named as on disk: a file at
        // …/avatar.png is sent with filename avatar.png.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", filepath.getName(), image);
        // The token is read at call time, so a token stored after this presenter was built is
        // still used.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance()
                .apiService
                .updateProfilePic("Bearer "+ token, part)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(x -> x)
                .subscribe(new Observer<ProfileImageUploadResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProfileImageUploadResponse profileImageUploadResponse) {
                        profileImageUploadView.onImageUploadSuccess(profileImageUploadResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A missing error body, or JSON that does not fit ErrorResponse, also ends
                        // in the catch.
                        try {
                            // The cast is to Retrofit's HttpException. Any other
                            // Throwable type goes to the catch and gets the fixed message.
                            String bodyError = ((HttpException) e).response()
                                    .errorBody().string();
                            Tracer.warning(TAG, bodyError);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(bodyError, ErrorResponse.class);
                            profileImageUploadView.onImageUploadFailed(errorResponse);
                        } catch (Exception e2) {
                            Tracer.warning(TAG, e2.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong on server please try later.");
                            profileImageUploadView.onImageUploadFailed(errorResponse);
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
