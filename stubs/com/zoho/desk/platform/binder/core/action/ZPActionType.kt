package com.zoho.desk.platform.binder.core.action

/**
 * Stand-in for the screen engine's user action type (the engine, a renderer, is not in the tree): what
 * the user did to a component (the kinds its callers name).
 */
sealed class ZPActionType {
    object Tap : ZPActionType()

    object LongPress : ZPActionType()

    object FocusChange : ZPActionType()

    object InputText : ZPActionType()
}
