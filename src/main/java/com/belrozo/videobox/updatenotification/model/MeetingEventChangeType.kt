/*
 * Kinds of change a meeting event can carry: new, retimed, deleted or updated.
 */
package com.belrozo.videobox.updatenotification.model

enum class MeetingEventChangeType {

    //新增的会议
    NEW,

    //会议时间修改
    TIME_CHANGED,

    //删除的会议
    DELETE,

    UPDATE
}
