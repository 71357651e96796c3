/*
 * Kinds of entry in the virtual background grid, regular or action tiles.
 */
package us.zoom.feature.videoeffects.api.data

public enum class ZmVbGridEntryKind {
  REGULAR_ITEM,
  NONE_ACTION,
  BLUR_ACTION,
  ADD_ACTION,
  CREATE_ACTION;
}
