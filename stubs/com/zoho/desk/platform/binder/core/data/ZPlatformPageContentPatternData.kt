package com.zoho.desk.platform.binder.core.data

import android.os.Bundle

/**
 * Stand-in for the screen engine's view-pager page (the engine, a renderer, is not in the tree): one
 * page of a pager: its id, the screen shown in it with that screen's arguments, and its tab title.
 */
class ZPlatformPageContentPatternData(id: String, val screenKey: String, val arguments: Bundle?, val title: String?) :
    ZPlatformPatternData(id, arguments)
