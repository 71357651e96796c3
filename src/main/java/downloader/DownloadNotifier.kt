package downloader

import download.StateListener

/**
 * The one place that holds the details screen that download state changes go to; the screen
 * registers itself when it starts.
 */
class DownloadNotifier private constructor() {
    var listener: StateListener? = null

    companion object {
        private val instance = DownloadNotifier()

        @JvmStatic
        fun getInstance(): DownloadNotifier = instance
    }
}
