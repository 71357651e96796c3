package preferences

/** A preference that takes one of [options]. */
open class Session2<T>(defaultValue: T, val options: List<T>, read: () -> T?, write: (T?) -> Unit) :
    Holder<T>(defaultValue, read, write)
