/*
 * Names the two host kinds, IM and MEETING, for the editor.
 */
package us.zoom.zmsg.imageeditor.ui

enum class HostType {
    IM,
    MEETING
}
