package com.zoho.desk.asap.chatkit.util

import android.app.Activity

/** Stand-in (missing from the tree): the chat's action that opens a help article by its permalink. */
interface ShowKbDetail {
    fun invoke(activity: Activity, permaLink: String)
}
