// Stands in for the date-time picker library's second validator (missing here): whether a second on
// the radial clock face may be picked, asked of the picker's controller (the dialog).
package app.util.dimen

class SecondValidator(private val picker: RadialPickerLayout) {
    fun isValidSelection(value: Int): Boolean = picker.isSelectable(picker.withValue(2, value), 2)
}
