package us.zoom.proguard

/** Stand-in for the meeting SDK's audio-permission request (not in this tree): the request code its asking and answer share. */
object AudioPermissionRequest {
    private const val REQUEST_CODE = 1002

    @JvmStatic
    fun getRequestCode(): Int = REQUEST_CODE
}
