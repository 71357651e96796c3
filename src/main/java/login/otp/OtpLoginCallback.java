/*
 * Callback contract for an OTP login flow. On top of OnOptionSelectedListener it adds separate
 * entry points for lookup success, lookup failure, a verified OTP and a sent signup OTP.
 */
package login.otp;

import com.bratemex.aol.model.login.LookUpResponses;
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse;
import com.bratemex.aol.model.login.verify.VerifyOtpResponse;

import app.launcher.OnOptionSelectedListener;

public interface OtpLoginCallback extends OnOptionSelectedListener {

    void onLookUpResult(LookUpResponses data, String identifier);

    void onLookUpFailed(LookUpResponses data);

    void onOtpVerified(VerifyOtpResponse data, String identifier);

    void onSignupOtpSent(GenerateOtpSignupResponse data, String identifier, String otpToken);
}
