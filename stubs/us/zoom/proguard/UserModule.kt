package us.zoom.proguard

/** Stand-in for the meeting SDK's user module (not in this tree): the participants, through their repository. */
class UserModule {
    private val userRepository = UserRepository()

    fun getUserRepository(): UserRepository = userRepository
}
