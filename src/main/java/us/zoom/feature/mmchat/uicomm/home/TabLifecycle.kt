/*
 * Back-event registry base that defines the three-state tab lifecycle.
 */
package us.zoom.feature.mmchat.uicomm.home

import us.zoom.proguard.BackEventListener
import us.zoom.proguard.BackEventRegistry

/**
 * 定义当前tab对应的 App 生命周期。与 Fragment 的生命周期略有不同。
 */
abstract class TabLifecycle<Listener : BackEventListener> : BackEventRegistry<Listener> {

    enum class State {
        DESTROYED,
        CREATED,
        VISIBLE;

        fun atLeast(state: State): Boolean {
            // Compares declaration order: VISIBLE.atLeast(CREATED) is true and
            // CREATED.atLeast(VISIBLE) is false.
            return this.ordinal >= state.ordinal
        }
    }
}
