package com.belrozo.videobox.view

/**
 * Stand-in for the meeting SDK's transfer-meeting row (not in this tree): only its [SupportAction],
 * the moves that a paired Zoom Room allows (the service hub fills it), which the built code names.
 */
class ZmTransferMeetingItem {
    class SupportAction {
        var isSupportSwitchToMyDevice = false
        var isSupportCompanionMode = false
        var isSupportSwitch = false
    }
}
