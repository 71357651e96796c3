/*
 * A FrameLayout that hosts a lazily created ComposeView and renders Fusion page content inside it.
 * Every public setter writes into a Compose snapshot state holder. renderComposeContent reads
 * those holders, so any setter call triggers recomposition, including calls made before the view
 * is attached. The data source is Empty, raw JSON or a parsed PageNode. JSON is passed to
 * renderPageJson together with optional custom loading and error content, and a PageNode is passed
 * to renderPageNode. The ComposeView is added on the first window attach that finds a lifecycle
 * owner, and onSizeChanged keeps the available width in dp up to date.
 */
package us.zoom.component.features.fusion.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.findViewTreeLifecycleOwner

import us.zoom.component.features.fusion.theme.FusionThemeMode
import us.zoom.proguard.DefaultFusionActionHandler
import us.zoom.proguard.DefaultFusionApi
import us.zoom.proguard.FusionActionHandler
import us.zoom.proguard.FusionApi
import us.zoom.proguard.FusionConfig
import us.zoom.proguard.FusionLogger
import us.zoom.proguard.MessageContent
import us.zoom.proguard.PageNode

class FusionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // ======================== 响应式数据源 ========================

    /** 数据源（Empty=未加载） */
    private val dataSourceState = mutableStateOf<PageState>(PageState.Empty)

    /** 当前的 sessionId */
    private val sessionIdState = mutableStateOf("")

    /** 当前的 messageId */
    private val messageIdState = mutableStateOf("")

    /** 行为处理器 */
    private val actionHandlerState = mutableStateOf<FusionActionHandler>(DefaultFusionActionHandler())

    /** 客户端配置 */
    private val configState = mutableStateOf(FusionConfig())

    /** 主题模式 */
    private val themeModeState = mutableStateOf(FusionThemeMode.SYSTEM)

    /** Fusion 接口实例 */
    private val fusionApiState = mutableStateOf<FusionApi>(DefaultFusionApi)

    /** 屏幕密度 */
    private val densityState = mutableFloatStateOf(resources.displayMetrics.density)

    /** 容器最大宽度（dp），随尺寸变化更新 */
    private val maxWidthState = mutableFloatStateOf(0f)

    /** 是否显示加载状态，默认 true */
    private val showLoadingState = mutableStateOf(true)

    /**
     * 是否展示右下角的"F"标签。
     * 默认为 false，不显示。
     *
     * @see setShowBadge 可通过此方法开启/关闭
     */
    private val showBadgeState = mutableStateOf(false)

    /**
     * 自定义 loading 占位内容，null 表示使用默认内容。
     */
    private val loadingContentState = mutableStateOf<(@Composable () -> Unit)?>(null)

    /**
     * 自定义错误兜底内容，null 表示使用默认内容。
     */
    private val errorContentState = mutableStateOf<(@Composable () -> Unit)?>(null)

    // ======================== ComposeView 容器 ========================

    private var composeView: ComposeView? = null
    /**
     * Set once the ComposeView is added and never cleared. Later attaches therefore reuse the same
     * ComposeView instead of stacking another one.
     */
    private var attached = false

    /**
     * Only onAttachedToWindow calls this. If no lifecycle owner is found at that moment, nothing
     * is created and the view stays blank until a later attach finds one.
     */
    private fun attachComposeView() {
        // 宿主 LifecycleOwner 尚未就绪时不创建 ComposeView
        if (attached || findViewTreeLifecycleOwner() == null) return
        val cv = ComposeView(context)
        // The composition is disposed when this ComposeView leaves the window, so nothing needs to
        // be released in onDetachedFromWindow.
        cv.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        cv.setContent { renderComposeContent() }
        composeView = cv
        // Full width, with height following the rendered content, so an Empty source leaves the
        // view with no height.
        addView(
            cv,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        attached = true
    }

    @Composable
    private fun renderComposeContent() {
        // Rebuilt on every recomposition from the current state values. Reading them here
        // subscribes this scope, so a change to any setter's value refreshes the model. The config
        // supplies three separate fields.
        val renderModel = MessageContent(
            sessionIdState.value,
            messageIdState.value,
            actionHandlerState.value,
            themeModeState.value,
            configState.value.renderConfig,
            densityState.floatValue,
            maxWidthState.floatValue,
            configState.value.clientRenderInfo,
            fusionApiState.value,
            showLoadingState.value,
            configState.value.renderOptions,
        )
        Box {
            when (val snapshot = dataSourceState.value) {
                is PageState.Empty -> {
                    // 数据未就绪，不渲染
                }
                is PageState.Json -> {
                    // Only the JSON path receives the custom loading and error slots; the PageNode
                    // path is given the model and no slots.
                    renderPageJson(
                        snapshot.json,
                        renderModel,
                        Modifier,
                        loadingContentState.value,
                        errorContentState.value
                    )
                }
                is PageState.Node -> {
                    renderPageNode(snapshot.pageNode, renderModel, Modifier)
                }
            }
            // 右下角显示"F"标签，标识 Fusion 渲染来源（由 showBadge 控制）
            // 数据已就绪（非 Empty）后再显示
            if (showBadgeState.value && dataSourceState.value !is PageState.Empty) {
                // Drawn after the page content inside the Box, so it sits on top at the bottom-end
                // corner. It is hidden while the source is Empty, even if showBadge is true.
                renderBadgeContent(Modifier.align(Alignment.BottomEnd))
            }
        }
    }

    /**
     * "F"标签
     */
    @Composable
    private fun renderBadgeContent(modifier: Modifier = Modifier) {
        // The first padding sits outside the clip and background, giving a 2dp margin. The second
        // padding sits inside the background, around the letter.
        Text(
            text = "F",
            modifier = modifier
                .padding(top = 2.dp, end = 2.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Color(0xAA0D6EFD))
                .padding(horizontal = 4.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 8.sp,
            lineHeight = 10.sp
        )
    }

    // ======================== 公开 API ========================

    /**
     * 设置页面数据，引发自动重组
     *
     * @param json JSON字符串
     * @param sessionId 当前的 sessionId
     * @param messageId 当前的 messageId
     */
    fun setJsonData(json: String, sessionId: String, messageId: String) {
        // Only the ids and the JSON length are logged, not the JSON body.
        FusionLogger.info(
            "",
            "[FusionView] setData: sessionId=$sessionId, messageId=$messageId, jsonLength=${json.length}"
        )
        sessionIdState.value = sessionId
        messageIdState.value = messageId
        // Replacing the source switches the rendered branch on the next recomposition. A Node set
        // earlier is dropped, so getPageNode then returns null.
        dataSourceState.value = PageState.Json(json)
    }

    /**
     * 设置页面数据，引发自动重组
     *
     * @param pageNode 已解析的 PageNode
     * @param sessionId 当前的 sessionId
     * @param messageId 当前的 messageId
     */
    fun setPageNodeData(pageNode: PageNode, sessionId: String, messageId: String) {
        FusionLogger.info(
            "",
            "[FusionView] setData: sessionId=$sessionId, messageId=$messageId, pageNode.type=${pageNode.type}"
        )
        sessionIdState.value = sessionId
        messageIdState.value = messageId
        dataSourceState.value = PageState.Node(pageNode)
    }

    /**
     * 清空页面数据
     */
    fun clearData() {
        // Only the data source is reset. The ids, handler, config and other settings stay as they
        // were for the next set call, while hasData becomes false and the badge hides.
        dataSourceState.value = PageState.Empty
    }

    /**
     * 设置行为处理器
     */
    fun setActionHandler(handler: FusionActionHandler) {
        actionHandlerState.value = handler
    }

    /**
     * 设置客户端配置
     */
    fun setConfig(config: FusionConfig) {
        configState.value = config
    }

    /**
     * 设置主题模式
     */
    fun setThemeMode(mode: FusionThemeMode) {
        themeModeState.value = mode
    }

    /**
     * 设置 Fusion 接口实例
     */
    fun setFusionApi(api: FusionApi) {
        fusionApiState.value = api
    }

    /**
     * 设置是否显示加载状态
     *
     * @param show 默认 true
     */
    fun setShowLoading(show: Boolean) {
        showLoadingState.value = show
    }

    /**
     * 设置自定义 loading 占位内容。
     *
     * @param content 自定义 loading 的 @Composable lambda，为 null 时使用默认内容
     */
    fun setLoadingContent(content: (@Composable () -> Unit)?) {
        loadingContentState.value = content
    }

    /**
     * 设置自定义错误兜底内容。
     *
     * @param content 自定义错误兜底的 @Composable lambda，为 null 时使用默认内容
     */
    fun setErrorContent(content: (@Composable () -> Unit)?) {
        errorContentState.value = content
    }

    /**
     * 设置是否在右下角显示"F"标签，标识 Fusion 渲染来源。
     *
     * 默认为 false（不显示）。
     *
     * @param show true=显示"F"标签，false=不显示（默认）
     *
     * ```kotlin
     * fusionView.setShowBadge(true)    // 显示"F"标签
     * fusionView.setShowBadge(false)   // 不显示"F"标签（默认）
     * ```
     */
    fun setShowBadge(show: Boolean) {
        showBadgeState.value = show
    }

    /**
     * 获取当前设置的 PageNode（仅 PageNode 数据源时非空）
     */
    fun getPageNode(): PageNode? {
        // A JSON source also returns null here, because only an already parsed node is kept.
        return when (val s = dataSourceState.value) {
            is PageState.Node -> s.pageNode
            else -> null
        }
    }

    /**
     * 是否已设置数据。
     */
    fun hasData(): Boolean = dataSourceState.value !is PageState.Empty

    /**
     * 是否为 json 数据源。
     */
    fun hasJsonData(): Boolean = dataSourceState.value is PageState.Json

    // ======================== 生命周期 ========================

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachComposeView()
    }

    /**
     * The attached flag and the ComposeView are left untouched here, so the next attach reuses
     * them.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Converts the new pixel width to dp with the current display density; for example, w = 1080
     * at density 2.75 gives about 392.7. The height and the old size are ignored.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // px -> dp
        maxWidthState.floatValue = w / resources.displayMetrics.density
    }
}
