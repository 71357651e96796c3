/*
 * Chooses whether an export replaces the source or offers follow-up actions.
 */
package us.zoom.zmsg.imageeditor.ui

internal enum class FlowMode {
    POST_EXPORT_ACTIONS,
    REPLACE_SOURCE
}
