package us.zoom.feature.annotate.toolbar.popup.toolbarpopup

/**
 * Stand-in for the annotation toolbar's popup base (not in this tree), as far as its callers reach
 * it: the listener a popup's grid tells of the entry picked (its value, icon and description).
 */
abstract class BasePopupView {
    interface Listener {
        fun onItemSelected(value: Int, iconRes: Int, descriptionRes: Int)
    }
}
