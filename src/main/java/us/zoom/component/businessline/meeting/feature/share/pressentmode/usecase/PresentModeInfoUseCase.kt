/*
 * Loads and applies present-mode share templates. A share source comes from the local cache or,
 * failing that, from the current share info provider. It becomes either a single-share request or
 * a normal multi-unit template request, goes to the template parser, and is saved locally only
 * when parsing succeeds. The parser reports layouts through onLayoutUpdated, which applies them to
 * the render units only once the main GL render combine is Initialized; until then the latest
 * layout is held and replayed by checkParseLayoutStructDataDelay. Render state moves from Idle to
 * CreatorReady when a creator is bound, then to Initialized or Failed in
 * createOrGetMainGLRenderCombine, and release returns it to Idle.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.usecase

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import us.zoom.component.businessline.meeting.feature.share.pressentmode.render.provider.RenderCombineProvider
import us.zoom.proguard.LocalInfoRepository
import us.zoom.proguard.MainGLRenderCombine
import us.zoom.proguard.RenderInfoRepository
import us.zoom.proguard.InterceptorProvider
import us.zoom.proguard.MultiUnitCompositeStruct
import us.zoom.proguard.PresentModeEvent
import us.zoom.proguard.PresentModeInfoProvider
import us.zoom.proguard.PresentModeUseCase
import us.zoom.proguard.Logger4
import us.zoom.proguard.RenderCreator
import us.zoom.proguard.RenderProvider
import us.zoom.proguard.RenderState
import us.zoom.proguard.ShareInfoRepository
import us.zoom.proguard.ShareLayoutInfo
import us.zoom.proguard.ShareListenManager
import us.zoom.proguard.ShareRenderUnitPosition
import us.zoom.proguard.StructConverter
import us.zoom.proguard.TemplateParser
import us.zoom.proguard.TemplateRequest

class PresentModeInfoUseCase(
    localInfoRepository: LocalInfoRepository,
    renderInfoRepository: RenderInfoRepository,
    shareInfoRepository: ShareInfoRepository,
) : PresentModeUseCase {

    companion object {
        private const val TAG = "PresentModeInfoUseCase"
    }

    private val localInfoRepository: LocalInfoRepository = localInfoRepository

    private val renderInfoRepository: RenderInfoRepository = renderInfoRepository

    private val shareInfoRepository: ShareInfoRepository = shareInfoRepository

    /**
     * Built on first use with no synchronization (LazyThreadSafetyMode.NONE), so every access has
     * to come from one thread. Each layout the parser produces is delivered to onLayoutUpdated.
     */
    private val templateParser: TemplateParser by lazy(LazyThreadSafetyMode.NONE) {
        TemplateParser(::onLayoutUpdated)
    }

    /**
     * Fed from the render repository's position listener and from notifyPosition. While it is
     * null, position events are dropped.
     */
    var onPositionChanged: ((ShareRenderUnitPosition) -> Unit)? = null

    var onBackgroundChanged: (() -> Unit)? = null


    private var renderCreator: RenderCreator? = null

    /**
     * Holds only the most recent layout that arrived before the render combine was Initialized,
     * because each early layout overwrites the one before it.
     */
    private var pendingLayout: Pair<Int, MultiUnitCompositeStruct>? = null

    /**
     * Changed only through setLayoutPending. Clearing this flag there also discards pendingLayout.
     */
    private var layoutPending: Boolean = false

    /**
     * The listeners read onPositionChanged and onBackgroundChanged when an event fires, so
     * callbacks assigned after construction still receive events. release detaches both listeners.
     */
    init {
        renderInfoRepository.setPositionChangedListener {
            onPositionChanged?.invoke(it)
        }
        renderInfoRepository.setBackgroundChangedListener { onBackgroundChanged?.invoke() }
    }

    /**
     * Acts only on a real change. Setting true leaves pendingLayout as it is, so the caller has to
     * store the layout first, as onLayoutUpdated does.
     */
    private fun setLayoutPending(newValue: Boolean) {
        if (layoutPending != newValue) {
            if (!newValue) {
                pendingLayout = null
            }
            layoutPending = newValue
        }
    }

    /**
     * The replay goes through onLayoutUpdated, so it reaches the render units only if the state is
     * Initialized at that moment. Afterwards the flag and the stored layout are cleared in every
     * case.
     */
    fun checkParseLayoutStructDataDelay() {
        Logger4.debug(TAG, "[checkParseLayoutStructDataDelay] need:$layoutPending")
        if (layoutPending) {
            pendingLayout?.apply {
                onLayoutUpdated(confInstType = first, newLayout = second)
            }
            setLayoutPending(false)
        }
    }

    private var renderState: RenderState = RenderState.Idle

    /**
     * Logs only actual transitions.
     */
    private fun setRenderState(newState: RenderState) {
        if (renderState != newState) {
            Logger4.debug(TAG, "[mainGLRenderViewState] from $renderState to $newState")
            renderState = newState
        }
    }

    /**
     * The state follows the creator: null gives Idle and non-null gives CreatorReady. Swapping in
     * a different creator while Initialized therefore drops back to CreatorReady, and
     * createOrGetMainGLRenderCombine will initialize again. Passing the same instance does
     * nothing.
     */
    private fun setRenderCreator(newCreator: RenderCreator?) {
        if (renderCreator != newCreator) {
            setRenderState(if (newCreator == null) RenderState.Idle else RenderState.CreatorReady)
            Logger4.debug(TAG, "[renderCombineCreator] from $renderCreator to $newCreator")
            renderInfoRepository.setRenderCombineCreator(newCreator)
            renderCreator = newCreator
        }
    }

    fun bindRenderCombineCreator(
        renderProvider: RenderProvider,
        interceptorProvider: InterceptorProvider,
        lifecycleOwner: LifecycleOwner,
    ) {
        Logger4.info(TAG, "[bindRenderCombineCreator]")
        // The lambda below captures this creator, so render combines that the main GL render
        // combine builds later go through it.
        val creator = RenderCombineProvider(renderProvider, interceptorProvider)
        setRenderCreator(creator)

        val combine: (RenderProvider.RenderDelegate, Context) -> RenderProvider.RenderCombine? = { renderDelegate, context ->
            creator.createRenderCombine(renderDelegate, context)
        }

        renderInfoRepository.bindMainGLRenderCombine(MainGLRenderCombine(combine), lifecycleOwner)
    }

    /**
     * The choice runs in this order: a forced single share, then a converted layout struct whose
     * e() is non-empty, which gives a normal template, otherwise a single share. For example, a
     * null layout struct from the repository falls through to the single-share template.
     */
    private fun requestTemplate(shareSourceInfo: Pair<Int, Long>) {
        Logger4.info(TAG, "[requestTemplate] shareSourceInfo:$shareSourceInfo")
        val instType = shareSourceInfo.first
        val shareSourceId = shareSourceInfo.second
        val useSingleShare = renderInfoRepository.isForceSingleShare(instType, shareSourceId)
        if (useSingleShare) {
            Logger4.debug(TAG, "[requestTemplate] force use single share template")
            loadSingleShareTemplate(shareSourceInfo)
        } else {
            val source = renderInfoRepository.getLayoutStruct(shareSourceInfo.first, shareSourceInfo.second)
            val template = if (source != null) {
                StructConverter.convert(source)
            } else {
                null
            }
            Logger4.info(TAG, "[requestTemplate] template:${template}")
            if (template != null && template.e().isNotEmpty()) {
                loadNormalPresentModeTemplate(shareSourceInfo, template)
            } else {
                loadSingleShareTemplate(shareSourceInfo)
            }
        }
    }

    // Scales size to fit inside parent while keeping its aspect ratio.
    private fun fitSize(
        size: Pair<Float, Float>,
        parent: Pair<Float, Float>
    ): Pair<Float, Float> {
        val width = size.first
        val height = size.second
        val parentWidth = parent.first
        val parentHeight = parent.second

        // Comparing cross-products avoids dividing by the sizes. Example: size 1600x900 in parent
        // 1000x1000 gives 900000 < 1600000, so the width binds and the result is 1000x562.5. Size
        // 900x1600 takes the else branch and gives 562.5x1000.
        return if ((parentWidth * height) < (width * parentHeight)) {
            parentWidth to parentWidth * height / width
        } else {
            (parentHeight * width / height) to parentHeight
        }

    }

    fun bindPresentModeInfoProvider(infoProvider: PresentModeInfoProvider) {
        Logger4.info(TAG, "[bindPresentModeInfoProvider]")
        renderInfoRepository.bindPresentModeInfoProvider(infoProvider)
    }

    /**
     * Idle and Failed both return null. In CreatorReady the combine is initialized, and the state
     * advances only if isInitialized() is true, so a failed attempt stays in CreatorReady and the
     * next call retries. In Initialized the existing combine is returned. If none can be read
     * back, the state becomes Failed, and only a new creator leaves it. Results escape the
     * repository blocks through local vars, so the result stays null if a block does not run.
     */
    fun createOrGetMainGLRenderCombine(context: Context?): MainGLRenderCombine? = when (renderState) {
        RenderState.Idle, RenderState.Failed -> {
            Logger4.error(TAG, "[createOrGetMainGLRenderCombine] in wrong state:$renderState")
            null
        }
        RenderState.CreatorReady -> {
            if (context == null) {
                Logger4.error(TAG, "[createOrGetMainGLRenderCombine] RenderCreatorReady, but context is null")
                null
            } else {
                var mainGLRenderCombine: MainGLRenderCombine? = null
                renderInfoRepository.processMainGLRenderViewWrapper {
                    processMainGLRenderCombine {
                        initialize(
                            context = context,
                            infoProvider = renderInfoRepository.getInfoProvider()
                        )
                        if (isInitialized()) {
                            setRenderState(RenderState.Initialized)
                            mainGLRenderCombine = this
                        }
                    }
                }
                mainGLRenderCombine
            }
        }
        RenderState.Initialized -> {
            var mainGLRenderCombine: MainGLRenderCombine? = null
            renderInfoRepository.processMainGLRenderViewWrapper {
                processMainGLRenderCombine {
                    if (isInitialized()) {
                        // Read from the wrapper's getRenderCombine() rather than from the inner
                        // receiver that the CreatorReady branch returns.
                        mainGLRenderCombine = this@processMainGLRenderViewWrapper.getRenderCombine()
                    }
                }
            }
            if (mainGLRenderCombine == null) {
                Logger4.error(TAG, "[createOrGetMainGLRenderCombine] Initialized, but with wrong data")
                setRenderState(RenderState.Failed)
            }
            mainGLRenderCombine
        }
    }

    /**
     * Acts only when the current template is SingleShare or SingleShareWithSize and the event
     * names that same inst type and share source id.
     */
    fun updateSingleShareContentSize(intent: PresentModeEvent.SingleShareSize) {
        Logger4.info(TAG, "[updateSingleShareContentSize]")
        // need current template is single share template
        localInfoRepository.currentTemplate()?.let { localTemp ->
            var shareInfo: Pair<Int, Long>? = null
            var pairSize: Pair<Float, Float>? = null
            when (localTemp) {
                is TemplateRequest.SingleShare -> {
                    shareInfo = localTemp.instType to localTemp.shareSourceId
                }
                is TemplateRequest.SingleShareWithSize -> {
                    shareInfo = localTemp.instType to localTemp.shareSourceId
                    pairSize = localTemp.size
                }
                else -> {}
            }

            if (shareInfo != null) {
                val isSameShareSource = shareInfo.first == intent.instType
                        && shareInfo.second == intent.shareSourceId
                val renderViewAreaSize = renderInfoRepository.getRenderViewAreaSize()
                if (renderViewAreaSize == null) {
                    Logger4.error(TAG, "[updateSingleShareContentSize] renderViewAreaSize is null")
                    return
                }
                // The content size is fitted into the render view area before comparing. A plain
                // SingleShare has a null size, so the first matching event always produces a sized
                // request.
                val maxPairSize = fitSize(intent.size, renderViewAreaSize)
                // Example: a stored size of 1000x562.5 and a fitted result of 1000x562.5 skip the
                // re-parse, so repeated identical size events cause no work.
                if (isSameShareSource  && pairSize != maxPairSize) {
                    Logger4.info(TAG, "[updateSingleShareContentSize] need update template")
                    val newRequest = TemplateRequest.SingleShareWithSize(
                        instType = intent.instType,
                        shareSourceId = intent.shareSourceId,
                        size = maxPairSize
                    )
                    // The sized request is saved only if the parser accepts it; otherwise the
                    // earlier template stays current.
                    if (templateParser.parse(newRequest)) {
                        localInfoRepository.save(newRequest)
                    }
                }
            }
        }
    }

    fun updateWallpaper(intent: PresentModeEvent.Wallpaper) {
        Logger4.info(TAG, "[updateWallpaper] id:${intent.id}, path:${intent.path}")
        renderInfoRepository.updateWallpaper(
            id = intent.id,
            path = intent.path
        )
    }

    fun onFragmentHiddenStatusChanged(isHidden: Boolean) {
        Logger4.info(TAG, "[onFragmentHiddenStatusChanged] isHidden:$isHidden")
        renderInfoRepository.setHidden(isHidden)

    }

    /**
     * A null provider is logged, then leads to a null share source and an early return. A found
     * source always overwrites the cache, whatever is cached now.
     */
    fun refreshTemplate() {
        // share source
        val shareInfoProvider = shareInfoRepository.currentProvider()
        if (shareInfoProvider == null) {
            Logger4.error(TAG, "[refreshTemplate] shareInfoProvider is null")
        }

        val shareSource = shareInfoProvider?.getProperShareSource()
        if (shareSource == null) {
            Logger4.error(TAG, "[refreshTemplate] proper share source is null")
            return
        }

        val shareSourceId = shareSource.second
        val instType = shareSource.first

        Logger4.info(TAG, "[refreshTemplate] instType:${instType}, shareSourceId:${shareSourceId}")

        loadSource(instType, shareSourceId)
    }

    /**
     * Only a source obtained from the provider is written to the cache; a cached source is used as
     * it is. If neither exists, no template is requested.
     */
    fun startLoadTemplate() {
        Logger4.info(TAG, "[startLoadTemplate]")
        // 1. local cached
        var shareSourceInfo = localInfoRepository.cached()
        if (shareSourceInfo == null) {
            Logger4.debug(TAG, "[startLoadTemplate] no local cached, require proper share source.")
            // 2. share info provider
            val shareInfoProvider = shareInfoRepository.currentProvider()
            shareSourceInfo = shareInfoProvider?.getProperShareSource()
            if (shareSourceInfo != null) {
                localInfoRepository.saveSource(shareSourceInfo.first, shareSourceInfo.second)
            }

        }
        if (shareSourceInfo != null) {
            requestTemplate(shareSourceInfo)
        }
    }

    fun updateBackground() {
        Logger4.info(TAG, "[updateBackground] is called")
        val shareListenManager = ShareListenManager.di.getShareListenManager()
        // A null backsplash path leaves the repository's current path unchanged.
        shareListenManager.backsplashPath?.let {
            renderInfoRepository.setBacksplashPath(it)
        }
    }

    /**
     * There are three outcomes. If the provider's source differs from the cached one, or nothing
     * is cached, the provider source is loaded. If they match and the event names the same source,
     * it is reloaded. Otherwise nothing happens. Example: cached (1, 5), provider (1, 5) and event
     * (1, 7) is ignored, while cached (1, 5) with provider (2, 9) loads (2, 9).
     */
    fun reloadTemplate(intent: PresentModeEvent.ReloadTemplate) {
        Logger4.info(TAG, "[reloadTemplate] instType:${intent.instType}," +
                " share source id:${intent.shareSourceId}")
        // current share source
        val shareInfoProvider = shareInfoRepository.currentProvider()
        if (shareInfoProvider == null) {
            Logger4.error(TAG, "[reloadTemplate] shareInfoProvider is null")
        }

        val shareSource = shareInfoProvider?.getProperShareSource()
        if (shareSource == null) {
            Logger4.error(TAG, "[reloadTemplate] proper share source is null")
            return
        }

        val shareSourceId = shareSource.second
        val instType = shareSource.first

        val currentShareSource = localInfoRepository.cached()

        if (currentShareSource == null
            || currentShareSource.second != shareSourceId
            || currentShareSource.first != instType) {
            Logger4.warn(TAG, "[reloadTemplate] current share source is not same. reload!")
            loadSource(instType, shareSourceId)
        } else if (currentShareSource.first == intent.instType
            && currentShareSource.second == intent.shareSourceId) {
            Logger4.debug(TAG, "[reloadTemplate] refresh share source is same as current share source. reload!")
            loadSource(intent.instType, intent.shareSourceId)
        } else {
            Logger4.debug(TAG, "[reloadTemplate] refresh share source is not same as current share source.")
        }


    }

    /**
     * Saving comes first so the cache already reflects this source while the template request
     * runs.
     */
    private fun loadSource(instType: Int, shareSourceId: Long) {
        localInfoRepository.saveSource(instType, shareSourceId)
        requestTemplate(instType to shareSourceId)
    }

    /**
     * Invoked by the template parser. Before Initialized the layout is stored for
     * checkParseLayoutStructDataDelay. After that, the render units are updated first and the main
     * view is refreshed second, so the refresh draws the new layout.
     */
    private fun onLayoutUpdated(confInstType: Int, newLayout: MultiUnitCompositeStruct) {
        Logger4.info(TAG, "[onLayoutUpdated] confInstType:${confInstType}, newLayout:$newLayout, mainGLRenderViewState:$renderState")
        if (renderState != RenderState.Initialized) {
            pendingLayout = confInstType to newLayout
            setLayoutPending(true)
            return
        }
        renderInfoRepository.processRenderUnitsProxyDelegate {
            updateLayout(confInstType, newLayout)
        }
        renderInfoRepository.processMainGLRenderViewWrapper {
           refresh()
        }
    }

    /**
     * Positions whose layout type is Unknown are not reported.
     */
    private fun notifyPosition(position: ShareLayoutInfo.Position) {
        if (position.layoutType != ShareLayoutInfo.LayoutType.Unknown) {
            this.onPositionChanged?.invoke(
                ShareRenderUnitPosition(
                    left = position.left,
                    top = position.top,
                    width = position.width,
                    height = position.height
                )
            )
        }
    }

    private fun loadSingleShareTemplate(shareSourceInfo: Pair<Int, Long>) {
        Logger4.info(TAG, "[loadSingleShareTemplate] shareSourceInfo:$shareSourceInfo")
        val request = TemplateRequest.SingleShare(
            shareSourceInfo.first,
            shareSourceInfo.second
        )
        // A rejected request is not saved, so the previously saved template remains current.
        if (templateParser.parse(request)) {
            localInfoRepository.save(request)
        }
    }

    private fun loadNormalPresentModeTemplate(shareSourceInfo: Pair<Int, Long>, template: MultiUnitCompositeStruct) {
        Logger4.info(TAG, "[loadNormalPresentModeTemplate] shareSourceInfo:$shareSourceInfo")
        val request = TemplateRequest.NormalTemplate(
            shareSourceInfo.first,
            template
        )
        // As with single shares, only a request the parser accepts replaces the saved template.
        if (templateParser.parse(request)) {
            localInfoRepository.save(request)
        }

    }

    /**
     * The listeners are detached first so no callbacks fire during teardown. Clearing the creator
     * returns the state to Idle, and the repositories are then reset and cleared.
     */
    override fun release() {
        renderInfoRepository.setPositionChangedListener(null)
        renderInfoRepository.setBackgroundChangedListener(null)
        setRenderCreator(null)
        renderInfoRepository.reset()
        localInfoRepository.clear()
    }
}
