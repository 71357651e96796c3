package us.zoom.zclips.ui.recording

// 滤镜视觉样式模式
enum class ZClipsFilterVisualMode {
    /**
     * Ordinals follow declaration order, so reordering changes each constant's ordinal.
     */
    BRIGHTNESS,  // 亮度
    SATURATION,  // 饱和度
    CONTRAST     // 对比度
}
