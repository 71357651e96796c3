package extensions

/** The number, or 0 when there is none (a stand-in for the live-chat SDK's extension, not in this tree). */
fun Long?.orZero(): Long = this ?: 0L

/** The number, or 0 when there is none. */
fun Int?.orZero(): Int = this ?: 0
