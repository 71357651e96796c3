/*
 * Runs the sign-in screen. It offers email/password login, which turns into a signup when the
 * account is unverified, Google sign-in through Firebase, and Facebook login through the Graph
 * API, plus links to OTP login, password reset, help, the privacy policy, WhatsApp and email
 * support. Each login path builds a payload and hands it to LoginAndSignupPresenter, which answers
 * through the view callbacks this activity implements. A login that succeeds (for email, one whose
 * address is verified) stores the verification flag, new-user flag and token in SharedPrefsHelper,
 * then asks UserDetailsPresenter for the user's status. onGetDetailsSuccess uses that status to
 * pick the next screen, and the shared loader is hidden by whichever result callback ends a
 * request.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.devices.view.DevicesCountActivity;
import com.velrino.aol.authenticaton.extra.CheckLocal;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsPayload;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.authenticaton.login2.aol_login_signup.LoginView2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.SignupView2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.LoginPayload2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.LoginResponse2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.SignupResponse2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.presenter.LoginAndSignupPresenter;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.activity.SignupVerifyOtpActivity;
import com.velrino.aol.authenticaton.login2.fb_login.FacebookLoginPayload;
import com.velrino.aol.authenticaton.login2.fb_login.FbView;
import com.velrino.aol.authenticaton.login2.forgot_password.activity.ForgotPasswordActivity2;
import com.velrino.aol.authenticaton.login2.google_login.GmailPayload;
import com.velrino.aol.authenticaton.login2.google_login.GmailView;
import com.velrino.aol.authenticaton.phone.model.LoginType;
import com.velrino.aol.authenticaton.phone.view.ui.activity.PhoneUpdateActivity;
import com.velrino.aol.authenticaton.signup.view.ui.PrivacyPolicyActivity;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.language.view.ui.ContentLanguageActivity;
import com.velrino.aol.settings.faq.view.FaqActivity;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.Validator;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.SignInMethodQueryResult;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every view interface the two presenters report to, so one instance receives login,
 * signup, Google, Facebook, snack-bar and user-detail results.
 */
public class LoginAndSignupActivity extends AppCompatActivity implements LoginView2, SignupView2, DisplaySnackBarInterface, GmailView, FbView, UserDetailsInterface {

