/*
 * Applies navigation-bar settings (visibility, back action, title, focus, right-side items and a
 * "more" menu) to a ZMPrismDefaultTopBar taken from the logic hook, and reports user taps back to
 * the web view as JS messages. Every setter goes through doOnTopBarView, which looks up the bar on
 * each call and only logs when the hook's UI view is not a ZMPrismDefaultTopBar. Right-side items
 * and more-menu content are kept in the shared NavigationDataStore, so rebuildNavBarItems can
 * redraw the whole bar from stored state whenever either list is replaced. Back, cancel, item and
 * menu clicks all go to logicHook.webView, and a warning is logged when it is absent.
 */
package us.zoom.unite.navigation

import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import org.json.JSONObject
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.JsMessageHelper
import us.zoom.proguard.NavigationMapper
import us.zoom.proguard.LogicHook
import us.zoom.proguard.Logger4
import us.zoom.proguard.MenuContentItem
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.NavigationCallback
import us.zoom.unite.navigation.NavigationItems.NavBarRightItem
import us.zoom.videomeetings.R

/**
 * Keeps no reference to the top bar or web view; both are read from logicHook at the moment they
 * are needed, and item lists are read from dataStore.
 */
internal class DefaultDetailNavigationConfigHandler(private val logicHook: LogicHook, private val dataStore: NavigationDataStore, private val viewVisibilityListener: NavigationCallback) : NavigationCallbacks {
    override fun setShowAIC(show: Boolean) {
        Logger4.logInfo(TAG, "onShowDetailNavigationBar, show=$show")

        doOnTopBarView("onShowDetailNavigationBar") {
            logicHook.uniteUi?.setVisible(show)
        }
        // Called outside doOnTopBarView, so the listener is told about the visibility change even
        // when no top bar could be found.
        viewVisibilityListener.onShowNavigationBar(show)
    }

    private fun showNavigationView(
        isNavigatingToNewPage: Boolean,
        topBarView: ZMPrismDefaultTopBar
    ) {
        // Passing false does nothing; true moves accessibility focus to the bar's navigation view
        // after a 500 ms delay.
        if (isNavigatingToNewPage) {
            AccessibilityUtils.requestFocusDelayed(topBarView.findViewById<View>(R.id.navigation), 500L)
        }

    }

    override fun setNavigatingToNewPage(isNavigatingToNewPage: Boolean) {
        Logger4.logInfo(TAG, "onSetIsNavigatingToNewPage, $isNavigatingToNewPage")
        doOnTopBarView("onSetIsNavigatingToNewPage") {
            showNavigationView(isNavigatingToNewPage, it)
        }
    }

    private fun notifyBackButtonClick() {
        val webView = logicHook.webView
        if (webView != null) {
            // The message carries only the event name and no payload.
            webView.evaluateJs(JsMessageHelper.buildJs("onBackButtonClick"))
        } else {
            Logger4.warning(TAG, "notifyBackButtonClick, but can't find webview!!!")
        }
    }

