package us.zoom.proguard

/**
 * Stand-in for what the meeting engine's sink tells the share's function bar (not in this tree): a recording's
 * status changed in a conference instance. The business line implements it (`ShareScreenFuncBarSinkUseCaseImpl`).
 */
interface ShareScreenFuncBarSink {
    fun onRecordStatusChange(confInstType: Int)
}
