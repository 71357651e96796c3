/*
 * Dispatches on mode. Mode 0 handles an OTP-generation response for LoginActivity, and every other
 * mode casts target and p1 and returns a static helper's result. In mode 0 a Bundle of promotion,
 * token, share and profile values is always built. The device-limit path then saves tokens and
 * user data through PrefManager and shows the restriction dialog; otherwise the bundle goes to
 * OtpVerifyActivity.
 */
package app.login.callbacks

import android.os.Bundle
import com.google.gson.Gson
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.utils.AuthTokenManager
import us.zoom.component.businessline.meeting.feature.share.outer.ui.view.ImagesPreviewPagerKt
import us.zoom.proguard.co2
import us.zoom.proguard.hp4
import us.zoom.proguard.rc5
import us.zoom.proguard.tv6
import us.zoom.proguard.we2

/**
 * Each mode casts target and p1 with as, so a target or argument of the wrong type throws
 * ClassCastException inside invoke.
 */
class LoginResponseHandler(val target: Any?, val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = target as LoginActivity
                // A null response is allowed: every bundle value read from it becomes null, or
                // false for the device-limit flag, and the else branch opens OtpVerifyActivity.
                val response = p1 as GenerateOtpSignupResponse?
                activity.hideProgressDialog()
                val bundle = Bundle()
                bundle.putString("from", "phone")
                bundle.putString("promotionId", activity.promotionId)
                bundle.putString("promotion", activity.promotion)
                // user_id carries phoneVerificationToken, the same value as
                // phone_verification_token.
                bundle.putString("user_id", response?.phoneVerificationToken)
                bundle.putString("phone_verification_token", response?.phoneVerificationToken)
                bundle.putString("otp_expiry", response?.otpExpiry?.toString())
                bundle.putString("login_access_token", response?.accessToken)
                bundle.putString("login_refresh_token", response?.refreshToken)
                bundle.putBoolean("login_device_limit_reached", response?.loginDeviceLimitReached ?: false)
                bundle.putString("mobile_number", c10.t_2.g0(activity.binding.confirmPasswordEdit.text.toString()).toString())
                bundle.putString("shareFrom", activity.fromScreen)
                bundle.putString("contentType", activity.contentType)
                bundle.putString("content_id", activity.contentId)
                bundle.putBoolean("isFromProfile", activity.isFromProfile == true)
                val user = response?.userData
                // The device-limit path needs all four: a non-null response,
                // loginDeviceLimitReached true, a non-empty accessToken and non-null userData. If
                // any one is missing, OtpVerifyActivity opens instead.
                if (response != null && response.loginDeviceLimitReached && response.accessToken.takeIf { token -> token != null && token.isNotEmpty() } != null && user != null) {
                    val phoneVerificationToken = bundle.getString("phone_verification_token")
                    // The bundle is kept only when it has a non-empty verification token. For
                    // example, a null phoneVerificationToken leaves pendingBundle null, while
                    // isPendingLogin is still set to true.
                    activity.pendingBundle = if (!phoneVerificationToken.isNullOrEmpty()) bundle else null
                    activity.isPendingLogin = true
                    activity.isDeviceLimitPending = false
                    activity.loginDeviceLimitReached = true
                    val prefManager = PrefManager(activity)
                    // The existing "token" value is copied into savedToken before saveTokens
                    // writes the new pair.
                    activity.savedToken = prefManager.getPrefData("token")
                    AuthTokenManager.saveTokens(prefManager, response.accessToken, response.refreshToken)
                    prefManager.setPrefData("user_id", user.id.toString())
                    val gson = Gson()
                    val gsonFromDashBoard = gson.toJson(user)
                    prefManager.setPrefData("user_data", gsonFromDashBoard)
                    activity.showDeviceRestrictionDialog(user)
                } else {
                    activity.startActivityWithBundle(bundle, OtpVerifyActivity::class.java)
                }
            }
            1 -> return ImagesPreviewPagerKt.d(target as Function0<*>, p1 as eb.g_2.b_2.d_2)
            2 -> return hp4.c(target as hp4, p1 as rc5)
            else -> return tv6.c(target as co2, p1 as we2)
        }
        return Unit
    }
}
