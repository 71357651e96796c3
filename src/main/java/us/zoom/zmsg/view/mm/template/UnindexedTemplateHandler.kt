/*
 * Template handler whose index is always -1, so restoreHandler recreates it as this same subclass.
 */
package us.zoom.zmsg.view.mm.template

import us.zoom.proguard.MessengerInstance

class UnindexedTemplateHandler(
    messengerInst: MessengerInstance,
    sessionId: String,
    messageId: String
) : AbsZoomMessageTemplateHandler(messengerInst, sessionId, messageId) {

    override fun resolveIndex(): Int = -1

}
