/*
 * One callback serves two screens, chosen by kind. Kind 0 treats the target as the OTP screen and
 * the argument as a lookup response; any other kind treats the target as the download fragment.
 * The OTP path dismisses progress, then either reports logout success or shows a toast. The
 * download path starts any pending download and then refreshes the list.
 */
package app.login.callbacks

import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.download.DownloadFragment
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import com.bratemex.aol.R

class LookupResultHandler(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val activity = target as OtpVerifyActivity
                val lookUpResponses = argument as LookUpResponses?
                activity.dismissProgress()
                if (SmsApiErrorMapper.isLogoutSuccess(lookUpResponses?.code))
                    activity.onLogoutSuccess()
                else {
                    // Message priority is error, then result, then msg. When the response or all
                    // three are null, the unable-to-logout string is used.
                    val message = lookUpResponses?.error
                        ?: lookUpResponses?.result
                        ?: lookUpResponses?.msg
                        ?: activity.getString(R.string.unable_to_logout_device_try_again)
                    ToastUtils.showCustomToast(activity, message, 1)
                }
            }
            else -> {
                val downloadFragment = target as DownloadFragment
                // A download starts only when a pending id is set, using the current user's id and
                // the saved token. The adapter is refreshed either way.
                downloadFragment.pendingId
                    ?.let { downloadId ->
                        downloadFragment.viewModel.startDownload(
                            downloadId,
                            0,
                            AppUtils.getUserData(downloadFragment.requireContext()).id,
                            downloadFragment.requireActivity(),
                            PrefManager(downloadFragment.requireContext()).getPrefData("token")
                        )
                    }
                downloadFragment.downloadAdapter?.notifyDataSetChanged()
            }
        }
    }
}
