package us.zoom.proguard

/** Stand-in for the SDK's factory of decoded bot message cards (not in this tree): wraps the engine's JSON of a card. */
object DecodedTemplateFactory {
    @JvmStatic
    fun create(json: String?, messengerInst: MessengerInstance): DecodedTemplate = DecodedTemplate(json, messengerInst)
}
