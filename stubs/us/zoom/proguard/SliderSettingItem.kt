package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's switch settings row (not in this tree): its title, whether the
 * switch is on, whether it can be toggled (it can unless told otherwise), and what a toggle does,
 * given the switch's value before the tap; optionally a description and whether the row shows a
 * beta or lock mark.
 */
class SliderSettingItem(
    val textId: Int,
    val slideValue: Boolean,
    val isEnable: Boolean = true,
    val descriptionId: Int = 0,
    val showBetaOrLock: Boolean = false,
    val onSlideChanged: (Boolean) -> Unit,
) : AiInterpreterHomeConfigItem()
