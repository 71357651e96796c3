/*
 * Lists the outcomes of validating an Avaya call merge, and each outcome carries the string
 * resource used to report it.
 */
package us.zoom.zphone.zpsi.server.avaya

import androidx.annotation.Keep
import androidx.annotation.StringRes
import us.zoom.videomeetings.R

@Keep
enum class AvayaMergeValidationResult(
    @StringRes
    val messageResId: Int
) {
    /**
     * SUCCESS carries 0 because it has no failure message to show.
     */
    SUCCESS(0),
    /**
     * All three failure cases map to the same merge-failure string, so users see one message
     * whatever the cause.
     */
    INVALID_CALL_IDS(R.string.zm_sip_merge_into_meeting_fail_108093),
    CANNOT_MERGE_TWO_CONFERENCES(R.string.zm_sip_merge_into_meeting_fail_108093),
    CONFERENCE_MUST_BE_SOURCE(R.string.zm_sip_merge_into_meeting_fail_108093);

    /**
     * Lets callers test for success without comparing against the enum constant.
     */
    val isSuccess: Boolean
        get() = this == SUCCESS
}
