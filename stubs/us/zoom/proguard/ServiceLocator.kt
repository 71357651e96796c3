package us.zoom.proguard

import us.zoom.bridge.core.RouteManager
import us.zoom.zphone.zpbx.service.IPbxVMBusinessService

/**
 * Stand-in for the meeting SDK's service locator of its emoji services (not in this tree): the emoji SDK's settings
 * and the custom-emoji service, each unavailable until the SDK's host fills it (no host part here does); the contact
 * selection service, which callers reach through `getInstance()`; the phone's voicemail business service, as the
 * route manager hands it out.
 */
object ServiceLocator {
    private val services = Services()

    private val selectContactsService = SelectContactsService()

    fun getService(): Services = services

    @JvmStatic
    fun getInstance(): ServiceLocator = this

    fun getSelectContactsService(): SelectContactsService = selectContactsService

    fun getVoicemailService(): IPbxVMBusinessService =
        RouteManager.getService(IPbxVMBusinessService::class.java)!!

    class Services {
        val emojiSdkService = EmojiSdkService()
        val customEmojiService = CustomEmojiService()
    }
}
