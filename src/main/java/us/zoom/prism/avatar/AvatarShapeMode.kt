/*
 * Shapes an avatar can be drawn in, passed to AvatarSpecFactory.
 */
package us.zoom.prism.avatar

enum class AvatarShapeMode {
    CIRCLE,
    ROUNDED_RECT,
}
