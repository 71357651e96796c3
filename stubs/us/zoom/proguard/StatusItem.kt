package us.zoom.proguard

/**
 * Stand-in for the personal-meeting page's status-bar entry (not in this tree): an icon with its
 * spoken description, on or off, or a short text badge (a language code) in a colour and size.
 */
class StatusItem(
    val iconRes: Int,
    val descriptionRes: Int,
    val isOn: Boolean = true,
    val text: String? = null,
    val textColorRes: Int = 0,
    val textSize: Float = 0f,
    val isBold: Boolean = false,
    val onClick: () -> Unit,
) {
    constructor(text: String, textColorRes: Int, textSize: Float, isBold: Boolean, descriptionRes: Int, onClick: () -> Unit) :
        this(0, descriptionRes, true, text, textColorRes, textSize, isBold, onClick)
}
