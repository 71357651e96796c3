package us.zoom.proguard

import us.zoom.zphone.zpbx.CmmSIPMessageManager
import us.zoom.zphone.zpbx.server.IPBXWhatsAppMessageTemplateServiceListenerUI

/**
 * Stand-in for the phone's WhatsApp template listener registry (not in this tree): a page's template listener joins
 * the shared template listener UI, which the engine's template service is told of while any listener is there.
 */
object EventListenerRegistry {
    @JvmStatic
    fun register(listener: IPBXWhatsAppMessageTemplateServiceListenerUI.WhatsAppTemplateListener) {
        val listenerUI = IPBXWhatsAppMessageTemplateServiceListenerUI.getInstance()
        if (!listenerUI.hasListeners()) {
            CmmSIPMessageManager.getInstance().whatsAppMessageTemplateService?.setWhatsAppTemplateListener()
        }
        listenerUI.addListener(listener)
    }

    @JvmStatic
    fun unregister(listener: IPBXWhatsAppMessageTemplateServiceListenerUI.WhatsAppTemplateListener) {
        val listenerUI = IPBXWhatsAppMessageTemplateServiceListenerUI.getInstance()
        listenerUI.removeListener(listener)
        if (!listenerUI.hasListeners()) {
            CmmSIPMessageManager.getInstance().whatsAppMessageTemplateService?.removeWhatsAppTemplateListener()
        }
    }
}
