/*
 * Declares the web-whiteboard operations as an interface with no bodies, so each implementation
 * supplies all of them; every method takes the conference's ConfInstInfo2, which may be null, as
 * its first argument.
 */
package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's web-whiteboard API (not in this tree): the native API that
 * ZmWebWbNative implements, with the methods it declares.
 */
interface WebWhiteboardApi {
    fun isAllowShare(confStatusObj: ConfInstInfo2?): Boolean
    fun startMeetingNewWhiteboardShare(confStatusObj: ConfInstInfo2?)
    fun isLockShare(confStatusObj: ConfInstInfo2?): Boolean
    fun hideBackClassicWBTip(confStatusObj: ConfInstInfo2?)
    fun isDisableInMeetingWhiteboard(confStatusObj: ConfInstInfo2?): Boolean
    fun onRecvJSMessage(confStatusObj: ConfInstInfo2?, nativeHandle: Long, msg: String?)
    fun setWhoCanShare(confStatusObj: ConfInstInfo2?, type: Int)
    fun getUrl(confStatusObj: ConfInstInfo2?, type: Int): String?
    fun getDocId(confStatusObj: ConfInstInfo2?, type: Int): String?
    fun setWhoCanGrabShare(confStatusObj: ConfInstInfo2?, type: Int)
    fun onBinaryData(confStatusObj: ConfInstInfo2?, nativeHandle: Long, type: String?, data: IntArray?)
    fun onUrlLoadFinish(confStatusObj: ConfInstInfo2?, nativeHandle: Long, url: String?, succ: Boolean)
    fun getWhoCanShare(confStatusObj: ConfInstInfo2?): Int
    fun isAllCanGrabShare(confStatusObj: ConfInstInfo2?): Boolean
    fun openDashBoard(confStatusObj: ConfInstInfo2?)
    fun isShowBackClassicWBTip(confStatusObj: ConfInstInfo2?): Boolean
    fun getInstanceId(confStatusObj: ConfInstInfo2?, type: Int): String?
    fun stopShareCloudWhiteboard(confStatusObj: ConfInstInfo2?, docId: String?): Boolean
    fun openCanvas(confStatusObj: ConfInstInfo2?, url: String?)
    fun setAllowShare(confStatusObj: ConfInstInfo2?, allow: Boolean)
    fun shareExistedWhiteboard(confStatusObj: ConfInstInfo2?)
    fun setWebviewId(confStatusObj: ConfInstInfo2?, type: Int, webviewId: String?)
    fun stopAllCloudWhiteboard(confStatusObj: ConfInstInfo2?): Boolean
    fun getPresenterUserID(confStatusObj: ConfInstInfo2?): Long
    fun canNewWhiteboard(confStatusObj: ConfInstInfo2?): Boolean
    fun getActiveDocID(confStatusObj: ConfInstInfo2?): String?
    fun getExpectDocID(confStatusObj: ConfInstInfo2?): String?
    fun isPresentingWhiteboard(confStatusObj: ConfInstInfo2?): Boolean
}
