package us.zoom.proguard

/**
 * Stand-in for the meeting engine's conference context (the native engine is not rebuilt here): with
 * no engine there is no conference, so none is being switched.
 */
class ConfContext private constructor() {
    val switchConfInst = SwitchConfInst()

    class SwitchConfInst {
        fun isSwitching(): Boolean = false
    }

    companion object {
        private val instance = ConfContext()

        @JvmStatic
        fun getInstance(): ConfContext = instance
    }
}
