package us.zoom.proguard

/**
 * Stand-in for the telemetry module's handler type (not in this tree), as the time-consuming chain
 * telemetry implements it: started with its options, handed each chain to track, and asked to send
 * what it holds, answering how many it sent.
 */
interface TelemetryHandler {
    fun init(initOptions: InitOptions)
    fun trackChain(chain: TimeConsumingChain)
    fun flushChains(): Int
}
