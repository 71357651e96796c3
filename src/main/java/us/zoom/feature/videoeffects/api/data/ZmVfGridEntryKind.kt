/*
 * Kinds of entry in the video filter grid: regular item or none.
 */
package us.zoom.feature.videoeffects.api.data

public enum class ZmVfGridEntryKind {
  REGULAR_ITEM,
  NONE_ACTION;
}
