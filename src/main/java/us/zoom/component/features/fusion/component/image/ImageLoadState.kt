/*
 * The three stages of an image load: in progress, succeeded, failed.
 */
package us.zoom.component.features.fusion.component.image

/**
 * 图片加载状态
 */
enum class ImageLoadState {
    Loading, Success, Error
}
