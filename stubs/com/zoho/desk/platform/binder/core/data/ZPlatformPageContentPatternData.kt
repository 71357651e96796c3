package com.zoho.desk.platform.binder.core.data

/**
 * Stand-in for the screen engine's view-pager page (the engine, a renderer, is not in the tree): one
 * page of a pager, its unique id, data and pattern key.
 */
class ZPlatformPageContentPatternData(id: String, data: Any? = null, patternKey: String? = null) :
    ZPlatformContentPatternData(id, data, patternKey)
