package us.zoom.proguard

/**
 * Engine stand-in for the meeting SDK's entrance-plugin helper (not in this tree): a page's entrance plugins (by
 * id), which the apps engine runs and whose messages go to the page; the engine is not here, so none runs and
 * the callback is not called. Its state follows the page.
 */
class EntranceHelper(private val callback: Callback) {
    interface Callback {
        fun onPostMessage(js: JsResponse)
        fun onEntranceClosed()
    }

    private var entrances: List<Int> = emptyList()
    private var paused = false

    fun start(entranceIds: MutableList<Int>) {
        entrances = entranceIds.toList()
        Logger4.info("EntranceHelper", "start $entrances: no apps engine")
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    fun release() {
        entrances = emptyList()
    }
}
