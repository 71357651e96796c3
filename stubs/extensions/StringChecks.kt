package extensions

/** Whether the text is there and not empty. */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
