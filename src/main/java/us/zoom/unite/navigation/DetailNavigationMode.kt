/*
 * Detail-mode handler that looks up its chip tab layout from logicHook.uniteUi on every call. It
 * returns null when there is no UI or the view is not a ZMPrismChipTabLayout, and then setVisible
 * does nothing.
 */
package us.zoom.unite.navigation

import android.view.View

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.proguard.LogicHook

/**
 * 详情模式导航
 */
open class DetailNavigationMode(
    private val logicHook: LogicHook,
    private val dataStore: NavigationDataStore,
) : SubNavigationHandler(logicHook) {

    override fun setVisible(show: Boolean) {
        // GONE removes the tabs from layout instead of only hiding them.
        getChipTabLayout()?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getChipTabLayout(): ZMPrismChipTabLayout? {
        return logicHook.uniteUi?.getNavigationTabView() as? ZMPrismChipTabLayout
    }

    override val logTag: String
        get() = "Detail"
}
