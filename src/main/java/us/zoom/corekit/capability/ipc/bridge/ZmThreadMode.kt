package us.zoom.corekit.capability.ipc.bridge

/**
 * nameOf resolves by ordinal, so entry order decides its result.
 */
enum class ZmThreadMode {
    Unspecified,
    Main,
    Worker,
    ;

    companion object {
        /** Name of the entry at [ordinal], or an error text if it is out of range. */
        fun nameOf(ordinal: Int): String =
            ZmThreadMode.entries.getOrNull(ordinal)?.name ?: "Error! Invalid Ordinal"
    }
}
