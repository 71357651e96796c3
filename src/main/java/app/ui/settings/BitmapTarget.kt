package app.ui.settings

import android.graphics.Bitmap
import com.bumptech.glide.request.target.i_2
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import fd.ImageDataSource
import kotlin.jvm.internal.Ref

class BitmapTarget(
    private val bitmapRef: Ref.ObjectRef<Bitmap?>,
    private val callback: PlayerNotificationManager.BitmapCallback
) :
    i_2<Bitmap>() {
    /**
     * The bitmap is stored so a load finishing inside into() can be returned directly. It is then
     * passed to the notification callback.
     */
    override fun onResourceReady(resource: Bitmap, transition: ImageDataSource<in Bitmap>?) {
        bitmapRef.element = resource
        callback.onBitmap(resource)
    }
}
