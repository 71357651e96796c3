package us.zoom.zphone.zpsi.server.mitel

/** Stand-in for a Mitel call forward rule's data for one kind of caller (not in this tree): its destinations. */
class CallForwardData(val destinations: List<Destination>?) {
    /** A destination number, and whether forwarding to it is on. */
    class Destination(val number: String, val enabled: Boolean)
}
