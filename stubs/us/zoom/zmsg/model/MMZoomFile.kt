package us.zoom.zmsg.model

/** Stand-in for the team chat's file model (not in this tree): a message file's engine type, name and local path. */
class MMZoomFile {
    var fileType: Int = 0
    var fileName: String? = null
    var localPath: String? = null
}
