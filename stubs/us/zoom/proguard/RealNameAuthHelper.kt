package us.zoom.proguard

/** Stand-in for the engine's real-name check (the engine is not here): an SMS request or a code has nowhere to go, so each is logged. */
object RealNameAuthHelper {
    @JvmStatic
    fun requestSms(phoneNumber: String) {
        Logger4.info("RealNameAuthHelper", "[requestSms] no engine")
    }

    @JvmStatic
    fun verify(phoneNumber: String, code: String) {
        Logger4.info("RealNameAuthHelper", "[verify] no engine")
    }
}
