/*
 * Declares the participant-list queries and actions as an interface with no bodies, so each
 * implementer must supply every one. Every proto and conference-info argument is nullable.
 */
package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's participant-list universal-UI API (not in this tree): the native
 * API that ZmPListUniversalUINative implements, with the methods it declares.
 */
interface PListCallback {
    fun getDisplayData2(confInstInfo: ConfInstInfo2?, filterText: String?): ConfAppProtos.UuiPListNodeProto?
    fun renewUpdaterAndGetLocalTime(confInstInfo: ConfInstInfo2?, nodeUpdatedTime: Long): String?
    fun getUserActionData2(uuiPListNodeKey: ConfAppProtos.UuiPListNodeKeyProto?): ConfAppProtos.UuiPListUserActionDataProto?
    fun getUserDisplayData2(uuiPListNodeKey: ConfAppProtos.UuiPListNodeKeyProto?): ConfAppProtos.UuiPListUserDisplayDataProto?
    fun isPlistCoachMarkVisible(coachMarkId: Int): Boolean
    fun hasActionOnUser(uuiPListNodeKey: ConfAppProtos.UuiPListNodeKeyProto?, action: Int): Boolean
    fun getBarActionData2(confInstInfo: ConfInstInfo2?): ConfAppProtos.UuiPListBarActionDataProto?
    fun doActionOnUser(uuiPListNodeKey: ConfAppProtos.UuiPListNodeKeyProto?, action: Int, commonParam: ConfAppProtos.UuiCommonParamProto?, newLogic: Boolean): Boolean
    fun confirmActionOnUser(uuiPListNodeKey: ConfAppProtos.UuiPListNodeKeyProto?, action: Int, commonParam: ConfAppProtos.UuiCommonParamProto?): Boolean
    fun doBarAction(confInstInfo: ConfInstInfo2?, action: Int): Boolean
    fun confirmActionOnBar(confInstInfo: ConfInstInfo2?, action: Int, commonParam: ConfAppProtos.UuiCommonParamProto?): Boolean
    fun onPlistCoachMarkGotIt(coachMarkId: Int): Boolean
    fun isAudioOnlyHintVisible(uuiPListNodeKey: ConfAppProtos.UuiPListNodeKeyProto?): Boolean
}
