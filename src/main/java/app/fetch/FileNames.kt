/*
 * Lowercases a file's extension and treats dot-prefixed names or Thumbs.db as hidden.
 */
package app.fetch

import java.io.File
import java.util.Locale

fun File.normalizedName(): String {
    return extension.lowercase(Locale.getDefault())
}

fun File.isHiddenFile(): Boolean {
    val name = this.name
    return name.startsWith(".") || name == "Thumbs.db"
}
