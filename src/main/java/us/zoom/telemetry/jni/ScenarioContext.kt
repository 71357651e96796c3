/*
 * Immutable value holding integer service, module and log category codes plus an inMeeting flag.
 * The companion offers four preset factories, and none of them sets inMeeting, so each leaves it
 * false. As a data class, its equality and copy work field by field.
 */
package us.zoom.telemetry.jni

public data class ScenarioContext(
    public val serviceName: Int,
    public val moduleName: Int,
    public val logCategory: Int,
    public val inMeeting: Boolean = false
) {
    public companion object {
        public fun createDefault(): ScenarioContext =
            ScenarioContext(
                serviceName = 13,
                moduleName = 13,
                logCategory = 3
            )

        public fun createAlternate(): ScenarioContext =
            ScenarioContext(
                serviceName = 13,
                moduleName = 13,
                logCategory = 4
            )

        public fun createMeetingContext(): ScenarioContext =
            ScenarioContext(
                serviceName = 14,
                moduleName = 3,
                logCategory = 3
            )

        /**
         * This is the only factory that takes a code from the caller, here the module. The service
         * and log category stay fixed.
         */
        public fun createModuleContext(moduleName: Int): ScenarioContext =
            ScenarioContext(
                serviceName = 16,
                moduleName = moduleName,
                logCategory = 4
            )
    }
}
