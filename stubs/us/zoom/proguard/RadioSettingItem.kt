package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's radio settings row (not in this tree): a title, an optional subtitle, whether
 * it is the chosen one, whether it can be chosen, the click that chooses it and an optional spoken description
 * read in place of its texts.
 */
class RadioSettingItem(
    val titleRes: Int,
    val subtitleRes: Int? = null,
    val selected: Boolean,
    val enabled: Boolean = true,
    val onClick: () -> Unit,
    val contentDescription: String? = null,
) : AiInterpreterHomeConfigItem()
