package us.zoom.libtools.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import java.io.File

/**
 * Stand-in for the meeting SDK's device-information helper (not in this tree): the CPU clock from
 * the kernel's cpufreq files and the total memory from /proc/meminfo, 0 where the device does not
 * expose them; a tablet is a screen whose smallest width is 600dp or more; a foldable is a device with a
 * hinge-angle sensor.
 */
object ZmDeviceUtils {
    private val FREQ_FILES = arrayOf("scaling_cur_freq", "cpuinfo_max_freq", "cpuinfo_min_freq")

    /** The kHz of one core: [type] 0 is its current clock, 1 its highest, 2 its lowest. */
    @JvmStatic
    fun getCPUKernelFrequency(cpu: Int, type: Int): Int {
        val name = FREQ_FILES.getOrNull(type) ?: return 0
        return readNumber(File("/sys/devices/system/cpu/cpu$cpu/cpufreq/$name"))?.toInt() ?: 0
    }

    /** The mean current clock of all cores, in kHz. */
    @JvmStatic
    fun getCpuFreqAvg(): Long {
        val cores = Runtime.getRuntime().availableProcessors()
        if (cores <= 0) return 0
        var sum = 0L
        for (cpu in 0 until cores) sum += getCPUKernelFrequency(cpu, 0)
        return sum / cores
    }

    @JvmStatic
    fun getTotalMemorySizeInKB(): Long {
        return try {
            File("/proc/meminfo").useLines { lines ->
                lines.firstOrNull { it.startsWith("MemTotal:") }
                    ?.split(Regex("\\s+"))?.getOrNull(1)?.toLongOrNull() ?: 0L
            }
        } catch (e: Exception) {
            0L
        }
    }

    /** Whether the context's screen (the system's where none is given) is a tablet's. */
    @JvmStatic
    @JvmOverloads
    fun isTabletNew(context: Context? = null): Boolean =
        (context?.resources ?: Resources.getSystem()).configuration.smallestScreenWidthDp >= 600

    /**
     * Whether the screen shows the tablet layout: a tablet's screen, of the fragment's, activity's or context's
     * (the system's where none is given).
     */
    @JvmStatic
    @JvmOverloads
    fun inTabletMode(target: Any? = null): Boolean = isTabletNew(
        when (target) {
            is androidx.fragment.app.Fragment -> target.context
            is Context -> target
            else -> null
        },
    )

    /** What is known of the device's fold: [isFoldable] where the system reports a hinge-angle sensor. */
    data class FoldingInfo(@JvmField val isFoldable: Boolean)

    @JvmStatic
    fun readFoldingFeature(context: Context): FoldingInfo =
        FoldingInfo(context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE))

    private fun readNumber(file: File): Long? =
        try { file.readText().trim().toLongOrNull() } catch (e: Exception) { null }
}
