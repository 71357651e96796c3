package us.zoom.proguard

import android.os.Bundle

/**
 * Stand-in for the AAN details sheet's argument of data (not in this tree): the item a details sheet shows, kept
 * in the fragment's arguments under a key and read back from them.
 */
object ContentActionListener {
    @JvmStatic
    fun write(args: Bundle, key: String, data: AanItemUiCell) {
        args.putSerializable(key, data)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun read(args: Bundle, key: String): AanItemUiCell? = args.getSerializable(key) as? AanItemUiCell
}
