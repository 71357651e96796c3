/*
 * Three picker modes: DATE, TIME and the combined DATE_TIME.
 */
package us.zoom.component.features.fusion.action

enum class PickerType {
    DATE,
    TIME,
    DATE_TIME
}
