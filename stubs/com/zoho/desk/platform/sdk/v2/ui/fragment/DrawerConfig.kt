package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.ui.fragments.PlatformFragment

/**
 * Stand-in for the screen engine's drawer configuration of a second-version screen (the engine, a
 * renderer, is not in the tree): the screen's definition (`proto`, none read: the UI definitions are
 * missing) and whether the screen is loading, which is its fragment's loading flag.
 */
class DrawerConfig(private val fragment: PlatformFragment) {
    val proto = ZPlatformUIProto.ZPScreen()

    var isLoading: Boolean
        get() = fragment.isLoading
        set(value) = fragment.setLoadingState(value)
}
