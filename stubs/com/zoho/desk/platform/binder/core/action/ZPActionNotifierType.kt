package com.zoho.desk.platform.binder.core.action

/**
 * Stand-in for the screen engine's action notice type (the engine, a renderer, is not in the tree): how an
 * action reached its screen, with the action's key; a drawer screen's pass-on is the one its callers build.
 */
sealed class ZPActionNotifierType(val actionKey: String) {
    class PassOn(actionKey: String) : ZPActionNotifierType(actionKey)
}
