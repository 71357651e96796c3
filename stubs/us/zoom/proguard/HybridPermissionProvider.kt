package us.zoom.proguard

/**
 * Stand-in for the unify web view's permission provider (not in this tree): the one hybrid
 * permission the app's web pages share.
 */
object HybridPermissionProvider {
    private val permission = UnifyHybridPermission()

    @JvmStatic
    fun getInstance(): UnifyHybridPermission = permission
}
