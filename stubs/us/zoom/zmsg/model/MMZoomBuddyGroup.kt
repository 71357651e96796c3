package us.zoom.zmsg.model

/**
 * Stand-in for a contact group of the messaging engine (not in this tree): its id and its type (the engine's group
 * type code).
 */
class MMZoomBuddyGroup(val id: String?, val type: Int)
