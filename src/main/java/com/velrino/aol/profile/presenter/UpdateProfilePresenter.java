/*
 * Sends an edited profile to the backend and reports the result to a ProfileView. updateProfile
 * logs the payload's mobile number and shows the loading view. It then posts the payload with the
 * stored token as a bearer header on a new thread. The outcome arrives on the main thread:
 * onProfileUploadSuccess with the parsed response, or onProfileUploadFailed with an ErrorResponse.
 */
package com.velrino.aol.profile.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.profile.interfaces.ProfileView;
import com.velrino.aol.profile.model.ProfilePayLoad;
import com.velrino.aol.profile.model.ProfileResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class UpdateProfilePresenter {

    private final String TAG = UpdateProfilePresenter.class.getSimpleName();
    private ProfileView profileView;
    private Context context;

    /**
     * Stores the view that receives every callback from updateProfile.
     */
    public UpdateProfilePresenter(Context context,ProfileView loginView) {
        this.context = context;
        profileView = loginView;
    }

    public void updateProfile(ProfilePayLoad profilePayLoad) {
        // getMobile runs first, so a null payload throws here before the loading view is shown or
        // any request is made.
        Tracer.info(TAG,profilePayLoad.getMobile());
        profileView.onShowLoadingView();
        String token=SharedPrefsHelper.getInstance().get("token","");
        BaseRetrofitHandler2.getInstance().apiService.updateProfile("Bearer "+token,profilePayLoad)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(x -> x)
                .subscribe(new Observer<ProfileResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProfileResponse profileResponse) {
                        // Reached once, with the whole parsed response.
                        profileView.onProfileUploadSuccess(profileResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The server's error JSON becomes the ErrorResponse only when e is an
                        // HttpException with a parsable body. Any other error, including a failed
                        // cast, yields the fixed message below.
                        try {
                            String bodyError = ((HttpException) e).response()
                                    .errorBody().string();
                            Tracer.warning(TAG, bodyError);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(bodyError, ErrorResponse.class);
                            profileView.onProfileUploadFailed(errorResponse);
                        } catch (Exception e2) {
                            Tracer.warning(TAG, e2.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            profileView.onProfileUploadFailed(errorResponse);
                        }

                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }
}
