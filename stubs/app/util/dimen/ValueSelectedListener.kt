// Stands in for the date-time picker library's selection-listener type (missing here): what the
// time dialog hands to RadialPickerLayout.setOnValueSelectedListener. The dialog overrides no
// member of it; the picker keeps the selected time, which the dialog reads back.
package app.util.dimen

interface ValueSelectedListener
