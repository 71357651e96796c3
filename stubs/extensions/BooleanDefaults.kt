package extensions

/** The flag, or false when there is none. */
fun Boolean?.orFalse(): Boolean = this ?: false
