package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for the chat's action sheet row (not in this tree): the text and icon (a drawable resource, 0 for none) a
 * row shows, whether it shows as the selected one or with an arrow to more, and what a tap does in the sheet that shows it; a tap closes the sheet
 * unless the row says otherwise. The members its implementations override.
 */
interface ActionSheetItem2 {
    fun getText(): String?

    fun getIcon(): Int = 0

    fun isSelected(): Boolean = false

    fun hasArrow(): Boolean = false

    fun isDismissOnClick(): Boolean = true

    fun onSelected(fragment: Fragment) {}
}
