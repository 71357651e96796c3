/*
 * Default-mode sub-navigation handler whose chip tabs live inside the top bar. Showing or hiding
 * them toggles the top bar's chip layout, and its log tag is "Default".
 */
package us.zoom.unite.navigation

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.proguard.LogicHook
import us.zoom.proguard.TopBar

/**
 * 默认模式导航
 */
open class DefaultNavigationMode(
    private val topBar: TopBar,
    logicHook: LogicHook,
    private val dataStore: NavigationDataStore,
) : SubNavigationHandler(logicHook) {

    override fun setVisible(show: Boolean) {
        if (show) {
            topBar.showChipLayout()
        } else {
            topBar.hideChipLayout()
        }
    }

    override fun getChipTabLayout(): ZMPrismChipTabLayout? {
        return topBar.chipTabLayout
    }

    override val logTag: String
        get() = "Default"
}
