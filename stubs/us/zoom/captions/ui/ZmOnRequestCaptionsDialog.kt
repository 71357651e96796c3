package us.zoom.captions.ui

/**
 * Stand-in for the meeting SDK's captions-request dialog (not in this tree): only its tag, which the
 * translation-approved dialog checks before it shows.
 */
object ZmOnRequestCaptionsDialog {
    @JvmStatic
    fun getDialogTag(): String = "ZmOnRequestCaptionsDialog"
}
