package com.zoho.desk.platform.binder.core.data

import android.os.Bundle

/**
 * Stand-in for the screen engine's view-pager page (the engine, a renderer, is not in the tree): one
 * page of a pager: its id, the screen shown in it, that screen's arguments (the page's data) and its
 * tab title.
 */
class ZPlatformPageContentPatternData(id: String, val screenKey: String, arguments: Bundle? = null, val title: String? = null) :
    ZPlatformPatternData(id, arguments)
