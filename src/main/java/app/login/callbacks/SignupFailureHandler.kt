/*
 * Handles a signup failure message in mode 0; other modes cast target and p1 and return a static
 * helper's result. Mode 0 hides the progress dialog and clears isSignupInProgress. It records the
 * message with activity.flowId through logger.b and Log.e, sends a "sign_up_fail" analytics event
 * and shows the message as a toast.
 */
package app.login.callbacks

import android.util.Log
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.data.local.AppLevelChecks
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.ToastUtils
import us.zoom.proguard.co2
import us.zoom.proguard.jv1
import us.zoom.proguard.tv6
import us.zoom.proguard.we2
import us.zoom.unite.navigation.h_2
import us.zoom.zimmsg.mentions.a_2
import us.zoom.zimmsg.mentions.b_2

class SignupFailureHandler(val target: Any?, val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = target as LoginActivity
                val message = p1 as String?
                activity.hideProgressDialog()
                // The flag is cleared before the logging and the toast, so it is already reset if
                // anything after this line throws.
                activity.isSignupInProgress = false
                val logger = f50.a_2.a
                logger.j("SignupFlow")
                logger.b("flowId=%s signup message received; requestInProgress=false message=%s", activity.flowId, message)
                Log.e("SignupFlow", "signup toast flowId=" + activity.flowId + " message=" + message)
                // An analytics failure is caught and printed, so the toast below is still shown.
                try {
                    AnalyticsLogger.logEvent(
                        activity.firebaseAnalytics,
                        "sign_up_fail",
                        method = if (AppLevelChecks.isForeign) "email" else "phone/email",
                        subscription_type = message,
                    )
                }
                catch (exception: Exception) {
                    exception.printStackTrace()
                }
                ToastUtils.showCustomToast(activity, message, 0)
            }
            1 -> return tv6.d(target as co2, p1 as we2)
            2 -> return h_2.x(target as CharSequence, p1 as jv1)
            else -> return b_2.b(target as String, p1 as a_2)
        }
        return Unit
    }
}
