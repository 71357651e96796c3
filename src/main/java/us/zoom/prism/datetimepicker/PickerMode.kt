package us.zoom.prism.datetimepicker

/**
 * Defines the operating modes for the date picker.
 */
enum class PickerMode {
    /**
     * Selection mode showing the month and year wheels.
     */
    MONTH_YEAR_SELECT,
    
    /**
     * Selection mode showing the calendar grid.
     */
    CALENDAR_GRID
}
