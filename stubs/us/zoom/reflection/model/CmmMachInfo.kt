package us.zoom.reflection.model

import android.os.Debug

/**
 * Stand-in for the meeting SDK's machine-information record (not in this tree), which the native
 * engine reads: the last memory figures built from a process's Debug.MemoryInfo, in KB.
 */
class CmmMachInfo private constructor() {
    var totalPss: Long = 0
        private set
    var totalPrivateDirty: Long = 0
        private set
    var totalSharedDirty: Long = 0
        private set
    /** The code pages' share ("summary.code"). */
    var summaryCode: Long = 0
        private set

    fun build(info: Debug.MemoryInfo): CmmMachInfo {
        totalPss = info.totalPss.toLong()
        totalPrivateDirty = info.totalPrivateDirty.toLong()
        totalSharedDirty = info.totalSharedDirty.toLong()
        summaryCode = info.getMemoryStat("summary.code")?.toLongOrNull() ?: 0L
        return this
    }

    override fun toString(): String =
        "CmmMachInfo: totalPss=$totalPss, totalPrivateDirty=$totalPrivateDirty, " +
            "totalSharedDirty=$totalSharedDirty, summaryCode=$summaryCode\n"

    companion object {
        private val instance = CmmMachInfo()

        @JvmStatic
        fun getInstance(): CmmMachInfo = instance
    }
}
