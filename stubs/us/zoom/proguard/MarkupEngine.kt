package us.zoom.proguard

import android.graphics.Bitmap
import android.view.View

/**
 * Stand-in for the image editor's markup engine type (not in this tree), written from its one implementation
 * (`PhotoEditorMarkupEngine`) and the editor screen that drives it and hears its listener: text, emoji and image
 * overlays with undo and redo, and the save of the marked-up picture.
 */
interface MarkupEngine {

    fun setBitmap(bitmap: Bitmap)

    fun setListener(listener: Listener?)

    fun addText(text: String, color: Int, textSizeSp: Float)

    fun updateText(target: View, text: String, color: Int, textSizeSp: Float)

    fun addEmoji(emoji: String)

    fun addImageBitmap(bitmap: Bitmap, localPath: String, targetMaxSizeDp: Float)

    fun addImageFile(localPath: String, targetMaxSizeDp: Float)

    fun undo(): Boolean

    fun redo(): Boolean

    fun canUndo(): Boolean

    fun canRedo(): Boolean

    fun clear()

    fun reset()

    fun saveImage(outputPath: String, saveSettings: SaveOptions, listener: ImageSaver.ImageExportCallback)

    interface Listener {
        fun onTextEditRequested(target: View, text: String, editingTextOriginalColor: Int, textSizeSp: Float)

        fun onMarkupCommitted()

        fun onInteractionStateChanged(active: Boolean, showDeleteTarget: Boolean, armedForDeletion: Boolean)
    }
}
