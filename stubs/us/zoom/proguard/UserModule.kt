package us.zoom.proguard

/** Stand-in for the meeting SDK's user module (not in this tree): the participants, through their repository and their API (names). */
class UserModule {
    private val userRepository = UserRepository()

    fun getUserRepository(): UserRepository = userRepository

    private val userApi = UserApi()

    fun getUserApi(): UserApi = userApi

    /** A participant of a conference instance by id; the engine's participants are not here, so none. */
    fun getParticipant(confInstInfo: ConfInstInfo2, userId: Long, nodeId: Long): UserInfo? = null
}
