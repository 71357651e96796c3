/*
 * Names the two phases passed along when cover height changes.
 */
package us.zoom.zphone.zpbx.ui.coverview

enum class ExpandPhase {
    EXPAND_PHASE_INITIALIZE, EXPAND_PHASE_CONTENT_CHANGED
}
