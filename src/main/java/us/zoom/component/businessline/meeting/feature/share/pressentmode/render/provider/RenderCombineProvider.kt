/*
 * Builds layered render-unit "combines" for the present-mode share view while also acting as an
 * IRenderProvider. It delegates each raw render lookup to the wrapped renderProvider. Each public
 * create method logs or validates, then goes through safelyProcess. That check rejects the -1
 * sentinels for conference type, group index and unit size before a private companion builder
 * runs. Each builder asks the provider for one render kind and wraps the created render in a
 * Combines type; it returns null when that render kind is absent. A RenderIndexBase offset is
 * added to the caller's zIndex per kind, so each kind of unit gets its own z range.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.render.provider

import android.content.Context
import us.zoom.corekit.capability.renderer.view.ZmAbsRendererView
import us.zoom.proguard.CombineProvider
import us.zoom.proguard.Combines
import us.zoom.proguard.IRenderProvider
import us.zoom.proguard.InterceptorProvider
import us.zoom.proguard.Logger4
import us.zoom.proguard.MainGLRender
import us.zoom.proguard.ShareContentUnitFactory

/**
 * interceptorProvider is used only for share-content units, where its interceptor is passed to
 * ShareContentUnitFactory.
 */
class RenderCombineProvider(
    private val renderProvider: IRenderProvider,
    private val interceptorProvider: InterceptorProvider,
) : CombineProvider, IRenderProvider {

    companion object {
        private const val TAG = "RenderCombineProvider"
        /**
         * Each of the three -1 sentinels is checked in safelyProcess; any match makes a create
         * call return null.
         */
        const val INVALID_CONF_INST_TYPE = -1
        const val INVALID_GROUP_INDEX = -1
        const val INVALID_UNIT_SIZE = -1
        private fun createShareContentCombine(
            provider: RenderCombineProvider,
            confInstType: Int,
            view: ZmAbsRendererView,
            groupIndex: Int,
            zIndex: Int,
            isBgTransparent: Boolean,
            screenSize: Pair<Int, Int>,
            unitSize: Pair<Int, Int>,
            offset: Pair<Int, Int>,
            shareSourceId: Long,
            renderProvider: IRenderProvider
        ): Combines.ShareContentCombine? {
            // Two nulls can end this early: the provider having no share-content render, or the
            // factory returning no unit. Either way the result is null.
            return renderProvider.shareContentRender()?.let { shareContentRender ->
                val shareContentUnit = ShareContentUnitFactory.create(
                    shareContentRender, provider.interceptorProvider.interceptor()
                )
                shareContentUnit?.let { contentUnit ->
                    Combines.ShareContentCombine(
                        confInstType = confInstType,
                        render = contentUnit.create(
                            attachView = view,
                            confInstType = confInstType,
                            slotIndex = groupIndex,
                            zIndex = RenderIndexBase.Index100.offsetIndex(zIndex),
                            isBgTransparent = isBgTransparent,
                            screenSize = screenSize,
                            unitSize = unitSize,
                            offset = offset
                        ),
                        shareSourceId = shareSourceId,
                        renderUnitPolicy = contentUnit
                    )
                }
            }
        }

        private fun createPresenterUnitCombine(
            confInstType: Int,
            view: ZmAbsRendererView,
            groupIndex: Int,
            zIndex: Int,
            isBgTransparent: Boolean,
            screenSize: Pair<Int, Int>,
            unitSize: Pair<Int, Int>,
            offset: Pair<Int, Int>,
            shareSourceId: Long,
            renderProvider: IRenderProvider
        ): Combines.PresenterUnitCombine? {
            // Returns null when the provider offers no presenter-unit render. Otherwise the z
            // index is 200 plus zIndex, so zIndex 5 gives 205.
            return renderProvider.presenterUnitRender()?.let { presenterUnitRender ->
                Combines.PresenterUnitCombine(
                    confInstType = confInstType,
                    render = presenterUnitRender.create(
                        attachView = view,
                        confInstType = confInstType,
                        slotIndex = groupIndex,
                        zIndex = RenderIndexBase.Index200.offsetIndex(zIndex),
                        isBgTransparent = isBgTransparent,
                        screenSize = screenSize,
                        unitSize = unitSize,
                        offset = offset
                    ),
                    shareSourceId = shareSourceId,
                    renderUnitPolicy = presenterUnitRender
                )
            }
        }

        private fun createWallpaperCombine(
            confInstType: Int,
            view: ZmAbsRendererView,
            groupIndex: Int,
            zIndex: Int,
            isBgTransparent: Boolean,
            screenSize: Pair<Int, Int>,
            unitSize: Pair<Int, Int>,
            offset: Pair<Int, Int>,
            shareSourceId: Long,
            wallpaperId: String,
            wallpaperPathCallback: (String) -> String,
            renderProvider: IRenderProvider
        ): Combines.WallpaperCombine? {
            // The wallpaper uses base 0, so zIndex 5 stays 5, the lowest of the four kinds. The
            // combine keeps wallpaperRender and the path callback so the wallpaperId can be
            // resolved to a path later.
            return renderProvider.wallpaperRender()?.let { wallpaperRender ->
                Combines.WallpaperCombine(
                    confInstType = confInstType,
                    render = wallpaperRender.create(
                        attachView = view,
                        confInstType = confInstType,
                        slotIndex = groupIndex,
                        zIndex = RenderIndexBase.Index0.offsetIndex(zIndex),
                        isBgTransparent = isBgTransparent,
                        screenSize = screenSize,
                        unitSize = unitSize,
                        offset = offset
                    ),
                    shareSourceId = shareSourceId,
                    wallpaperId = wallpaperId,
                    wallpaperRender = wallpaperRender,
                    wallpaperPathCallback = wallpaperPathCallback
                )
            }
        }

        private fun createBackgroundCombine(
            confInstType: Int,
            view: ZmAbsRendererView,
            groupIndex: Int,
            zIndex: Int,
            screenSize: Pair<Int, Int>,
            unitSize: Pair<Int, Int>,
            offset: Pair<Int, Int>,
            renderProvider: IRenderProvider
        ): Combines.BackgroundCombine? {
            // The background always passes isBgTransparent = true, whatever the caller wants, and
            // uses base 1000, so zIndex 5 gives 1005.
            return renderProvider.backgroundRender()?.let { backgroundRender ->
                Combines.BackgroundCombine(
                    confInstType = confInstType,
                    render = backgroundRender.create(
                        attachView = view,
                        confInstType = confInstType,
                        slotIndex = groupIndex,
                        zIndex = RenderIndexBase.Index1000.offsetIndex(zIndex),
                        isBgTransparent = true,
                        screenSize = screenSize,
                        unitSize = unitSize,
                        offset = offset
                    ),
                    renderUnitPolicy = backgroundRender
                )
            }
        }
    }

    /**
     * Forwarded unchanged to the wrapped provider. It also serves as the callback that
     * createMainGLRenderCombine passes to MainGLRender.
     */
    override fun onMainGLRenderRequired(
        delegate: IRenderProvider.IRenderUnitsProxyDelegate, context: Context,
    ): IRenderProvider.IMainGLRenderViewProxyHost {
        return renderProvider.onMainGLRenderRequired(delegate, context)
    }

    override fun wallpaperRender(): IRenderProvider.WallpaperRender? {
        return renderProvider.wallpaperRender()
    }

    override fun createMainGLRenderCombine(): MainGLRender {
        Logger4.d(TAG, "[createMainGLRenderCombine]")
        // Passes a bound reference to onMainGLRenderRequired rather than calling it. Any call
        // happens later, inside MainGLRender, and reaches the wrapped provider.
        return MainGLRender(::onMainGLRenderRequired)
    }

    override fun shareContentRender(): IRenderProvider.ShareContentRender? {
        return renderProvider.shareContentRender()
    }

    override fun backgroundRender(): IRenderProvider.BackgroundRender? {
        return renderProvider.backgroundRender()
    }

    override fun presenterUnitRender(): IRenderProvider.PresenterUnitRender? {
        return renderProvider.presenterUnitRender()
    }

    override fun createShareContentUnitCombine(
        attachView: ZmAbsRendererView,
        confInstType: Int,
        shareSourceId: Long,
        groupIndex: Int,
        zIndex: Int,
        isBgTransparent: Boolean,
        screenSize: Pair<Int, Int>,
        unitSize: Pair<Int, Int>,
        offset: Pair<Int, Int>
    ): Combines.ShareContentCombine? {
        Logger4.d(
            TAG,
            "[createShareContentUnitCombine] confInstType:" + confInstType + ", shareSourceId:" + shareSourceId + ", groupIndex:" + groupIndex
        )
        // Validation happens first. The logging above runs even when safelyProcess rejects the
        // parameters.
        return safelyProcess(
            renderProvider, confInstType, groupIndex, unitSize
        ) { provider ->
            createShareContentCombine(
                this,
                confInstType,
                attachView,
                groupIndex,
                zIndex,
                isBgTransparent,
                screenSize,
                unitSize,
                offset,
                shareSourceId,
                provider
            )
        }
    }

    override fun createPresenterUserUnitCombine(
        attachView: ZmAbsRendererView,
        confInstType: Int,
        shareSourceId: Long,
        groupIndex: Int,
        zIndex: Int,
        isBgTransparent: Boolean,
        screenSize: Pair<Int, Int>,
        unitSize: Pair<Int, Int>,
        offset: Pair<Int, Int>
    ): Combines.PresenterUnitCombine? {
        Logger4.d(
            TAG,
            "[createPresenterUserUnitCombine] confInstType:" + confInstType + ", userId:" + shareSourceId + ", groupIndex:" + groupIndex
        )
        return safelyProcess(
            renderProvider, confInstType, groupIndex, unitSize
        ) { provider ->
            createPresenterUnitCombine(
                confInstType,
                attachView,
                groupIndex,
                zIndex,
                isBgTransparent,
                screenSize,
                unitSize,
                offset,
                shareSourceId,
                provider
            )
        }
    }

    override fun createWallpaperUnitCombine(
        attachView: ZmAbsRendererView,
        confInstType: Int,
        shareSourceId: Long,
        wallpaperId: String,
        groupIndex: Int,
        zIndex: Int,
        isBgTransparent: Boolean,
        screenSize: Pair<Int, Int>,
        unitSize: Pair<Int, Int>,
        offset: Pair<Int, Int>,
        wallpaperPathCallback: (String) -> String
    ): Combines.WallpaperCombine? {
        // Unlike the share-content and presenter paths, this logs nothing before validation.
        return safelyProcess(
            renderProvider,
            confInstType,
            groupIndex,
            unitSize
        ) { provider ->
            createWallpaperCombine(
                confInstType,
                attachView,
                groupIndex,
                zIndex,
                isBgTransparent,
                screenSize,
                unitSize,
                offset,
                shareSourceId,
                wallpaperId,
                wallpaperPathCallback,
                provider
            )
        }
    }

    override fun createBackgroundUnitCombine(
        attachView: ZmAbsRendererView,
        confInstType: Int,
        groupIndex: Int,
        zIndex: Int,
        screenSize: Pair<Int, Int>,
        unitSize: Pair<Int, Int>,
        offset: Pair<Int, Int>
    ): Combines.BackgroundCombine? {
        // A background has no shareSourceId, but it still needs a valid conference type, group
        // index and unit size.
        return safelyProcess(
            renderProvider,
            confInstType,
            groupIndex,
            unitSize
        ) { provider ->
            createBackgroundCombine(
                confInstType,
                attachView,
                groupIndex,
                zIndex,
                screenSize,
                unitSize,
                offset,
                provider
            )
        }
    }

    // Runs the block only when the conf type, group index and unit size are all valid.
    private fun <T> safelyProcess(
        target: IRenderProvider,
        confInstType: Int,
        groupIndex: Int,
        unitSize: Pair<Int, Int>,
        block: (IRenderProvider) -> T?
    ): T? {
        // Only the exact value -1 is rejected. For example, unitSize (1280, -1) logs a warning and
        // returns null without running the block. A size of (0, 0) or a negative value other than
        // -1 passes through to the builder.
        return if (confInstType == INVALID_CONF_INST_TYPE
            || groupIndex == INVALID_GROUP_INDEX
            || unitSize.first == INVALID_UNIT_SIZE
            || unitSize.second == INVALID_UNIT_SIZE
        ) {
            Logger4.w(
                TAG, "[safelyProcess] param invalid"
            )
            null
        } else {
            return block(target)
        }
    }

    // Base z-order offset for each kind of render unit.
    sealed class RenderIndexBase(private val baseIndex: Int) {
        /**
         * Adds the base to the caller's index. For example, Index200.offsetIndex(3) returns 203.
         */
        fun offsetIndex(index: Int) = baseIndex + index

        object Index1000 : RenderIndexBase(1000)

        object Index100 : RenderIndexBase(100)

        object Index200 : RenderIndexBase(200)

        object Index0 : RenderIndexBase(0)
    }

    override fun toString(): String {
        // Uses hashCode so logs can tell separate provider instances apart.
        return "[RenderCombineProvider]@" + hashCode()
    }
}
