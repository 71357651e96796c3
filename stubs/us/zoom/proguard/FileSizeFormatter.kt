package us.zoom.proguard

import android.content.Context
import android.text.format.Formatter

/** Stand-in for the meeting SDK's file size text (not in this tree): Android's short size text. */
object FileSizeFormatter {
    @JvmStatic
    fun formatFileSize(context: Context?, size: Long): String =
        if (context == null) "$size B" else Formatter.formatShortFileSize(context, size)
}
