package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's permission prompt settings row (not in this tree): what opening
 * the system settings from its link does.
 */
class PermissionSettingItem(
    val onOpenSettings: (Context) -> Unit,
) : AiInterpreterHomeConfigItem()
