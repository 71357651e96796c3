package us.zoom.telemetry.jni

import android.content.Context

/**
 * Stand-in for telemetry's cache of events raised while signed out (not in this tree): each event is
 * kept by its kind with its values, and on flush sent through the helper as that kind's send, or dropped
 * on discard.
 */
class TelemetryCacheManager private constructor(private val context: Context) {
    private class CachedEvent(val kind: String, val values: IntArray)

    private val events = ArrayList<CachedEvent>()

    @Synchronized
    fun cacheEvent(kind: String, vararg values: Int) {
        events.add(CachedEvent(kind, values))
    }

    fun flush() {
        val pending = synchronized(this) { ArrayList(events).also { events.clear() } }
        val helper = TelemetryHelper.getInstance()
        for (event in pending) {
            val v = event.values
            when (event.kind) {
                "docsClientInteractV2" -> helper.sendDocsClientInteractV2(v[0], v[1], v[2], v[3], v[4])
                "docsClientMatricsV2" -> helper.sendDocsClientMetricsV2(v[0], v[1], v[2], v[3])
            }
        }
    }

    @Synchronized
    fun discard() {
        events.clear()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): TelemetryCacheManager = TelemetryCacheManager(context.applicationContext ?: context)
    }
}
