/*
 * Loads a custom emoji image by file ID into an ImageView and sets the view's visibility from the
 * outcome. It first fetches the custom emoji manager; without one, the view is hidden and
 * onLoadFailed runs at once. Otherwise it creates file info for the ID and then asks ImageLoader2
 * to display it, with a callback that shows the view on success or a duplicate request and hides
 * it and runs onLoadFailed on error. The view's visibility is not touched before the callback
 * fires.
 */
package com.belrozo.videobox.confapp.meeting.reaction

import android.view.View
import android.widget.ImageView
import us.zoom.proguard.ImageLoader2
import us.zoom.proguard.Logger4
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger

object PListCustomEmojiHelper {
    private const val TAG = "PListCustomEmojiHelper"

    /**
     * The annotations let Java callers call this on the class directly and omit onLoadFailed.
     */
    @JvmStatic
    @JvmOverloads
    fun bindCustomEmojiToImageView(
        imageView: ImageView,
        fileId: String,
        onLoadFailed: Runnable? = null
    ) {
       Logger4.debug(
            TAG, 
            "[bindCustomEmojiToImageView()] fileId=$fileId, action=starting to bind custom emoji"
        )
        
       val customEmojiMgr =
       MeetingMessenger.getInstance().getCustomEmojiMgr();
        // A missing manager takes the same failure path as a load error: the view is hidden and
        // onLoadFailed runs before any load starts.
        if (customEmojiMgr == null) {
            Logger4.error(
                TAG,
                "[bindCustomEmojiToImageView()] fileId=$fileId, error=customEmojiMgr is null"
            )
            imageView.visibility = View.GONE
            onLoadFailed?.run()
            return
        }

        // File info for the ID is created before displayImage is called, so the manager has the ID
        // by the time the loader asks for it.
        customEmojiMgr.createCustomEmojiFileInfoByFileID(fileId)
        Logger4.debug(
            TAG,
            "[bindCustomEmojiToImageView()] " +
            "fileId=$fileId, action=calling ZoomCustomEmojiHelper.bindImageView"
        )

        // Until one of the callbacks fires, the view keeps whatever visibility it had before this
        // call.
        ImageLoader2.displayImage(
            MeetingMessenger.getInstance(),
            imageView,
            fileId,
            object : ImageLoader2.LoadCallback {
                override fun onSuccess(localPath: String) {
                    Logger4.debug(
                        TAG,
                        "[bindCustomEmojiToImageView()] " +
                        "fileId=$fileId, localPath=$localPath, callback=onSuccess"
                    )
                    imageView.visibility = View.VISIBLE
                }

                override fun onError(resultCode: Int) {
                    Logger4.error(
                        TAG,
                        "[bindCustomEmojiToImageView()] fileId=$fileId, " +
                        "resultCode=$resultCode, callback=onError"
                    )
                    imageView.visibility = View.GONE
                    onLoadFailed?.run()
                }

                // A duplicate request is handled like success: the view is shown and onLoadFailed
                // is not called.
                override fun onSameRequest() {
                    Logger4.debug(
                        TAG,
                        "[bindCustomEmojiToImageView()] fileId=$fileId, callback=onSameRequest"
                    )
                    imageView.visibility = View.VISIBLE
                }
            }
        )
    }
}
