package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's selectable settings list (not in this tree): one setting's choices
 * and the handler told the index the user picks.
 */
class SelectableSettingItem(
    val setting: AiInterpreterSettingOption,
    val onSelectedIndexChanged: (Int) -> Unit,
)
