package com.zoho.desk.platform.proto

import com.zoho.desk.platform.binder.core.action.ZPActionHandler

/**
 * Stand-in for the screen engine's UI schema (the engine, a renderer, is not in the tree): a
 * screen's definition, which the engine's details view model hands to its binder registry, with its
 * ids (`uid`, `rUid`), kind and configuration (the pattern shown while the screen first loads, if any), an action,
 * named by the key its screen's binder performs (what a screen model's `doPerform` is handed; a screen's pass-on
 * action has no key: the definitions are missing; its type, applied data and text part, the ids of the navigations
 * it may take and its native actions, each a key and a kind), a navigation (its key, destination screen id, whether it
 * stays inside the drawer and makes a back stack entry, and how it is shown), an item with
 * its input (type and keyboard return type) and actions, an item's style, a screen segment (no items: the definitions are
 * missing), and a gradient's style with its direction.
 */
object ZPlatformUIProto {
    class ZPScreen {
        var uid = ""
        var rUid = ""
        var screenType = ZPlatformUIProtoConstants.ZPScreenType.list
        var configuration = ZPConfiguration()
        var passOnAction = ZPAction("")
    }

    class ZPConfiguration {
        var initialLoaderPattern: String? = null
    }

    data class ZPAction(
        val actionKey: String,
        val uiActionType: ZPActionType? = null,
        val applyData: String? = null,
        val navigationIDsList: List<String> = emptyList(),
        val nativeActionsList: List<ZPNativeAction> = emptyList()
    ) : ZPActionHandler {
        /** The action's text part, which a text field sends with its text as `applyData`: the action itself. */
        val textAction: ZPAction get() = this

        enum class ZPActionType { tap, longPress, onTextChange, onFocus, onUnFocus }
    }

    class ZPNativeAction(val nativeActionKey: String, val nativeActionType: String)

    class ZPNavigation(
        val navigationKey: String,
        val destinationId: String,
        val configuration: ZPNavigationConfiguration = ZPNavigationConfiguration(),
        val transitionType: ZPTransitionType = ZPTransitionType.push
    ) {
        enum class ZPTransitionType { push, present }
    }

    class ZPNavigationConfiguration(val isInsideDrawer: Boolean = false, val addToBackStack: Boolean = false)

    class ZPItem(val input: ZPInput = ZPInput(), val actionsList: List<ZPAction> = emptyList())

    class ZPInput(val inputType: ZPInputType? = null, val returnType: String? = null)

    enum class ZPInputType { picker }

    class ZPItemStyle

    class ZPSegment

    class ZPGradientStyle(val direction: ZPDirection = ZPDirection.horizontal)

    enum class ZPDirection { horizontal, vertical }
}
