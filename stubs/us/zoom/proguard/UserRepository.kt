package us.zoom.proguard

import com.belrozo.videobox.confapp.CmmUser

/**
 * Stand-in for the meeting SDK's participant repository (not in this tree). **Engine stand-in**: the
 * participants are the engine's, which is not here, so no conference instance has the user in it.
 */
class UserRepository {
    fun getMyself(confInstType: Int): CmmUser? = null
}
