package us.zoom.proguard

import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the meeting status bar's manager contract (not in this tree): what the status page's controller
 * registers, starts, reads and stops; each manager publishes its items by key.
 */
interface StatusManager {
    val id: String
    val isEnabled: Boolean
    val statusFlow: StateFlow<Map<String, AvatarCreateEsState>>
    fun initialize()
    fun cleanup()
}
