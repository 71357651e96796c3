package us.zoom.proguard

import com.belrozo.videobox.confapp.CmmUser
import com.zoom.aanrtms.data.AppOwnerRoleType

/**
 * Stand-in for the AAN settings (not in this tree): whether the third-app notice was shown in this session, and
 * an app owner's role, which the engine tells from the user (none here, so no user has a role).
 */
object AanSettings {
    private var noticeShown = false

    fun shouldShowNotice(): Boolean = !noticeShown

    fun setNoticeShown(shown: Boolean) {
        noticeShown = shown
    }

    fun roleOf(user: CmmUser?): AppOwnerRoleType? = null
}
