package filter

/**
 * Told which content type the user picked in a row of type tags.
 */
interface OnItemSelectedListener {
    fun onTypeSelected(contentType: String)
}
