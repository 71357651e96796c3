package us.zoom.component.businessline.meeting.api.enums

enum class IZmMeetingScene {
    /**
     * 默认未初始化或无效状态；
     * 比如尚未确定使用哪种布局或数据状态不完整时。
     */
    None,

    /**
     * 演讲者视图（Speaker Layout）
     * 传统的单人当前活跃演讲者为主、其他视频位缩略于左右的布局。
     */
    Speaker,

    /**
     * 图库视图（Gallery Layout）
     * 多个参与者视频等布局渲染，通常为网格状排列。
     */
    Gallery,

    /**
     * 共享查看器视图（Share Viewer / Screen Share View）
     * 当有人共享屏幕或内容时，将共享内容作为主要视图，其它人员降级为小窗口或侧边栏。
     */
    ShareViewer,

    ;

    companion object {

        /**
         * Returns the constant's name, or the fixed error text for a negative or too-large
         * ordinal; it never throws.
         */
        fun nameForOrdinal(ordinal: Int): String {
            return values().getOrElse(ordinal) { null }?.name
                ?: "Error! Invalid Ordinal"
        }

    }

}
