package us.zoom.proguard

/**
 * Stand-in for the phone settings' change notice (not in this tree): a settings screen tells it that a setting
 * changed; it counts the notices (nothing in the tree listens to them).
 */
class SettingsChangeNotifier private constructor() {

    var changeCount: Int = 0
        private set

    fun notifySettingsChanged() {
        changeCount++
    }

    companion object {
        private val instance = SettingsChangeNotifier()

        @JvmStatic
        fun getInstance(): SettingsChangeNotifier = instance
    }
}
