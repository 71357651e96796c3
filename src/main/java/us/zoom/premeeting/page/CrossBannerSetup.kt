/*
 * Sets up the cross banner on the navigation view model. It stops early if there is no view model
 * or the banner was closed, and pops the back stack when both the transfer and lobby lists are
 * empty. Otherwise it installs click and close handlers on the configured banner and passes it to
 * setBanner. The click handler rereads both lists from the page controller at click time, so it
 * acts on current data rather than on the lists passed in. Menu choices hand
 * transferCrossBannerItem or lobbyCrossBannerItem to coroutineScope.c.
 */
package us.zoom.premeeting.page

import android.content.Context
import b2.q4_2
import f10.c
import f10.o0_2
import java.lang.ref.WeakReference
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.proguard.BannerConfig
import us.zoom.proguard.CrossBannerItem
import us.zoom.proguard.LobbyItem
import us.zoom.proguard.Logger4
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.PrismMenu
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

internal suspend fun setupCrossBanner(
    navigationViewModel: NavigationViewModel?,
    isCrossBannerClosed: Boolean,
    transferList: q4_2<List<CrossBannerItem>>,
    lobbyList: q4_2<List<LobbyItem>>,
    configBanner: q4_2<BannerConfig>,
    contextRef: WeakReference<Context>,
    page: ZmPreMeetingPage,
    coroutineScope: o0_2
) {
    val nvm = navigationViewModel ?: return
    if (isCrossBannerClosed) {
        return
    }
    val size = transferList.value.size
    val totalSize = lobbyList.value.size + size

    Logger4.d("crossBanner", "transferList = ${transferList.value} lobbyList=${lobbyList.value} size=$totalSize")
    // if transferList and lobbyList is empty, then pop back stack
    if (transferList.value.isEmpty() && lobbyList.value.isEmpty() || totalSize == 0) {
        nvm.popBackStack()
        return
    }
    configBanner.value.setOnBannerClick { view ->
        val context = contextRef.get() ?: return@setOnBannerClick
        val transferList = page.controller().getTransferList().value
        val lobbyList = page.controller().getLobbyList().value
        val size = transferList.size
        val lobbyListSize = lobbyList.size
        // The counts decide the action: transfer 1 + lobby 1 = 2 opens the combined list, transfer
        // 1 + lobby 0 takes the single-transfer path, transfer 0 + lobby 1 opens the lobby, and
        // transfer 0 + lobby 2 opens the list.
        val totalSize = size + lobbyListSize
        // more than one item in total
        if (totalSize > 1) {
            page.controller().showCrossBannerList()
        } else if (size > 0) {
            // if transferList size is greater than 0, then it means there is only one item in transferList
            val singleTransferItem = transferList.firstOrNull() ?: return@setOnBannerClick
            // The copy wires the switch, companion and transfer callbacks to the controller, keyed
            // by the original item's meeting number, device id or meeting id.
            val crossBannerItem = singleTransferItem.copy(
                onSwitchClick = {
                    page.controller().switchMeeting(singleTransferItem.meetingNumber, singleTransferItem.deviceId)
                },
                onCompanionClick = {
                    page.controller().joinAsCompanion(singleTransferItem.meetingNumber, singleTransferItem.deviceId)
                },
                onTransferClick = { page.controller().transferMeeting(singleTransferItem.meetingId) }
            )
            // Only an activity context acts on the single transfer item; with any other context
            // the click has no effect.
            if (context is ZMActivity) {
                // The direct action takes precedence, then the menu if the item has one, and
                // otherwise the default action runs.
                if (crossBannerItem.isDirectAction) {
                    crossBannerItem.directAction.invoke()
                } else if (crossBannerItem.hasMenu) {
                    val menu = PrismMenu.create(context)
                    menu.setOnMenuItemClickListener { menuItem: MenuItem2 ->
                        when (menuItem.getAction()) {
                            // Menu choices are matched by the integer action ids set on the
                            // entries below; any other id just dismisses the menu.
                            CROSS_BANNER_SWITCH_MENU -> {
                                coroutineScope.c { page.transferCrossBannerItem(singleTransferItem, nvm) } // Lambda to execute in the coroutine
                                return@setOnMenuItemClickListener
                            }
                            CROSS_BANNER_COMPANION_MENU -> {
                                coroutineScope.c { page.lobbyCrossBannerItem(singleTransferItem, nvm) } // Lambda to execute in the coroutine
                                return@setOnMenuItemClickListener
                            }
                            else -> {
                                menu.dismiss()
                            }
                        }
                    }
                    // store MenuItem2 list
                    val menuList = ArrayList<List<MenuItem2>>()
                    // The menu holds one group with the switch and companion entries, is aligned
                    // to the end edge, and opens anchored on the clicked view.
                    val itemList = ArrayList<MenuItem2>()
                    val switchMenuItem = MenuItem2(context.getString(R.string.cross_banner_menu_switch_981625))
                    switchMenuItem.setAction(CROSS_BANNER_SWITCH_MENU)
                    itemList.add(switchMenuItem)

                    val companionMenuItem = MenuItem2(context.getString(R.string.cross_banner_menu_companion_981625))
                    companionMenuItem.setAction(CROSS_BANNER_COMPANION_MENU)
                    itemList.add(companionMenuItem)
                    menuList.add(itemList)
                    menu.setGravity(android.view.Gravity.END)
                    menu.setMenuItems(menuList)
                    // show menu
                    menu.show(view)
                } else {
                    crossBannerItem.defaultAction.invoke()
                }
            }
        } else if (lobbyList.isNotEmpty()) {
            page.controller().openLobby()
        }
    }

    configBanner.value.setOnCloseClick { view ->
        page.controller().closeCrossBanner()
    }

    // The handlers are attached before setBanner, so the banner handed over already responds to
    // clicks and close taps.
    nvm.setBanner(configBanner.value)
}

/**
 * These action ids link the two menu entries to their branches in the click listener, so they must
 * stay distinct.
 */
private const val CROSS_BANNER_SWITCH_MENU = 1
private const val CROSS_BANNER_COMPANION_MENU = 2
