package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's popup-user repository (not in this tree): the id of the user whose info popup
 * shows, none while no such popup shows.
 */
class PopupUserRepository {
    @Volatile
    var popupUserId: Long? = null
        private set

    fun setPopupUserId(userId: Long?) {
        popupUserId = userId
    }
}
