/*
 * The casts depend on kind alone, so pairing a kind with a target or input of another type throws
 * ClassCastException. Kind 0 passes a nullable String message through two log calls before showing
 * it inline.
 */
package app.login.callbacks

import android.util.Log
import com.bratemex.aol.R
import com.bratemex.aol.ui.login.OtpVerifyActivity
import us.zoom.android.navigation.ZmNavigationParentFragment
import us.zoom.proguard.ev1
import us.zoom.proguard.jv1

/**
 * Shared function object whose body is selected by [kind]: 0 shows an inline OTP error on
 * [OtpVerifyActivity], the other values forward to Zoom navigation callbacks.
 */
class OtpDispatchFunction(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as OtpVerifyActivity
                // A null message is allowed; the inline error then falls back to the
                // something_went_wrong string.
                val message = input as String?
                activity.dismissProgress()
                val logger = f50.a_2.a
                logger.j("SignupFlow")
                logger.b(
                    "flowId=%s message shown currentSection=%s message=%s",
                    activity.flowId, activity.section.value, message
                )
                Log.e("SignupFlow", "OTP inline error flowId=${activity.flowId} section=${activity.section.value} message=$message")
                activity.showInlineError(message ?: activity.getString(R.string.something_went_wrong))
                // Unit is returned so the branch still yields a value for the (Any?) -> Any?
                // signature.
                return Unit
            }
            // The forwarded call's result is returned unchanged; every kind other than 0 and 1,
            // negatives included, takes the else branch.
            1 -> return ZmNavigationParentFragment.t1(target as ZmNavigationParentFragment, input as ev1)
            else -> return us.zoom.unite.navigation.h_2.f(target as String, input as jv1)
        }
    }
}
