package us.zoom.proguard

/** Stand-in for the engine's share status (not in this tree): the shares being received, each with its kind. */
class ShareStatus(val sources: List<Share>) {
    class Share(val type: ShareType)
}
