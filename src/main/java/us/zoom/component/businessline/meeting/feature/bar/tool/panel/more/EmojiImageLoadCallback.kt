/*
 * Handles the result of loading one image by fileId: success does nothing, while an error logs the
 * fileId and code, hides the ImageView, then runs onFailure.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more

import android.view.View
import android.widget.ImageView
import us.zoom.proguard.ImageLoader2
import us.zoom.proguard.Logger4

/**
 * 自定义表情图片加载回调。
 * 成功时无需处理，失败时隐藏 ImageView 并执行兜底逻辑。
 */
class EmojiImageLoadCallback(
    private val fileId: String,
    private val view: ImageView,
    private val onFailure: () -> Unit,
) : ImageLoader2.LoadCallback {

    override fun onSuccess(localPath: String) {
        // no-op
    }

    override fun onError(errorCode: Int) {
        Logger4.f(
            "MoreElementUI",
            "[CustomEmojiImage] load failed, fileId=$fileId, code=$errorCode",
        )
        // The view is set to GONE before onFailure runs, so the fallback sees it already hidden.
        view.visibility = View.GONE
        onFailure()
    }
}
