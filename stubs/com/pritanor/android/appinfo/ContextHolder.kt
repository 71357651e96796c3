package com.pritanor.android.appinfo

import android.content.Context
import com.pritanor.android.preference.SMTPreferenceHelper
import java.lang.ref.WeakReference

/**
 * Stand-in for the push SDK's app-identity holder (absent from the tree): the SDK's app id, as kept
 * in the SDK's store under "app_id" (the key the SDK's files read); null while none is set.
 */
class ContextHolder private constructor(private val context: WeakReference<Context>) {

    val appId: String?
        get() = context.get()?.let { SMTPreferenceHelper.getAppPreferenceInstance(it, null).getString("app_id") }?.ifEmpty { null }

    companion object {
        @JvmStatic fun getInstance(context: WeakReference<Context>) = ContextHolder(context)
    }
}
