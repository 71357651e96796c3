/*
 * Routes a one-argument callback to one of three handlers, picked by the kind fixed at
 * construction.
 */
package app.account.otp

import com.bratemex.aol.data.repository.SmsAuthRepository
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmMeetingInfoUniversalUiSink
import us.zoom.proguard.go1
import us.zoom.proguard.mn2
import us.zoom.proguard.ui2
import us.zoom.zapp.protos.ZappProtos

/**
 * Function1 that forwards its argument to one of several captured targets,
 * chosen by [kind].
 */
class CallbackDispatcher(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 0 goes to SmsAuthRepository and 1 to go1.r. Every other value, negative ones included,
     * takes the last branch. A target of the wrong type throws ClassCastException.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            // A null response is allowed, because the safe calls then pass null code, error and
            // msg.
            val r = p as GenerateOtpSignupResponse?
            (target as SmsAuthRepository).isInvalidToken(r?.code, r?.error, r?.msg)
        }

        1 -> go1.r(
            target as go1,
            p as ZappProtos.ZappContext?
        )

        else -> ZmMeetingInfoUniversalUiSink.e(
            target as ui2,
            p as mn2?
        )
    }
}
