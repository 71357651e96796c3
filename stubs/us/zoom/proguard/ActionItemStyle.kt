package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's action-sheet item style (not in this tree): how one entry of the apps screen's
 * sheets shows - its action, its title, and the icon and text colour resources it has, if any.
 */
class ActionItemStyle(
    private val action: ActionSheetAction,
    private val title: String,
    private val iconRes: Int? = null,
    private val textColorRes: Int? = null,
) {
    fun getTitle(context: Context): String = title

    fun getAction(): ActionSheetAction = action

    fun getIconRes(): Int? = iconRes

    fun getTextColorRes(): Int? = textColorRes
}
