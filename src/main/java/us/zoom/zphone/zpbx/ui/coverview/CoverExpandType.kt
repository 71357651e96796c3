/*
 * Names the two kinds of content a cover view can expand.
 */
package us.zoom.zphone.zpbx.ui.coverview

enum class CoverExpandType {
    TYPE_SUMMARY, TYPE_TRANSCRIPTION
}
