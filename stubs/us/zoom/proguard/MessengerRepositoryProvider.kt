package us.zoom.proguard

/**
 * Stand-in for the chat's repository provider (not in this tree): the one repository its caller asks for is the
 * messenger instance itself, which the invite sheet's model reads.
 */
object MessengerRepositoryProvider {
    @JvmStatic
    fun provideRepository(inst: MessengerInstance): MessengerInstance = inst
}
