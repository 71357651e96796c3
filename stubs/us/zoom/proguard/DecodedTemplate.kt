package us.zoom.proguard

/**
 * Stand-in for the SDK's decoded bot message card (not in this tree): the card as the engine decodes it to JSON (null
 * when the engine gives none) and the messenger it belongs to. Nothing reads its members yet.
 */
class DecodedTemplate(val json: String?, val messengerInst: MessengerInstance)