    override fun setStyle(style: Int) {
        Logger4.logInfo(TAG, "onSetBackButtonStyle, style=$style")

        doOnTopBarView("onSetBackButtonStyle") {
            // The listener is replaced on every setStyle call, and back and cancel send the same
            // onBackButtonClick message, so the web side receives no signal telling them apart.
            it.actionListener = (object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    Logger4.logInfo(TAG, "user click back")
                    notifyBackButtonClick()
                }

                override fun onCancel() {
                    Logger4.logInfo(TAG, "user click cancel")
                    notifyBackButtonClick()
                }
            })
            it.setNavigationAction(style)
        }
    }

    override fun setTitle(title: String) {
        Logger4.logInfo(TAG, "onSetNavBarTitle, title=$title")
        doOnTopBarView("onSetNavBarTitle") {
            it.setTitle(title)
        }
    }

    override fun setMoreMenuAndNavBarItems(moreMenuContent: List<List<MenuContentItem>>?, navBarRightItems: List<NavBarRightItem>?) {
        Logger4.logInfo(TAG, "onSetMoreMenuContentOrNavBarRightItems," +
                " hasMoreMenuContent=${moreMenuContent != null}," +
                " hasNavBarRightItems=${navBarRightItems != null}")

        // A null argument means "keep what is stored". An empty list still replaces the stored
        // list and triggers a rebuild. For example, (null, emptyList()) clears the right items,
        // keeps the menu content and redraws the bar.
        var needRefresh = false
        if (moreMenuContent != null) {
            needRefresh = true
            dataStore.detailMoreMenuContent = moreMenuContent
        }
        if (navBarRightItems != null) {
            needRefresh = true
            dataStore.detailNavBarRightItems = navBarRightItems
        }

        // When both arguments are null nothing is stored and the bar is not touched.
        if (needRefresh) {
            doOnTopBarView("onSetMoreMenuContentOrNavBarRightItems") {
                rebuildNavBarItems(it)
            }
        }
    }

    /**
     * function is used only as a label in the log message.
     */
    private fun doOnTopBarView(function: String, action: (ZMPrismDefaultTopBar) -> Unit) {
        val topBarView = getTopBarView()
        if (topBarView != null) {
            action(topBarView)
        } else {
            Logger4.debug(TAG, "doOnTopBarView, $function, but can't find TopBarView!!!")
        }
    }

    /**
     * Returns null both when uniteUi is null and when its view is some other type.
     */
    private fun getTopBarView(): ZMPrismDefaultTopBar? {
        val view = logicHook.uniteUi?.getViewModel()
        return if (view is ZMPrismDefaultTopBar) {
            view
        } else {
            null
        }
    }

    private fun rebuildNavBarItems(topBarView: ZMPrismDefaultTopBar) {
        // Everything is removed first so that a rebuild from the store never adds duplicate
        // elements.
        topBarView.removeAllElements()

        dataStore.detailNavBarRightItems.forEach { navBarRightItem ->
            val path = navBarRightItem.iconBase64 ?: ""
            val path2 = navBarRightItem.darkIconBase64 ?: ""
            val nightMode = DisplayUtils.isDarkMode()
            // resolve dark icon
            val realPath = if (nightMode && path2.isNotEmpty()){
                path2
            }else{
                path
            }
            // The icon branch is taken when either icon string is present, and the title is used
            // only when both are null. If the bitmap cannot be loaded or the fragment has no
            // resources, the item is skipped rather than falling back to its title.
            val button = if (navBarRightItem.iconBase64 != null || navBarRightItem.darkIconBase64 != null) {
                val bitmap = JsMessageHelper.loadBitmap(realPath)
                val resources = logicHook.navigationFragment?.resources

                if (bitmap != null && resources != null) {
                    topBarView.addIcon(
                        BitmapDrawable(
                            resources,
                            bitmap
                        )
                    ).apply {
                        contentDescription = navBarRightItem.axLabel
                        // Unless the icon is meant as a template, the tint is removed so the
                        // bitmap keeps its own colours.
                        if (!navBarRightItem.useIconAsTemplate) {
                            iconTint = null
                        }
                    }
                } else null
            } else {
                // An item with no icon and no title yields null and adds nothing.
                navBarRightItem.title?.let { topBarView.addText(it) }
            }?.also {
                it.setOnClickListener {
                    onNavBarRightItemClick(navBarRightItem, it)
                }
            }
        }

        // Added after all right items, so the more button is always the last element, and it
        // exists only while menu content is non-empty.
        if (dataStore.detailMoreMenuContent.isNotEmpty()) {
            val resources = logicHook.navigationFragment?.resources
            topBarView.addIcon(R.drawable.detail_nav_bar_more_icon).apply {
                if (resources != null) {
                    contentDescription = resources.getString(R.string.zm_top_bar_more_content_description_921726)
                }
            }.also {
                // The button returned by addIcon becomes the anchor of the popup menu.
                it.setOnClickListener { api: View? -> onMoreButtonClick(it, api) }
            }

        }
    }

    private fun onNavBarRightItemClick(navBarRightItem: NavBarRightItem, api: View?) {
        val webView = logicHook.webView
        if (webView != null) {
            // The payload's actionID comes from the item's actionId.
            webView.evaluateJs(JsMessageHelper.buildJs("onNavRightItemClick") {
                it.putNavRightItemActionId(navBarRightItem)
            })
        } else {
            Logger4.warning(TAG, "click NavBarRightItem, but can't find webview!!!")
        }
    }

    private fun onMoreMenuItemClick(menuItem: MenuItem2) {
        val webView = logicHook.webView
        if (webView != null) {
            webView.evaluateJs(JsMessageHelper.buildJs("onDetailMoreMenuClick") {
                it.putMoreMenuItemActionId(menuItem)
            })
        } else {
            Logger4.warning(TAG, "click MoreMenuIcon, but can't find webview!!!")
        }
    }

    private fun onMoreButtonClick(button: ZMPrismButton, api: View?) {
        Logger4.logInfo(TAG, "click detail nav bar more")
        // Without a fragment context the menu is not shown at all.
        val it = logicHook.navigationFragment?.context
        if (it == null) {
            return
        }

        // The menu is rebuilt from dataStore on every click, so it reflects the latest content. It
        // is aligned to the end of the anchor with a 4 dp offset on each axis.
        PrismMenu.build(it, button) {
            setMenuItems(NavigationMapper.toPrismMenuItems(dataStore.detailMoreMenuContent))
            setGravity(Gravity.END)
            horizontalOffset = DisplayUtils.dip2px(4f)
            verticalOffset = DisplayUtils.dip2px(4f)
            setSingleChoice(true)
            setOnMenuItemClickListener { menuItem ->
                onMoreMenuItemClick(menuItem)
            }
        }
    }

    companion object {
        private const val TAG = "DefaultDetailNavigationConfigHandler"

        /**
         * Both extensions write the same "actionID" key, so the web side reads one field name for
         * right items and for menu entries.
         */
        private fun JSONObject.putNavRightItemActionId(navBarRightItem: NavBarRightItem) {
            put("actionID", navBarRightItem.actionId)
        }

        private fun JSONObject.putMoreMenuItemActionId(menuItem: MenuItem2) {
            put("actionID", menuItem.actionTag)
        }
    }
}
