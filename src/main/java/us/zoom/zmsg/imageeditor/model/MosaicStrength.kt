/*
 * Three mosaic strength levels, listed from weakest to strongest.
 */
package us.zoom.zmsg.imageeditor.model

enum class MosaicStrength {
    LIGHT,
    MEDIUM,
    STRONG
}
