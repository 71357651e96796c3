package us.zoom.proguard

/** Stand-in for the car screens' set-up helper (not in this tree): what it prepares comes from the engine, so it logs. */
object ZmAutoScreenHelper {
    @JvmStatic
    fun init() {
        Logger4.d("ZmAutoScreenHelper", "car screens set up without the meeting engine")
    }
}
