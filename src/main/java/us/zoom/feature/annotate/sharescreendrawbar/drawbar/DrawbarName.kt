/*
 * Declares ten constants identifying draw bar entries; declaration order fixes each ordinal.
 */
package us.zoom.feature.annotate.sharescreendrawbar.drawbar

enum class DrawbarName {
    spolightBtn,
    penBtn,
    highlightBtn,
    lineBtn,
    rectangleBtn,
    ovalBtn,
    undoBtn,
    redoBtn,
    clearBtn,
    colorBtn;
}
