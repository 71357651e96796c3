package us.zoom.proguard

/**
 * Stand-in for the team chat's telemetry manager base (not in this tree): reports the outcome of one operation on
 * its data (sent or not, with the error code and its text). The messenger's telemetry is not here, so a report is
 * logged under the manager's name.
 */
abstract class BaseTelemetryManager<D, S, C> {
    open fun reportResult(data: D, status: S, errorCode: C, errorType: String) {
        Logger4.i(javaClass.simpleName, "result: status=$status, code=$errorCode, error=$errorType")
    }
}
