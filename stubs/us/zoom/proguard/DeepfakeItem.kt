package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's deepfake risk detection row (not in this tree): its switch, its
 * caption, the description's prefix and text, and what the description's link opens.
 */
class DeepfakeItem(
    val shareEvent: SliderSettingItem,
    val eventBusResId: Int,
    val headerResId: Int,
    val labelResId: Int,
    val onLinkClick: (Context) -> Unit,
) : AiInterpreterHomeConfigItem()
