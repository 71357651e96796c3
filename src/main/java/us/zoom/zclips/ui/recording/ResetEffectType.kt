/*
 * Declares a closed set of two effect kinds: FilterVisual and TimeLapse.
 */
package us.zoom.zclips.ui.recording

enum class ResetEffectType {
    FilterVisual,
    TimeLapse
}
