/*
 * Builds the protobuf UnifyWebViewInitPara from a fragment's argument Bundle and the settings of a
 * UniteBaseLogic. Module type and instance name come from the bundle keys, with the logic's values
 * as defaults. The other fields come from the logic and UnifyWebViewManager, and optional strings
 * are set only when non-empty.
 */
package us.zoom.unite.logic

import android.os.Bundle
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.StringUtils
import us.zoom.proguard.UnifyWebViewManager
import us.zoom.unify.webview.UnifyWebViewUtil

/**
 * 根据业务层传递构建 WebView 的基础参数
 */
 class WebInitParamFactory(private val logic: UniteBaseLogic<*>) {

    companion object {
        private const val TAG = "WebInitParamFactory"
    }

    fun buildInitParam(arg: Bundle?): ZmHybridProtos.UnifyWebViewInitPara {

        val builder = ZmHybridProtos.UnifyWebViewInitPara.newBuilder()
        if (arg != null) {
            // The default is used when a key is absent, and for getString also when the value is
            // null; a bundle with no "module_type" gives logic.getModuleType().
            val moduleType = arg.getInt(
                "module_type",
                logic.getModuleType()
            )
            val instName = arg.getString("inst_name",logic.getUniteName())
            builder.unifyWebViewAppType = moduleType
            builder.instName = instName
        } else {
            builder.unifyWebViewAppType = logic.getModuleType()
            builder.instName = logic.getUniteName()
        }


        val homeUrl = logic.getHomeUrl()
        // Empty or null strings leave the proto default in place; the generated setters reject
        // null.
        if (!StringUtils.isEmpty(homeUrl)) {
            builder.homeUrl = homeUrl
        }
        val userAgentStr = logic.getUserAgentStr()
        if (!StringUtils.isEmpty(userAgentStr)) {
            builder.userAgentSuffix = userAgentStr
        }
        // Source URL verification stays on unless UnifyWebViewManager reports that it is disabled.
        builder.enableVerifySourceURL = !UnifyWebViewManager.getInstance().isVerifySourceDisabled()
        builder.isWindowOpenEnabled = logic.isWindowOpenEnabled()
        builder.isBlankPageDetectionEnabled = logic.isBlankPageDetectionEnabled()
        builder.inMeetingState = logic.getInMeetingState()
        builder.themeMode = resolveThemeMode()
        val featureName = logic.getFeatureName()
        if (!StringUtils.isEmpty(featureName)) {
            builder.featureName = featureName
        }
        return builder.build()

    }

    private fun resolveThemeMode(): Int {
        var themeMode = logic.getThemeMode()
        // A theme mode of 0 counts as unset and is resolved from a context: the fragment's context
        // when it is attached, otherwise the application context.
        if (themeMode == 0) {
            val context = logic.mAttachedFragment.context ?: AppContextProvider.getAppContext()
            themeMode = UnifyWebViewUtil.getThemeMode(context)
        }
        return themeMode

    }


}