    /**
     * Simple class name, used as the log tag and as both the screen name and the class override
     * for the Analytics screen report in onResume.
     */
    private final String TAG= getClass().getSimpleName();
    @BindView(R.id.include)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.tlemail)
    TextInputLayout mTlemail;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.tl_password)
    TextInputLayout mTlpassword;
    @BindView(R.id.textViewOr)
    TextView textViewOr;
    @BindView(R.id.textViewLoginWithOtp)
    TextView textViewLoginWithOtp;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.login_activity_tvforgotpassword)
    TextView mForgotPassword;
    @BindView(R.id.login_activity_iv_gmail)
    ImageView mIvGmail;
    @BindView(R.id.login_activity_iv_facebook)
    ImageView mIvFacebook;
    @BindView(R.id.login_activity_btn_signin)
    Button mSignin;
    @BindView(R.id.login_activity_privacy_policy)
    TextView mPrivacyPolicy;
    @BindView(R.id.login_app_help)
    TextView lAppHelp;
    @BindView(R.id.imageViewWhatsApp)
    AppCompatImageView imageViewWhatsApp;
    @BindView(R.id.imageViewEmail)
    AppCompatImageView imageViewEmail;

    /**
     * Last email read from the field. onSignupSucess passes this value to the OTP screen, so it
     * must still hold the address the signup request was built from.
     */
    private String mEmail;
    private String mPassword;

    LoginAndSignupPresenter loginAndSignupPresenter;

    FirebaseAuth mAuth;
    /**
     * Marks the Google sign-in result in onActivityResult. Results with any other request code are
     * forwarded to the Facebook CallbackManager instead.
     */
    private static final int RC_SIGN_IN = 234;
    /**
     * Request code sent with the storage permission prompt.
     */
    private static final int PERMISSION_REQUEST_CODE = 4502;
    GoogleSignInClient mGoogleSignInClient;

    /**
     * Created anew on each fbLogin call, so only the latest Facebook attempt has a registered
     * callback. onActivityResult forwards non-Google results here, which assumes fbLogin has
     * already run.
     */
    CallbackManager mCallbackManager;
    /**
     * Progress dialog shared by every network flow. Each showDialog must be matched by a
     * hideDialog in both the success and failure callbacks, or the dialog stays on screen.
     */
    private CustomLoaderAnimation customLoaderAnimation;

    /**
     * Used only after a login succeeds, to send device details or check the user's status. Its
     * results arrive at onGetDetailsSuccess and onGetDetailsFailed.
     */
    UserDetailsPresenter userDetailsPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_login_new);
        // Must run after setContentView and before any @BindView field is used; the listeners set
        // up below would otherwise be attached to null views.
        ButterKnife.bind(this);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        mToolbarTitle.setText(R.string.login_create_title);

        mAuth = FirebaseAuth.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The activity fills all five constructor arguments because it implements each of the view
        // interfaces the presenter calls back into.
        loginAndSignupPresenter = new LoginAndSignupPresenter(this, this, this, this, this);
        userDetailsPresenter = new UserDetailsPresenter(this, this);
        // Configure Google Sign In

        mGoogleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build());

        // Runtime permission prompts exist only from Android 6.0 (API 23) on. Below that,
        // WRITE_EXTERNAL_STORAGE is granted at install time, so no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!checkPermission()) {
                requestPermission();
            }

        }

        // The privacy policy and help links open their screens with the slide animation used
        // across this activity. overridePendingTransition must come right after startActivity to
        // apply to that transition.
        mPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginAndSignupActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        lAppHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginAndSignupActivity.this, FaqActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        // Starts signIn. The chosen account comes back in onActivityResult under RC_SIGN_IN and
        // then goes to firebaseAuthWithGoogle.
        mIvGmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });

        // Starts fbLogin. Facebook's result also arrives through onActivityResult, which forwards
        // it to mCallbackManager.
        mIvFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fbLogin();
            }
        });

        // Support contact links. Both handlers catch the case where no suitable app is installed
        // and show a message instead of crashing.
        imageViewWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsApp();
            }
        });

        imageViewEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEmail();
            }
        });

        // The "or" divider and the OTP-login link are shown only when
        // CheckLocal.checkLocalIndian() is true. Otherwise GONE removes them from the layout
        // entirely.
        textViewOr.setVisibility(CheckLocal.getInstance().checkLocalIndian() ? View.VISIBLE : View.GONE);
        textViewLoginWithOtp.setVisibility(CheckLocal.getInstance().checkLocalIndian() ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts Facebook login with the email and public_profile read permissions, then registers the
     * result callback. Registering after the login call still works because the result is
     * delivered later, through onActivityResult. On success the profile is fetched in
     * getUserProfile. Cancel and error only log; no loader has been shown at that point, so
     * nothing needs hiding.
     */
    private void fbLogin() {
        Log.i("MTTAG", "Started FB Login");
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.i("MTTAG", "Callback resulted in success");
                // Passes the SDK's current token for the Graph request, and the user id and token
                // string from the login result for the backend payload.
                getUserProfile(AccessToken.getCurrentAccessToken()
                ,loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                Log.i("MTTAG", "Callback resulted in cancel");
            }

            @Override
            public void onError(FacebookException error) {
                Log.i("MTTAG", "Callback resulted in Error "+ error.getMessage());
                error.printStackTrace();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any screen opened here reports this screen to
        // Analytics again.
        mFirebaseAnalytics.setCurrentScreen(LoginAndSignupActivity.this, TAG, TAG);
    }

    /**
     * When Android says a rationale is due, which happens after an earlier denial, this only shows
     * a toast and does not prompt again. The system dialog is requested only when no rationale is
     * due.
     */
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Routes activity results. A result with RC_SIGN_IN goes to the Google path; every other
     * request code is handed to the Facebook CallbackManager, which matches it against its own
     * login request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("MTTAG", "Activity resulted, start auth flow");
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
       if (requestCode == RC_SIGN_IN) {
            Log.i("MTTAG", "Activity resulted, start auth flow");
           // The Task returned from this call is always completed, no need to attach
           // a listener.
           Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
           // getResult throws ApiException when the user cancels or Google sign-in fails. Both
           // catch blocks only log, and the loader has not been shown yet, so the screen simply
           // stays as it was.
           try {
               // Google Sign In was successful, authenticate with Firebase
               GoogleSignInAccount account = task.getResult(ApiException.class);
               firebaseAuthWithGoogle(account);
           } catch (ApiException e) {
               Log.i("MTTAG", "Google Sign-in exception "+ e.getMessage());
               e.printStackTrace();
           }
           catch (Exception e) {
               Log.i("MTTAG", "Google Sign-in exception "+ e.getMessage());
               e.printStackTrace();
           }
        }
       else {
           mCallbackManager.onActivityResult(requestCode, resultCode, data);
       }
    }

    /**
     * Signs the Google account into Firebase, then fetches an OAuth access token off the main
     * thread and sends it, with the ID token, to the backend through gmailLogin. The steps run in
     * this order: show the loader, look up the sign-in methods for the email, sign in with the
     * credential, and only on success run the AsyncTask. The backend call is therefore made only
     * after Firebase sign-in has succeeded.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Tracer.debug(TAG, "firebaseAuthWithGoogle:" + acct.getId());
        // GoogleAuthUtil.getToken blocks on the network, so it runs in doInBackground.
        // onPostExecute runs back on the main thread, where the payload is built and the presenter
        // is called.
        AsyncTask<GoogleSignInAccount, Void, String> asyncTask = new AsyncTask<GoogleSignInAccount, Void, String>() {
            @Override
            protected String doInBackground(GoogleSignInAccount... googleSignInAccounts) {
                GoogleSignInAccount acct = googleSignInAccounts[0];
                // Scope string in the "oauth2:" form that GoogleAuthUtil.getToken takes, asking
                // for email and profile access.
                String scope = "oauth2:email profile";
                String token = null;
                // A failed token fetch is logged and leaves token null. The payload below is still
                // built and sent, with a null access token.
                try {
                    token = GoogleAuthUtil.getToken(getApplicationContext(), acct.getAccount(), scope, new Bundle());
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }

                return token;
            }

            @Override
            protected void onPostExecute(String token) {
                // Uses acct from the enclosing method, not the execute argument. Both refer to the
                // same account, since execute is called with acct.
                GmailPayload gmailPayload = new GmailPayload();
                gmailPayload.setEmail(acct.getEmail());
                gmailPayload.setLogin_type("google");
                gmailPayload.setPrimary_language((String) SharedPrefsHelper.getInstance().get("language_code"));
                gmailPayload.setIdToken(acct.getIdToken());
                gmailPayload.setAccessToken(token);
                loginAndSignupPresenter.gmailLogin(gmailPayload);
                Tracer.info(TAG, "Access token retrieved");
            }

        };
        // The loader is shown here, before any network step. It is hidden in the presenter's Gmail
        // success and failure callbacks, or when the Firebase sign-in fails.
        customLoaderAnimation.showDialog();
        // The ID token is present because the sign-in options request one with the web client ID.
        // No access token is given to the credential.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
         mAuth.fetchSignInMethodsForEmail(acct.getEmail())
                .addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>() {
                    @Override
                    public void onComplete(@NonNull Task<SignInMethodQueryResult> task) {
                        // Both branches sign in with the same credential and differ only in how a
                        // failure is reported. An email with no Firebase sign-in methods gets a
                        // Toast. An email with existing methods, or a failed method lookup, gets a
                        // warning log and an in-app message.
                        if (task.isSuccessful() && task.getResult().getSignInMethods().isEmpty()) {
                            mAuth.signInWithCredential(credential)
                                    .addOnCompleteListener(LoginAndSignupActivity.this, new OnCompleteListener<AuthResult>() {
                                        @Override
                                        public void onComplete(@NonNull Task<AuthResult> task) {
                                            if (task.isSuccessful()) {
                                                // Sign in success
                                                Log.d(TAG, "signInWithCredential:success");
                                                mAuth.getCurrentUser();
                                                // An AsyncTask may be executed only once. Each
                                                // branch calls it at most once, and every
                                                // firebaseAuthWithGoogle call builds a new task.
                                                asyncTask.execute(acct);
                                            }
                                            else {
                                                // If sign in fails, display a message to the user.
                                                customLoaderAnimation.hideDialog();
                                                Toast.makeText(LoginAndSignupActivity.this, "Authentication failed.",
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        }
                        else {
                            mAuth.signInWithCredential(credential)
                                    .addOnCompleteListener(LoginAndSignupActivity.this, new OnCompleteListener<AuthResult>() {
                                        @Override
                                        public void onComplete(@NonNull Task<AuthResult> task) {
                                            if (task.isSuccessful()) {
                                                // Sign in success
                                                Tracer.debug(TAG, "signInWithCredential:success");
                                                mAuth.getCurrentUser();
                                                asyncTask.execute(acct);
                                            }
                                            else {
                                                // If sign in fails, display a message to the user.
                                                Tracer.warning(TAG, "signInWithCredential:failure" + task.getException());
                                                customLoaderAnimation.hideDialog();
                                                Utilites.showMessageInApp(LoginAndSignupActivity.this, "Authentication failed.");
                                            }
                                        }
                                    });
                        }

                    }
                });


    }

    /**
     * Revokes any earlier Google grant before launching the sign-in intent, so the user is asked
     * to choose an account again. The completion listener ignores the task's outcome, so sign-in
     * starts even when revocation fails.
     */
    private void signIn() {
        Log.i("MTTAG", "Start google sign In");
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        mGoogleSignInClient.revokeAccess()
                .addOnCompleteListener(this, task -> {
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                });

    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is granted. onCreate calls this only on API 23 and
     * above.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks connectivity first, then reads both fields, validates them, and sends a login payload
     * with the email/password login type and the saved language code. The result returns through
     * onLoginSucess or onLoginFailed.
     */
    @OnClick(R.id.login_activity_btn_signin)
    void OnSignInClick()
    {
        if (!Utilites.isConnected()) {
            Utilites.showMessageInApp(this, "Check your internet connection!");
            return;
        }
        // Both values are trimmed, so a password typed as " abc " is sent as "abc".
        mEmail = mEtEmail.getText().toString().trim();
        mPassword = mEtPassword.getText().toString().trim();
        if(vaidate(mEmail,mPassword))
        {
            LoginPayload2 payload2 = new LoginPayload2();
            payload2.setEmail(mEmail);
            payload2.setPassword(mPassword);
            payload2.setLogin_type("aol");
            payload2.setPrimary_language((String) SharedPrefsHelper.getInstance().get("language_code"));
            loginAndSignupPresenter.login(payload2);
        }
    }

    /**
     * Checks the email first and returns at the first failure, so the password is not validated at
     * all when the email is rejected. Validator receives each field's TextInputLayout along with
     * the value.
     */
    private boolean vaidate(String mEmail, String mPassword) {
        if(!Validator.validateEmail(mEmail,mTlemail,this))
            return false;
        else
        return Validator.validatePassword(mPassword,mTlpassword,this);
    }

    /**
     * Opens PhoneUpdateActivity in PHONEWITHOTP mode without finishing, so Back returns to this
     * screen.
     */
    @OnClick(R.id.textViewLoginWithOtp)
    void OnClickTextViewLoginWithOtp(){
        Intent intent = new Intent(LoginAndSignupActivity.this, PhoneUpdateActivity.class);
        intent.putExtra(PhoneUpdateActivity.LOGIN_TYPE, LoginType.PHONEWITHOTP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * With no connection the user gets a message and stays here. Otherwise ForgotPasswordActivity2
     * opens on top of this activity.
     */
    @OnClick(R.id.login_activity_tvforgotpassword)
    void OnForgotPasswordClick()
    {
        if (!Utilites.isConnected()) {
            Utilites.showMessageInApp(this, "Check your internet connection!");
            return;
        }
        startActivity(new Intent(LoginAndSignupActivity.this, ForgotPasswordActivity2.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * A verified email completes the login: an analytics event is logged, the flags and token are
     * stored, and a status check runs. New users get the no-argument userStatusCheck. Returning
     * users first get an FCM registration token and send device details with it. An unverified
     * email is treated as a signup instead, and onSignupSucess then continues to OTP verification.
     */
    @Override
    public void onLoginSucess(LoginResponse2 response2) {
        customLoaderAnimation.hideDialog();
        if(response2.getData().isEmailVerified()){
            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.btn_login), "email");
            SharedPrefsHelper.getInstance().save("is_email_verified", response2.getData().isEmailVerified());
            SharedPrefsHelper.getInstance().save("is_new_user", response2.getData().isNewUser());
            SharedPrefsHelper.getInstance().save("token", response2.getData().getmToken());
            Log.d("AOL", "isNewUser: " + response2.getData().isNewUser());
            if (response2.getData().isNewUser()) {
                userDetailsPresenter.userStatusCheck();
            } else {
                UserDetailsPayload payload = new UserDetailsPayload();
                payload.setDevice_id(Utilites.getDeviceId());
                payload.setModel(Build.MODEL);
                payload.setPlatform("android");
                payload.setVersion(String.valueOf(Build.VERSION.SDK_INT));
                // The device payload is sent only after the FCM token arrives. If that fetch
                // fails, the user sees a message and no status check is made; the loader was
                // already hidden above.
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(@NonNull Task<String> task) {
                                if (task.isSuccessful()) {
                                    String token = task.getResult();
                                    payload.setRegistrationToken(token);
                                    payload.setFirstTime(true);
                                    userDetailsPresenter.userStatusCheck(payload);
                                } else {
                                    Utilites.showMessageInApp(LoginAndSignupActivity.this, "Something went wrong. Please try again.");
                                }
                            }
                        });

            }
        }
        else{
            // Reads the fields again rather than reusing mEmail, so edits made during the request
            // are used. If validation now fails, no signup is sent and the user stays on this
            // screen.
            mEmail = mEtEmail.getText().toString().trim();
            mPassword = mEtPassword.getText().toString().trim();
            if(vaidate(mEmail,mPassword))
            {
                LoginPayload2 payload2 = new LoginPayload2();
                payload2.setEmail(mEmail);
                payload2.setPassword(mPassword);
                payload2.setLogin_type("aol");
                payload2.setPrimary_language((String) SharedPrefsHelper.getInstance().get("language_code"));
                loginAndSignupPresenter.signUp(payload2);
            }

        }

    }

    @Override
    public void onLoginFailed(ErrorResponse errorResponse) {
        // Hides the loader, logs a failed-login analytics event tagged email, and shows the
        // server's error text.
        customLoaderAnimation.hideDialog();
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.btn_login_failed), "email");
        Utilites.showMessageInApp(this, errorResponse.getError());
    }

    @Override
    public void onShowLoadingView() {
        // Shows the shared loader; each result callback in this activity hides it again.
        customLoaderAnimation.showDialog();
    }

    /**
     * Passes mEmail to SignupVerifyOtpActivity and stores the new user id under login_user_id. It
     * then finishes, so Back from the OTP screen does not return to login.
     */
    @Override
    public void onSignupSucess(SignupResponse2 response2) {
        customLoaderAnimation.hideDialog();
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.btn_signup), "email");
        Intent intent = new Intent(LoginAndSignupActivity.this, SignupVerifyOtpActivity.class);
        intent.putExtra("email", mEmail);
        SharedPrefsHelper.getInstance().save("login_user_id", response2.getData().getId());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onSignupFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, errorResponse.getError());
    }

    /**
     * Builds a snack-bar presenter on each call and inserts the connection-status layout into
     * social_media_layout, passing isConneted through.
     */
    @Override
    public void displaySnackBar(boolean isConneted) {


        InsertSnackBarLayoutPresenter snackBarPresenter = new InsertSnackBarLayoutPresenter();
        snackBarPresenter.insertLayout(R.id.social_media_layout,this,isConneted);


    }

    /**
     * Follows the same path as a verified email login but makes no verification check. The flags
     * and token are saved whatever isEmailVerified returns, and the analytics event is tagged
     * google.
     */
    @Override
    public void onGmailLoginSuccess(LoginResponse2 response2) {
        customLoaderAnimation.hideDialog();
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.btn_login), "google");
        SharedPrefsHelper.getInstance().save("is_email_verified", response2.getData().isEmailVerified());
        SharedPrefsHelper.getInstance().save("is_new_user", response2.getData().isNewUser());
        SharedPrefsHelper.getInstance().save("token", response2.getData().getmToken());
        if (response2.getData().isNewUser()) {
            userDetailsPresenter.userStatusCheck();
        } else {
            UserDetailsPayload payload = new UserDetailsPayload();
            payload.setDevice_id(Utilites.getDeviceId());
            payload.setModel(Build.MODEL);
            payload.setPlatform("android");
            payload.setVersion(String.valueOf(Build.VERSION.SDK_INT));
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (task.isSuccessful()) {
                                String token = task.getResult();
                                payload.setRegistrationToken(token);
                                payload.setFirstTime(true);
                                userDetailsPresenter.userStatusCheck(payload);
                            } else {
                                Utilites.showMessageInApp(LoginAndSignupActivity.this, "Something went wrong. Please try again.");
                            }
                        }
                    });

        }
    }

    /**
     * Hides the loader shown in firebaseAuthWithGoogle, logs a failed login tagged google, and
     * shows the server's error text.
     */
    @Override
    public void onGmailLoginFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.btn_login_failed), "google");
        Utilites.showMessageInApp(this, errorResponse.getError());
    }

    /**
     * Asks the Graph API's me endpoint for first_name, last_name, email and id, then builds the
     * Facebook payload from the login result's user id and token plus the returned email. A null
     * object shows a failure message. A missing key makes getString throw JSONException, which is
     * only printed, so no backend login is made; an account that returns no email stops here, for
     * example.
     */
    private void getUserProfile(AccessToken currentAccessToken, String userId, String token) {
        GraphRequest request = GraphRequest.newMeRequest(
                currentAccessToken,  (JSONObject object, GraphResponse response) -> {
                    if (object == null) {
                        Utilites.showMessageInApp(LoginAndSignupActivity.this, "Facebook login failed.");
                        return;
                    }
                    Log.d("TAG", object.toString());
                    try {
                        String first_name = object.getString("first_name");
                        String last_name = object.getString("last_name");
                        String email = object.getString("email");
                        String id = object.getString("id");
                        FacebookLoginPayload fbPayload = new FacebookLoginPayload();
                        fbPayload.setLogin_type("facebook");
                        fbPayload.setPrimary_language((String) SharedPrefsHelper.getInstance().get("language_code"));
                        fbPayload.setId(userId);
                        fbPayload.setAccessToken(token);
                        fbPayload.setEmail(email);
                        loginAndSignupPresenter.fbLogin(fbPayload);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });

        Bundle parameters = new Bundle();
        // Graph returns only the fields requested here, so every key read in the callback must be
        // listed.
        parameters.putString("fields", "first_name,last_name,email,id");
        request.setParameters(parameters);
        // Sends the request asynchronously; this method returns before the callback runs.
        request.executeAsync();
    }

    /**
     * Same path as onGmailLoginSuccess, with the analytics event tagged facebook. The flags and
     * token are saved whatever isEmailVerified returns.
     */
    @Override
    public void onFBLoginSuccess(LoginResponse2 response2) {
        customLoaderAnimation.hideDialog();
        SharedPrefsHelper.getInstance().save("is_email_verified", response2.getData().isEmailVerified());
        SharedPrefsHelper.getInstance().save("is_new_user", response2.getData().isNewUser());
        SharedPrefsHelper.getInstance().save("token", response2.getData().getmToken());
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.btn_login), "facebook");
        if (response2.getData().isNewUser()) {
            userDetailsPresenter.userStatusCheck();
        } else {
            UserDetailsPayload payload = new UserDetailsPayload();
            payload.setDevice_id(Utilites.getDeviceId());
            payload.setModel(Build.MODEL);
            payload.setPlatform("android");
            payload.setVersion(String.valueOf(Build.VERSION.SDK_INT));
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (task.isSuccessful()) {
                                String token = task.getResult();
                                payload.setRegistrationToken(token);
                                payload.setFirstTime(true);
                                userDetailsPresenter.userStatusCheck(payload);
                            } else {
                                Utilites.showMessageInApp(LoginAndSignupActivity.this, "Something went wrong. Please try again.");
                            }
                        }
                    });

        }

    }

    @Override
    public void onFBLoginFailed(ErrorResponse errorResponse) {
        // Hides the loader, logs a failed login tagged facebook, and shows the server's error
        // text.
        customLoaderAnimation.hideDialog();
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.btn_login_failed), "facebook");
        Utilites.showMessageInApp(this, errorResponse.getError());
    }

    /**
     * Picks the screen after a login. When getIsMoreDevices is true, DevicesCountActivity opens
     * and this screen finishes. Otherwise device_deleted is saved as true. In the Indian locale,
     * an unverified phone leads to PhoneUpdateActivity without finishing: AFTER_LOGIN when the
     * content language is done, AFTER_SIGNUP when it is not. Otherwise a finished language leads
     * to the dashboard and an unfinished one to ContentLanguageActivity, and both finish this
     * screen.
     */
    @Override
    public void onGetDetailsSuccess(UserDetailsResponse response) {
        customLoaderAnimation.hideDialog();
        // Read once at the top because both content-language branches test it.
        boolean isMobileVerified = response.getData().getUser().isMobileVerified();
        if (response.getData().getDevice().getIsMoreDevices()) {
            Intent intent = new Intent(LoginAndSignupActivity.this, DevicesCountActivity.class);
            intent.putExtra("action_type", "LoginAndSignupActivity");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else {
            SharedPrefsHelper.getInstance().save("device_deleted", true);
            // we have to check content lang status and phone is verfied or.
            if (response.getData().getUser().isContent_language_completed()) {
                if (CheckLocal.getInstance().checkLocalIndian() && !isMobileVerified) {

                    Intent intent = new Intent(this, PhoneUpdateActivity.class);
                    intent.putExtra(PhoneUpdateActivity.LOGIN_TYPE, LoginType.AFTER_LOGIN);
                    intent.putExtra(PhoneUpdateActivity.USER_ID, response.getData().getUser().getId());
                    // The number is added only when it is non-null and non-empty, so the phone
                    // screen gets no mobile_num extra in either of those cases.
                    if (response.getData().getUser().getMobile() != null && !response.getData().getUser().getMobile().isEmpty())
                        intent.putExtra("mobile_num", response.getData().getUser().getMobile());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    // Returning without finish keeps this activity on the back stack, so Back from
                    // the phone screen comes back to login.
                    return;
                }else {
                    Intent intent = new Intent(LoginAndSignupActivity.this, DashBoardActivity.class);
                    intent.putExtra("action_type", "LoginAndSignupActivity");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }


            } else {
                if (CheckLocal.getInstance().checkLocalIndian() && !isMobileVerified) {

                    Intent intent = new Intent(this, PhoneUpdateActivity.class);
                    intent.putExtra(PhoneUpdateActivity.LOGIN_TYPE, LoginType.AFTER_SIGNUP);
                    intent.putExtra(PhoneUpdateActivity.USER_ID, response.getData().getUser().getId());
                    if (response.getData().getUser().getMobile() != null && !response.getData().getUser().getMobile().isEmpty())
                        intent.putExtra("mobile_num", response.getData().getUser().getMobile());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    return;
                }
                Intent intent = new Intent(LoginAndSignupActivity.this, ContentLanguageActivity.class);
                intent.putExtra("action_type", "LoginAndSignupActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
        }
    }

    @Override
    public void onGetDetailsFailed(ErrorResponse errorResponse) {
        // Hides the loader and shows the server's error text; the user stays on this screen.
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, errorResponse.getError());
    }

    /**
     * getPackageInfo throws NameNotFoundException when WhatsApp is not installed, so the call
     * itself chooses the branch. If the app is found, the send link is opened with ACTION_VIEW; if
     * not, the user sees a message.
     */
    private void openWhatsApp(){
        String smsNumber = "+91 0123456789";
        String message = "https://api.whatsapp.com/send?phone="+smsNumber;
        try {
            PackageManager packageManager = getPackageManager();
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(message));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Utilites.showMessageInApp(this, "WhatsApp app not installed in your phone");
            e.printStackTrace();
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI is answered only by email apps. When none is installed,
     * startActivity throws ActivityNotFoundException, which the general Exception catch handles by
     * showing a message.
     */
    private void openEmail(){
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:support@mail.example"));

        try {
            startActivity(intent);
        } catch (Exception e) {
            Utilites.showMessageInApp(this, "Email app not installed in your phone");
        }
    }
}
