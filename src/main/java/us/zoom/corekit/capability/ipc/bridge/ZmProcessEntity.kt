package us.zoom.corekit.capability.ipc.bridge

/**
 * Ordinals are sent between processes as Ints and mapped back with entries[], so reordering
 * entries breaks peer lookup.
 */
enum class ZmProcessEntity(val processExtName: String) {
    Platform(""),
    Meeting("conf"),
    Clips("zclips"),
    HybridSDK_Demo("hybridsdk"),
    Zcc_Video("zccvideo"),
    CLINICAL_NOTE("clinical_note");
    companion object {
        /** Name of the entry at [ordinal], or an error text if it is out of range. */
        fun nameOf(ordinal: Int): String =
            ZmProcessEntity.entries.getOrNull(ordinal)?.name ?: "Error! Invalid Ordinal"
    }
}
