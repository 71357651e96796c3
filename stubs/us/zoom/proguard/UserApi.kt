package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos.UuiConfUserKeyProto

/**
 * Stand-in for the engine's participant API (not in this tree). **Engine stand-in**: the meeting's
 * participants are the engine's, which is not here, so no user is known and every name is empty.
 */
class UserApi {
    fun getUserName(userKey: UuiConfUserKeyProto): String = ""
}
