/*
 * Kinds of entry in the avatar grid: regular items and action tiles.
 */
package us.zoom.feature.videoeffects.api.data

public enum class ZmAvatarGridEntryKind {
  REGULAR_ITEM,
  NONE_ACTION,
  ADD_ACTION;
}
