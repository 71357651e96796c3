/*
 * Names three kinds of toolbar item: shape icon, divider, image view.
 */
package us.zoom.feature.annotate.toolbar.enums

enum class ToolbarViewType {
  SHAPE_ICON,
  DIVIDER,
  IMAGEVIEW
}
