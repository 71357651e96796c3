package us.zoom.proguard

import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the meeting SDK's permission request codes (not in this tree): each call hands out a
 * new code, unique in this process and within the 16 bits an activity's request code may use.
 */
object PermissionCodes {
    private val next = AtomicInteger(1000)

    @JvmStatic
    fun newRequestCode(): Int = next.getAndIncrement() and 0xFFFF
}
