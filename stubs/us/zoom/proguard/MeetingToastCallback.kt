package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's meeting-toast universal-UI API (not in this tree): the native API that
 * ZmMeetingToastUniversalUiNative implements, with the methods it declares.
 */
interface MeetingToastCallback {
    fun onMeetingZpnsCommonToastShow(toast: ConfAppProtos.ZmZpnsToastProto?)
    fun onMeetingZpnsCommonToastCloseButtonClicked(toast: ConfAppProtos.ZmZpnsToastProto?)
    fun onMeetingZpnsCommonToastHide(toast: ConfAppProtos.ZmZpnsToastProto?)
}
