package common

import com.belrozo.videobox.confapp.CmmUser
import us.zoom.proguard.ConfContext

/**
 * Stand-in for the meeting client's message helpers (not in this tree): the current user is myself
 * in the conference's user list (none without the engine).
 */
object MessageUtils {
    @JvmStatic
    fun getCurrentUser(): CmmUser? = ConfContext.getInstance().getClientUserList().getMyself()
}
