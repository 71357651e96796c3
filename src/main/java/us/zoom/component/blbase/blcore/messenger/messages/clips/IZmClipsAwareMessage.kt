package us.zoom.component.blbase.blcore.messenger.messages.clips

/**
 * Names are looked up by declaration order, so inserting or reordering entries changes what an
 * ordinal maps to.
 */
enum class IZmClipsAwareMessage {
    QUERY_IS_IN_FRONT,
    ACTION_EXEC_NATIVE_MSG,
    ACTION_STOP_ZCLIPS_WITH_CLEAN_UP;

    companion object {
        /** Utility function to retrieve the Name associated with the Ordinal. **/
        fun nameForOrdinal(ordinal:Int): String = entries.getOrNull(ordinal)?.name ?: "Error! Invalid Ordinal"
    }
}
