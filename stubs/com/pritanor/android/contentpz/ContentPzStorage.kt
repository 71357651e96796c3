package com.pritanor.android.contentpz

import android.content.Context
import com.pritanor.android.model2.SessionState
import java.lang.ref.WeakReference

/**
 * Stand-in for the push SDK's in-app rule store (absent from the tree): the rules kept by id (the
 * state's appId) for this process. Only the members the built files call.
 */
class ContentPzStorage private constructor() {

    private val rules = LinkedHashMap<String, SessionState>()

    @Synchronized fun insert(states: List<SessionState>) = states.forEach { rules[it.appId] = it }

    /** [ids] as TestDeviceHandler stores them: "('a','b')". */
    @Synchronized fun deleteByIds(ids: String) = ids.trim('(', ')').split(',').forEach { rules.remove(it.trim().trim('\'')) }

    @Synchronized fun deleteById(id: String?) { rules.remove(id) }

    companion object {
        private val instance = ContentPzStorage()

        @JvmStatic fun getInstance(context: WeakReference<out Context?>) = instance
    }
}
