package com.zoho.desk.platform.binder.core.data

import android.os.Bundle

/**
 * Stand-in for the screen engine's navigation request (the engine, a renderer, is not in the tree):
 * which screen to open (navigationKey), whether it is added over this one or replaces it (isAdd,
 * isPassOn, finishCurrentScreen), the arguments it gets and the key its result comes back under.
 */
class ZPlatformNavigationData private constructor(builder: Builder) {
    val navigationKey: String? = builder.navigationKey
    val isAdd: Boolean = builder.isAdd
    val isPassOn: Boolean = builder.isPassOn
    val isFinishCurrentScreen: Boolean = builder.isFinishCurrentScreen
    val passData: Bundle? = builder.passData
    val requestKey: String? = builder.requestKey

    class Builder {
        internal var navigationKey: String? = null
        internal var isAdd = false
        internal var isPassOn = false
        internal var isFinishCurrentScreen = false
        internal var passData: Bundle? = null
        internal var requestKey: String? = null

        fun setNavigationKey(key: String) = apply { navigationKey = key }

        fun add() = apply { isAdd = true }

        fun passOn() = apply { isPassOn = true }

        fun finishCurrentScreen() = apply { isFinishCurrentScreen = true }

        fun passData(data: Bundle?) = apply { passData = data }

        fun setRequestKey(key: String) = apply { requestKey = key }

        fun build() = ZPlatformNavigationData(this)
    }

    companion object {
        operator fun invoke() = Builder()
    }
}
