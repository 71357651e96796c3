package us.zoom.proguard

import android.annotation.SuppressLint

/**
 * Stand-in for the meeting SDK's emoji resource resolver (not in this tree): finds the animation
 * that ships for an emoji, a raw resource named `zm_reaction_` and the emoji's code points in hex
 * (`zm_reaction_1f44f` for a clapping hand), or its still image, a drawable of the same name (the
 * webinar reactions draw those); null where none ships.
 */
object EmojiResourceResolver {
    fun getAnimResId(unicode: String): Int? = findResId(unicode, "raw")

    fun getDrawableResId(unicode: String): Int? = findResId(unicode, "drawable")

    @SuppressLint("DiscouragedApi")
    private fun findResId(unicode: String, type: String): Int? {
        if (unicode.isEmpty()) return null
        val name = "zm_reaction_" + unicode.codePoints().toArray().joinToString("_") { Integer.toHexString(it) }
        val context = AppContextProvider.getAppContext()
        val id = context.resources.getIdentifier(name, type, context.packageName)
        return if (id != 0) id else null
    }
}
