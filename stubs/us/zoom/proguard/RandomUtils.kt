package us.zoom.proguard

/** Stand-in for the SDK's random helper (not in this tree): a random number from 0 up to, not including, the bound. */
object RandomUtils {
    private val random = java.util.Random()

    @JvmStatic
    fun nextInt(bound: Int): Int = random.nextInt(bound)
}
