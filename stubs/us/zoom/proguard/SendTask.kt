package us.zoom.proguard

/** Stand-in for the team chat's send task type (not in this tree): one send, which its pipeline starts. */
interface SendTask {
    fun start()
}
