package us.zoom.zspaces.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 本地文件的控制参数
 *
 * @param show 是否展示本地文件内容
 * @param assetsPath 本地文件 asset 目录，即本地文件的起始地址
 * @param page 指定该次启动，优先加载的文件
 * @param roomAction 当前场景
 * @param isStartMeeting 是否立即进行会议
 */
@Keep
data class LocalAssetsUIParam(
    val show: Boolean,
    val assetsPath: String,
    val page: Int,
    val roomAction: Int,
    val isStartMeeting: Boolean,
) : Serializable
