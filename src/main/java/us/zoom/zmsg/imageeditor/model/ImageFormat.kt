/*
 * Pairs each output format with the file extension it carries.
 */
package us.zoom.zmsg.imageeditor.model

enum class ImageFormat(val extension: String) {
    JPEG("jpg"),
    PNG("png")
}
