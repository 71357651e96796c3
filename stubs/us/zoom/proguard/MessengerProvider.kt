package us.zoom.proguard

import android.content.Context

/** Stand-in for the team chat's messenger provider (not in this tree): hands out the app's context. */
object MessengerProvider {
    @JvmStatic
    fun getAppContext(): Context = AppContextProvider.getAppContext()
}
