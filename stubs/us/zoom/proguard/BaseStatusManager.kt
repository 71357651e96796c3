package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the meeting status bar's manager base (not in this tree): it holds the items a manager publishes
 * (one map by item id), starts and stops the manager through its hooks, and answers what the manager shows.
 */
abstract class BaseStatusManager(override val id: String) : StatusManager {
    private val items = MutableStateFlow<Map<String, AvatarCreateEsState>>(emptyMap())

    override val isEnabled: Boolean get() = true
    override val statusFlow: StateFlow<Map<String, AvatarCreateEsState>> get() = items

    protected abstract fun onInitialize()
    protected abstract fun onCleanup()
    abstract fun getStatusItems(): Map<String, AvatarCreateEsState>

    override fun initialize() = onInitialize()

    override fun cleanup() {
        onCleanup()
        items.value = emptyMap()
    }

    fun updateStatusItem(item: AvatarCreateEsState) {
        items.value = items.value + (item.id to item)
    }

    fun removeStatusItem(key: String) {
        items.value = items.value - key
    }
}
