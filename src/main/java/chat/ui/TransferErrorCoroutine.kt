/*
 * Turns a chat transfer error code into a localized message and shows it as a toast.
 */
package chat.ui

import com.zoho.livechat.android.R
import com.zoho.livechat.android.constants.SalesIQConstants.Error.Codes
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlinx.coroutines.CoroutineScope

internal class TransferErrorCoroutine(
    private val code: Int,
    private val fragment: ChatFragment2
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Two codes get their own strings, and every other code, unknown ones included, gets the
        // general failure text; fragment.getString throws if the fragment is not attached.
        val otherErrorMessage = when (code) {
            Codes.NO_ONLINE_USER_IN_DEPARTMENT.code -> {
                fragment.getString(R.string.mobilisten_error_chat_transfer_no_online_user_failure)
            }

            Codes.CHAT_TRANSFER_ALREADY_IN_PROGRESS.code -> {
                fragment.getString(R.string.mobilisten_error_chat_transfer_already_in_progress_failure)
            }

            else -> {
                fragment.getString(R.string.mobilisten_general_failure_error)
            }
        }
        MobilistenUtil.showToast(otherErrorMessage, 0)
    }
}
