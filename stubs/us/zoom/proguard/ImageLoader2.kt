package us.zoom.proguard

import android.widget.ImageView

/**
 * Stand-in for the messaging engine's custom-emoji image loader (the native engine is not rebuilt here): shows a
 * custom emoji's file in an image view once the messenger's custom-emoji manager has it. Without the engine no
 * messenger keeps such a file, so a load reports that it found none.
 */
object ImageLoader2 {
    /** The result code of a load that found no file. */
    const val RESULT_NO_FILE = -1

    @JvmStatic
    fun displayImage(messenger: MessengerInstance, imageView: ImageView?, fileID: String?, callback: LoadCallback?) {
        callback?.onError(RESULT_NO_FILE)
    }

    interface LoadCallback {
        fun onError(resultCode: Int)

        fun onSuccess(localPath: String)

        /** The same image is already being loaded for this view: nothing to do unless a callback says. */
        fun onSameRequest() {}
    }
}
