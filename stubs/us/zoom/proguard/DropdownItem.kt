package us.zoom.proguard

/** Stand-in for a dropdown menu's row (not in this tree): a context menu row with its id, selected and checked. */
class DropdownItem(val id: String, label: String, selected: Boolean) : ChatAppInfo2(label, 0) {
    var isChecked: Boolean = selected

    init {
        isSelected = selected
    }
}
