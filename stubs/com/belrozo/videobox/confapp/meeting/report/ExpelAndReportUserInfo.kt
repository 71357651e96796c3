package com.belrozo.videobox.confapp.meeting.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Stand-in for the meeting's expel-and-report target (not in this tree): the user's name, chat id,
 * user id and where it was picked (1 a participant, 2 a webinar attendee), as its callers build it.
 */
@Parcelize
data class ExpelAndReportUserInfo(val userName: String?, val jid: String?, val userId: Long, val sourceType: Int) : Parcelable
