package com.belrozo.videobox

/**
 * Stand-in for the client's frontline-worker check, an account mode that the meeting engine (not
 * rebuilt here) reports: with no engine the account is not in that mode.
 */
object FlwHelper {
    fun isFlwEnabled(): Boolean = false
}
