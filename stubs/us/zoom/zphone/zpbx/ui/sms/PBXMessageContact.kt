package us.zoom.zphone.zpbx.ui.sms

/**
 * Stand-in for the phone module's SMS contact (not in this tree): one member of a message group, as the group
 * directory lists it. Written from its callers: only the members they use.
 */
class PBXMessageContact(
    var jid: String? = null,
    var screenName: String? = null,
    var sortKey: String? = null,
)
