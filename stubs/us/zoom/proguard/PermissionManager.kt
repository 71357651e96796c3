package us.zoom.proguard

/** Stand-in for the SDK's permission manager (not in this tree): the one permission checker the app's pages share. */
object PermissionManager {
    private val permission = Permission()

    @JvmStatic
    fun getInstance(): Permission = permission
}
