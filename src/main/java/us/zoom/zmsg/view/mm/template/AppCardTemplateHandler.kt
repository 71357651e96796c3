/*
 * Hands a caller-given index to the base handler; restoreHandler builds this subclass for every
 * saved index of 0 or more.
 */
package us.zoom.zmsg.view.mm.template

import us.zoom.proguard.MessengerInstance

class AppCardTemplateHandler(
    messengerInst: MessengerInstance,
    sessionId: String,
    messageId: String,
    private val appCardIndex: Int
) : AbsZoomMessageTemplateHandler(messengerInst, sessionId, messageId) {

    override fun resolveIndex(): Int = appCardIndex

}
