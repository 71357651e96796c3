/*
 * Routes a one-argument callback by kind. Kind 0 handles the response to a device logout request
 * for ProfileItemFragment. Other kinds hand the argument to handlers on zq3 or
 * PhoneSettingCallForwardFragment.
 */
package app.profile

import com.bratemex.aol.R
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment
import com.bratemex.aol.utils.ToastUtils
import us.zoom.proguard.cx3
import us.zoom.proguard.nr0
import us.zoom.proguard.zq3
import us.zoom.zmsg.view.mm.message.a_2
import us.zoom.zphone.zpbx.fragment.tablet.PhoneSettingCallForwardFragment

// One class serves several callbacks; kind selects which one runs.
class LogoutResultDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as ProfileItemFragment
            val response = p1 as LookUpResponses?
            fragment.setLoading(false)
            // When SmsApiErrorMapper reports success for the code, any pending activation code is
            // submitted. Otherwise a toast shows the first non-null of error, result and msg, and
            // falls back to the localized retry string.
            if (SmsApiErrorMapper.isLogoutSuccess(response?.code)) {
                fragment.activationCode?.let(fragment::submitSmsCode)
            } else {
                ToastUtils.showCustomToast(
                        fragment.requireActivity(),
                        response?.error
                                ?: response?.result
                                ?: response?.msg
                                ?: fragment.getString(R.string.unable_to_logout_device_try_again),
                        1
                )
            }
            Unit
        }

        // Kind 1 goes to zq3.U1, and every other kind, not only 2, goes to e0. A target or
        // argument of the wrong type throws ClassCastException.
        1 -> zq3.U1(target as a_2, p1 as cx3)
        else -> PhoneSettingCallForwardFragment.e0(target as PhoneSettingCallForwardFragment, p1 as nr0)
    }
}
