package com.belrozo.videobox.emoji

import us.zoom.proguard.EmojiDownloadListener

/**
 * Stand-in for the meeting SDK's emoji pack download notifier (not in this tree; its name is the one R8 left): keeps
 * the listeners that the download views register while attached. The engine that downloads packs is not here, so
 * nothing reports a download to them.
 */
object QueryParamAppender {
    private val listeners = LinkedHashSet<EmojiDownloadListener>()

    @JvmStatic
    fun addListener(listener: EmojiDownloadListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: EmojiDownloadListener) {
        listeners.remove(listener)
    }
}
