package com.belrozo.videobox.conference.service

import com.belrozo.videobox.confapp.CmmUser
import us.zoom.proguard.ConfContext

/** Stand-in for the conference service's user lookup (no conference process here): a user of the conference's list, by id. */
object MessengerFactory {
    @JvmStatic
    fun getUserById(userId: Long): CmmUser? = ConfContext.getInstance().userList.getUserById(userId)
}
