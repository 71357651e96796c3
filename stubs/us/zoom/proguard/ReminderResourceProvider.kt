package us.zoom.proguard

import android.content.res.Resources

/** Stand-in for the SDK's reminder text provider (not in this tree): the app's resources, where the reminder texts are. */
object ReminderResourceProvider {
    @JvmStatic
    fun getResource(messengerInst: MessengerInstance): Resources = AppContextProvider.getAppContext().resources
}
