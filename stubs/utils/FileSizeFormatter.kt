package utils

/**
 * Stand-in for the live-chat SDK's file size text (the SDK's core is not in this tree): a file's
 * size in bytes as "512 B", "12.3 KB", "4.5 MB" or "1.2 GB".
 */
object FileSizeFormatter {
    @JvmStatic
    fun format(size: Long?): String {
        val bytes = size ?: 0L
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit])
    }
}
