package com.belrozo.videobox.conference.service

import com.belrozo.videobox.confapp.CmmUser
import us.zoom.proguard.ConfContext

/** Stand-in for the conference service's user lookup and messenger (no conference process here): a user of the conference's list, by id. */
object MessengerFactory {
    @JvmStatic
    fun getUserById(userId: Long): CmmUser? = ConfContext.getInstance().userList.getUserById(userId)

    /** The conference's messenger: the third-app notice goes out through the engine, so it is only logged. */
    @JvmStatic
    fun getMessenger(sdk: Any): Messenger = Messenger

    object Messenger {
        fun sendThirdAppNotice(myself: CmmUser?) {
            us.zoom.proguard.Logger4.i("MessengerFactory", "sendThirdAppNotice: no engine")
        }
    }
}
