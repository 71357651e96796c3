package us.zoom.proguard

/** Stand-in for an RTMS access request's toast (not in this tree): the app, its owner, and the name, sender and icon shown. */
class RtmsReqToastInfo(val appId: String, val ownerIndex: Long, val ability: Int) {
    var name: String? = null
    var sender: String? = null
    var iconPath: String? = null
}
