/*
 * Holds the value types the unified web view passes around: dialog and error-page parameters built
 * from hybrid protobuf messages, navigation requests with a domain rule and extra headers, hybrid
 * app info and open results, message payloads, and an init config. The outer class has a private
 * constructor and only serves as a namespace. Most types are immutable; only the dialog's
 * minHeight and maxHeight can change after construction. InitConfig can be built directly or
 * through its Builder, whose setters may be called in any order before build().
 */
package us.zoom.unify.webview

import androidx.annotation.Keep
import java.io.Serializable
import us.zoom.hybrid.protos.ZmHybridProtos

class UnifyWebViewData private constructor() {

    /**
     * Implements Serializable, and every field is a String, Boolean or Int. The height fields are
     * vars so they can be set after construction.
     */
    class UnifyWebViewDialogParam(
        val openUrl: String = "",
        val isShowTitleBar: Boolean = false,
        val title: String = "",
        val isLocalLoad : Boolean = false,
        val isNeedShowLoading : Boolean = false,
        var minHeight : Int = 0,
        var maxHeight : Int = 0
    ): Serializable {

        /**
         * Copies five fields from the proto. minHeight and maxHeight are not mapped, so they stay
         * 0 until the caller assigns them.
         */
        constructor(proto: ZmHybridProtos.UnifyWebViewDialogParam) : this(
            openUrl = proto.openUrl,
            isShowTitleBar = proto.isShowTitleBar,
            title = proto.title,
            isLocalLoad = proto.isLocalLoad,
            isNeedShowLoading = proto.isNeedShowLoading
        )

        /**
         * Prints every property, including the heights as they are when this is called.
         */
        override fun toString(): String {
            return "UnifyWebViewDialogParam(openUrl='${openUrl}', isShowTitleBar=${isShowTitleBar}, " +
                   "title='${title}', isLocalLoad=${isLocalLoad}, isNeedShowLoading=${isNeedShowLoading}" +
                   ", minHeight=${minHeight}, maxHeight=${maxHeight})"
        }
    }

    data class UnifyWebViewErrorPageParam(
        val title: String?,
        val errorInfo: String?,
        val errorCode: Int?,
        val errorCodeMsg: String?,
        val showCloseButton: Boolean = false
    ) {

        /**
         * showCloseButton is taken from the proto only when hasShowCloseButton() reports it as
         * set; otherwise it is false.
         */
        constructor(proto: ZmHybridProtos.ShowErrorPageParam) : this(
            title = proto.title,
            errorInfo = proto.errorInfo,
            errorCode = proto.errorCode,
            errorCodeMsg = proto.errorCodeMsg,
            showCloseButton = if (proto.hasShowCloseButton()) proto.showCloseButton else false
        )

        /**
         * Returns errorCodeMsg when it is neither null nor empty; otherwise returns "". For
         * example, null gives "" and "E1" gives "E1".
         */
        fun getSafeErrorCodeMsg(): String {
            return errorCodeMsg.takeIf { !it.isNullOrEmpty() } ?: ""
        }

        /**
         * Checks only for null, so an empty errorCodeMsg still counts as present here, while
         * getSafeErrorCodeMsg returns "" for it.
         */
        fun hasErrorCodeMsg(): Boolean {
            return errorCodeMsg != null
        }
    }

    @Keep
    data class OpenHybridAppResult(
        val hybridAppIndex: Int = -1,
        val appId: String = "",
        val loadType: Int = 0,
    )
    /**
     * Bundles a URL with the domain rule and the extra headers for one navigation.
     */
    data class NavigatePara(
        val url: String,
        val allowDomains: WebResourceAllowDomains,
        val customRequestHeaders: Map<String, String>
    )

    /**
     * A class represents whether allow the requesting the url.
     * When isAllowDomains is true, only requests with the urls contain any one in domains will be allowed.
     * When isAllowDomains is false, any requests with the urls contain any element of domains will be denied.
     */
    data class WebResourceAllowDomains(
        val domains: List<String>,
        val isAllowDomains: Boolean
    ) {

        /**
         * Uses deny mode with an empty list, so by the rule above no request is denied.
         */
        companion object {
            // A default value with no domains.
            val EMPTY = WebResourceAllowDomains(emptyList(), false)
        }
    }

    /**
     * @param hybridAppIndex app的index
     * @param isInMeeting 以会议中的方式打开
     * @param needFallbackToCDN 是否允许使用CDN加载
     * @param extraInfo 额外传参
     */
    data class HybridAppInfo(
        val hybridAppIndex: Int = -1,
        val isInMeeting: Boolean = false,
        val needFallbackToCDN: Boolean = true,
        val extraInfo: Map<String, String> = mapOf(),
    )

