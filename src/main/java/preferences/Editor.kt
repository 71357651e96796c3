package preferences

/** Edits a set of reader preferences through its settings; clear() unsets them all. */
interface Editor {
    fun clear()
}
