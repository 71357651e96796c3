/*
 * Keeps Long-keyed bitmaps in an LRU cache whose budget is counted in bitmap bytes.
 */
package us.zoom.zmsg.imageeditor.impl

import android.graphics.Bitmap
import android.util.LruCache

internal class BitmapCache(maxSize: Int) : LruCache<Long, Bitmap>(maxSize) {
    override fun sizeOf(key: Long, value: Bitmap): Int {
        return value.byteCount
    }
}
