package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the meeting business line's AI Companion component (not in this tree), as the host
 * tools' AI Companion page reads it: its settings' state holds the key of the setting selected in
 * the settings page, none until one is selected.
 */
object AicSettingsComponent {
    fun settings(): Settings = Settings

    object Settings {
        fun state(): State = State
    }

    object State {
        private val selectedKey = MutableStateFlow<String?>(null)

        fun selectedKey(): StateFlow<String?> = selectedKey
    }
}
