package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's interpreter module (not in this tree): its one repository of the user whose
 * info popup shows.
 */
object InterpreterModule {
    private val popupUsers = PopupUserRepository()

    @JvmStatic
    fun popupUserRepository(): PopupUserRepository = popupUsers
}
