/*
 * Branches on variant: with 0 it shows the input as a toast on the FeedBackFragment target and
 * ends its loading state. Any other value forwards target and input to ZappUIViewModel.h.
 */
package app.feedback.ui

import com.bratemex.aol.ui.dashboard.profile.feedback.FeedBackFragment
import com.bratemex.aol.utils.ToastUtils

import us.zoom.proguard.xt6
import us.zoom.zapp.viewmodel.ZappUIViewModel

class FeedbackResultHandler(
    val target: Any?,
    val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val fragment = target as FeedBackFragment
                // A null input is not rejected, because message.toString() turns it into the text
                // "null".
                val message = input as String?
                ToastUtils.showToast(fragment.requireActivity(), message.toString(), 1)
                fragment.setLoading(false)
                return Unit
            }
            else -> return ZappUIViewModel.h(target as xt6?, input as xt6?)
        }
    }
}
