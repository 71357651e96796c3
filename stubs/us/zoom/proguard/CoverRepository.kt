package us.zoom.proguard

/**
 * Stand-in for the phone's fax repository, which reads faxes and covers from the phone engine's fax
 * service (the native engine is not rebuilt here): with no engine it holds no faxes, and the engine's
 * data-loaded event changes nothing.
 */
object CoverRepository {

    @JvmStatic
    fun onFaxDataLoaded() {}

    /** The fax with this id, which the engine keeps: none without it. */
    @JvmStatic
    fun getFaxRecord(faxId: String): FaxRecord? = null
}
