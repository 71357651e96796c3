/*
 * Lists the stages of a meeting's lifecycle, from Idle through preparing, ready or blocked, to
 * leaving and releasing resources. The companion maps a raw ordinal back to a constant's name.
 */
package us.zoom.component.businessline.meeting.api.enums

enum class IZmMeetingState {
    /**
     * 会议初始化（IConfInstInfo 尚未生成）
     */
    Idle,

    /**
     * 准备中（IConfInstInfo 已生成）
     */
    Preparing,

    /**
     * 已准备（IConfInstInfo 已完成初始化）
     */
    Prepared,

    /**
     * 已准备（UI上下文）
     */
    Ready,

    /**
     * 会议已锁定、在等待室、穿戴设备阻塞等不适宜进行普通会议的情况
     */
    Blocked,

    /**
     * 准入失败（罕见场景）
     */
    Failed,

    /**
     * 重新加载
     */
    Reloading,

    /**
     * 会议内-正在离开
     */
    Leaving,

    /**
     * 会议内-已离开
     */
    Leaved,

    /**
     * 会议生命周期结束，开始释放资源
     */
    Releasing,

    Released,

    ;

    companion object {

        /**
         * Any out-of-range ordinal, including a negative one, returns a fixed error text instead
         * of throwing.
         */
        fun nameForOrdinal(ordinal: Int): String {
            return values().getOrElse(ordinal) { null }?.name
                ?: "Error! Invalid Ordinal"
        }

    }

}
