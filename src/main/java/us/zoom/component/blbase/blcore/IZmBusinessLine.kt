/*
 * Lists business lines with their process-name suffixes, and maps an ordinal to a process entity
 * or a name.
 */
package us.zoom.component.blbase.blcore

import us.zoom.corekit.capability.ipc.bridge.ZmProcessEntity

enum class IZmBusinessLine(val processExtName: String) {
    Platform(""),
    Meeting("conf"),
    Chat("chat"),
    Phone("phone"),
    Clips("zclips");

    companion object {
        /**
         * Only Meeting (ordinal 1) and Clips (ordinal 4) get their own entity. Every other value,
         * including out-of-range ones, maps to Platform.
         */
        fun toProcessEntity(businessLine: Int) = if (businessLine == Meeting.ordinal) {
            ZmProcessEntity.Meeting
        } else if (businessLine == Clips.ordinal) {
            ZmProcessEntity.Clips
        } else {
            ZmProcessEntity.Platform
        }

        /** Utility function to retrieve the Name associated with the Ordinal. **/
        fun nameForOrdinal(ordinal:Int): String = entries.getOrNull(ordinal)?.name ?: "Error! Invalid Ordinal"
    }
}
