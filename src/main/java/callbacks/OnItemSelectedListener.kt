package callbacks

/**
 * Told which item of a list was picked, by its id or name.
 */
interface OnItemSelectedListener {
    fun onItemSelected(item: String)
}
