package us.zoom.proguard

import android.os.SystemClock
import java.io.File

/**
 * Stand-in for the meeting SDK's CPU-usage monitor (not in this tree): for each tracked process,
 * the CPU time from /proc/PID/stat between two readings, as a percentage of one core over the
 * wall time between them (0 for the first reading, or where the file cannot be read).
 */
class CpuUsageMonitor private constructor() {
    private class Sample(val ticks: Long, val atMs: Long)

    private val samples = HashMap<Int, Sample?>()

    @Synchronized
    fun track(pids: IntArray) {
        for (pid in pids) if (!samples.containsKey(pid)) samples[pid] = readSample(pid)
    }

    @Synchronized
    fun getUsage(pid: Int): Double {
        val now = readSample(pid) ?: return 0.0
        val before = samples[pid]
        samples[pid] = now
        if (before == null || now.atMs <= before.atMs) return 0.0
        val cpuMs = (now.ticks - before.ticks) * 1000.0 / CLOCK_TICKS_PER_SECOND
        return cpuMs * 100.0 / (now.atMs - before.atMs)
    }

    private fun readSample(pid: Int): Sample? {
        return try {
            val stat = File("/proc/$pid/stat").readText()
            // The fields after the command name (which may hold spaces) start at state; utime and
            // stime are the 14th and 15th fields of the whole line.
            val fields = stat.substring(stat.lastIndexOf(')') + 2).split(' ')
            Sample(fields[11].toLong() + fields[12].toLong(), SystemClock.elapsedRealtime())
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val CLOCK_TICKS_PER_SECOND = 100.0
        private val instance = CpuUsageMonitor()

        @JvmStatic
        fun getInstance(): CpuUsageMonitor = instance
    }
}
