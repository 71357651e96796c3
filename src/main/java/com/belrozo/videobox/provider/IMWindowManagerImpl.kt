/*
 * Forwards page bookkeeping for FragmentActivity pages to the ActivityPageStack in
 * masterPageStack, and turns cache-strategy flags into a ThreadDestroyStrategy set on that stack.
 * clear() swaps in a fresh stack, so later calls act on the new one.
 */
package com.belrozo.videobox.provider

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.provider.stack.ThreadDestroyStrategy
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.service.PageWindowManager
import us.zoom.proguard.ActivityPageStack
import us.zoom.proguard.Logger4

@ZmRoute(path = "/videobox/service/IMWindowManager")
class IMWindowManagerImpl : PageWindowManager {
    companion object {
        private const val TAG = "IMWindowManagerImpl"
    }

    /**
     * Replaced by a new instance on each clear(); every other method acts on whichever instance is
     * current.
     */
    private var masterPageStack = ActivityPageStack()
    /**
     * Null until the first clear(), then the previous, already cleared master stack.
     */
    private var secondaryPage: ActivityPageStack? = null

    override fun clear() {
        secondaryPage = masterPageStack
        masterPageStack.clear()
        masterPageStack = ActivityPageStack()
    }

    override fun erase(name: String, element: FragmentActivity) {
        masterPageStack.erase(name, element)
    }

    override fun record(name: String, element: FragmentActivity) {
        masterPageStack.record(name, element)
    }

    /**
     * Failures from the stack are logged and swallowed here and in unregister; erase and record
     * let theirs propagate.
     */
    override fun register(name: String, record: FragmentActivity) {
        try {
            masterPageStack.register(name, record)
        } catch (e: Exception) {
            Logger4.error(
                TAG,
                e,
                "[register]"
            )
        }
    }

    override fun revertStrategy() {
        masterPageStack.revertStrategy()
    }

    override fun unregister(name: String, record: FragmentActivity) {
        try {
            masterPageStack.unregister(name, record)
        } catch (e: Exception) {
            Logger4.error(
                TAG,
                e,
                "[unregister]"
            )
        }
    }

    /**
     * Globally-only wins whatever the other flags say; otherwise the two single-class flags
     * choose, e.g. single-class true with adjacent false gives UniqueInstance, both false gives
     * Duplicates.
     */
    override fun updateWindowCacheStratety(strategy: PageWindowManager.CacheStrategy) {
        val destroyStrategy = when {
            strategy.isGloballyOnlyEnabled -> ThreadDestroyStrategy.SingleInstance
            !strategy.isSingleClassInstanceEnabled && strategy.isAdjacentSingleClassInstanceEnabled -> ThreadDestroyStrategy.SingleTop
            strategy.isSingleClassInstanceEnabled && !strategy.isAdjacentSingleClassInstanceEnabled -> ThreadDestroyStrategy.UniqueInstance
            strategy.isSingleClassInstanceEnabled && strategy.isAdjacentSingleClassInstanceEnabled -> ThreadDestroyStrategy.UniqueInstanceAndViolentClearMiddleInstances
            else -> ThreadDestroyStrategy.Duplicates
        }

        masterPageStack.setStrategy(destroyStrategy)
    }
}
