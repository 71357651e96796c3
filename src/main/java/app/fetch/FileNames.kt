package app.fetch

import c10.q_2
import java.io.File
import java.util.Locale
import sz.e_2

fun File.normalizedName(): String {
    // Lowercasing uses the device locale, so results can vary between locales.
    return e_2.k(this).lowercase(Locale.getDefault())
}

fun File.isHiddenFile(): Boolean {
    val name = this.name
    return q_2.u(name, ".", false) || name == "Thumbs.db"
}
