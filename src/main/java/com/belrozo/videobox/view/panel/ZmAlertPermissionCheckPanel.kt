package com.belrozo.videobox.view.panel

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import us.zoom.videomeetings.databinding.ZmReminderPermissionCheckAlertBinding

/**
 * The alert that notifications are off for this app, shown above a reminder setting: a tap opens
 * the app's notification settings; the close icon, shown when [closable], hides the alert. [type]
 * names the setting that shows it (2: meeting updates).
 */
class ZmAlertPermissionCheckPanel(
    context: Context,
    closable: Boolean,
    openSettingsOnClick: Boolean,
    val type: Int,
) : LinearLayout(context) {

    init {
        val binding = ZmReminderPermissionCheckAlertBinding.inflate(LayoutInflater.from(context), this, true)
        binding.imClosePermissionCheck.visibility = if (closable) View.VISIBLE else View.GONE
        binding.imClosePermissionCheck.setOnClickListener { visibility = View.GONE }
        if (openSettingsOnClick) {
            binding.txtPermissionCheck.setOnClickListener {
                context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                )
            }
        }
    }
}
