package app.auth.callbacks;

import com.bratemex.aol.model.login.SignInUserResponse;

import app.launcher.OnOptionSelectedListener;

/**
 * Callback interface for sign in events
 */
public interface SignInCallback extends OnOptionSelectedListener {
    /**
     * Called when sign in response is received
     */
    void onSignInResponse(String refreshToken, SignInUserResponse response);
    
    /**
     * Called when user details are loaded
     */
    void onUserDetailsLoaded(Integer userId, String name, String email, String phone, String role, String locale, String zuid);
}
