/*
 * Fetches the signed-in user's profile from the userdetails endpoint, copies its fields into
 * SharedPrefsHelper, and reports progress and outcome through the UserDetailsInterface callbacks.
 * The four userStatusCheck overloads differ in two choices. One is whether the payload is built
 * here from device facts and a fresh FCM registration token, or passed in. The other is whether
 * the bearer token comes from the "token" preference or from an argument. Each overload first
 * calls onShowLoadingView, then reports through onGetDetailsSuccess or onGetDetailsFailed. Only
 * the overloads that build the payload compare the returned email with the stored one and wipe
 * local data when they differ.
 */
package com.velrino.aol.authenticaton.getUserdetails.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsPayload;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.roomdb.DeleteALLData;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class UserDetailsPresenter {

    /**
     * Log tag passed to Tracer.warning in each error path below.
     */
    private final String TAG=UserDetailsPresenter.class.getSimpleName();
    /**
     * Receives the loading, success and failure callbacks; only the two-argument constructor sets
     * it, and every userStatusCheck overload calls it as its first step.
     */
    private UserDetailsInterface userDetailsInterface;
    private Context context;

    /**
     * Leaves userDetailsInterface null, so an instance built this way cannot run any
     * userStatusCheck overload, since each one begins by calling that interface.
     */
    public UserDetailsPresenter(Context cntxt){
        this.context=cntxt;
    }
    public UserDetailsPresenter(Context cntxt,UserDetailsInterface detailsInterface){
        this.context=cntxt;
        userDetailsInterface=detailsInterface;
    }

    /**
     * Builds the payload from device facts, waits for the FCM token, then posts with the bearer
     * token saved under "token"; when nothing is saved the default "" gives the header "Bearer ".
     */
    public void userStatusCheck(){
        userDetailsInterface.onShowLoadingView();
        UserDetailsPayload userApiPayload = new UserDetailsPayload();
        userApiPayload.setDevice_id(Utilites.getDeviceId());
        userApiPayload.setModel(android.os.Build.MODEL);
        userApiPayload.setPlatform("android");
        // The SDK level is sent as text, so an int of 33 becomes the string "33".
        userApiPayload.setVersion(String.valueOf(android.os.Build.VERSION.SDK_INT));
        // getToken is asynchronous, so the request can only be built inside the completion
        // listener, once the token exists; Task listeners added without an executor run on the
        // main thread.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // When the push token cannot be fetched, no request is sent and
                        // onGetDetailsFailed gets the generic message.
                        if (!task.isSuccessful()) {
                            // The token failure uses the same ErrorResponse shape as network
                            // failures, so the view handles both cases alike.
                            ErrorResponse response= new ErrorResponse();
                            response.setError("Something went wrong");
                            userDetailsInterface.onGetDetailsFailed(response);
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        // Set on the shared payload before the call so the token travels in the
                        // request body.
                        userApiPayload.setRegistrationToken(token);
                        String mToken=SharedPrefsHelper.getInstance().get("token","");
                        // The call is subscribed on a new thread and observed on the Android main
                        // thread, so onNext and onError can touch the UI through
                        // userDetailsInterface.
                        BaseRetrofitHandler2.getInstance().apiService.userdetails("Bearer " + mToken, userApiPayload)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(user -> user)
                                .subscribe(new Observer<UserDetailsResponse>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(UserDetailsResponse loginResponse) {
                                        if(!String.valueOf(loginResponse.getData().getUser().getEmail()).
                                                equalsIgnoreCase(SharedPrefsHelper.getInstance().get("email_id",""))){
                                            DeleteALLData.downloadWholeDataDeleted();
                                        }
                                        // Caches each profile field under a fixed key; lookups
                                        // must use the exact spelling, including the capital in
                                        // "Country_name".
                                        SharedPrefsHelper.getInstance().save("language_preference",loginResponse.getData().getUser().getPrimaryLanguage());
                                        SharedPrefsHelper.getInstance().save("is_plan_active",loginResponse.getData().isPlanActive());
                                        SharedPrefsHelper.getInstance().save("Country_name",loginResponse.getData().getUser().getCountry());
                                        SharedPrefsHelper.getInstance().save("state_name",loginResponse.getData().getUser().getState());
                                        SharedPrefsHelper.getInstance().save("city_name",loginResponse.getData().getUser().getCity());
                                        SharedPrefsHelper.getInstance().save("gender",loginResponse.getData().getUser().getGender());
                                        SharedPrefsHelper.getInstance().save("referral_code",loginResponse.getData().getUser().getReferralCode());
                                        SharedPrefsHelper.getInstance().save("profile_pic",loginResponse.getData().getUser().getImgUri());
                                        // Written after the comparison above, so the next call
                                        // compares against this user's email.
                                        SharedPrefsHelper.getInstance().save("email_id",loginResponse.getData().getUser().getEmail());
                                        SharedPrefsHelper.getInstance().save("phone_no",loginResponse.getData().getUser().getMobile());
                                        // Called only after every preference is written, so the
                                        // callback sees the updated values.
                                        userDetailsInterface.onGetDetailsSuccess(loginResponse);

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Retrofit reports non-2xx replies as HttpException, whose
                                        // body is read as text and parsed by Gson into
                                        // ErrorResponse. Any other Throwable, such as an
                                        // IOException when offline, fails the cast and lands in
                                        // the catch. So does a body that is not JSON. An empty
                                        // body makes fromJson return null, so response.toString()
                                        // throws and is also caught.
                                        try{
                                            String errorMessage=((HttpException)e).response().errorBody().string();
                                            ((HttpException)e).code();
                                            // The raw body is logged before parsing, so it is
                                            // visible even when Gson rejects it.
                                            Tracer.warning(TAG,errorMessage);
                                            ErrorResponse response= new Gson().fromJson(errorMessage,ErrorResponse.class);
                                            Tracer.warning(TAG,response.toString());
                                            userDetailsInterface.onGetDetailsFailed(response);
                                        }catch(Exception exception){
                                            // Falls back to the same generic message used when the
                                            // push token fails, so the view still receives an
                                            // ErrorResponse with error text.
                                            ErrorResponse response= new ErrorResponse();
                                            response.setError("Something went wrong");
                                            userDetailsInterface.onGetDetailsFailed(response);
                                            Tracer.warning(TAG,exception.getMessage());
                                        }
                                    }

                                    // Nothing to do here; the single result was already handled in
                                    // onNext.
                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                });



    }

    /**
     * Sends a caller-supplied payload as given, with the stored bearer token; no FCM token is
     * added and no email comparison is made, so this path never wipes local data.
     */
    public void userStatusCheck(UserDetailsPayload userApiPayload){
        userDetailsInterface.onShowLoadingView();
        String mToken=SharedPrefsHelper.getInstance().get("token","");
        BaseRetrofitHandler2.getInstance().apiService.userdetails("Bearer " + mToken, userApiPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(user -> user)
                .subscribe(new Observer<UserDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserDetailsResponse loginResponse) {
                        // Same caching as the first overload but without the email check, so
                        // email_id is replaced even when a different user signs in.
                        SharedPrefsHelper.getInstance().save("language_preference",loginResponse.getData().getUser().getPrimaryLanguage());
                        SharedPrefsHelper.getInstance().save("is_plan_active",loginResponse.getData().isPlanActive());
                        SharedPrefsHelper.getInstance().save("Country_name",loginResponse.getData().getUser().getCountry());
                        SharedPrefsHelper.getInstance().save("state_name",loginResponse.getData().getUser().getState());
                        SharedPrefsHelper.getInstance().save("city_name",loginResponse.getData().getUser().getCity());
                        SharedPrefsHelper.getInstance().save("gender",loginResponse.getData().getUser().getGender());
                        SharedPrefsHelper.getInstance().save("referral_code",loginResponse.getData().getUser().getReferralCode());
                        SharedPrefsHelper.getInstance().save("profile_pic",loginResponse.getData().getUser().getImgUri());
                        SharedPrefsHelper.getInstance().save("email_id",loginResponse.getData().getUser().getEmail());
                        SharedPrefsHelper.getInstance().save("phone_no",loginResponse.getData().getUser().getMobile());
                        userDetailsInterface.onGetDetailsSuccess(loginResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error handling as above: HTTP errors are parsed from their body,
                        // and anything else gets the generic message.
                        try{
                            String errorMessage=((HttpException)e).response().errorBody().string();
                            ((HttpException)e).code();
                            Tracer.warning(TAG,errorMessage);
                            ErrorResponse response= new Gson().fromJson(errorMessage,ErrorResponse.class);
                            Tracer.warning(TAG,response.toString());
                            userDetailsInterface.onGetDetailsFailed(response);
                        }catch(Exception exception){
                            ErrorResponse response= new ErrorResponse();
                            response.setError("Something went wrong");
                            userDetailsInterface.onGetDetailsFailed(response);
                            Tracer.warning(TAG,exception.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as the no-argument overload, except the bearer token comes from accessToken, so
     * the request does not depend on what is saved under "token".
     */
    public void userStatusCheck(String accessToken){
        userDetailsInterface.onShowLoadingView();
        UserDetailsPayload userApiPayload = new UserDetailsPayload();
        userApiPayload.setDevice_id(Utilites.getDeviceId());
        userApiPayload.setModel(android.os.Build.MODEL);
        userApiPayload.setPlatform("android");
        userApiPayload.setVersion(String.valueOf(android.os.Build.VERSION.SDK_INT));
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // Without a registration token no request is made and the failure callback
                        // receives the generic message.
                        if (!task.isSuccessful()) {
                            ErrorResponse response= new ErrorResponse();
                            response.setError("Something went wrong");
                            userDetailsInterface.onGetDetailsFailed(response);
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        userApiPayload.setRegistrationToken(token);
                        // accessToken is appended verbatim after "Bearer "; a null argument yields
                        // the header "Bearer null".
                        BaseRetrofitHandler2.getInstance().apiService.userdetails("Bearer " + accessToken, userApiPayload)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(user -> user)
                                .subscribe(new Observer<UserDetailsResponse>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(UserDetailsResponse loginResponse) {
                                        // Same mismatch check as the first overload: local data is
                                        // wiped before the new user's fields are cached.
                                        if(!String.valueOf(loginResponse.getData().getUser().getEmail()).
                                                equalsIgnoreCase(SharedPrefsHelper.getInstance().get("email_id",""))){
                                            DeleteALLData.downloadWholeDataDeleted();
                                        }
                                        SharedPrefsHelper.getInstance().save("language_preference",loginResponse.getData().getUser().getPrimaryLanguage());
                                        SharedPrefsHelper.getInstance().save("is_plan_active",loginResponse.getData().isPlanActive());
                                        SharedPrefsHelper.getInstance().save("Country_name",loginResponse.getData().getUser().getCountry());
                                        SharedPrefsHelper.getInstance().save("state_name",loginResponse.getData().getUser().getState());
                                        SharedPrefsHelper.getInstance().save("city_name",loginResponse.getData().getUser().getCity());
                                        SharedPrefsHelper.getInstance().save("gender",loginResponse.getData().getUser().getGender());
                                        SharedPrefsHelper.getInstance().save("referral_code",loginResponse.getData().getUser().getReferralCode());
                                        SharedPrefsHelper.getInstance().save("profile_pic",loginResponse.getData().getUser().getImgUri());
                                        SharedPrefsHelper.getInstance().save("email_id",loginResponse.getData().getUser().getEmail());
                                        SharedPrefsHelper.getInstance().save("phone_no",loginResponse.getData().getUser().getMobile());
                                        userDetailsInterface.onGetDetailsSuccess(loginResponse);

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Parses HTTP error bodies into ErrorResponse; a failed
                                        // cast, null body or unparsable text all fall to the
                                        // generic message.
                                        try{
                                            String errorMessage=((HttpException)e).response().errorBody().string();
                                            ((HttpException)e).code();
                                            Tracer.warning(TAG,errorMessage);
                                            ErrorResponse response= new Gson().fromJson(errorMessage,ErrorResponse.class);
                                            Tracer.warning(TAG,response.toString());
                                            userDetailsInterface.onGetDetailsFailed(response);
                                        }catch(Exception exception){
                                            ErrorResponse response= new ErrorResponse();
                                            response.setError("Something went wrong");
                                            userDetailsInterface.onGetDetailsFailed(response);
                                            Tracer.warning(TAG,exception.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                });
    }

    /**
     * Both the token and the payload come from the caller, so nothing is read from preferences or
     * Firebase before the call, though the response is still cached into preferences.
     */
    public void userStatusCheck(String accessToken, UserDetailsPayload userApiPayload){
        userDetailsInterface.onShowLoadingView();
        BaseRetrofitHandler2.getInstance().apiService.userdetails("Bearer " + accessToken, userApiPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(user -> user)
                .subscribe(new Observer<UserDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserDetailsResponse loginResponse) {
                        // No email comparison on this path, so switching users through it keeps
                        // existing local data.
                        SharedPrefsHelper.getInstance().save("language_preference",loginResponse.getData().getUser().getPrimaryLanguage());
                        SharedPrefsHelper.getInstance().save("is_plan_active",loginResponse.getData().isPlanActive());
                        SharedPrefsHelper.getInstance().save("Country_name",loginResponse.getData().getUser().getCountry());
                        SharedPrefsHelper.getInstance().save("state_name",loginResponse.getData().getUser().getState());
                        SharedPrefsHelper.getInstance().save("city_name",loginResponse.getData().getUser().getCity());
                        SharedPrefsHelper.getInstance().save("gender",loginResponse.getData().getUser().getGender());
                        SharedPrefsHelper.getInstance().save("referral_code",loginResponse.getData().getUser().getReferralCode());
                        SharedPrefsHelper.getInstance().save("profile_pic",loginResponse.getData().getUser().getImgUri());
                        SharedPrefsHelper.getInstance().save("email_id",loginResponse.getData().getUser().getEmail());
                        SharedPrefsHelper.getInstance().save("phone_no",loginResponse.getData().getUser().getMobile());
                        userDetailsInterface.onGetDetailsSuccess(loginResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception while casting, reading or parsing ends in the catch, which
                        // sends the generic message and logs the exception text.
                        try{
                            String errorMessage=((HttpException)e).response().errorBody().string();
                            ((HttpException)e).code();
                            Tracer.warning(TAG,errorMessage);
                            ErrorResponse response= new Gson().fromJson(errorMessage,ErrorResponse.class);
                            Tracer.warning(TAG,response.toString());
                            userDetailsInterface.onGetDetailsFailed(response);
                        }catch(Exception exception){
                            ErrorResponse response= new ErrorResponse();
                            response.setError("Something went wrong");
                            userDetailsInterface.onGetDetailsFailed(response);
                            Tracer.warning(TAG,exception.getMessage());
                        }
                    }

                    // Nothing to do on completion; the result was already delivered in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
