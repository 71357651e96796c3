package com.belrozo.videobox.util

import us.zoom.libtools.storage.PreferenceUtil

/**
 * Stand-in for the meeting engine's policy store (the engine is not rebuilt here): each policy
 * value, by its numeric id, is kept in the app's shared preferences, so a setting stays as it was
 * last stored; a policy never stored reads false, or 0.
 */
class ZMPolicyDataHelper private constructor() {

    /** A policy's answer: whether it could be read, its value, and whether it is mandatory (a stored value never is). */
    class BooleanQueryResult(val isSuccess: Boolean, val result: Boolean, val isMandatory: Boolean = false)

    /** A numeric policy's answer: whether it could be read, and its value. */
    class IntQueryResult(val isSuccess: Boolean, val result: Int)

    /** Stores [value] under policy [id]; true once stored. */
    fun setBooleanValue(id: Int, value: Boolean): Boolean {
        PreferenceUtil.saveBooleanValue(key(id), value)
        return true
    }

    fun queryBooleanPolicy(id: Int): BooleanQueryResult =
        BooleanQueryResult(true, PreferenceUtil.readBooleanValue(key(id), false))

    /** Stores the number [value] under policy [id]; true once stored. */
    fun setIntPolicy(id: Int, value: Int): Boolean {
        PreferenceUtil.saveIntValue(key(id), value)
        return true
    }

    fun queryIntPolicy(id: Int): IntQueryResult =
        IntQueryResult(true, PreferenceUtil.readIntValue(key(id), 0))

    private fun key(id: Int) = "zm_policy_$id"

    companion object {
        private val instance = ZMPolicyDataHelper()

        @JvmStatic
        fun getInstance(): ZMPolicyDataHelper = instance
    }
}
