// Stands in for the date-time picker library's minute validator (missing here): whether a minute on
// the radial clock face may be picked, asked of the picker's controller (the dialog).
package app.util.dimen

class MinuteValidator(private val picker: RadialPickerLayout) {
    fun isValidSelection(value: Int): Boolean = picker.isSelectable(picker.withValue(1, value), 1)
}
