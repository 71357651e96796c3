package us.zoom.component.features.fusion.component.image

/**
 * 图片来源类型
 */
internal enum class ImageSourceType {
    /**
     * Internal to this module; declaration order fixes each constant's ordinal.
     */
    LOCAL_FILE,     // 本地文件路径
    CONTENT_URI,    // Content URI
    DRAWABLE_RES,   // 本地资源 ID
    NETWORK         // 网络 URL
}
