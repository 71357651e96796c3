package com.belrozo.videobox.ptapp

import us.zoom.proguard.Logger4

/**
 * Stand-in for the engine's performance telemetry front (not in this tree): the engine measures from a start event to
 * the end event of the same context; it is not rebuilt, so each event is written to the log.
 */
object ZoomPerfTelemetry {
    private const val TAG = "ZoomPerfTelemetry"

    @JvmStatic
    fun addPerfTelemetryStartWStack(event: PTAppProtos.PerfMetricsEvents, context: String?) {
        Logger4.debug(TAG, "start %d [%s]", event.platformEvent, context)
    }

    @JvmStatic
    fun addPerfTelemetryEndWStack(event: PTAppProtos.PerfMetricsEvents, context: String?) {
        Logger4.debug(TAG, "end %d [%s] %s", event.platformEvent, context, event.perfAttribMapIntList)
    }
}
