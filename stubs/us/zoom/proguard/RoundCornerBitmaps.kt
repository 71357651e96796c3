package us.zoom.proguard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * Stand-in for the meeting SDK's round-corner masks (not in this tree): four alpha bitmaps of the
 * radius's size, for the left-top, right-top, right-bottom and left-bottom corners, opaque outside
 * the quarter circle and clear inside it; none for a radius of 0 or less.
 */
object RoundCornerBitmaps {
    @JvmStatic
    fun create(radius: Int): List<Bitmap> {
        if (radius <= 0) return emptyList()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        val r = radius.toFloat()
        // The circle's centre, per corner, in the corner bitmap's own coordinates.
        val centres = listOf(r to r, 0f to r, 0f to 0f, r to 0f)
        return centres.map { (cx, cy) ->
            Bitmap.createBitmap(radius, radius, Bitmap.Config.ALPHA_8).also {
                val canvas = Canvas(it)
                canvas.drawColor(Color.BLACK)
                canvas.drawCircle(cx, cy, r, paint)
            }
        }
    }
}
