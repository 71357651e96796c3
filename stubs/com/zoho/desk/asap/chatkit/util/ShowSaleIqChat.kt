package com.zoho.desk.asap.chatkit.util

import android.app.Activity

/** Stand-in (missing from the tree): the chat's action that opens the live chat. */
interface ShowSaleIqChat {
    fun invoke(activity: Activity)
}
