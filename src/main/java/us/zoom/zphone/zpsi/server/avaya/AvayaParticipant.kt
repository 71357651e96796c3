/*
 * Immutable participant record whose defaults are role 1 and empty strings.
 */
package us.zoom.zphone.zpsi.server.avaya

data class AvayaParticipant(
    val role: Int = 1,
    val displayName: String = "",
    val sipUser: String = "",
    val csrc: String = "",
) {
    /**
     * True only when role equals 2, so the default role 1 gives false.
     */
    val isRoleTwo: Boolean
        get() = this.role == 2

    companion object {
        fun create(role: Int, displayName: String, sipUser: String, csrc: String): AvayaParticipant {
            return AvayaParticipant(role, displayName, sipUser, csrc)
        }
    }

}
