// Stands in for the date-time picker library's hour validator (missing here): whether a hour on
// the radial clock face may be picked, asked of the picker's controller (the dialog).
package app.util.dimen

class HourValidator(private val picker: RadialPickerLayout) {
    fun isValidSelection(value: Int): Boolean = picker.isSelectable(picker.withValue(0, value), 0)
}
