package us.zoom.zspaces.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * toast
 * @param msgResId 文案翻译id
 * @param isUseArgMsg 文案中的 %@ 是否使用argMsg来填充
 * @param argMsg 文案中的替换%@的text
 * @param isCustomMsg 是否是自定义文本，当 true 使用 customMsg 显示
 * @param customMsg 自定义显示的文本
 * @param toastIconType toast 图标类型
 */
@Keep
data class SpaceToastParam(
    val msgResId: String,
    val isUseArgMsg: Boolean,
    val argMsg: String,
    val isCustomMsg: Boolean,
    val customMsg: String,
    val toastIconType: Int
) : Serializable
