package us.zoom.prism.drawable

/**
 * How content is fitted to its target area; each constant has its own note.
 */
enum class ContentScaleMode {
    FILL,      // 强制填充
    CENTER_CROP // 居中裁剪
}
