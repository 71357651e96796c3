package us.zoom.proguard

/** Stand-in for the team chat's shared spaces store provider (not in this tree): one store a messenger instance. */
object RepositoryProvider {
    private val stores = java.util.WeakHashMap<MessengerInstance, SharedSpacesRepository>()

    @JvmStatic
    fun getRepository(inst: MessengerInstance): SharedSpacesRepository =
        synchronized(stores) { stores.getOrPut(inst) { SharedSpacesRepository() } }
}
