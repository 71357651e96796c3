package com.zoho.desk.platform.binder.core.data

/**
 * Stand-in for the screen engine's item handed back with an action (the engine, a renderer, is not
 * in the tree): the tapped row's unique id and the binder's data it carries.
 */
open class ZPlatformPatternData(id: String, var data: Any? = null) {
    val uniqueId: String = id
}
