/*
 * Records a share as a shared analytics event when the system chooser reports the picked target.
 * It copies the extras named in ShareChooser.shareExtraKeys, then maps the chosen app's package
 * name to a short source label. With a label, the event also gets share_source and medium set to
 * that label; without one, the event is sent only if some extras were copied.
 */
package com.bratemex.aol.analytics

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

class NetcoreShareTargetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val params = buildMap {
            for (key in ShareChooser.shareExtraKeys) {
                // This filter matches the one in ShareChooser, so empty values and the literal
                // string null (in any case) are never tracked.
                val value = intent.getStringExtra(key)?.trim()?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }
                if (value != null) put(key, value)
            }
        }

        val chosenComponent: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }
        val packageName = chosenComponent?.packageName?.lowercase()?.takeIf { it.isNotBlank() }
        // Order matters: facebook.orca is tested before facebook, so com.facebook.orca gives
        // messenger rather than facebook. A package that matches no rule is used unchanged as the
        // label.
        val shareSource = packageName?.let { pkg ->
            when {
                pkg.contains("whatsapp") -> "whatsapp"
                pkg.contains("facebook.orca") -> "messenger"
                pkg.contains("facebook") -> "facebook"
                pkg.contains("instagram") -> "instagram"
                pkg.contains("twitter") || pkg == "com.x" -> "twitter"
                pkg.contains("telegram") -> "telegram"
                pkg.contains("linkedin") -> "linkedin"
                pkg.contains("google.android.gm") || pkg.contains("mail") || pkg.contains("email") -> "email"
                pkg.contains("mms") || pkg.contains("sms") || pkg.contains("messaging") -> "sms"
                else -> pkg
            }
        }
        if (shareSource != null) {
            val enriched = params.toMutableMap()
            enriched["share_source"] = shareSource
            enriched["medium"] = shareSource
            AnalyticsLogger.trackEventSimpleDefaults("shared", enriched)
        } else if (params.isNotEmpty()) {
            AnalyticsLogger.trackEventSimpleDefaults("shared", params)
        }
    }
}
