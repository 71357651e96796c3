/*
 * Callbacks for a login screen: sign-in success with the response, a failure notice, or a list of
 * token devices. Option selection comes from OnOptionSelectedListener.
 */
package login;

import com.bratemex.aol.model.login.LoginTokenDeviceDetail;
import com.bratemex.aol.model.login.SignInUserResponse;

import java.util.List;

import app.launcher.OnOptionSelectedListener;

public interface LoginView extends OnOptionSelectedListener {
    void onSignInSuccess(SignInUserResponse signInUserResponse);

    void showLoginFailure();

    void showDevices(List<LoginTokenDeviceDetail> tokenDeviceDetailList);
}
