package com.zoho.desk.platform.binder.core.action

/**
 * Stand-in for the screen engine's action notice type (the engine, a renderer, is not in the tree): how an
 * action reached its screen, with the action's key: a tap or long press, a focus change, a text change
 * (the old and new text), or a drawer screen's pass-on.
 */
sealed class ZPActionNotifierType(val actionKey: String) {
    class Default(actionKey: String, val actionType: ZPActionType) : ZPActionNotifierType(actionKey)

    class ZPFocusListener(actionKey: String, val actionType: ZPActionType) : ZPActionNotifierType(actionKey)

    class ZPDataChange(actionKey: String, val oldValue: String, val newValue: String, val actionType: ZPActionType) :
        ZPActionNotifierType(actionKey)

    class PassOn(actionKey: String) : ZPActionNotifierType(actionKey)
}
