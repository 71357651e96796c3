package us.zoom.proguard

/**
 * Stand-in for a chat translation target language (not in this tree): the name it shows and whether it is the
 * chosen one (its key is the one it is listed under).
 */
class TranslationLanguage(private val displayName: String) {
    private var selected = false

    fun getDisplayName(): String = displayName

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
