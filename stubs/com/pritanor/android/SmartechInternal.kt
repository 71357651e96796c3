package com.pritanor.android

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat

/**
 * Stand-in for the push SDK's internal facade (absent from the tree). Only the member the SDK's
 * files call: the notification permission, asked on the activity in front (Android 13 on).
 */
class SmartechInternal private constructor(private val context: Context) {

    fun requestNotificationPermission() {
        val activity = SMTActivityLifecycleCallback.getInstance().activity?.get() ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 102)
        }
    }

    companion object {
        @JvmStatic fun getInstance(context: Context) = SmartechInternal(context.applicationContext)
    }
}
