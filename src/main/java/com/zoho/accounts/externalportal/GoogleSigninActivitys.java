/*
 * Runs a Google Sign-In round trip for the SDK and passes the outcome to IAMClientSDK's static
 * token callback. onCreate builds sign-in options from the defaults with the caller's client id,
 * onPostCreate launches the sign-in intent, and onActivityResult reads the result. When an ID
 * token comes back, it is exchanged on a background thread with a main-looper handler. Every
 * failure path sends an IAMErrorCodes value to the callback and then finishes the activity.
 */
package com.zoho.accounts.externalportal;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GoogleSigninActivitys extends Activity {

    /**
     * Assigned in onCreate and read in onPostCreate, which the activity lifecycle runs later.
     */
    public tf.a_2 signInClient;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Called before the request code is checked, so the callback hears of the initiation even
        // on the failure paths below.
        IAMClientSDK.sTokenCallback.onTokenFetchInitiated();

        // 1002 is the request code that onPostCreate uses to launch sign-in, so any other code is
        // treated as a failure.
        if (requestCode == 1002) {
            tf.b_2 resultGoogle = uf.n_2.b(data);
            GoogleSignInAccount account = resultGoogle.B;
            Status status = resultGoogle.p;
            Task<GoogleSignInAccount> task = null;
            // The result is turned into a Task. It wraps the account when status.p() holds and an
            // account is present, and otherwise it wraps an exception built from the status.
            if (status.p() && account != null) {
                task = Tasks.forResult(account);
            } else {
                task = Tasks.forException(com.google.android.gms.common.internal.b_2.a(status));
            }
            try {
                // getResult rethrows the stored failure when it is of the given class, which sends
                // it to the first catch. Any other stored exception reaches the general catch.
                GoogleSignInAccount account1 = task.getResult(com.google.android.gms.common.api.b_2.class);
                String idToken = account1.G;
                if(idToken!=null) {
                    IAMClientSDK sdk = IAMClientSDK.getInstance(this);
                    // Exchange the ID token off the main thread; results are posted back via the handler
                    ExecutorService service = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    service.execute(new GoogleIdTokenFetchTask(sdk, idToken, handler, service));
                }
                else{
                    IAMErrorCodes errorCodes = Util.toErrorCode("Could not able to get the token");
                    IAMClientSDK.sTokenCallback.onTokenFetchFailed(errorCodes);
                }
                // The activity finishes right after handing off the exchange and does not wait for
                // it; the outcome arrives through the posted handler work.
                finish();
            }
            catch (com.google.android.gms.common.api.b_2 e) {
                // Status code 12501 is reported as user_cancelled. Any other code becomes an error
                // built from the exception message.
                if(12501 == e.getStatusCode()){
                    IAMErrorCodes errorCodes = IAMErrorCodes.user_cancelled;
                    IAMClientSDK.sTokenCallback.onTokenFetchFailed(errorCodes);
                    finish();
                }
                else {
                    String msg = "signInResult:failed code=" + e.getMessage();
                    e.getMessage();
                    IAMErrorCodes errorCodes = Util.toErrorCode(msg);
                    IAMClientSDK.sTokenCallback.onTokenFetchFailed(errorCodes);
                    finish();
                }
            }
            catch (Exception e){
                String msg = "signInResult:failed code=" + e.getMessage();
                e.getMessage();
                IAMErrorCodes errorCodes = Util.toErrorCode(msg);
                IAMClientSDK.sTokenCallback.onTokenFetchFailed(errorCodes);
                finish();
            }
        }
        else{
            // A result for a different request code is still reported and ends the activity, so
            // the caller is never left waiting.
            IAMErrorCodes errorCodes = Util.toErrorCode("Request code failed");
            IAMClientSDK.sTokenCallback.onTokenFetchFailed(errorCodes);
            finish();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sign-in is launched only on a fresh creation. After a recreation, savedInstanceState is
        // non-null and the earlier request's result is still on its way.
        if (savedInstanceState == null) {
            Intent signInIntent = signInClient.a();
            startActivityForResult(signInIntent, 1002);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The client id comes from an intent extra under this key; a caller that omits it passes
        // null to the check below.
        String googleClientId = intent.getStringExtra("google client id");

        // Start from the default sign-in options, add the email scope and request an ID token for the client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.O;
        new HashSet<>();
        new HashMap<>();
        q_2.i(defaultOptions);
        // The default options' fields are copied into locals and then reused when the customised
        // options are built below.
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.B);
        boolean serverAuthRequested = defaultOptions.I;
        boolean forceCodeForRefresh = defaultOptions.J;
        String serverClientId = defaultOptions.K;
        Account account = defaultOptions.G;
        String hostedDomain = defaultOptions.L;
        HashMap extensions = GoogleSignInOptions.i(defaultOptions.M);
        String logSessionId = defaultOptions.N;
        scopes.add(GoogleSignInOptions.Q);
        q_2.f(googleClientId);
        // The check passes only when the defaults carry no server client id or the same id as the
        // one from the intent.
        q_2.b(serverClientId == null || serverClientId.equals(googleClientId), "two different server client ids provided");
        // Scope S is dropped only when scope T is also present.
        if (scopes.contains(GoogleSignInOptions.T)) {
            Scope scope = GoogleSignInOptions.S;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // Scope R is added when the default options have no account or when the scope set is
        // non-empty.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.R);
        }
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                serverAuthRequested, forceCodeForRefresh, googleClientId, hostedDomain, extensions, logSessionId);
        // The resulting client is kept in the field so onPostCreate can obtain the sign-in intent
        // from it.
        signInClient = com.google.android.gms.auth.api.signin.a_2.a(this, gso);
    }
}
