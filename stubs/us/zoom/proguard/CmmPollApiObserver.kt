package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's CmmPollApiObserver (not in this tree): the observer that CmmPollApiUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface CmmPollApiObserver {
    fun onGetPollingDocElapsedTime(ui: ConfInstInfo2, pid: String, elapsedTime: Long) {}
    fun onPollingActionResult(ui: ConfInstInfo2, cmd: Int, pollId: String, ret: Int) {}
    fun onPollingDocReceived(ui: ConfInstInfo2) {}
    fun onPollingImageDownloaded(ui: ConfInstInfo2, questionId: String, url: String, path: String) {}
    fun onPollingListChanged(ui: ConfInstInfo2, pollAddList: List<String>, pollDeleteList: List<String>) {}
    fun onPollingResultUpdated(ui: ConfInstInfo2, pollId: String) {}
    fun onPollingSecretReceived(ui: ConfInstInfo2, pollingSecret: String) {}
    fun onPollingStatusChanged(ui: ConfInstInfo2, pollState: Int, pollId: String) {}
    fun onRequestPollingResult(ui: ConfInstInfo2, resultCount: Int, pollResult: Int) {}
    fun onRequestUsersPollingResultReceived(ui: ConfInstInfo2, pollId: String, success: Boolean) {}
}
