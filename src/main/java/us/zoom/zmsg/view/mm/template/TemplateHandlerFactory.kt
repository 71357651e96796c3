/*
 * Builds template objects from handlers. createDecodedTemplate has the messenger decode the
 * handler's message at the handler's index and wraps the result, and restoreHandler turns a
 * SaveState back into a handler of the matching subclass.
 */
package us.zoom.zmsg.view.mm.template

import us.zoom.proguard.DecodedTemplate
import us.zoom.proguard.DecodedTemplateFactory
import us.zoom.proguard.MessengerInstance

class TemplateHandlerFactory {
    companion object {
        @JvmStatic
        fun createDecodedTemplate(
            messengerInst: MessengerInstance,
            handler: AbsZoomMessageTemplateHandler
        ): DecodedTemplate {
            // When the messenger has no zoomMessageTemplate, robotDecode is never called and null
            // is passed straight to DecodedTemplateFactory.create.
            return DecodedTemplateFactory.create(
                messengerInst.zoomMessageTemplate?.robotDecode(
                    handler.sessionId,
                    handler.messageId,
                    true,
                    handler.index
                ),
                messengerInst
            )
        }

        @JvmStatic
        fun restoreHandler(
            messengerInst: MessengerInstance,
            saveState: AbsZoomMessageTemplateHandler.SaveState
        ): AbsZoomMessageTemplateHandler {
            val index = saveState.index
            // The sign of the saved index picks the subclass: 2 gives an AppCardTemplateHandler
            // with index 2, 0 also gives an AppCardTemplateHandler, and -1 gives an
            // UnindexedTemplateHandler.
            return if (index >= 0) {
                AppCardTemplateHandler(
                    messengerInst,
                    saveState.sessionId,
                    saveState.messageId,
                    index
                )
            } else {
                UnindexedTemplateHandler(
                    messengerInst,
                    saveState.sessionId,
                    saveState.messageId
                )
            }
        }
    }
}
