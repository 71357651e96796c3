/*
 * Declares identifiers for annotation toolbar entries, including a divider among the buttons.
 */
package us.zoom.feature.annotate.toolbar.enums

enum class ToolbarViewName {
    selectBtn,
    textBtn,
    penBtn,
    stampBtn,
    spotLightBtn,
    eraserBtn,
    pickColorBtn,
    undoBtn,
    redoBtn,
    deleBtn,
    saveBtn,
    divider,
    closeBtn,
}
