/*
 * On tap, asks the holder to load the image for its current chat and message, passing the event
 * callback and an ImageLoadCallback bound to the same holder.
 */
package app.chat.ui

import android.view.View

import listeners.MessageEventListener

class ImageLoadClickListener(
    val viewHolder: ChatMessageHost,
    val callback: MessageEventListener?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null chat or message at tap time makes the !! reads throw.
        viewHolder.loadImage(
            viewHolder.chat!!,
            viewHolder.message!!,
            viewHolder.imageViewRef,
            callback,
            ImageLoadCallback(viewHolder)
        )
    }
}
