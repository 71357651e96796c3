package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos.UuiConfUserKeyProto

/**
 * Stand-in for the engine's participant API (not in this tree). **Engine stand-in**: the meeting's
 * participants are the engine's, which is not here, so no user is known, every name is empty
 * and no avatar or sender name is there.
 */
class UserApi {
    fun getUserName(userKey: UuiConfUserKeyProto): String = ""

    fun getScreenName(user: UserInfo?): String = ""

    fun getSenderName(user: UserInfo?): String? = null

    fun getAvatarPath(user: UserInfo?): String? = null

    fun isSimuliveRsGateway(user: UserInfo?): Boolean = false

    /** A command about a user (admit, ...) for the engine to carry out: not taken without it. */
    fun sendUserCommand(confInstInfo: ConfInstInfo2, command: Int, userId: Long): Boolean = false

    /** The engine's handle of a user in a conference instance: none (0) without the engine. */
    fun getUserHandle(confInstType: Int, flags: Int, userId: Long, nativeHandle: Long): Long = 0
}
