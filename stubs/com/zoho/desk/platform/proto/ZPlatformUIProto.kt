package com.zoho.desk.platform.proto

/**
 * Stand-in for the screen engine's UI schema (the engine, a renderer, is not in the tree): a
 * screen's definition, which the engine's details view model hands to its binder registry (no
 * built code reads its fields), and an action, named by the key its screen's binder performs.
 */
object ZPlatformUIProto {
    class ZPScreen

    class ZPAction(val actionKey: String)
}
