/*
 * Decides how to join a meeting from the numbers, password, link and audio/video flags held in
 * this object. realJoin runs three stages in order: a complaint check that can stop the flow, a
 * link join when joinUrl passes the link check, and otherwise a confirmation dialog whose positive
 * button leads to innerJoin. innerJoin either reopens the meeting activity when the app is already
 * in the same meeting, or builds a raw join request from the fields. toString, used by realJoin's
 * log line, reports only whether the password and URL are empty.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.joinscene

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ChatMailMessage
import com.belrozo.videobox.ComplainMgr
import com.belrozo.videobox.MeetingStateChecker
import com.belrozo.videobox.confapp.meeting.premeeting.joinbase.RawJoinFromIconParamsWrapper
import com.belrozo.videobox.dialog.MeetingCheckingOtherVoiceAppConfirmDialog
import us.zoom.proguard.ActivityClassProvider
import us.zoom.proguard.ConfirmDialogListener
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.Logger4

class SimpleAutoCallJoinReal(
    var meetingNumber: Long,
    var originalMeetingNumber: Long,
    var password: String,
    var joinUrl: String? = null,
    var noAudio: Boolean,
    var noVideo: Boolean
) {

    companion object {
        private const val TAG = "SimpleAutoCallJoinReal"
    }

    fun realJoin(activity: FragmentActivity) {
        Logger4.info(TAG, "realJoin this=${this}")
        // When ComplainMgr.interceptIfNeeded returns true for the MAIN kind, the join ends here
        // and neither the link nor the dialog stage runs.
        if (ComplainMgr.interceptIfNeeded(
                 ChatMailMessage.Kind.MAIN,
                 activity.supportFragmentManager
            )
        ) {
            return
        }
        // A join URL that passes the link check takes precedence, and the meeting numbers,
        // password and audio/video flags are not used on this path.
        if (InternalLinkChecker.getInstance().getMeetingLinkService().isValidJoinMeetingLink(joinUrl)) {
            InternalLinkChecker.getInstance().getMeetingJoinService().joinMeetingByURL(joinUrl, true)
            return
        }
        // The listener overrides only onPositiveClick, so innerJoin runs only after the user
        // confirms the dialog.
        MeetingCheckingOtherVoiceAppConfirmDialog.show(activity, object : ConfirmDialogListener {
            override fun onPositiveClick() {
                innerJoin(activity)
            }
        })
    }

    private fun innerJoin(activity: FragmentActivity) {
        // A match on either meeting number counts as the same meeting, so the meeting activity is
        // brought up instead of joining again; in a different meeting, control falls through to a
        // new join.
        if (MeetingStateChecker.isInMeeting()) {
            val currentMeetingNumber = CurrentMeetingNumberProvider.getCurrentMeetingNumber()
            if (currentMeetingNumber == meetingNumber || (currentMeetingNumber == originalMeetingNumber)) {
                ActivityClassProvider.start(activity)
                return
            }
        }

        // joinUrl is not passed to the builder; this path joins by number and password alone.
        RawJoinFromIconParamsWrapper.newBuilder()
            .setMeetingNumber(meetingNumber)
            .setOriginalMeetingNumber(originalMeetingNumber)
            .setPsw(password)
            .setNoAudio(noAudio)
            .setNoVideo(noVideo)
            .build().realJoin();
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("meetingNumber: ")
            append(meetingNumber)
            append(", originalMeetingNumber: ")
            append(originalMeetingNumber)
            // The password and join URL appear only as emptiness flags, so the log line in
            // realJoin never holds their text; joinUrlIsEmpty prints null when joinUrl is null.
            append(", pwdIsEmpty: ")
            append(password.isEmpty())
            append(", noAudio: ")
            append(noAudio)
            append(", noVideo: ")
            append(noVideo)
            append(", joinUrlIsEmpty: ")
            append(joinUrl?.isEmpty())
        }.toString()
    }
}
