/*
 * Enumerates the two directions in which caption text can run.
 */
package us.zoom.component.features.captions.data

enum class WritingDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
