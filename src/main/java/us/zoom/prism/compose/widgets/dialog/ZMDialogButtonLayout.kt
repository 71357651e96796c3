package us.zoom.prism.compose.widgets.dialog

/**
 * Layout orientation for dialog buttons
 */
enum class ZMDialogButtonLayout {
    /**
     * Buttons are arranged horizontally in a row
     */
    Horizontal,

    /**
     * Buttons are arranged vertically in a column
     */
    Vertical
}
