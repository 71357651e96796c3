/*
 * Guards router navigation to the thread page. Only requests whose originalPath is imThreads are
 * checked, and every other request passes on unchanged. A missing session id or an
 * offline-notification flag also lets the request continue. Otherwise IMChatRouter decides, and a
 * refusal shows its reason and fails the callback. Each path calls exactly one callback method and
 * returns.
 */
package us.zoom.zimmsg.interceptor

import us.zoom.annotation.ZmInterceptor
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.core.exceptions.UnexpectedException
import us.zoom.bridge.template.IZmInterceptor
import us.zoom.proguard.IMChatRouter
import us.zoom.proguard.InterceptorCallback
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils

/**
 * 校验是否支持导航到消息线程页面
 */
@ZmInterceptor(priority = 65537)
class CheckSupportNavigationInterceptor : IZmInterceptor {

    companion object {
        private const val TAG = "CheckSupportNavigationInterceptor"
    }

    override fun proceed(fiche: Fiche, callback: InterceptorCallback) {
        val paths = fiche.extra
        val requestPath = paths.getString("originalPath")
        if (requestPath != "imThreads") {
            Logger4.info(TAG, "[proceed] This does not navigate to the thread page.")
            callback.onContinued(fiche)
            return
        }
        // A blank top-level id falls back to the nested navigateArgument bundle; a missing bundle
        // leaves the id null.
        var sessionId: String? = paths.getString("sessionID")
        if (sessionId.isNullOrBlank()) {
            sessionId = paths.getBundle("navigateArgument")?.getString("sessionID")
        }
        if (sessionId.isNullOrBlank()) {
            Logger4.info(TAG, "[proceed] session id is null.")
            callback.onContinued(fiche)
            return
        }
        // 离线通知跳转时跳过校验
        if (paths.getBoolean("isFromReplyOfflineNotification")|| paths.getBoolean("pushNotification")) {
            Logger4.info(TAG, "[proceed] Skip SupportNavigation validation due to offline notification.")
            callback.onContinued(fiche)
            return
        }
        // sessionId is non-blank here; the check above returns on null or blank.
        val isSupportNavigation = IMChatRouter.isSupportNavigation(sessionId)
        if (!isSupportNavigation) {
            val msg = IMChatRouter.getLimitReason(sessionId)
            // An empty or null reason skips the toast, but the navigation still fails.
            if (!StringUtils.isEmptyOrNull(msg)) {
                ToastUtils.showToast(msg, 1)
            }
            Logger4.info(TAG, "[proceed] The cur navigation action was intercepted.")
            callback.onFailed(UnexpectedException("At present, chat didn't support jumping to message."))
            return
        }
        callback.onContinued(fiche)
    }
}
