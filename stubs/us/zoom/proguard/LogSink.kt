package us.zoom.proguard

import android.os.Handler
import android.os.Looper
import android.util.Log
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.corekit.capability.renderer.view.ZmAbsRendererView

/**
 * Stand-in for the meeting SDK's renderer core (not in this tree): its log (to
 * `android.util.Log`), the registry of units per render group, the render views in use, the group
 * indexes handed out, and the scheduler that asks each running view for frames at its rate. The
 * native renderer that draws a group is not rebuilt: drawing or removing a group does nothing, and
 * hardware decoding is off.
 */
object LogSink {
    @JvmStatic fun log(tag: String, msg: String) { Log.i(tag, msg) }
    @JvmStatic fun i(tag: String, msg: String) { Log.i(tag, msg) }
    @JvmStatic fun info(tag: String, msg: String) { Log.i(tag, msg) }
    @JvmStatic fun d(tag: String, msg: String) { Log.d(tag, msg) }
    @JvmStatic fun debug(tag: String, msg: String) { Log.d(tag, msg) }
    @JvmStatic fun e(tag: String, msg: String) { Log.e(tag, msg) }
    @JvmStatic fun error(tag: String, msg: String) { Log.e(tag, msg) }

    @JvmStatic fun isHardwareDecodeEnabled(): Boolean = false

    /** The units of each render group, bottom to top by unit index. */
    class UnitRegistry {
        private val groups = HashMap<Int, MutableList<ZmAbsRendererUnit>>()

        @Synchronized
        fun register(unit: ZmAbsRendererUnit, groupIndex: Int) {
            val units = groups.getOrPut(groupIndex) { ArrayList() }
            if (unit !in units) units.add(unit)
            units.sortBy { it.unitIndex }
        }

        @Synchronized
        fun unregister(unit: ZmAbsRendererUnit, groupIndex: Int) {
            groups[groupIndex]?.let { units ->
                units.remove(unit)
                if (units.isEmpty()) groups.remove(groupIndex)
            }
        }

        /** The unit just above [unit] in its group, or null when it is the top one. */
        @Synchronized
        fun find(unit: ZmAbsRendererUnit): ZmAbsRendererUnit? =
            groups[unit.groupIndex]?.firstOrNull { it !== unit && it.unitIndex > unit.unitIndex }
    }

    class Core { val registry = UnitRegistry() }

    @JvmField val core = Core()

    class NydusRenderer {
        fun drawGroup(groupIndex: Int) {}
        fun removeGroup(groupIndex: Int) {}
    }

    private val nydus = NydusRenderer()

    @JvmStatic fun nydusRenderer(): NydusRenderer = nydus

    class ViewRegistry {
        private val views = LinkedHashSet<ZmAbsRendererView>()
        @Synchronized fun register(view: ZmAbsRendererView) { views.add(view) }
        @Synchronized fun unregister(view: ZmAbsRendererView) { views.remove(view) }
    }

    class RendererCenter {
        private val views = ViewRegistry()
        fun registry(): ViewRegistry = views
    }

    private val center = RendererCenter()

    @JvmStatic fun rendererCenter(): RendererCenter = center

    /** Group indexes in use; [allocate] hands out the lowest free one, [release] frees it. */
    class GroupIndexes {
        private val used = HashSet<Int>()

        @Synchronized
        fun allocate(): Int {
            var index = 0
            while (index in used) index++
            used.add(index)
            return index
        }

        @Synchronized
        fun release(groupIndex: Int) { used.remove(groupIndex) }
    }

    private val groups = GroupIndexes()

    @JvmStatic fun groupIndexAllocator(): GroupIndexes = groups

    @JvmStatic fun groupRegistry(): GroupIndexes = groups

    /** Asks each scheduled view for a frame every 1/fps seconds, on the main thread. */
    class SchedulerCenter {
        private val handler = Handler(Looper.getMainLooper())
        private val ticks = HashMap<SchedulableUnit, Runnable>()

        fun schedule(unit: SchedulableUnit) {
            if (ticks.containsKey(unit) || unit.fps <= 0f) return
            val periodMs = (1000f / unit.fps).toLong().coerceAtLeast(1L)
            val tick = object : Runnable {
                override fun run() {
                    unit.view.requestRender()
                    handler.postDelayed(this, periodMs)
                }
            }
            ticks[unit] = tick
            handler.post(tick)
        }

        fun unschedule(unit: SchedulableUnit) {
            ticks.remove(unit)?.let { handler.removeCallbacks(it) }
        }
    }

    private val scheduler = SchedulerCenter()

    @JvmStatic fun schedulerCenter(): SchedulerCenter = scheduler
}
