package us.zoom.proguard

/** Stand-in for the SDK's translation repository factory (not in this tree): a repository for a chat host. */
object TranslationRepositoryFactory {
    @JvmStatic
    fun create(messenger: MessengerInstance, navContext: NavContext2): TranslationRepository =
        TranslationRepository(messenger, navContext)
}
