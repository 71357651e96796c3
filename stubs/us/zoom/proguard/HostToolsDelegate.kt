package us.zoom.proguard

/**
 * Stand-in for the host tools host's delegate (not in this tree): it may take the captions row's
 * click (true: taken), and stops or resumes the host tools when the page asks.
 */
interface HostToolsDelegate {
    fun handleCaptionClick(): Boolean

    fun stop()

    fun resume()
}
