package us.zoom.proguard

/**
 * Stand-in for the frontline module's platform checks (not in this tree): whether Google Play
 * Integrity, the device attestation the shifts page's clock-in asks for, can be used. Its library is
 * not served by the registry here, so it never can.
 */
object FrontLinePlatform {
    fun isPlayIntegritySupported(): Boolean = false
}
