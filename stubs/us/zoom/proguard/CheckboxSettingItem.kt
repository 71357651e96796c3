package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's checkbox settings row (not in this tree): a title, a description,
 * the click handler, whether the option is supported here (supported unless told otherwise) and
 * whether it is checked; a row may carry a spoken description instead of a description resource, and a warning mark
 * inline after its title.
 */
class CheckboxSettingItem(
    val titleRes: Int,
    val descriptionRes: Int = 0,
    val onClick: () -> Unit,
    val isSupported: Boolean = true,
    val isChecked: Boolean,
    val accessibilityDescription: String? = null,
    val hasInlineContent: Boolean = false,
) : AiInterpreterHomeConfigItem()
