package com.belrozo.videobox.confapp

/**
 * Stand-in for the engine's participant list (the engine is not here): the users it is given,
 * found by id; the first one is the user on this device. No meeting fills it in this build.
 */
class CmmUserList(private val users: List<CmmUser> = emptyList()) {
    fun getMyself(): CmmUser? = users.firstOrNull()

    /** The users, this device's first. */
    fun getUsers(): List<CmmUser> = users

    fun getUserById(userId: Long): CmmUser? = users.firstOrNull { it.getNodeId() == userId }

    /** The clients that the engine's flags choose; this list holds only the meeting's own users, each counted. */
    fun getClientUserCountWithFlags(flags: Int): Int = users.size

    /** Whether a conference instance mutes users as they enter: the engine holds it; no meeting, so no, and a change is logged. */
    fun isMuteOnEntry(confInstInfo: us.zoom.proguard.ConfInstInfo2): Boolean = false

    fun setMuteOnEntry(confInstInfo: us.zoom.proguard.ConfInstInfo2, enabled: Boolean) {
        android.util.Log.i("CmmUserList", "[setMuteOnEntry] $enabled: no conference to apply it to")
    }
}
