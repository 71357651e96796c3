/*
 * Distinguishes effect operations from markup operations in the editor's history.
 */
package us.zoom.zmsg.imageeditor.ui

internal enum class HistoryOperation {
    EFFECT,
    MARKUP
}
