package com.belrozo.videobox.emoji

/**
 * Stand-in for the meeting SDK's emoji formatter (not in this tree), which draws the emojis of a text
 * in the emoji pack the engine downloads. No pack is installed here, so a text keeps the platform's
 * own emoji glyphs and is handed back as it is.
 */
object EmojiFormatHelper {
    @JvmStatic
    fun formatEmojis(textSize: Float, text: CharSequence?, force: Boolean): CharSequence? = text
}
