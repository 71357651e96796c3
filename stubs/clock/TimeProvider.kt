package clock

/** Stand-in for the live-chat SDK's clock (the SDK's core is not in this tree): the time now, in milliseconds. */
object TimeProvider {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
