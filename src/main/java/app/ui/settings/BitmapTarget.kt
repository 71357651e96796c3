/*
 * Receives the bitmap Glide loads, stores it in the shared ObjectRef and forwards it to the
 * notification's BitmapCallback, so the image reaches the notification whenever loading finishes.
 */
package app.ui.settings

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

class BitmapTarget(
    private val bitmapRef: Ref.ObjectRef<Bitmap?>,
    private val callback: PlayerNotificationManager.BitmapCallback
) :
    SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        bitmapRef.element = resource
        callback.onBitmap(resource)
    }
}