    /**
     * Hybrid App 的 message 结构数据
     */
    data class UnifyWebViewMessage(
        val message: String,
        val unifyWebViewId: String,
        val url: String
    ) {
        /**
         * Logs only the lengths of message and url, not their content; the id is printed in full.
         * For example, message "abc" appears as message.length=3.
         */
        override fun toString(): String =
                "(message.length=${message.length}" +
                        ", unifyWebViewId=$unifyWebViewId" +
                        ", url.length=${url.length})"

    }

    /**
     * WebView 的初始化参数
     *
     * @param appType app类型
     * @param instName 实例名
     * @param homeUrl 初次创建，需要加载的地址
     * @param enableVerifySourceURL 是否检查url来源
     * @param isWindowOpenEnabled 是否支持window.open打开窗口
     * @param isBlankPageDetectionEnabled 是否开启空白页检测
     * @param inMeetingState 会议状态，默认-1为未设置
     * @param isPopup 当前是否作为popWebview使用
     */
    data class InitConfig(
            val appType: Int,
            val instName: String = "",
            val homeUrl: String = "",
            val enableVerifySourceURL: Boolean = true,
            val isWindowOpenEnabled: Boolean = false,
            val isBlankPageDetectionEnabled: Boolean = true,
            @UnifyWebviewMeetingStateType val inMeetingState : Int = -1,
            val isPopup: Boolean = false,
            val featureName : String = "",
            @UnifyWebviewThemeModeType val themeMode : Int = 0
    ) {
        /**
         * Collects settings in mutable fields and copies them into an immutable InitConfig when
         * build() is called; unset fields fall back to the defaults below.
         */
        class Builder{


            /**
             * Defaults to 0 here, while the InitConfig constructor has no default and makes
             * callers pass appType.
             */
            private var appType = 0
            private var instName = ""
            private var homeUrl = ""
            private var enableVerifySourceURL = true
            private var isWindowOpenEnabled = false
            private var isBlankPageDetectionEnabled = true
            /**
             * Source-only marker annotations; they add no runtime check on the stored value.
             */
            @UnifyWebviewMeetingStateType
            private var inMeetingState = -1
            private var isPopup = false
            private var featureName = ""
            @UnifyWebviewThemeModeType
            private var themeMode  = 0


            fun setAppType(appType : Int) : Builder {
                this.appType = appType
                return this
            }

            fun setInstName(instName: String): Builder {
                this.instName = instName
                return this
            }
            fun setHomeUrl(homeUrl : String) : Builder {
                this.homeUrl = homeUrl
                return this
            }
            fun setVerifySourceURL(enableVerifySourceURL: Boolean): Builder {
                this.enableVerifySourceURL = enableVerifySourceURL
                return this
            }
            fun setFeatureName(featureName: String): Builder {
                this.featureName = featureName
                return this
            }
            fun setInMeetingState(inMeetingState: Int): Builder {
                this.inMeetingState = inMeetingState
                return this
            }
            fun setWindowOpenEnabled(isWindowOpenEnabled: Boolean): Builder {
                this.isWindowOpenEnabled = isWindowOpenEnabled
                return this
            }
            fun setBlankPageDetectionEnabled(isBlankPageDetectionEnabled: Boolean): Builder {
                this.isBlankPageDetectionEnabled = isBlankPageDetectionEnabled
                return this
            }
            fun setPopup(isPopup: Boolean): Builder {
                this.isPopup = isPopup
                return this
            }
            fun setThemeMode(themeMode: Int): Builder{
                this.themeMode = themeMode
                return this
            }

            /**
             * Arguments are positional, so their order must match the InitConfig parameter order.
             * Several neighbours share a type (String, Boolean, Int), so a swap would still
             * compile.
             */
            fun build() : InitConfig{
                return InitConfig(
                        appType,
                        instName,
                        homeUrl,
                        enableVerifySourceURL,
                        isWindowOpenEnabled,
                        isBlankPageDetectionEnabled,
                        inMeetingState,
                        isPopup,
                        featureName,
                        themeMode
                )
            }
        }
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time. It only marks Int fields
     * as meeting-state values; this file defines no such values.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class UnifyWebviewMeetingStateType

    @Retention(AnnotationRetention.SOURCE)
    annotation class UnifyWebviewThemeModeType
}
