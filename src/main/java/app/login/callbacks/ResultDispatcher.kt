/*
 * Dispatches a callback by kind. Kind 0 treats the payload as a LoginActivity and handles a
 * device-logout response; any other kind passes the payload as a list, with the argument, to
 * h_2.d. On logout success it resumes, in priority order: a pending OTP navigation with its saved
 * bundle, then a pending login by clearing the session, then normal post-login navigation. On
 * failure it toasts the first non-null of error, result and msg.
 */
package app.login.callbacks

import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.utils.ToastUtils
import com.bratemex.aol.R
import us.zoom.unite.navigation.h_2
import us.zoom.unite.navigation.j_2

class ResultDispatcher(
  private val payload: Any?,
  private val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (this.kind) {
      0 -> {
        val activity = this.payload as LoginActivity
        val responses = p1 as LookUpResponses?
        activity.hideProgressDialog()
        if (SmsApiErrorMapper.isLogoutSuccess(responses?.code)) {
          val pendingBundle = activity.pendingBundle
          if (pendingBundle != null) {
            activity.pendingBundle = null
            activity.isPendingLogin = false
            activity.isDeviceLimitPending = false
            activity.isLoginDeviceLimitReached = false
            activity.openActivity(pendingBundle, OtpVerifyActivity::class.java)
          } else if (activity.isPendingLogin) {
            activity.clearLoginSession()
          } else {
            if (activity.isDeviceLimitPending) {
              activity.isDeviceLimitPending = false
              activity.isLoginDeviceLimitReached = false
            }
            // loginType is read before it is reset to "email", so navigation uses the previous
            // type.
            val loginType = activity.loginType
            activity.loginType = "email"
            activity.navigateAfterLogin(loginType)
          }
        } else {
          val message = responses?.error ?: responses?.result ?: responses?.msg
          ToastUtils.showCustomToast(
            activity,
            message ?: activity.getString(R.string.unable_to_logout_device_try_again),
            1,
          )
        }
        return Unit
      }
      else -> {
        return h_2.d(this.payload as List<*>, p1 as j_2)
      }
    }
  }
}
