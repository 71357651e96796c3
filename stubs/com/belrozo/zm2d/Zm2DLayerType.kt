package com.belrozo.zm2d

/**
 * Stand-in for the annotation renderer's layer types (the 2D renderer is not in this tree): the layers an
 * annotation instance's render sinks draw: its content and the feedback over it.
 */
enum class Zm2DLayerType {
    ANNO_CONTENT_LAYER,
    ANNO_FEEDBACK_LAYER
}
