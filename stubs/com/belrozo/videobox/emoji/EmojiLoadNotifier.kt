package com.belrozo.videobox.emoji

import us.zoom.proguard.EmojiLoadListener

/**
 * Stand-in for the meeting SDK's emoji-pack load notifier (not in this tree): keeps the listeners
 * that views register while attached and tells them when a pack load starts, fails or ends. The
 * engine that loads packs is not here, so nothing reports a load.
 */
object EmojiLoadNotifier {
    private val listeners = LinkedHashSet<EmojiLoadListener>()

    @JvmStatic
    fun addListener(listener: EmojiLoadListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: EmojiLoadListener) {
        listeners.remove(listener)
    }

    /** A pack is installed: each listener is told. */
    @JvmStatic
    fun notifyLoaded() {
        listeners.toList().forEach { it.onEmojiLoaded() }
    }
}
