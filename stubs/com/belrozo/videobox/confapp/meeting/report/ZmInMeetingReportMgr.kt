package com.belrozo.videobox.confapp.meeting.report

import android.util.Log
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the meeting's in-meeting report manager (not in this tree): a report of participants
 * goes to the meeting service's trust-and-safety server through the engine, neither of which is
 * here. It logs the request it was handed and sends nothing.
 */
class ZmInMeetingReportMgr private constructor() {

    fun startReport(activity: FragmentActivity, infos: Array<ExpelAndReportUserInfo>) {
        Log.i(TAG, "startReport from ${activity.javaClass.simpleName}: ${infos.map { it.userId }} (no report service in this build)")
    }

    companion object {
        private const val TAG = "ZmInMeetingReportMgr"
        private val instance = ZmInMeetingReportMgr()

        @JvmStatic
        fun getInstance(): ZmInMeetingReportMgr = instance
    }
}
