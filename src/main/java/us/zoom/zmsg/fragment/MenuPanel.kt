/*
 * Adapts MenuPanelController.Host to the chat input fragment. The base class receives the menu
 * group, the buttons, the edit text and the state sources, and calls back into each override. Each
 * lifecycle and visibility callback is forwarded one to one to the matching fragment method.
 * ViewPanelFactory.createMenuPanel builds it only when all four required views exist.
 */
package us.zoom.zmsg.fragment

import android.view.View
import us.zoom.proguard.ChatActivityHostApi
import us.zoom.proguard.ChatSettingsUpdater
import us.zoom.proguard.ComposeParams
import us.zoom.proguard.MenuPanelController
import us.zoom.proguard.MenuStatus
import us.zoom.proguard.PanelDispatcher
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.zmsg.fragment.textmenu.TextMenusGroupView
import us.zoom.zmsg.view.CommandEditText

class MenuPanel(
    menuStatus: MenuStatus,
    group: TextMenusGroupView,
    menuButton: View,
    closeButton: View,
    text: CommandEditText,
    private val factory: ViewPanelFactory,
    host: ChatActivityHostApi,
    dispatcher: PanelDispatcher,
    panelStateProvider: PanelStateProvider,
    keyboardDetector: ZMKeyboardDetector?
) : MenuPanelController.Host(
    host,
    dispatcher,
    menuStatus,
    panelStateProvider,
    group,
    menuButton,
    closeButton,
    text,
    keyboardDetector
) {

    override fun getComposeParams(): ComposeParams {
        return factory.buildComposeParams()
    }

    override fun onMenuStart() {
        factory.fragment.startMenu()
    }

    override fun onMenuStop() {
        factory.fragment.stopMenu()
    }

    override fun onMenuPause() {
        factory.fragment.pauseMenu()
    }

    override fun onMenuResume() {
        factory.fragment.resumeMenu()
    }

    override fun onMenuReset() {
        factory.fragment.resetMenus()
    }

    override fun onMenuLayout() {
        factory.fragment.layoutMenus()
    }

    /**
     * Clicks are forwarded only while the fragment still has a more button; otherwise nothing
     * happens.
     */
    override fun onMenuButtonClick() {
        factory.fragment.moreButton?.let { factory.fragment.onClickMenuButton(it) }
    }

    /**
     * After refreshing the menus, the chat settings are updated with the messenger instance and a
     * flag that is true only when the fragment has no playbackPosition.
     */
    override fun onRefreshMenus() {
        factory.fragment.refreshMenus()
        ChatSettingsUpdater.update(
            factory.fragment.messengerInst,
            factory.fragment.playbackPosition == null,
            true
        )
    }

    override fun onHideMenus() {
        factory.fragment.hideMenus()
    }

    override fun onShowMenus() {
        factory.fragment.showMenus()
    }

    override fun onCloseMenus() {
        factory.fragment.closeMenus()
    }
}
