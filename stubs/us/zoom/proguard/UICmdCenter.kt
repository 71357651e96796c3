package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's UI command center (not in this tree): commands go to the conference
 * UI that the engine drives, which this build does not hold, so each dispatched command is logged.
 */
class UICmdCenter private constructor() {
    private val dispatcher = Dispatcher()

    fun getDispatcher(): Dispatcher = dispatcher

    class Dispatcher {
        fun dispatch(command: UICommand<*>) {
            Logger4.i("UICmdCenter", "dispatch $command: no conference UI")
        }
    }

    companion object {
        private val instance = UICmdCenter()

        @JvmStatic
        fun getInstance(): UICmdCenter = instance
    }
}
