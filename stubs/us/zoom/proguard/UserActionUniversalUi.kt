package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's video-port user-action API (not in this tree): the native API that
 * ZmVideoPortUniversalUINative implements, with the methods it declares.
 */
interface UserActionUniversalUi {
    fun getUserActionData(uuiConfUserKey: ConfAppProtos.UuiConfUserKeyProto?): ConfAppProtos.UuiConfUserActionDataProto?
    fun hasActionOnUser(uuiConfUserKey: ConfAppProtos.UuiConfUserKeyProto?, action: Int): Boolean
    fun doActionOnUser(uuiConfUserKey: ConfAppProtos.UuiConfUserKeyProto?, action: Int, param: ConfAppProtos.UuiCommonParamProto?): Boolean
}
