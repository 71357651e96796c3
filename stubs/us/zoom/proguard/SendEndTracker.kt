package us.zoom.proguard

import android.app.Activity

/** Stand-in for the team chat's send-end tracker (not in this tree): logs the end of a send, which telemetry records. */
class SendEndTracker {
    fun onSendEnd(activity: Activity, request: ChatRequest, task: SendTask, success: Boolean) {
        Logger4.info("SendEndTracker", "send ended in ${activity.javaClass.simpleName}: session ${request.sessionId}, success $success")
    }
}
