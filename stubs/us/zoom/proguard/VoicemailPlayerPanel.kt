package us.zoom.proguard

import android.content.Context
import androidx.appcompat.app.AlertDialog
import us.zoom.videomeetings.R

/**
 * Stand-in for the voicemail cover's player panel (in no file of the tree): its more sheet offers Delete, which
 * tells the delete listener; stopping it stops the engine's player (nothing plays without the engine).
 */
class VoicemailPlayerPanel(private val context: Context) {
    private var onDelete: (() -> Unit)? = null

    fun setOnDeleteListener(listener: () -> Unit) {
        onDelete = listener
    }

    fun show(item: PbxCallHistory) {
        AlertDialog.Builder(context)
            .setTitle(item.displayName ?: item.number)
            .setItems(arrayOf(context.getString(R.string.zm_btn_delete))) { _, _ -> onDelete?.invoke() }
            .show()
    }

    fun stop() {
        PlaybackController.getInstance().stop()
    }
}
