package preferences

/** A colour preference's value: [index] is the colour (ARGB). */
data class Item(val index: Int)
