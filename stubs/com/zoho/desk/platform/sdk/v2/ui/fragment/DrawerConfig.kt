package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.ui.fragments.DrawerStackFragment

/**
 * Stand-in for the screen engine's drawer configuration of a screen (the engine, a renderer, is not in
 * the tree): the screen's definition (`proto`, none read: the UI definitions are missing), whether the
 * screen is loading, which is its fragment's loading flag, and its current value: that definition and
 * whether the screen is the active one (its fragment is resumed).
 */
class DrawerConfig(private val fragment: DrawerStackFragment) {
    val proto = ZPlatformUIProto.ZPScreen()

    var isLoading: Boolean
        get() = fragment.isLoading
        set(value) = fragment.setLoadingState(value)

    val value get() = State(proto, fragment.isResumed)

    class State(val screen: ZPlatformUIProto.ZPScreen, val isActive: Boolean)
}
