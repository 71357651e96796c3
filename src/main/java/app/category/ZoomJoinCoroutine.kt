/*
 * Joins a Zoom meeting for the current user. join dismisses the fragment's progress dialog and
 * picks a display name. It then asks the Zoom SDK meeting service to join with the meeting number,
 * the password, no join token and 48 kHz raw audio sampling. Without a meeting service it shows a
 * "something went wrong" toast. Any exception along the way is logged with Timber and not
 * rethrown.
 */
package app.category

import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import timber.log.Timber
import us.zoom.sdk.AudioRawDataSamplingRate
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.ZoomSDK

class ZoomJoinCoroutine(
    private val fragment: CategoryFragment,
    private val meetingId: String,
    private val meetingPassword: String
) {

    fun join() {
        try {
            val meetingService = ZoomSDK.getInstance().meetingService
            // Dismissing before the null check closes the dialog on both branches.
            fragment.dismissProgressDialog()

            if (meetingService != null) {

                // The name falls back from fullName to firstName to email. For example, an empty
                // fullName with firstName "Ann" gives "Ann". A null result, as when the fragment
                // has no context, becomes "Guest".
                val fullName = fragment.context?.let { context ->
                    AppUtils.getUserData(context).run {
                        when {
                            !this.fullName.isNullOrEmpty() -> this.fullName
                            !firstName.isNullOrEmpty() -> firstName
                            else -> email
                        }
                    }
                } ?: "Guest"

                val options = JoinMeetingOptions().apply {
                    audio_rawdata_samplingrate =
                        AudioRawDataSamplingRate.AudioRawdataSamplingRate_48K
                }

                val params = JoinMeetingParams().apply {
                    this.displayName = fullName
                    this.meetingNo = meetingId
                    this.password = meetingPassword
                    this.join_token = null
                }

                meetingService.joinMeetingWithParams(fragment.context, params, options)

            } else {
                // requireActivity throws if the fragment is detached, and the catch below then
                // logs that error.
                ToastUtils.showCustomToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.something_went_wrong),
                    0
                )
            }

        } catch (e: Exception) {
            // Timber's tag applies only to the next log call, so tag must stay directly before e.
            val log = Timber.Forest
            log.tag("ZoomMeeting")
            log.e(e, "Error joining Zoom meeting")
        }
    }
}
