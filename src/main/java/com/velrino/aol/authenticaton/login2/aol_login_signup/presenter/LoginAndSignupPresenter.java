/*
 * Sends email login, email signup, Google login and Facebook login requests through the shared
 * Retrofit service. It reports each outcome to the view passed in for that kind of request. Every
 * method shows that view's loading state, runs the call on a new thread and delivers results on
 * the Android main thread. On failure it reads an HTTP error body into ErrorResponse with Gson;
 * when that is not possible, it builds an ErrorResponse with a generic message instead. No
 * Disposable is kept, so nothing here cancels a request once it starts.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.LoginView2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.SignupView2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.LoginPayload2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.LoginResponse2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.SignupResponse2;
import com.velrino.aol.authenticaton.login2.fb_login.FacebookLoginPayload;
import com.velrino.aol.authenticaton.login2.fb_login.FbView;
import com.velrino.aol.authenticaton.login2.google_login.GmailPayload;
import com.velrino.aol.authenticaton.login2.google_login.GmailView;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Presenter class for handling login and signup requests
 */
public class LoginAndSignupPresenter {

    /**
     * TAG is the class's simple name and labels every Tracer log line from this presenter.
     */
    private final String TAG = LoginAndSignupPresenter.class.getSimpleName();
    private Context context;
    private LoginView2 loginView;
    private SignupView2 signupView2;
    private GmailView gmailView;
    private FbView fbView;


    /**
     * Each request method reads only its own view field: login uses loginView, signUp uses
     * signupView2, gmailLogin uses gmailView and fbLogin uses fbView.
     */
    public LoginAndSignupPresenter(Context context, LoginView2 loginView, SignupView2 signupView2,GmailView gmailView,FbView fbView) {

        this.context = context;
        this.loginView = loginView;
        this.signupView2 = signupView2;
        this.gmailView= gmailView;
        this.fbView = fbView;
    }

    // Login Request
    public void login(LoginPayload2 loginPayLoad) {
        // Only the email is logged; the password in the same payload is not written out.
        Tracer.info(TAG, loginPayLoad.getEmail());
        loginView.onShowLoadingView();
        // subscribeOn(Schedulers.newThread()) starts a separate thread for each request.
        // observeOn(AndroidSchedulers.mainThread()) moves every callback below onto the main
        // thread, where the view can update its widgets. The map(response -> response) passes each
        // item through unchanged.
        BaseRetrofitHandler2.getInstance().apiService.getLogin(loginPayLoad)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).map(response -> response)
                .subscribe(new Observer<LoginResponse2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginResponse2 loginResponse) {
                        // onNext receives the body Retrofit parsed from a successful reply.
                        loginView.onLoginSucess(loginResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {


                            // The cast holds only for an HttpException, which means the server
                            // replied with a non-success status. A network failure such as an
                            // IOException makes the cast throw ClassCastException, and a missing
                            // error body throws NullPointerException. Both land in the catch
                            // below.
                            String responeBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, responeBody);
                            // For an empty body Gson returns null, and onLoginFailed receives that
                            // null. A body that is not valid JSON throws and falls to the catch
                            // instead.
                            ErrorResponse errorResponse = new Gson().fromJson(responeBody, ErrorResponse.class);

                            loginView.onLoginFailed(errorResponse);

                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            // Unlike the other three requests, this fallback message does not
                            // include the exception text.
                            errorResponse.setError("Something went wrong, please try later. ");
                            loginView.onLoginFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    // SignUp Request
    public void signUp(LoginPayload2 loginPayLoad) {
        Tracer.info(TAG, loginPayLoad.getEmail());
        // Same flow as login, but the loading state and results go to signupView2. The request
        // uses the signup endpoint with the same payload type.
        signupView2.onShowLoadingView();
        BaseRetrofitHandler2.getInstance().apiService.getSignup(loginPayLoad)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).map(response -> response)
                .subscribe(new Observer<SignupResponse2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SignupResponse2 loginResponse) {
                        signupView2.onSignupSucess(loginResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // As in login, only an HttpException with a readable JSON body yields
                            // a parsed ErrorResponse.
                            String responeBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, responeBody);
                            ErrorResponse errorResponse = new Gson().fromJson(responeBody, ErrorResponse.class);
                            signupView2.onSignupFailed(errorResponse);

                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            // The fallback message appends the exception as its toString gives it,
                            // so the view receives the exception's class name and message after
                            // the generic text.
                            errorResponse.setError("Something went wrong, please try later. " + ex);
                            signupView2.onSignupFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    // Gmail Login Request
    public void gmailLogin(GmailPayload loginPayLoad) {
        Tracer.info(TAG, loginPayLoad.getEmail());
        // Google sign-in goes through gmailLogin with a GmailPayload and reports to gmailView; its
        // success and failure handling match login.
        gmailView.onShowLoadingView();
        BaseRetrofitHandler2.getInstance().apiService.gmailLogin(loginPayLoad)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).map(response -> response)
                .subscribe(new Observer<LoginResponse2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginResponse2 loginResponse) {
                        gmailView.onGmailLoginSuccess(loginResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            String responeBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, responeBody);
                            ErrorResponse errorResponse = new Gson().fromJson(responeBody, ErrorResponse.class);
                            gmailView.onGmailLoginFailed(errorResponse);

                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. " + ex);
                            gmailView.onGmailLoginFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //FB Login Request
    public void fbLogin(FacebookLoginPayload loginPayLoad) {
        Tracer.info(TAG, loginPayLoad.getEmail());
        // Facebook sign-in goes through fbLogin with a FacebookLoginPayload and reports to fbView;
        // its success and failure handling match login.
        fbView.onShowLoadingView();
        BaseRetrofitHandler2.getInstance().apiService.fbLogin(loginPayLoad)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).map(response -> response)
                .subscribe(new Observer<LoginResponse2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginResponse2 loginResponse) {
                        fbView.onFBLoginSuccess(loginResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            String responeBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, responeBody);
                            ErrorResponse errorResponse = new Gson().fromJson(responeBody, ErrorResponse.class);
                            fbView.onFBLoginFailed(errorResponse);

                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. " + ex);
                            fbView.onFBLoginFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
