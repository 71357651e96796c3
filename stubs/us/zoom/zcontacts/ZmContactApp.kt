package us.zoom.zcontacts

import us.zoom.zcontacts.ptapp.ContactsIntegrationServiceHelper

/**
 * Stand-in for the contacts module (not in this tree): hands out the engine's contacts-integration service, which
 * searches the integrated (cloud) contact feeds. Without the engine there is no service.
 */
class ZmContactApp private constructor() {
    /** The engine's contacts-integration service; none without the engine. */
    fun getContactsIntegrationServiceHelper(): ContactsIntegrationServiceHelper? = null

    companion object {
        private val instance = ZmContactApp()

        @JvmStatic
        fun getInstance(): ZmContactApp = instance
    }

}
