/*
 * Describes one button row: its numeric type selects one of four UI behaviours, while label, also
 * exposed as name, and status can change in place.
 */
package us.zoom.zphone.zpsi.ui.avaya

import us.zoom.proguard.ListItem

data class AvayaButtonModuleButtonItem(
    val buttonId: String,
    var label: String,
    val type: Int,
    var status: Int
) : ListItem {

    /**
     * Codes come in pairs, e.g. 6 or 8 gives TOGGLE; any code not listed, such as 0, falls back to
     * SINGLE_CLICKABLE.
     */
    val uiType: ButtonUIType get() = when (type) {
        2, 7 -> ButtonUIType.NEXT_CLICKABLE_WITH_STATUS
        3, 9 -> ButtonUIType.SINGLE_CLICKABLE
        4, 5 -> ButtonUIType.NEXT_CLICKABLE
        6, 8 -> ButtonUIType.TOGGLE
        else -> ButtonUIType.SINGLE_CLICKABLE
    }

    override val name: String get() = label

    enum class ButtonUIType {
        SINGLE_CLICKABLE,
        TOGGLE,
        NEXT_CLICKABLE,
        NEXT_CLICKABLE_WITH_STATUS
    }
}
