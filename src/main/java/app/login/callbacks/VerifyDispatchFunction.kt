/*
 * Kind 0 dismisses the progress indicator even when the result is then ignored. Kinds 1 to 3
 * return whatever the forwarded call returns. Every other kind returns Unit. As with the other
 * dispatch classes, a target or input whose type does not match the kind fails its cast.
 */
package app.login.callbacks

import com.bratemex.aol.model.login.verify.VerifyOtpResponse
import com.bratemex.aol.ui.dashboard.download.DownloadFragment
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.utils.ToastUtils
import us.zoom.android.navigation.ZmNavigationSupervisor
import us.zoom.component.businessline.meeting.feature.share.pressentmode.usecase.PresentModeInfoUseCase
import us.zoom.proguard.ev1
import us.zoom.proguard.rc5
import us.zoom.proguard.y31
import us.zoom.zapp.customview.actionsheet.view.ZappOpenedAppListActionSheet

/**
 * Shared function object whose body is selected by [kind]: 0 handles a verified OTP on
 * [OtpVerifyActivity], 1 to 3 forward to Zoom callbacks, any other value shows a message
 * from [DownloadFragment].
 */
class VerifyDispatchFunction(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as OtpVerifyActivity
                val response = input as VerifyOtpResponse?
                activity.dismissProgress()
                // Comparing with true treats a null flag like false, so the response is dropped
                // while no verification is pending.
                if (activity.isPendingVerify == true) {
                    activity.handleVerifyResponse(response)
                }
                return Unit
            }
            // Results of the forwarded calls in this branch and the next two are passed back as
            // they are.
            1 -> return ZmNavigationSupervisor.F(target as ZmNavigationSupervisor, input as ev1)
            2 -> return PresentModeInfoUseCase.b(target as PresentModeInfoUseCase, input as rc5)
            3 -> return ZappOpenedAppListActionSheet.T(target as ZappOpenedAppListActionSheet, input as y31)
            else -> {
                // Kinds below 0 or above 3 also land here and need a DownloadFragment target.
                val fragment = target as DownloadFragment
                // requireActivity runs before the null check, so a fragment that is not attached
                // throws even when there is no message.
                val message = input as String?
                val activity = fragment.requireActivity()
                // A null message shows no toast.
                if (message != null) {
                    ToastUtils.showToast(activity, message, 0)
                }
                return Unit
            }
        }
    }
}
