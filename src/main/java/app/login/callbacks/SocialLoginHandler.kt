/*
 * Starts social sign-in for a chosen provider name. Google goes to the activity's own flow, while
 * Facebook builds a login request by hand. The Facebook path creates a fresh callback manager,
 * makes sure the shared login manager exists and checks permissions. It then builds a PKCE
 * verifier and challenge, logs a start event, registers the static callback and launches the SDK's
 * login activity for a result. The callback manager and login manager are stored on the activity,
 * and the per-request callback is bound only after the launch succeeds. Any other name, including
 * null, does nothing.
 */
package app.login.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.social.OnItemSelectedListener
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.CodeChallengeMethod
import com.facebook.login.LoginClient
import com.facebook.login.LoginLogger
import com.facebook.login.LoginManager
import com.bratemex.aol.ui.login.LoginActivity
import org.json.JSONException
import org.json.JSONObject
import java.security.SecureRandom
import java.util.Collections
import java.util.Random
import java.util.UUID

class SocialLoginHandler(private val activity: LoginActivity) : OnItemSelectedListener {
    override fun startSocialLogin(socialName: String?) {
        with(activity) {
            if (socialName.equals("Google", true)) {
                startGoogleSignIn()
            } else if (socialName.equals("Facebook", true)) {
                callbackManager = CallbackManagerImpl()
                // Creates the shared login manager on first use, under its lock.
                if (LoginManager.instance == null) {
                    synchronized(LoginManager) {
                        LoginManager.instance = LoginManager()
                    }
                }
                val loginManager = LoginManager.instance
                    ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
                facebookLoginManager = loginManager
                val perms: Collection<String>? = listOf("email", "public_profile")
                if (perms != null) {
                    // Any permission flagged by LoginManager.Companion.a throws before a request
                    // is built or any screen is started.
                    for (permission in perms) {
                        if (LoginManager.Companion.a(permission)) {
                            throw jd.o_2(
                                "Cannot pass a publish or manage permission ($permission) to a request for read authorization"
                            )
                        }
                    }
                }
                val authId = UUID.randomUUID().toString()
                // Generate a random code verifier of 43 to 128 characters
                val random: Random = SecureRandom()
                // nextInt(86) returns 0..85, so a draw of 0 gives 43 characters and a draw of 85
                // gives 128.
                val verifierLength = random.nextInt(86) + 43
                // Holds 66 characters: 26 lowercase, 26 uppercase, 10 digits and four symbols.
                // SecureRandom picks each verifier character evenly from this set.
                val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '.' + '_' + '~'
                val verifierChars = ArrayList<Char>(verifierLength)
                for (i in 0 until verifierLength) {
                    verifierChars.add(allowedChars[random.nextInt(allowedChars.size)])
                }
                val codeVerifier = verifierChars.joinToString("")

                // Throws IllegalArgumentException unless the auth id is non-empty, contains no
                // spaces and le.p_2.b accepts the verifier.
                require(authId.isNotEmpty() && !authId.contains(" ") && le.p_2.b(codeVerifier))
                val permissionSet = if (perms != null) HashSet(perms) else HashSet<String>()
                // openid is always added to the requested permissions, and the set is then made
                // read-only.
                permissionSet.add("openid")
                val desiredPermissions: Set<String> = Collections.unmodifiableSet(permissionSet)
                Log.w(
                    LoginManager.g,
                    "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult()."
                )
                var codeChallengeMethod: CodeChallengeMethod = CodeChallengeMethod.S256
                // S256 is tried first. If le.p_2.a throws jd.o_2, the method becomes PLAIN and the
                // challenge is the verifier itself.
                val codeChallenge: String = try {
                    le.p_2.a(codeVerifier, codeChallengeMethod)
                } catch (e: jd.o_2) {
                    // Fall back to a plain code challenge
                    codeChallengeMethod = CodeChallengeMethod.PLAIN
                    codeVerifier
                }
                val loginBehavior = loginManager.a
                val requestedPermissions = desiredPermissions.toSet()
                val defaultAudience = loginManager.b
                val applicationId = FacebookSdk.b()
                val requestAuthId = UUID.randomUUID().toString()
                val targetApp = loginManager.d
                ce.a0_2.f()
                val firstSdkString = FacebookSdk.g ?: ""
                ce.a0_2.f()
                val secondSdkString = FacebookSdk.h ?: ""
                val request = LoginClient.Request(
                    loginBehavior,
                    requestedPermissions,
                    defaultAudience,
                    applicationId,
                    requestAuthId,
                    targetApp,
                    authId,
                    codeVerifier,
                    codeChallenge,
                    codeChallengeMethod,
                    firstSdkString,
                    secondSdkString
                )

                request.L = AccessToken.Companion.c()
                request.P = null
                request.Q = false
                request.S = false
                request.T = false

                // Start-event logging runs only when a logger comes back for this activity and
                // he.a_2.b does not flag it. Any throw while logging goes to he.a_2.a instead of
                // escaping.
                val logger = LoginManager.b_2.a.a(this)
                if (logger != null) {
                    // S was just set to false, so this always logs fb_mobile_login_start.
                    val loginType = if (request.S) "foa_mobile_login_start" else "fb_mobile_login_start"
                    if (!he.a_2.b(logger)) {
                        try {
                            val parameters = LoginLogger.Companion.a(request.K)
                            try {
                                val jsonObject = JSONObject().apply {
                                    put("login_behavior", loginBehavior.toString())
                                    put("request_code", CallbackManagerImpl.RequestCodeOffset.Login.a())
                                    put("permissions", TextUtils.join(",", request.B))
                                    put("default_audience", request.G.toString())
                                    put("isReauthorize", request.L)

                                    val currentSDKVersion = logger.c
                                    if (currentSDKVersion != null) {
                                        put("facebookVersion", currentSDKVersion)
                                    }
                                    targetApp?.let { put("target_app", it.toString()) }
                                }
                                // The JSON extras are attached under 6_extras. A JSONException
                                // only drops the extras; the event is still logged.
                                parameters.putString("6_extras", jsonObject.toString())
                            } catch (e: JSONException) {
                                // Swallow
                            }
                            logger.a(parameters, loginType)
                        } catch (e: Throwable) {
                            he.a_2.a(logger, e)
                        }
                    }
                }

                // Register the static login callback once for the login request code
                val offset = CallbackManagerImpl.RequestCodeOffset.Login
                val requestCode = offset.a()
                val staticCallback = le.l_2(loginManager)
                // The static callback map is keyed by request code. An existing entry for the
                // login code is kept, so only the first registration takes effect.
                synchronized(CallbackManagerImpl) {
                    val staticCallbacks = CallbackManagerImpl.c
                    if (!staticCallbacks.containsKey(requestCode)) {
                        staticCallbacks[requestCode] = staticCallback
                    }
                }

                val intent = Intent()
                intent.setClass(FacebookSdk.a(), FacebookActivity::class.java)
                // The intent targets the SDK's FacebookActivity, uses request.p as its action and
                // carries the request parcelled in a bundle.
                intent.setAction(request.p.toString())
                val loginRequestBundle = Bundle()
                loginRequestBundle.putParcelable("request", request)
                intent.putExtra("com.facebook.LoginFragment:Request", loginRequestBundle)

                // The activity is launched only if the package manager resolves the intent. A
                // failed resolve and an ActivityNotFoundException both fall through to the failure
                // path below.
                if (FacebookSdk.a().packageManager.resolveActivity(intent, 0) != null) {
                    var activityStarted = true
                    try {
                        startActivityForResult(intent, offset.a())
                    } catch (e: ActivityNotFoundException) {
                        activityStarted = false
                    }
                    if (activityStarted) {
                        val manager = facebookLoginManager!!
                        val impl = callbackManager
                        val callback = FacebookLoginCallback(this)
                        if (impl == null) {
                            throw jd.o_2("Unexpected CallbackManager, please use the provided Factory.")
                        }
                        // The per-request callback is bound under the login request code only
                        // after a successful launch, and return skips the failure path.
                        impl.a[offset.a()] = le.k_2(manager, callback)
                        return
                    }
                }
                val ex = jd.o_2(
                    "Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest."
                )
                // The failure is reported through LoginManager.a with an ERROR code before the
                // same exception is thrown to the caller.
                LoginManager.a(this, LoginClient.Result.Code.ERROR, null, ex, false, request)
                throw ex
            }
        }
    }
}
