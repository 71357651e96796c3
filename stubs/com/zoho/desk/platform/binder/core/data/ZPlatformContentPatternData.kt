package com.zoho.desk.platform.binder.core.data

/**
 * Stand-in for the screen engine's list row (the engine, a renderer, is not in the tree): a binder's
 * item, its unique id, the pattern (row layout) key it is drawn with and the section it is
 * listed under.
 */
open class ZPlatformContentPatternData(id: String?, data: Any? = null, var patternKey: String? = null, var section: String? = null) :
    ZPlatformPatternData(id.orEmpty(), data)
