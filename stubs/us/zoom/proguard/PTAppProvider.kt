package us.zoom.proguard

/** Stand-in for the engine's app front (not in this tree): the web addresses it gives by type; without the engine, none. */
object PTAppProvider {
    @JvmStatic
    fun getInstance(): PTAppProvider = this

    fun getApp(): App = App

    object App {
        fun getURLByType(type: Int): String? = null
    }
}
