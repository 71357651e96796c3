/*
 * Which editing tool is active, with NONE meaning no tool.
 */
package us.zoom.zmsg.imageeditor.ui

internal enum class ToolMode {
    NONE,
    BRUSH,
    EMOJI,
    TEXT,
    MOSAIC
}
