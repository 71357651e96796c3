/*
 * Holds a set of tab back listeners and offers a back press to each visible one in turn until one
 * consumes it.
 */
package us.zoom.feature.mmchat.uicomm.home

/**
 * 管理返回键事件的监听者。
 */
class BackEventDispatcher : TabLifecycle<TabBackListener>() {
    private val listeners = mutableSetOf<TabBackListener>()

    override fun addBackEventListener(listener: TabBackListener) {
        listeners.add(listener)
    }

    /**
     * 判断当前生命周期是可见的，再进行事件分发，有 listener 消费则返回 true。
     * 只有正在显示的生命周期可以消费返回键。
     */
    fun dispatchBackEvent(): Boolean {
        // mutableSetOf keeps insertion order, so listeners registered earlier are asked first;
        // listeners below VISIBLE are skipped.
        listeners.forEach { listener ->
            if (listener.currentState.atLeast(TabLifecycle.State.VISIBLE)) {
                if (listener.onBack()) {
                    return true
                }
            }
        }
        return false
    }

    fun clearBackEventListeners() {
        listeners.clear()
    }

    override fun removeBackEventListener(listener: TabBackListener) {
        listeners.remove(listener)
    }
}
