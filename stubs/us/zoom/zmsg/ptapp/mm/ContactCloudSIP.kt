package us.zoom.zmsg.ptapp.mm

/**
 * Stand-in for a contact's cloud phone numbers as the engine gives them (not in this tree): its direct numbers.
 */
class ContactCloudSIP(val directNumber: List<String>?)
