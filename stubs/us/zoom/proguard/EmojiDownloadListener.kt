package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's emoji pack download listener (not in this tree): told when the pack download's
 * state changes, when it fails and when it advances.
 */
interface EmojiDownloadListener {
    fun onDownloadStateChanged()

    fun onDownloadFailed()

    fun onDownloadProgress()
}
