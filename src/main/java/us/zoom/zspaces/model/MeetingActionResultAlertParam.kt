package us.zoom.zspaces.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 发起会议行为结果的alert 控制
 *
 * @param titleResId 标题的key
 * @param isCustomMsg 是否使用自定义提示语
 * @param customMsg 自定义提示语
 * @param msgResId 提示语的key
 * @param isOtherError  其他错误
 * @param errorCode 错误码
 * @param isShowToast 是否展示Toast，false则展示alert
 * @param toastIconType 展示toast时需要的参数，toast图片类型
 */
@Keep
data class MeetingActionResultAlertParam(
    val titleResId: String,
    val isCustomMsg: Boolean,
    val customMsg: String,
    val msgResId: String,
    val isOtherError: Boolean,
    val errorCode: Int,
    val isShowToast: Boolean,
    val toastIconType: Int
) : Serializable
