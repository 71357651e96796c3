package us.zoom.proguard

/**
 * Stand-in for the share function bar's business callback type (not in this tree): what the function bar over a
 * shared screen asks of the meeting's business line. The business line implements it
 * (`ShareScreenFuncBarBizCallbackImpl`, with every member below).
 */
interface ShareScreenFuncBarBizCallback {
    fun onClickStopShare()
    fun setAttendeeAllowAnnotate(allow: Boolean)
    fun toggleShareAudio(shareSourceId: Long): Boolean
    fun recoverAttendeeState()
    fun updateTopLeftOffset(offset: IntArray)
    fun updateScreenSize(viewInstInfo: AnnoViewInstInfo, width: Int, height: Int)
    fun onDisableOtherAnnotateSettingChanged(disable: Boolean)
    fun isAnnotating(): Boolean
    fun isAnnotateAllowed(): Boolean
    fun initAnnotateState()
}
