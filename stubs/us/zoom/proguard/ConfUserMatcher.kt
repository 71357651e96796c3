package us.zoom.proguard

/** Stand-in for the engine's user matcher (not in this tree): whether two ids in two conference instances are one user. */
interface ConfUserMatcher {
    fun isSameUser(confInstType1: Int, userId1: Long, confInstType2: Int, userId2: Long): Boolean
}
