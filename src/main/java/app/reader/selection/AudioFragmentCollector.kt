/*
 * Starts playback on the wrapped audio reader fragment each time collect runs.
 */
package app.reader.selection

import com.bratemex.aol.ui.dashboard.epub.reader.AudioReaderFragment

class AudioFragmentCollector(private val fragment: AudioReaderFragment) {

    suspend fun collect() {
        fragment
            .apply {
                startPlayback()
            }
    }
}
