package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the chat's private sticker manager (not in this tree): the user's private stickers, which the
 * messaging engine keeps. The engine is not rebuilt, so a reload finds none and the list stays empty.
 */
class StickerManager(context: Context, messengerInst: MessengerInstance) {

    private val stickers = ArrayList<StickerEvent>()

    fun stickers(): List<StickerEvent> = stickers

    /** Reloads the stickers from [messengerInst]'s engine; without the engine there are none. */
    fun reload(messengerInst: MessengerInstance) {
        stickers.clear()
    }

    companion object {
        /** The sticker feature's state as the engine reports it: 0, off, without the engine. */
        @JvmStatic
        fun isFeatureEnabled(context: Context): Int = 0
    }
}
