package us.zoom.proguard

import us.zoom.zmsg.view.mm.TemplateEditTextAreaData
import us.zoom.zmsg.view.mm.template.AbsZoomMessageTemplateHandler

/**
 * Stand-in for the bot card context (not in this tree; the chat screens that show bot cards hand it to each card
 * view), written from the card views: the card's action handler, if there is one, and the navigator that opens a
 * card field's editor.
 */
interface MessageTemplateContext {

    fun getTemplateHandler(): AbsZoomMessageTemplateHandler?

    fun getTemplateNavigator(): TemplateNavigator

    interface TemplateNavigator {
        fun showTextAreaEditor(data: TemplateEditTextAreaData, saveState: AbsZoomMessageTemplateHandler.SaveState)
    }
}
